// Stand-in for the Play billing library: a purchase, from the service's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike the library.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
