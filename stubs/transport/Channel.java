// Stand-in for the gRPC-like transport library: a managed channel that idles and wakes.
package transport;

import android.util.Log;

import io.grpc.ConnectivityState;
import io.grpc.SynchronizationContext;

import shared.InUseSet;

public final class Channel {
    public final DelayedTransport delayedTransport = new DelayedTransport();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final InUseSet inUseSet = new InUseSet();
    public final Object inUseMarker = new Object();
    public final SynchronizationContext syncContext = new SynchronizationContext((thread, error) -> Log.e("Channel", "Task failed", error));
    public final IdleTimer timer;
    public ChannelHelper currentHelper;
    public boolean needsReschedule;

    public Channel(IdleTimer timer) {
        this.timer = timer;
    }

    public void resetHelper(boolean restart) {
        currentHelper = null;
    }

    public void exitIdle() {
        currentHelper = new ChannelHelper();
        stateManager.setState(ConnectivityState.CONNECTING);
    }
}
