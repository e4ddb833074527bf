/*
 * Receives one billing result; MainActivity fills it with a lambda.
 */
package app.billing;

public interface ResultHandler {
    void handleResult(BillingResult result);
}
