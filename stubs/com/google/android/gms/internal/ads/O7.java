// Stand-in for the ads SDK: a config flag key with its default value.
package com.google.android.gms.internal.ads;

public class O7 {
    public final Object defaultValue;

    public O7(String name, Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
