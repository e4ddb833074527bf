// Stand-in for the gRPC-like transport library: a client transport that can be shut down.
package transport;

import status.CallStatus;

public interface ManagedTransport {
    void shutdown(CallStatus status);
}
