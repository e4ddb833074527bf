// Stand-in for the gRPC-like transport library: a connection and the headers sent on it.
package transport;

import io.grpc.Metadata;

public final class Connection {
    public final Object lock = new Object();
    public Metadata sentHeaders;
    public String sentPath;
}
