// Stand-in for the gRPC-like transport library: a transport buffering calls until a picker is set.
package transport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DelayedTransport {
    public final List<Runnable> pendingCalls = new ArrayList<>();
    public Executor picker;

    public void reprocess(Executor picker) {
        this.picker = picker;
        if (picker == null) {
            return;
        }
        for (Runnable call : pendingCalls) {
            picker.execute(call);
        }
        pendingCalls.clear();
    }
}
