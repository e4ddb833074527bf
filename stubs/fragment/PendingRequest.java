// Stand-in for the fragment library: a pending permission request and the fragment that made it.
package fragment;

public class PendingRequest {
    public final String who;

    public PendingRequest(String who) {
        this.who = who;
    }
}
