// Stand-in for the ads SDK: the owner of a reference queue that releases the entries of collected referents.
package com.google.android.gms.internal.ads;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import refs.TrackedReference;

public class kd {
    public final ReferenceQueue C = new ReferenceQueue();
    public final Set<TrackedReference> tracked = ConcurrentHashMap.newKeySet();

    public void e(TrackedReference reference) {
        tracked.remove(reference);
    }
}
