// Stand-in for the ads SDK: the config flags of signal collection.
package com.google.android.gms.internal.ads;

public class T7 {
    public static final O7 K9 = new O7("signals_webview_init_enabled", Boolean.TRUE);
    public static final O7 L9 = new O7("signals_webview_init_retries", 3);
}
