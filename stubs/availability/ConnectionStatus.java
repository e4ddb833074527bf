// Stand-in for the Google Play services availability library: a connection status code.
package availability;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
