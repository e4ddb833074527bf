// Stand-in for the analytics library: a listener that forwards events to its emitter.
package eventlistener;

import io.reactivex.FlowableEmitter;

public class EventHolder {
    public FlowableEmitter emitter;

    public EventHolder(int kind, boolean flag) {
    }
}
