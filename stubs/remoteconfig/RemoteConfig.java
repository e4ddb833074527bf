// Stand-in for the remote config library: serves the app's defaults file; a fetch fails while the device is offline.
package remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import app.completion.ConfigListener;
import app.completion.ConfigResult;
import app.network.ConnectionChecker;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class RemoteConfig {
    public final HashMap<String, String> values = new HashMap<>();
    public final Context context;

    public RemoteConfig(Context context, int defaultsXmlRes) {
        this.context = context;
        try (XmlResourceParser parser = context.getResources().getXml(defaultsXmlRes)) {
            String tag = null, key = null;
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG) tag = parser.getName();
                else if (e == XmlPullParser.END_TAG) tag = null;
                else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText();
                else if (e == XmlPullParser.TEXT && "value".equals(tag)) values.put(key, parser.getText());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String key) {
        return values.getOrDefault(key, "");
    }

    public void fetchAndActivate(ConfigListener listener) {
        boolean online = new ConnectionChecker(context).isConnected();
        // Only connectivity decides the result. No values are fetched, so getString keeps serving
        // the defaults file, whereas Firebase Remote Config activates fetched server values.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdConfigLoaded(new ConfigResult(online)));
    }
}
