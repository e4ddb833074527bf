// Stand-in for the Play billing library: the result of a purchases query.
package com.google.android.gms.internal.play_billing;

import app.billing.BillingErrors;
import app.billing.BillingResult;

import java.util.List;

public final class K_2 {
    /** The answer of a query that could not run: an error and no purchases. */
    public static final K_2 D = new K_2(BillingErrors.UNKNOWN_ERROR, x_2.A);

    public final BillingResult a;
    public final List b;

    public K_2(BillingResult a, List b) {
        this.a = a;
        this.b = b;
    }
}
