// Stand-in for the mobile ads library: the SDK start entry point.
package app.adsapi;

import android.content.Context;

public final class AdsSdk {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
