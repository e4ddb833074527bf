// Stand-in for the tracing library: an open trace span.
package tracing;

public final class TraceImpl {
}
