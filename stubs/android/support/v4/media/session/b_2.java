// Stand-in for the ads SDK: the recorder of named ads events with key/value pairs.
package android.support.v4.media.session;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

public class b_2 {
    public static void w(Context context, String event, Pair... params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair param : params) {
            line.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", line.toString());
    }
}
