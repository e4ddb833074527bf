// Stand-in for the gRPC-like transport library: a channel's idle timer.
package transport;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class IdleTimer {
    public final ScheduledExecutorService executor;
    public final Runnable task;
    public final long delayMillis;
    public ScheduledFuture<?> future;

    public IdleTimer(ScheduledExecutorService executor, Runnable task, long delayMillis) {
        this.executor = executor;
        this.task = task;
        this.delayMillis = delayMillis;
    }

    public void reschedule() {
        if (future != null) {
            future.cancel(false);
        }
        future = executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
