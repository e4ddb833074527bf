// Stand-in for the mobile ads library: the interstitial load callback.
package app.adcallback;

import app.adsapi.LoadError;

public abstract class AdLoadListener {
    public abstract void onAdLoadFailed(LoadError error);

    public abstract void onAdLoaded(Object ad);
}
