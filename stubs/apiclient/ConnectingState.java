// Stand-in for the Google API client library: the connecting state of the client state machine.
package apiclient;

import android.content.Context;
import android.os.Bundle;

import api.Api;
import apicall.ApiCall;
import connection.ConnectResult;

import java.util.concurrent.locks.Lock;

import widget.StateFactory;

public class ConnectingState implements StateFactory {
    public boolean begun;

    public ConnectingState(ClientImpl client, Object clientSettings, Object apiFlags, Object availability, Object clientBuilder, Lock lock, Context context) {
    }

    /**
     * This stub only sets a flag in begin, while the library's connecting state starts connecting
     * the API clients there.
     */
    public void begin() {
        begun = true;
    }

    public void onStateConnected(Bundle bundle) {
    }

    public void onStateSuspended(int cause) {
    }

    public ApiCall execute(ApiCall call) {
        return call;
    }

    public void startConnecting() {
    }

    public void onStateFailed(ConnectResult result, Api api, boolean optional) {
    }

    public boolean disconnect() {
        return true;
    }
}
