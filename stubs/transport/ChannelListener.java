// Stand-in for the gRPC-like transport library: a channel listener with its helper.
package transport;

public final class ChannelListener {
    public final ChannelHelper helper;

    public ChannelListener(ChannelHelper helper) {
        this.helper = helper;
    }
}
