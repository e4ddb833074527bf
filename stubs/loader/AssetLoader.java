// Stand-in for the Glide image library: the model loader of asset paths.
package loader;

import android.content.res.AssetManager;

public class AssetLoader implements DataLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetLoader(int kind, AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
