// Stand-in for the gRPC-like transport library: the connectivity states of a channel.
package status;

public enum ChannelState {
    IDLE, CONNECTING
}
