// Stand-in for the Google API client library: the outcome code of a connection attempt.
package connection;

public class ConnectResult {
    public static final ConnectResult SUCCESS = new ConnectResult(0);
    public final int code;

    public ConnectResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
