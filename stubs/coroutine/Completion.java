// Stand-in for the coroutine library: the continuation handed to suspend-style operations.
package coroutine;

public interface Completion {
}
