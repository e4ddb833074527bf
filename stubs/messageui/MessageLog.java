// Stand-in for the in-app messaging library: its debug logger.
package messageui;

import android.util.Log;

public class MessageLog {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void debugPair(String label, int first, int second) {
        Log.d("FIAM.Display", label + ": (" + first + ", " + second + ")");
    }
}
