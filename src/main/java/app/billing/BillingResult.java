/*
 * Holds a billing response code and debug message, creates builders whose debug message starts as
 * an empty string, and prints both values on one readable line.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.T_2;

import results.ResultBuilder;

import text.TextUtil;

public final class BillingResult {

    public int responseCode;
    public static ResultBuilder newBuilder() {
        ResultBuilder builder = new ResultBuilder();
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        // Codes missing from the lookup map fall back to RESPONSE_CODE_UNSPECIFIED, so any int
        // still prints.
        T_2 responseName = !T_2.B.containsKey(responseCode) ? T_2.RESPONSE_CODE_UNSPECIFIED : T_2.B.get(responseCode);
        return TextUtil.concat("Response Code: ", responseName.toString(), ", Debug Message: ", this.debugMessage);
    }

    public String debugMessage;
}
