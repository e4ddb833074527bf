// Stand-in for the gRPC-like transport library: a subchannel with a transport pending shutdown.
package transport;

public final class Subchannel {
    public ManagedTransport pendingTransport;
    public Object shutdownHandle;
}
