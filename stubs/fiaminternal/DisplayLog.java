// Stand-in for the in-app messaging library: its display logger.
package fiaminternal;

import android.util.Log;

public class DisplayLog {
    public static void info(String message) {
        Log.i("FIAM.Display", message);
    }
}
