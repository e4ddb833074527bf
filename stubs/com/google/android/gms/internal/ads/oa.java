// Stand-in for the mobile ads library: a loaded interstitial ad (no network; showing it ends at once).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.interstitial.Interstitial;

import com.google.ads.mediation.AdDismissedCallback;

public final class oa extends Interstitial {
    public AdDismissedCallback callback;

    public final void b(AdDismissedCallback callback) {
        this.callback = callback;
    }

    public final void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
