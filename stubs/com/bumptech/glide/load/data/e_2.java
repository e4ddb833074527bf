// Stand-in for the Glide image library: a data fetcher.
package com.bumptech.glide.load.data;

public interface e_2 {
}
