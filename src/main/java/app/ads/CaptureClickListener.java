/*
 * Turns a screenshot-button click into a DispatchRunnable posted on SecondActivity's main-thread
 * handler, so the capture runs after the click returns; the listener passes itself, with its
 * activity and kind, as the runnable's payload.
 */
package app.ads;

import android.view.View;

import app.billing.DispatchRunnable;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

/**
 * SecondActivity's screenshot buttons: the kind (14, 15 or 16) picks the DispatchRunnable case that
 * captures and saves the window.
 */
public final class CaptureClickListener implements View.OnClickListener {
    public final SecondActivity activity;
    public final int kind;

    public CaptureClickListener(SecondActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.handler.post(new DispatchRunnable(kind, this));
    }
}
