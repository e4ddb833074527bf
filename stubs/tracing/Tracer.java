// Stand-in for the tracing library: opens a trace span, held in impl.
package tracing;

public final class Tracer {
    public static TraceImpl impl;

    public static void begin() {
        impl = new TraceImpl();
    }
}
