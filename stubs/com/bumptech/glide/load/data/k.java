// Stand-in for the Glide image library: the fetcher of an asset path.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k implements e_2 {
    public final AssetManager assets;
    public final String path;

    public k(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }
}
