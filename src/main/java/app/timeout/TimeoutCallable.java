/*
 * Runs on the billing executor: reads the owned in-app purchases from the service's reply bundle,
 * wraps the result code and the Purchase list in a K_2, and posts it to the callback on the main
 * thread.
 */
package app.timeout;

import android.os.Bundle;

import app.billing.BillingErrors;
import app.billing.BillingServiceConnection;
import app.response.ResponseCallback;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.internal.play_billing.W1_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Kind 6: asks the billing service for the owned in-app purchases and posts them to the callback. */
public final class TimeoutCallable implements Callable<Object> {
    public final BillingServiceConnection client;
    public final ResponseCallback callback;

    public TimeoutCallable(int _ign, BillingServiceConnection client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public Object call() throws Exception {
        Bundle bundle = ((W1_2) client.service).getPurchases(3, client.context.getPackageName(), "inapp");
        ArrayList<Purchase> purchases = new ArrayList<>();
        // Each JSON string from INAPP_PURCHASE_DATA_LIST becomes a Purchase, keeping the service's
        // order.
        for (String json : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
            purchases.add(new Purchase(json));
        }
        K_2 result = new K_2(BillingErrors.from(bundle), purchases);
        // Posting keeps notifyResult, and the purchase handling it starts, on the main thread.
        client.getMainHandler().post(() -> callback.notifyResult(result));
        return null;
    }
}
