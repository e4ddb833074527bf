// Stand-in for the Play billing library: its logging and response-bundle helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.billing.BillingErrors;
import app.billing.BillingResult;

public final class q0_2 {
    /** The billing result carried in an activity result's extras. */
    public static BillingResult c(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            f(tag, "The result intent holds no billing response.");
            return BillingErrors.UNKNOWN_ERROR;
        }
        return BillingErrors.from(intent.getExtras());
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Exception e) {
        Log.w(tag, message, e);
    }

    /** An error response bundle for the result, with the reason it is logged under. */
    public static Bundle h(BillingResult result, int reason) {
        Bundle bundle = W1_2.response(result.responseCode, result.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }
}
