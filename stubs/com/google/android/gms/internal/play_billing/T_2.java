// Stand-in for the Play billing library: the billing response codes.
package com.google.android.gms.internal.play_billing;

public enum T_2 {
    RESPONSE_CODE_UNSPECIFIED(-999), SERVICE_TIMEOUT(-3), FEATURE_NOT_SUPPORTED(-2), SERVICE_DISCONNECTED(-1), OK(0),
    USER_CANCELED(1), SERVICE_UNAVAILABLE(2), BILLING_UNAVAILABLE(3), ITEM_UNAVAILABLE(4), DEVELOPER_ERROR(5), ERROR(6),
    ITEM_ALREADY_OWNED(7), ITEM_NOT_OWNED(8), NETWORK_ERROR(12);

    public static final P_2 B = new P_2();

    static {
        for (T_2 code : values()) {
            B.put(code.code, code);
        }
    }

    public final int code;

    T_2(int code) {
        this.code = code;
    }
}
