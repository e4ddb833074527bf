/*
 * Lets a stored target receive billing results through the Consumer interface, with kind choosing
 * the target's type and what accept does.
 */
package app.billing;

import java.util.function.Consumer;

import purchases.PurchaseOwner;

public final class ForwardingConsumer implements Consumer {
    public final Object target;

    /** 0 and 1 only null-check the target; any other value forwards the result to ResultHandler. */
    public final int kind;

    public ForwardingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                TaggedDelegate delegate = (TaggedDelegate) target;
                BillingResult billingResult = (BillingResult) arg;
                delegate.getClass();
                break;
            case 1:
                PurchaseOwner purchaseOwner = (PurchaseOwner) target;
                BillingResult billingResult1 = (BillingResult) arg;
                purchaseOwner.getClass();
                break;
            default:
                ((ResultHandler) target).handleResult((BillingResult) arg);
                break;
        }
    }
}
