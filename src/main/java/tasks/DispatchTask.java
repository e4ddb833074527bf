/*
 * Starts the ads for a kind 18 target away from the UI thread; any other kind does nothing.
 */
package tasks;

import android.content.Context;

import app.ads.InterstitialLoadCallback;
import app.adsapi.AdRequestParams;
import app.adsapi.AdsSdk;
import app.builders.BundleBuilder;
import app.interstitial.Interstitial;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 18 starts the ads SDK, then loads the first interstitial and, while adFree is false, the banner on the UI thread.
        if (kind == 18) {
            MainActivity activity = (MainActivity) target;
            // Runs on whichever thread runs this task; the test waits for AdsSdk.initialized
            // before it idles the main looper.
            AdsSdk.initialize(activity);
            activity.runOnUiThread(() -> {
                // intid is read only when the posted block runs, so an id saved by the remote
                // config fetch before then is the one used.
                String adUnitId = activity.getSharedPreferences("id", Context.MODE_PRIVATE).getString("intid", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                Interstitial.load(activity, adUnitId, new AdRequestParams(new BundleBuilder(20)), new InterstitialLoadCallback(activity, 0));
                // adFree is read at that moment too, so a paid start never loads the banner.
                if (!MainActivity.adFree) {
                    activity.reloadBanner();
                }
            });
        }
    }
}
