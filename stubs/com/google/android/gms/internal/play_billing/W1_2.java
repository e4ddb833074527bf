// Stand-in for the Play Store's in-app billing service: answers on the device, with no network and no payment.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class W1_2 implements Y1_2 {
    /** The purchases the user owns: none, unless a test adds one. */
    public static final ArrayList<JSONObject> OWNED = new ArrayList<>();

    /** A buy request: nobody can pay here, so the flow ends with nothing bought. */
    public Bundle c4(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException {
        return response(1, "The purchase flow ended without a purchase.");
    }

    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws JSONException {
        ArrayList<String> details = new ArrayList<>();
        for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
            // Each entry holds only productId and type, while the Play Store's SKU details also
            // carry price, title and description, so code reading those fields finds none here.
            details.add(new JSONObject().put("productId", id).put("type", type).toString());
        }
        Bundle bundle = response(0, "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    public Bundle getPurchases(int apiVersion, String packageName, String type) {
        ArrayList<String> data = new ArrayList<>();
        for (JSONObject purchase : OWNED) {
            data.add(purchase.toString());
        }
        Bundle bundle = response(0, "");
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return bundle;
    }

    public Bundle acknowledgePurchase(int apiVersion, String packageName, String token) throws JSONException {
        for (JSONObject purchase : OWNED) {
            if (purchase.optString("purchaseToken").equals(token)) {
                purchase.put("acknowledged", true);
                return response(0, "");
            }
        }
        return response(8, "The item is not owned.");
    }

    static Bundle response(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }
}
