// Stand-in for the mobile ads library: the app open ad and its loader (no network; showing it ends at once).
package com.google.android.gms.internal.ads;

import adevents.LoadListener;
import adrequest.LoadFailure;
import adrequest.RequestSpec;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.AdDismissedCallback;

public final class p6_2 {
    public final Content b = new Content();

    public static void a(Context context, String adUnitId, RequestSpec request, LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.startsWith("ca-app-pub-")) listener.onLoaded(new p6_2());
            else listener.onLoadFailed(new LoadFailure("No ad for " + adUnitId));
        });
    }

    public final void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.z != null) b.z.onAdDismissedFullScreenContent();
        });
    }

    public static final class Content {
        public AdDismissedCallback z;
    }
}
