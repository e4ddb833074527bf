// Stand-in for the ads SDK: a success / failure callback of a future.
package com.google.android.gms.internal.ads;

public interface hx {
    void p(Object result);

    void q(Throwable error);
}
