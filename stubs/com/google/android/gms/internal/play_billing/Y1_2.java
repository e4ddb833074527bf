// Stand-in for the Play billing library: the interface of the bound in-app billing service.
package com.google.android.gms.internal.play_billing;

public interface Y1_2 {
}
