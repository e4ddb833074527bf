// Stand-in for the gRPC-like transport library: a stream's inbound reader, delivering requested frames.
package transport;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class FrameReader {
    public final ArrayDeque<Object> frames = new ArrayDeque<>();
    public final Consumer<Object> sink;
    public long pendingRequests;
    public boolean closed;

    public FrameReader(Consumer<Object> sink) {
        this.sink = sink;
    }

    public boolean isClosed() {
        return closed;
    }

    public void deliver() {
        while (pendingRequests > 0 && !frames.isEmpty()) {
            pendingRequests--;
            sink.accept(frames.poll());
        }
    }
}
