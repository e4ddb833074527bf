/*
 * Forwards an owned-purchases result to a fresh TaggedDelegate of kind 0 on the setup handler's
 * activity, the same kind MainActivity's purchases listener uses; target must be a
 * BillingSetupHandler.
 */
package app.response;

import app.ads.BillingSetupHandler;
import app.billing.TaggedDelegate;

import com.google.android.gms.internal.play_billing.K_2;

/** Kind 17: the owned purchases found at billing setup go to the app's purchase handling. */
public final class ResponseCallback {
    public final Object target;

    public ResponseCallback(int _ign, Object target) {
        this.target = target;
    }

    public void notifyResult(K_2 result) {
        new TaggedDelegate(0, ((BillingSetupHandler) target).activity).onPurchasesUpdated(result.a, result.b);
    }
}
