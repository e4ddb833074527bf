/*
 * Reports a timed-out owned-purchases query: it logs SERVICE_TIMEOUT, then hands the callback that
 * result with x_2.A, so the purchase handling runs just as it does for a reply.
 */
package app.timeout;

import app.billing.BillingErrors;
import app.billing.BillingServiceConnection;
import app.response.ResponseCallback;

import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.internal.play_billing.x_2;

/** Kind 22: the owned-purchases query timed out, so the callback gets the timeout and no purchases. */
public final class TimeoutRunnable implements Runnable {
    public final BillingServiceConnection client;
    public final ResponseCallback callback;

    public TimeoutRunnable(int _ign, BillingServiceConnection client, ResponseCallback callback, boolean _ign2) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Reason 3 and operation 9 only label the log line.
        client.reportError(3, 9, BillingErrors.SERVICE_TIMEOUT);
        callback.notifyResult(new K_2(BillingErrors.SERVICE_TIMEOUT, x_2.A));
    }
}
