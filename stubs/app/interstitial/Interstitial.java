// Stand-in for the mobile ads library: the interstitial ad API (no network).
package app.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adcallback.AdLoadListener;
import app.adsapi.AdRequestParams;
import app.adsapi.LoadError;

import com.google.android.gms.internal.ads.oa;

public abstract class Interstitial {
    public static void load(Context context, String adUnitId, AdRequestParams request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any prefixed id loads here; the real call fetches an ad.
            if (adUnitId.startsWith("ca-app-pub-")) listener.onAdLoaded(new oa());
            else listener.onAdLoadFailed(new LoadError());
        });
    }
}
