// Stand-in for the gRPC-like transport library: a call status (code and description).
package status;

public final class CallStatus {
    public static final CallStatus unavailable = new CallStatus("UNAVAILABLE", null);
    public final String code;
    public final String description;

    public CallStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public CallStatus describe(String description) {
        return new CallStatus(code, description);
    }
}
