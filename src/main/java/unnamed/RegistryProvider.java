/*
 * Supplies Glide's registry on demand and guards against reentrant calls: get raises a flag, reads
 * the registry inside a traced section, then clears the flag.
 */
package unnamed;

import com.bumptech.glide.module.AppGlideModule;

import android.os.Trace;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class RegistryProvider implements ValueSupplier {

    public final List modules;
    public final Glide appGlide;
    public boolean initializing;

    @Override
    public final Object get() {
        // initializing is set only while the registry is built, so just a recursive call throws.
        if (initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules,"
                            + " Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        } else {
            initializing = true;
            Trace.beginSection("Glide registry");

            Object registry;
            try {
                registry = appGlide.getRegistry();
            } finally {
                initializing = false;
                Trace.endSection();
            }

            return registry;
        }
    }

    public RegistryProvider(Glide glide, ArrayList modules, AppGlideModule module) {
        this.appGlide = glide;
        this.modules = modules;
    }
}
