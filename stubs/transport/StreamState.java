// Stand-in for the gRPC-like transport library: sends a stream's initial headers.
package transport;

import io.grpc.Metadata;

public final class StreamState {
    public static void sendHeaders(Connection connection, Metadata headers, String path) {
        connection.sentHeaders = headers;
        connection.sentPath = path;
    }
}
