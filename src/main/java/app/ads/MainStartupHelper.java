/*
 * Runs when a startup check reports back: it logs any error, then starts a DispatchTask on a new
 * thread once the activity's gate is open.
 */
package app.ads;

import android.util.Log;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

import errors.ReportedError;
import tasks.DispatchTask;

public final class MainStartupHelper {
    public final MainActivity activity;

    public MainStartupHelper(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onStartupCheck(ReportedError error) {
        if (error != null) {
            Log.w("MainActivity", error.code + ": " + error.message);
        }
        // Starts the background task only once, and only when the gate allows it
        if (activity.startupGate.isOpen() && !activity.startupLaunched.getAndSet(true)) {
            new Thread(new DispatchTask(18, activity)).start();
        }
    }
}
