// Stand-in for the Play billing library: the map of response codes to their names.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public final class P_2 extends HashMap<Integer, T_2> {
}
