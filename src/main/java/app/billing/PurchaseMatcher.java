/*
 * Every item must be a Purchase or the cast throws; a purchaseState missing from c reads as 1 and
 * so passes.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.function.Predicate;

/** A purchase that is not pending, the test onPurchasesUpdated grants by. */
public final class PurchaseMatcher implements Predicate<Object> {
    @Override
    public boolean test(Object item) {
        return ((Purchase) item).c.optInt("purchaseState", 1) != 4;
    }
}
