/*
 * Fixed billing results with their codes and messages, all built through of, plus from, which
 * reads a result out of a service reply bundle.
 */
package app.billing;

import android.os.Bundle;

/** The billing results the client answers with, and the result a service bundle carries. */
public final class BillingErrors {
    public static final BillingResult OK = of(0, "");
    /**
     * DISCONNECTED and SERVICE_DISCONNECTED share code -1, so a check on the code cannot tell them
     * apart; only the message differs.
     */
    public static final BillingResult DISCONNECTED = of(-1, "The billing service disconnected.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "The client is not connected to the billing service.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "The billing service did not answer in time.");
    public static final BillingResult SERVICE_UNAVAILABLE = of(2, "The billing service is unavailable.");
    public static final BillingResult INVALID_PRODUCT_TYPE = of(5, "The product type is not valid.");
    public static final BillingResult UNKNOWN_ERROR = of(6, "An unknown error occurred.");

    public static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }

    /**
     * A missing RESPONSE_CODE reads as 0, the OK code, and a missing DEBUG_MESSAGE leaves the
     * message empty; a bundle holding only code 7 gives code 7 with no message.
     */
    public static BillingResult from(Bundle bundle) {
        return of(bundle.getInt("RESPONSE_CODE"), bundle.getString("DEBUG_MESSAGE", ""));
    }
}
