// Stand-in for the gRPC-like transport library: a task bound to a channel.
package transport;

public final class ChannelTask {
    public final Channel channel;

    public ChannelTask(Channel channel) {
        this.channel = channel;
    }
}
