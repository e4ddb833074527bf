/*
 * Runs on the Timer's own thread each time it fires, and moves the work onto the UI thread by
 * running DispatchRunnable code 12 there.
 */
package app.ads;

import app.billing.DispatchRunnable;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

import java.util.TimerTask;

public final class UiRefreshTask extends TimerTask {

    public final MainActivity activity;

    public UiRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new DispatchRunnable(12, this));
    }
}
