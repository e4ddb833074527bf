// Stand-in for the gRPC-like transport library: an outbound stream that buffers messages until flushed.
package transport;

import java.util.ArrayList;
import java.util.List;

public final class OutboundStream {
    public final List<Object> buffered = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public void flush() {
        sent.addAll(buffered);
        buffered.clear();
    }
}
