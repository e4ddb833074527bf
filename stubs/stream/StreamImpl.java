// Stand-in for the gRPC-like transport library: a stream that can be failed.
package stream;

import transport.FrameReader;
import transport.StreamBase;

public final class StreamImpl extends StreamBase {
    public Throwable failure;

    public StreamImpl(FrameReader reader) {
        super(reader);
    }

    public void fail(Throwable error) {
        failure = error;
    }
}
