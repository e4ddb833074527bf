// Stand-in for the Google API client library: one state of the client connection state machine.
package widget;

import android.os.Bundle;

import api.Api;
import apicall.ApiCall;
import connection.ConnectResult;

public interface StateFactory {
    void begin();

    void onStateConnected(Bundle bundle);

    void onStateSuspended(int cause);

    ApiCall execute(ApiCall call);

    void startConnecting();

    void onStateFailed(ConnectResult result, Api api, boolean optional);

    boolean disconnect();
}
