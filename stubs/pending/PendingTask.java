// Stand-in for the API-client library: a task waiting to run.
package pending;

public final class PendingTask {
}
