// Stand-in for the reactive streams library: the emitter that receives analytics events.
package emitter;

public class AnalyticsEvent {
}
