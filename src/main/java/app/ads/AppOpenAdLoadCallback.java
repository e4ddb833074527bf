/*
 * Receives the result of the app open ad request made in AppOpenAdManager.loadAd and writes it
 * back into that manager's public fields.
 */
package app.ads;

import adevents.LoadListener;
import adrequest.LoadFailure;

import android.util.Log;

import com.google.android.gms.internal.ads.p6_2;

import java.util.Date;

public final class AppOpenAdLoadCallback extends LoadListener {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // adevents.LoadListener
    public final void onLoadFailed(LoadFailure failure) {
        // Clearing the flag lets the next loadAd call retry; the previous ad and loadTime are
        // kept.
        this.manager.isLoadingAd = false;
        Log.e("AppOpenAdManager", "App Open Ad failed to load: " + failure.message);
    }

    @Override // adevents.LoadListener
    public final void onLoaded(Object obj) {
        this.manager.appOpenAd = (p6_2) obj;
        this.manager.isLoadingAd = false;
        // The manager's four-hour freshness checks count from this timestamp.
        this.manager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "App Open Ad loaded.");
    }
}
