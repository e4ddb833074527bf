// Stand-in for the Glide image library: the model loader of Uris.
package loader;

public class UriLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
