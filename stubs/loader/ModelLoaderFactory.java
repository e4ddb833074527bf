// Stand-in for the Glide image library: a model loader factory.
package loader;

public interface ModelLoaderFactory {
    DataLoader build(LoadRequest request);
}
