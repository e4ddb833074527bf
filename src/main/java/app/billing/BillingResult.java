package app.billing;

import com.google.android.gms.internal.play_billing.P_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.q0_2;

import results.ResultBuilder;

import text.TextUtil;

public final class BillingResult {

    public int responseCode;
    public static ResultBuilder newBuilder() {
        ResultBuilder builder = new ResultBuilder();
        // Builders start with an empty debug message rather than null.
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int codeValue = this.responseCode;
        int unusedCode = q0_2.a;
        P_2 codeNames = T_2.B;
        Integer code = codeValue;
        // Codes missing from the T_2.B map print as RESPONSE_CODE_UNSPECIFIED instead of failing,
        // so any int value is accepted.
        T_2 responseName = !codeNames.containsKey(code) ? T_2.RESPONSE_CODE_UNSPECIFIED : (T_2) codeNames.get(code);
        return TextUtil.concat("Response Code: ", responseName.toString(), ", Debug Message: ", this.debugMessage);
    }

    public String debugMessage;
}
