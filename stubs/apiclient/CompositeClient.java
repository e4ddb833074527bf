// Stand-in for the Google API client library: a client joining a local and a remote connection.
package apiclient;

import android.os.Bundle;

import connection.ConnectResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CompositeClient {
    public final Lock lock = new ReentrantLock();
    public final ConnectionCallbacks callbacks;
    public ConnectResult localResult, remoteResult, result;
    public boolean suspended;
    public Bundle extras;

    public CompositeClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static void maybeComplete(CompositeClient client) {
        if (client.localResult != null && client.remoteResult != null) {
            client.result = client.localResult.isSuccess() ? client.remoteResult : client.localResult;
        }
    }

    public static void notifySuspended(CompositeClient client, int cause) {
        client.callbacks.onConnectionSuspended(cause);
    }
}
