// Stand-in for the Glide image library: a data rewinder (k rewinds and returns the data, d cleans up).
package com.bumptech.glide.load.data;

public interface g_2 {
    Object k();

    void d();
}
