// Stand-in for the gRPC-like transport library: holds a channel's connectivity state.
package transport;

import io.grpc.ConnectivityState;

public final class StateManager {
    public ConnectivityState state;

    public void setState(ConnectivityState state) {
        this.state = state;
    }
}
