// Stand-in for the gRPC-like transport library: a channel's logger.
package transport;

import android.util.Log;

public final class ChannelLogger {
    public void log(String message, int level) {
        Log.println(level, "Channel", message);
    }
}
