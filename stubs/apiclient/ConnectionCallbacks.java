// Stand-in for the Google API client library: connection lifecycle callbacks.
package apiclient;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
