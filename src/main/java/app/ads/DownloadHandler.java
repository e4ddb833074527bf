/*
 * Forwards WebView download requests to whatever app handles the URL, for MainActivity in mode 0
 * or SecondActivity in any other mode. Each path calls the activity's prepareNavigation first and
 * then starts an ACTION_VIEW intent. The user agent, content disposition, MIME type and length are
 * not used.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.base.HostHolder;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

public final class DownloadHandler implements DownloadListener {

    public final HostHolder host;
    public final int mode;

    public DownloadHandler(HostHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent,
                                      String contentDisposition, String mimeType,
                                      long contentLength) {
        switch (mode) {
            case 0: {
                // The host's type must match the mode; a SecondActivity host in mode 0 throws
                // ClassCastException here.
                MainActivity activity = (MainActivity) host;
                activity.prepareNavigation();

                // This opens the download url. If no app can handle it, the exception is swallowed.
                try {
                    // The intent carries only the URL; the MIME type reported for the download is
                    // not set on it.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
                break;
            }
            default: {
                SecondActivity activity = (SecondActivity) host;
                activity.prepareNavigation();

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
