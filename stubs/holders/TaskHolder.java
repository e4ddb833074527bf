// Stand-in for the gRPC-like transport library: a task bound to its owner.
package holders;

public final class TaskHolder {
    public final Object owner;

    public TaskHolder(Object owner) {
        this.owner = owner;
    }
}
