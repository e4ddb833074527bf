/*
 * Reacts to billing setup and remote config results for MainActivity. queryLifetimeProduct acts
 * only on response code 0. For users without the adFree flag it submits a 30-second timed task
 * through the activity's billing client. If that cannot start, it reports an error and completes a
 * ResponseCallback at once. It then queries details for the single in-app product
 * "lifetime_no_ads" and sends them to a TaggedDelegate. onAdConfigLoaded copies the banner and
 * interstitial ad unit ids from remote config into the "id" preferences, and reloads the banner
 * only when the stored banner id changed.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.billing.BillingErrors;
import app.billing.BillingResult;
import app.billing.BillingServiceConnection;
import app.billing.TaggedDelegate;
import app.completion.ConfigListener;
import app.completion.ConfigResult;
import app.query.ProductQuery;
import app.response.ResponseCallback;
import app.timeout.TimeoutCallable;
import app.timeout.TimeoutRunnable;

import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

import java.util.ArrayList;

public final class BillingSetupHandler implements ConfigListener {

    public final MainActivity activity;

    public BillingSetupHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void queryLifetimeProduct(BillingResult result) {
        if (result.responseCode == 0) {
            if (!MainActivity.adFree) {
                BillingServiceConnection billingClient = activity.billingClient;
                ResponseCallback callback = new ResponseCallback(17, this);

                // Each failure branch reports its own code (2, 50 or 25) with 9 as the second
                // argument. It then completes the callback with the same fixed value, so the
                // callback is never left without a result.
                if (!billingClient.isReady()) {
                    billingClient.reportError(2, 9, BillingErrors.SERVICE_DISCONNECTED);
                    u_2 failResult = x_2.A;
                    callback.notifyResult(K_2.D);
                } else if (TextUtils.isEmpty("inapp")) {
                    q0_2.f("BillingClient", "Please provide a valid product type.");
                    billingClient.reportError(50, 9, BillingErrors.INVALID_PRODUCT_TYPE);
                    u_2 failResult = x_2.A;
                    callback.notifyResult(K_2.D);
                } else if (BillingServiceConnection.submitWithTimeout(
                        new TimeoutCallable(6, billingClient, callback),
                        30000L,
                        new TimeoutRunnable(22, billingClient, callback, false),
                        billingClient.getMainHandler(),
                        billingClient.getExecutor()) == null) {
                    // Only a null return from submitWithTimeout is handled here; a non-null return
                    // leaves the callback to the two tasks it was passed to.
                    billingClient.reportError(25, 9, billingClient.getErrorMessage());
                    u_2 failResult = x_2.A;
                    callback.notifyResult(K_2.D);
                }
            }

            // The product query runs whenever the response code is 0, whether or not adFree is
            // set.
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("lifetime_no_ads");
            // The request gets its own one-item copy of the list.
            ArrayList<String> productIds = new ArrayList<>(skuList);

            BillingServiceConnection client = activity.billingClient;
            ProductQuery request = new ProductQuery(1);
            request.skuList = productIds;
            client.queryProducts(request, new TaggedDelegate(23, this));
        }
    }

    @Override
    public void onAdConfigLoaded(ConfigResult configResult) {
        if (configResult.isSuccessful()) {
            String bannerId = activity.remoteConfig.getString("pc_banner_unit");
            String interstitialId = activity.remoteConfig.getString("newpc_int_ad_unit");

            SharedPreferences prefs = activity.getSharedPreferences("id", Context.MODE_PRIVATE);
            // The first read returns the placeholder default, so any remote id other than that
            // placeholder counts as a change.
            String currentBanner = prefs.getString("bannerid",
                    "YOUR_BANNER_AD_UNIT_ID");

            if (!currentBanner.equals(bannerId)) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("id", Context.MODE_PRIVATE).edit();
                editor.putString("bannerid", bannerId);
                editor.apply();

                // Ad-free users get the new id saved but no banner reload.
                if (!MainActivity.adFree) {
                    activity.reloadBanner();
                }
            }

            // This write runs on every successful config load, so the interstitial id is refreshed
            // even when the banner id is unchanged; apply() saves in the background.
            SharedPreferences.Editor editor = activity.getSharedPreferences("id", Context.MODE_PRIVATE).edit();
            editor.putString("bannerid", bannerId);
            editor.putString("intid", interstitialId);
            editor.apply();
        }
    }
}
