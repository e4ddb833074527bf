// Stand-in for the Glide image library: the factory of Uri fetchers.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 createFetcher(Uri uri);
}
