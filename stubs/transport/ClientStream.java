// Stand-in for the gRPC-like transport library: a client stream over a connection.
package transport;

public final class ClientStream {
    public final StreamConfig config;
    public final Connection connection;
    public boolean hasBody;

    public ClientStream(StreamConfig config, Connection connection) {
        this.config = config;
        this.connection = connection;
    }
}
