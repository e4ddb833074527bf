// Stand-in for the Google API client library: a connection manager that reports to its callbacks.
package apiclient;

import availability.ConnectionStatus;

public class ConnectionManager {
    public final Callbacks callbacks;

    public ConnectionManager(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface Callbacks {
        void onFailed(ConnectionStatus status);
    }
}
