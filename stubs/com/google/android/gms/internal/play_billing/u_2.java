// Stand-in for the Play billing library: the immutable collection type.
package com.google.android.gms.internal.play_billing;

public interface u_2 {
}
