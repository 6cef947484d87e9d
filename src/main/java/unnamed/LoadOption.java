/*
 * Describes a named option with a default value and an updater that can feed the option's key
 * bytes and a value into a MessageDigest. Equality and hashing use the key alone, so two options
 * with the same key but different defaults or updaters count as equal. The of factory builds an
 * option whose updater does nothing.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class LoadOption<T> {
    public static final Updater<Object> noOpUpdater = new Updater<Object>() {
        @Override
        public void update(final byte[] array, final Object value, final MessageDigest messageDigest) {
        }
    };
    public volatile byte[] keyBytes;
    public final String key;
    public final T defaultValue;
    public final Updater<T> updater;
    
    public LoadOption(final String key, final T defaultValue, final Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected before anything is
        // assigned.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        // A null updater throws here, after key and defaultValue are set, so no object is
        // returned.
        Preconditions.checkNotNull(updater);
        this.updater = updater;
    }
    
    /**
     * The arguments come as defaultValue first, then key, which is the reverse of the constructor.
     */
    public static LoadOption<Object> of(final Object defaultValue, final String key) {
        return new LoadOption<Object>(key, defaultValue, LoadOption.noOpUpdater);
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof LoadOption && this.key.equals(((LoadOption)o).key);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("Option{key='").append(this.key).append('\'').append('}').toString();
    }
    
    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
    
    public interface Updater<T>
    {
        void update(final byte[] keyBytes, final T value, final MessageDigest messageDigest);
    }
}
