/*
 * Loads the post chosen in MainActivity from AppState.postUrl into its own WebView and wires three
 * capture buttons, which post their work onto the main handler made here.
 */
package com.thunkable.android.pccomputeramreli.PC_Job_Alert;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.CaptureClickListener;
import app.ads.DownloadHandler;
import app.base.HostHolder;

import com.bumptech.glide.AppState;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shows the post in AppState.postUrl; its buttons save screenshots of the window.
 */
public class SecondActivity extends Activity implements HostHolder {
    public WebView webView;
    public Handler handler;
    public Executor executor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // Created before the buttons are wired, since every capture click posts to it.
        handler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
        webView = findViewById(R.id.second_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of sending them
        // through the main screen's routing.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadHandler(this, 1));
        // postUrl is set when a link is followed in MainActivity's WebView.
        webView.loadUrl(AppState.postUrl);
        findViewById(R.id.save_page).setOnClickListener(new CaptureClickListener(this, 14));
        findViewById(R.id.save_screen).setOnClickListener(new CaptureClickListener(this, 15));
        findViewById(R.id.save_copy).setOnClickListener(new CaptureClickListener(this, 16));
    }

    /** Stops the page before the user leaves it for another app. */
    public void prepareNavigation() {
        webView.stopLoading();
    }
}
