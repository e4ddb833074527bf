// Stand-in for the Google API client library: the connecting state of the client state machine.
package apiclient;

import android.content.Context;
import android.os.Bundle;

import api.Api;
import apicall.ApiCall;
import connection.ConnectResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

import widget.StateFactory;

public class ConnectingState implements StateFactory {
    public final ClientImpl client;
    public final Object clientSettings, apiFlags, availability, clientBuilder;
    public final Lock lock;
    public final Context context;
    public final List<ApiCall> queued = new ArrayList<>();
    public boolean begun;

    public ConnectingState(ClientImpl client, Object clientSettings, Object apiFlags, Object availability, Object clientBuilder, Lock lock, Context context) {
        this.client = client;
        this.clientSettings = clientSettings;
        this.apiFlags = apiFlags;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    public void begin() {
        begun = true;
    }

    public void onStateConnected(Bundle bundle) {
    }

    public void onStateSuspended(int cause) {
    }

    public ApiCall execute(ApiCall call) {
        queued.add(call);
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
