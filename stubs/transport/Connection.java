// Stand-in for the gRPC-like transport library: a connection and the headers sent on it.
package transport;

import rpc.WebRequest;

public final class Connection {
    public final Object lock = new Object();
    public WebRequest sentHeaders;
    public String sentPath;
}
