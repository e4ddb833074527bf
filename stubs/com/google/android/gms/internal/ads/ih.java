// Stand-in for the ads SDK: a wrapper whose field A holds a deferred task.
package com.google.android.gms.internal.ads;

public class ih {
    public final Object A;

    public ih(Object A) {
        this.A = A;
    }
}
