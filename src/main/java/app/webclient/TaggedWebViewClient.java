/*
 * Routes MainActivity's WebView events into AdDisplayRunnable: kind 0 on a followed link and kind
 * 1 when a page finishes, both run at once on the WebView's thread.
 */
package app.webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.AdDisplayRunnable;

import com.bumptech.glide.AppState;

/**
 * MainActivity's WebView client: a finished page reveals the content, and a followed link opens in
 * SecondActivity.
 */
public final class TaggedWebViewClient extends WebViewClient {
    public final Object target;

    public TaggedWebViewClient(Object target) {
        this.target = target;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppState.postUrl = url;
        new AdDisplayRunnable(this, 0).run();
        // Returning true stops the main WebView from loading the link itself; the URL travels on
        // only through AppState.postUrl.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        new AdDisplayRunnable(this, 1).run();
    }
}
