// Stand-in for the gRPC-like transport library: the metadata (headers) of a request.
package rpc;

public final class WebRequest {
}
