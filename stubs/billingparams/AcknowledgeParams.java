// Stand-in for the Play billing library: the parameters of a purchase acknowledgement.
package billingparams;

public final class AcknowledgeParams {
    public String purchaseToken;
}
