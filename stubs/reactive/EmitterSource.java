// Stand-in for the reactive streams library: the on-subscribe hook of a stream.
package reactive;

import emitter.AnalyticsEvent;

public interface EmitterSource {
    void subscribe(AnalyticsEvent emitter);
}
