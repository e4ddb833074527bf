// Stand-in for the gRPC-like transport library: holds a channel's connectivity state.
package transport;

import status.ChannelState;

public final class StateManager {
    public ChannelState state;

    public void setState(ChannelState state) {
        this.state = state;
    }
}
