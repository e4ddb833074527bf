// Stand-in for the gRPC-like transport library: a client transport that can be shut down.
package transport;

import io.grpc.Status;

public interface ManagedTransport {
    void shutdown(Status status);
}
