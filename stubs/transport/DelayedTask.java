// Stand-in for the ads SDK: a deferred task.
package transport;

public class DelayedTask {
    public final Runnable task;

    public DelayedTask(Runnable task) {
        this.task = task;
    }

    public void execute() {
        task.run();
    }
}
