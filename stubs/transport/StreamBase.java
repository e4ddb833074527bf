// Stand-in for the gRPC-like transport library: the base of a stream, with its inbound reader.
package transport;

public class StreamBase {
    public final FrameReader reader;

    public StreamBase(FrameReader reader) {
        this.reader = reader;
    }
}
