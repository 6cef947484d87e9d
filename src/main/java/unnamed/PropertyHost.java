package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Owner of PropertyDelegate properties (Kotpref's KotprefModel): the preferences file they are
 * stored in, opened on first use, and the delegates by property name.
 */
public abstract class PropertyHost {
    public final Map<String, PropertyDelegate<?>> delegates = new LinkedHashMap<>();
    public final Lazy<SharedPreferences> lazyStore;

    public PropertyHost(Context context, String fileName) {
        Context appContext = context.getApplicationContext();
        this.lazyStore = LazyKt.lazy(() -> appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }
}
