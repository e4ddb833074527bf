// Stand-in for the gRPC-like transport library: a channel's helper, counting its updates.
package transport;

public final class ChannelHelper {
    public int version;

    public void update() {
        version++;
    }
}
