/*
 * Picks model loaders for a model class from a list of LoaderEntry records, each pairing a model
 * class and a data class with a factory. Each factory is given this registry when it builds, so it
 * can call back in. activeEntries holds the entries being built at that moment, so nested calls
 * skip them instead of recursing without end. build filters by both classes and merges several
 * matches into a MultiModelLoader, getLoaders filters by model class only, and getDataClasses
 * lists the data classes available for a model. build and getLoaders clear activeEntries whenever
 * anything is thrown.
 */
package unnamed;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ModelLoaderRegistry {

    public static final Marker EMPTY_MARKER     = new Marker();
    public static final UnhandledModelLoader UNHANDLED    = new UnhandledModelLoader();


    /**
     * Raw list of LoaderEntry objects, scanned in order, so their order sets the order of loaders
     * in results.
     */
    public final ArrayList entries;
    public final HashSet activeEntries;
    public final Pool<List<Throwable>> listPool;
    public final Marker marker;

    public ModelLoaderRegistry(Pool<List<Throwable>> listPool) {
        Marker marker = EMPTY_MARKER;
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();

        this.listPool = listPool;
        this.marker = marker;
    }

    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?, ?> entry : (ArrayList<LoaderEntry<?, ?>>) entries) {
                if (activeEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                // isAssignableFrom lets an entry for a supertype match: an entry for Object
                // matches a request for Uri, but an entry for Uri does not match a request for
                // Object.
                if (entry.modelClass.isAssignableFrom(modelClass)
                        && entry.dataClass.isAssignableFrom(dataClass)) {
                    // The entry is marked active only while its factory builds, so a nested build
                    // call from that factory skips it and sets ignoredAnyEntries there.
                    activeEntries.add(entry);
                    loaders.add(
                            (ModelLoader<Model, Data>) buildModelLoader(entry));
                    activeEntries.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                return new MultiModelLoader<>(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                return (ModelLoader<Model, Data>) UNHANDLED;
            } else {
                throw new Registry.NoModelLoaderAvailableException(
                        modelClass,  dataClass);
            }
        } catch (Throwable t) {
            // Clear tracking state if any Throwables were thrown because there's nothing to recover.
            activeEntries.clear();
            throw t;
        }
    }

    public synchronized ArrayList getLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            for (LoaderEntry<?, ?> entry : (ArrayList<LoaderEntry<?, ?>>) entries) {
                if (!activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    activeEntries.add(entry);
                    ModelLoader<?, ?> loader = entry.factory.build(this);
                    Preconditions.checkNotNull(loader);
                    loaders.add(loader);
                    activeEntries.remove(entry);
                }
            }

            return loaders;
        } catch (Throwable t) {
            // Clear tracking state if any Throwables were thrown because there's nothing to recover.
            activeEntries.clear();
            throw t;
        }
    }

    /**
     * This method does not consult activeEntries, so entries that are being built are still
     * included.
     */
    public synchronized ArrayList getDataClasses(
            Class modelClass) {
        ArrayList result = new ArrayList();
        for (LoaderEntry<?, ?> entry : (ArrayList<LoaderEntry<?, ?>>) entries) {
            // Avoid including duplicates.
            if (result.contains(entry.dataClass)) {
                continue;
            }

            if (entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }

    public <Model, Data> ModelLoader<Model, Data> buildModelLoader(
            LoaderEntry<?, ?> entry) {
        // Glide's Preconditions.checkNotNull throws if the factory returns null.
        ModelLoader loader = entry.factory.build(this);
        Preconditions.checkNotNull(loader);
        return (ModelLoader<Model, Data>) loader;

    }

    public static final class Marker {
    }

    public static final class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends  Model, ? extends Data> factory;

        public LoaderEntry(Class<Model> modelClass, Class<Data> dataClass,
                           ModelLoaderFactory<? extends  Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /**
     * Placeholder loader that claims no model and yields no load data; build returns it when every
     * matching entry was skipped.
     */
    public static final class UnhandledModelLoader
            implements ModelLoader<Object, Object> {
        @Override
        public LoadData<Object> buildLoadData(Object o, int width, int height,
                                                                              Options options) {
            return null;
        }

        @Override
        public boolean handles(Object o) {
            return false;
        }
    }
}
