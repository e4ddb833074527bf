// Stand-in for the Google API client library: the failed-connection listener.
package apiclient;

import connection.ConnectResult;

public interface ConnectionListener {
    void onConnectionFailed(ConnectResult result);
}
