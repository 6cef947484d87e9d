/*
 * Kotlin property delegate that keeps a Boolean value in SharedPreferences supplied by a
 * PropertyHost. provideDelegate must run first: it records the KProperty and registers this
 * delegate in the host's delegates map. getValue and setValue then take the host's store from
 * lazyStore and pass it to the subclass's readValue or writeValue. getPropertyName uses a custom
 * name when one is set, and the recorded property's name otherwise.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class PropertyDelegate<T> {
    /**
     * Set by provideDelegate; until then getPropertyName throws an uninitialized-property
     * exception unless a custom name is present.
     */
    public KProperty<?> property;

    public final String getPropertyName() {
        // Subclasses must be BooleanPropertyDelegate or this cast throws. The customName, when set,
        // wins over the Kotlin property name.
        String name = ((BooleanPropertyDelegate) this).customName;
        if (name == null) {
            KProperty<?> kProperty = this.property;
            if (kProperty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("property");
                throw null;
            }
            name = kProperty.getName();
        }
        return name;
    }

    public final Object getValue(Object obj, KProperty property) {
        PropertyHost propertyHost = (PropertyHost) obj;
        Intrinsics.checkNotNullParameter(propertyHost, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The host's lazyStore supplies the store; the cast fails if it holds anything other than
        // SharedPreferences.
        return readValue(property, (SharedPreferences) propertyHost.lazyStore.getValue());
    }

    public final void provideDelegate(PropertyHost propertyHost, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
        // The registration key is the Kotlin property name, not the custom name.
        propertyHost.delegates.put(property.getName(), this);
    }

    public final void setValue(Object obj, KProperty property, Boolean value) {
        PropertyHost propertyHost = (PropertyHost) obj;
        Intrinsics.checkNotNullParameter(propertyHost, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The value and the same host store go to the subclass, which decides how the Boolean is
        // written.
        writeValue(property, value, (SharedPreferences) propertyHost.lazyStore.getValue());
    }

    public abstract Boolean readValue(KProperty kProperty, SharedPreferences propertyStore);

    public abstract void writeValue(KProperty kProperty, Boolean value, SharedPreferences propertyStore);
}
