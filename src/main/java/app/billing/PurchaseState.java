package app.billing;

import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;

import purchases.PurchaseOwner;

/**
 * Tells whether any item matches, or whether the flag forces a positive answer.
 */
public final class PurchaseState {
    public boolean forceEnabled;

    public PurchaseOwner owner;
    public ArrayList entries;


    /**
     * Matching runs before the flag is checked, so owner and items must be non-null even when
     * forceEnabled is true.
     */
    public final boolean hasMatchingPurchase() {
        owner.getClass();
        boolean purchased = items.stream().anyMatch(new PurchaseMatcher());

        return purchased || forceEnabled ;
    }

    public x_2 items;
}
