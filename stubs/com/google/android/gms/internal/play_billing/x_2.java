// Stand-in for the Play billing library: its list type.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public final class x_2 extends ArrayList<Object> implements u_2 {
    /** The empty list. */
    public static final x_2 A = new x_2();
}
