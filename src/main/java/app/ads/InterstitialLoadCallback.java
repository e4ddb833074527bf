/*
 * Keeps MainActivity's interstitialAd and the shared AppState.interstitialLoaded flag in step with
 * ad load results. A successful load stores the ad and sets the flag, whatever the mode. A failure
 * clears both. In mode 0 a failure also triggers one retry, using the interstitial unit id saved
 * in the "id" preferences and a mode 1 callback. Because of that, a second failure stops without
 * another request.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.adcallback.AdLoadListener;
import app.adsapi.AdRequestParams;
import app.adsapi.LoadError;
import app.builders.BundleBuilder;
import app.interstitial.Interstitial;

import com.bumptech.glide.AppState;
import com.google.android.gms.internal.ads.oa;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

public final class InterstitialLoadCallback extends AdLoadListener {

    public final int mode;
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed(LoadError loadAdError) {
        switch (mode) {
            case 0: {
                // First failure: retry once with a callback that does not retry again.
                activity.interstitialAd = null;
                AppState.interstitialLoaded = false;
                SharedPreferences prefs = activity.getSharedPreferences("id", Context.MODE_PRIVATE);
                // Falls back to the placeholder id when onAdConfigLoaded has not yet stored intid.
                String adUnitId = prefs.getString("intid", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                Interstitial.load(activity, adUnitId, new AdRequestParams(new BundleBuilder(20)), new InterstitialLoadCallback(activity, 1));
                break;
            }
            default: {
                activity.interstitialAd = null;
                AppState.interstitialLoaded = false;
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        switch (mode) {
            case 0: {
                // The cast assumes the loader delivers an oa; any other object throws
                // ClassCastException.
                activity.interstitialAd = (oa) loaded;
                AppState.interstitialLoaded = true;
                break;
            }
            default: {
                activity.interstitialAd = (oa) loaded;
                AppState.interstitialLoaded = true;
                break;
            }
        }
    }
}
