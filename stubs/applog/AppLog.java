// Stand-in for the analytics library: its debug logger.
package applog;

import android.util.Log;

public class AppLog {
    public static void debug(String message) {
        Log.d("AppLog", message);
    }
}
