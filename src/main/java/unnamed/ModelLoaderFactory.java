package unnamed;

/**
 * Builds a ModelLoader, asking the registry for the loaders it delegates to (Glide's
 * ModelLoaderFactory over the tree's ModelLoader and ModelLoaderRegistry).
 */
public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(ModelLoaderRegistry multiFactory);
}
