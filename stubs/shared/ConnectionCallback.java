// Stand-in for the Play billing library: the connection callback that reports setup and loss to the client's listener.
package shared;

import app.billing.BillingResult;

import java.util.function.Consumer;

public final class ConnectionCallback {
    public final Object owner;
    public final Consumer listener;

    public ConnectionCallback(Object owner, Consumer listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void deliver(BillingResult result) {
        listener.accept(result);
    }
}
