// Stand-in for the gRPC-like transport library: an RPC call still waiting for its response.
package rpc;

import java.io.IOException;

public final class PendingCall {
    public boolean pending = true;
    public IOException failure;

    public synchronized boolean fail(IOException error) {
        if (!pending) {
            return false;
        }
        pending = false;
        failure = error;
        return true;
    }
}
