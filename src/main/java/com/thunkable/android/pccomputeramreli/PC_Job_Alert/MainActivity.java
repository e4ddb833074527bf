/*
 * The main screen. onCreate reads the premium flag and wires the views, the WebView and the menu
 * buttons. It then starts billing, the remote config fetch, the consent-gated startup and a
 * refresh timer that fires once a second. Their results come back later on the main thread, so
 * onCreate only sets them up. The static flags and instance are shared with the ad, billing and
 * test code.
 */
package com.thunkable.android.pccomputeramreli.PC_Job_Alert;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.ads.BillingSetupHandler;
import app.ads.ButtonClickListener;
import app.ads.DownloadHandler;
import app.ads.MainStartupHelper;
import app.ads.PromoDialog;
import app.ads.UiRefreshTask;
import app.ads.WindowInsetsPadder;
import app.adsapi.AdRequestParams;
import app.adsapi.BannerView;
import app.base.HostHolder;
import app.billing.BillingServiceConnection;
import app.billing.DispatchRunnable;
import app.billing.ResultHandler;
import app.billing.TaggedDelegate;
import app.builders.BundleBuilder;
import app.common.PremiumCheck;
import app.webclient.TaggedWebViewClient;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.AppState;
import com.google.android.gms.internal.ads.oa;

import consent.ConsentGate;
import insets.InsetsSnapshot;
import remoteconfig.RemoteConfig;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends Activity implements HostHolder {
    /**
     * updateState sets all four to the same saved value; other code can change one alone, as the
     * tests do.
     */
    public static boolean isPremium;
    public static boolean adFree;
    public static boolean adsRemoved;
    public static boolean statusFlag;
    public static MainActivity instance;

    /** Menu buttons in the order of their ButtonClickListener action; the last one takes the default action. */
    public static final int[] MENU_BUTTONS = {R.id.btn_graduate_pass, R.id.btn_call_letter, R.id.btn_notice,
            R.id.btn_admission, R.id.btn_scholarship, R.id.btn_yojna, R.id.btn_age_calculator, R.id.btn_district_list,
            R.id.btn_latest_post, R.id.btn_job_news, R.id.btn_rate_app, R.id.btn_remove_ads, R.id.btn_share_app,
            R.id.btn_open_page, R.id.btn_latest_news, R.id.btn_ssc_pass, R.id.btn_hsc_pass, R.id.btn_iti};

    public oa interstitialAd;
    public View splashView;
    public View menuView;
    public View loadingView;
    public View contentView;
    public View mainView;
    public View scanButton;
    public View scannerImage;
    public BannerView bannerView;
    public WebView webView;
    public BillingServiceConnection billingClient;
    public SkuDetails skuDetails;
    public ResultHandler acknowledgeListener;
    public RemoteConfig remoteConfig;
    public ConsentGate startupGate;
    public final AtomicBoolean startupLaunched = new AtomicBoolean();
    public boolean isBusy;
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so code that reaches the activity through instance sees this
        // one.
        instance = this;
        // Read before any ad work starts, so adFree is known by the time the startup loads decide
        // on the banner.
        updateState();
        setContentView(R.layout.activity_main);
        InsetsSnapshot.listen(findViewById(R.id.root), new WindowInsetsPadder());
        splashView = findViewById(R.id.splash);
        menuView = findViewById(R.id.menu);
        loadingView = findViewById(R.id.loading);
        contentView = findViewById(R.id.content);
        mainView = findViewById(R.id.main);
        bannerView = findViewById(R.id.banner);
        scanButton = findViewById(R.id.scan_button);
        scannerImage = findViewById(R.id.scanner_image);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client's target must be this MainActivity, because AdDismissedCallback casts it back
        // when it opens SecondActivity.
        webView.setWebViewClient(new TaggedWebViewClient(this));
        webView.setDownloadListener(new DownloadHandler(this, 0));
        for (int action = 0; action < MENU_BUTTONS.length; action++) {
            // The action is the button's index in MENU_BUTTONS; for example btn_latest_post, at
            // index 8, gives action 8.
            findViewById(MENU_BUTTONS[action]).setOnClickListener(new ButtonClickListener(this, action));
        }

        billingClient = new BillingServiceConnection(this, new TaggedDelegate(0, this));
        acknowledgeListener = result -> Log.d("MainActivity", "Acknowledged: " + result);
        // startConnection posts its result, so queryLifetimeProduct runs after onCreate returns.
        billingClient.startConnection(new BillingSetupHandler(this)::queryLifetimeProduct);
        remoteConfig = new RemoteConfig(this, R.xml.remote_config_defaults);
        // The fetch's handler saves the ad unit ids under the id preferences, where reloadBanner
        // and the interstitial load read them.
        remoteConfig.fetchAndActivate(new BillingSetupHandler(this));
        startupGate = new ConsentGate(this);
        startupGate.request(new MainStartupHelper(this)::onStartupCheck, new WindowInsetsPadder());
        timer = new Timer();
        // The first run comes after 1000 ms, then one every 1000 ms, on the Timer's own thread
        // rather than the UI thread.
        timer.schedule(new UiRefreshTask(this), 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        PromoDialog dialog = new PromoDialog(this);
        dialog.activity = this;
        dialog.show();
    }

    /** Marks a navigation as running; DispatchRunnable 13 clears the mark shortly after. */
    public void prepareNavigation() {
        isBusy = true;
        // new Handler() binds to the calling thread's looper, so this must be called from the main
        // thread; isBusy stays true for about 1000 ms.
        new Handler().postDelayed(new DispatchRunnable(13, this), 1000L);
    }

    /** Reads the saved lifetime purchase into the premium flags. */
    public void updateState() {
        boolean purchased = PremiumCheck.isPremium(this);
        isPremium = purchased;
        adFree = purchased;
        adsRemoved = purchased;
        statusFlag = purchased;
    }

    /** Starts the exit dialog's alternation over. */
    public void resetPromptCount() {
        AppState.exitDialogOpenCount = 0;
    }

    public void showAd() {
        // Does nothing until an interstitial has been stored in interstitialAd.
        if (interstitialAd != null) {
            interstitialAd.c(this);
        }
    }

    public void reloadBanner() {
        // The placeholder default applies only until the remote config handler has saved bannerid.
        String bannerId = getSharedPreferences("id", MODE_PRIVATE).getString("bannerid", "YOUR_BANNER_AD_UNIT_ID");
        bannerView.load(bannerId, new AdRequestParams(new BundleBuilder(20)));
    }

    public void openPremium() {
        // Action 11 is btn_remove_ads in MENU_BUTTONS; the view is null here, so that action must
        // not need it.
        new ButtonClickListener(this, 11).onClick(null);
    }

    public void onSubscribeButtonClicked(View view) {
        new ButtonClickListener(this, 11).onClick(view);
    }
}
