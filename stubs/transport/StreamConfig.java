// Stand-in for the gRPC-like transport library: the method a stream calls.
package transport;

public final class StreamConfig {
    public final String path;

    public StreamConfig(String path) {
        this.path = path;
    }
}
