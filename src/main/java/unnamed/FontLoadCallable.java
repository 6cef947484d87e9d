package unnamed;

import androidx.core.provider.FontRequest;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Captures the load arguments so FontRequestLoader.load can run on an executor. call returns its
 * result or propagates its exception.
 */
public final class FontLoadCallable implements Callable {
    public final String key;
    public final Context context;
    public final FontRequest config;
    public final int flags;

    public FontLoadCallable(String str, Context context, FontRequest config, int flags) {
        this.key = str;
        this.context = context;
        this.config = config;
        this.flags = flags;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return FontRequestLoader.load(this.key, this.context, this.config, this.flags);
    }
}
