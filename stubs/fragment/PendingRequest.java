// Stand-in for the fragment library: a pending permission request and the fragment that made it.
package fragment;

public class PendingRequest {
    public final String who;
    public final int requestCode;

    public PendingRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
