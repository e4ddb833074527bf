// Stand-in for the gRPC-like transport library: the controller of an outbound stream.
package transport;

public final class StreamController {
    public final OutboundStream stream;

    public StreamController(OutboundStream stream) {
        this.stream = stream;
    }
}
