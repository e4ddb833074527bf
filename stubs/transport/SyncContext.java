// Stand-in for the gRPC-like transport library: the synchronization context of a channel.
package transport;

public final class SyncContext {
    public final Thread thread = Thread.currentThread();

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }
}
