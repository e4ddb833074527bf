// Stand-in for the ads SDK: the runtime singleton with its crash reporter.
package adruntime;

import android.util.Log;

public class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final CrashReporter crashReporter = new CrashReporter();

    public static class CrashReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", "Exception in " + where, error);
        }
    }
}
