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
        // A reported error is only logged. The start check below still runs either way.
        if (error != null) {
            boolean premium = MainActivity.isPremium;
            Log.w("MainActivity", error.code + ": " + error.message);
        }
        MainActivity mainActivity = this.activity;
        // Starts the background task only once, and only when the gate allows it
        if (mainActivity.startupGate.isOpen() && !mainActivity.startupLaunched.getAndSet(true)) {
            new Thread(new DispatchTask(18, mainActivity)).start();
        }
    }
}
