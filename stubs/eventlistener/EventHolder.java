// Stand-in for the analytics library: a listener that forwards events to its emitter.
package eventlistener;

import emitter.AnalyticsEvent;

public class EventHolder {
    public AnalyticsEvent emitter;

    public EventHolder(int kind, boolean flag) {
    }
}
