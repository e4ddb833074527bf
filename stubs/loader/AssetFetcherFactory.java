// Stand-in for the Glide image library: the factory of asset fetchers.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetFetcherFactory {
    e_2 createFetcher(AssetManager assets, String path);
}
