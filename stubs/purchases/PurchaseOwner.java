// Stand-in for the Play billing library: the owner part of the billing-flow parameters.
package purchases;

public final class PurchaseOwner {
}
