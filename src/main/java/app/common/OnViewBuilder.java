/*
 * Packs the chosen SkuDetails into a PurchaseState for launchBillingFlow, which buys the first of
 * its entries.
 */
package app.common;

import app.billing.PurchaseState;
import app.flow.Options;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;

import purchases.PurchaseOwner;

/** Builds the billing-flow parameters for the products in items. */
public final class OnViewBuilder {
    public Options options;
    public ArrayList<SkuDetails> items;

    public OnViewBuilder(int _ign) {
    }

    public PurchaseState build() {
        PurchaseState state = new PurchaseState();
        state.owner = new PurchaseOwner();
        // items must be set before build; the copy keeps later changes to items out of the built
        // state.
        state.entries = new ArrayList<>(items);
        state.items = new x_2();
        return state;
    }
}
