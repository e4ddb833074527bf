// Stand-in for the performance-tracing library: opens a trace span, held in SINK.
package trace;

public final class PerfTrace {
    public static PerfTrace SINK;

    public static void start() {
        SINK = new PerfTrace();
    }
}
