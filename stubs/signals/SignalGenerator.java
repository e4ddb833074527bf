// Stand-in for the ads SDK: the signal generator that sets up a webview for signal collection.
package signals;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.hx;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final Context appContext;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public hx callback;
    public WebView webView;

    public SignalGenerator(Context appContext) {
        this.appContext = appContext;
    }

    public void initializeWebView() {
        webView = new WebView(appContext);
        callback.p(webView);
    }
}
