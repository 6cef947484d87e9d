package unnamed;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * A Boolean preference property (Kotpref's BooleanPref): stored under customName when one is
 * given, else under the property's name.
 */
public class BooleanPropertyDelegate extends PropertyDelegate<Boolean> {
    public final boolean defaultValue;
    public final String customName;

    public BooleanPropertyDelegate(boolean defaultValue, String customName) {
        this.defaultValue = defaultValue;
        this.customName = customName;
    }

    @Override
    public Boolean readValue(KProperty kProperty, SharedPreferences store) {
        return store.getBoolean(getPropertyName(), defaultValue);
    }

    @Override
    public void writeValue(KProperty kProperty, Boolean value, SharedPreferences store) {
        store.edit().putBoolean(getPropertyName(), value).apply();
    }
}
