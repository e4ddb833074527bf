/*
 * Drives MainActivity and SecondActivity under Robolectric the way a user would. Each test gets a
 * fresh MainActivity and then clicks menu buttons by action index, fires WebView, download or
 * dialog callbacks, and checks the last loaded URL, the next started intent, the latest dialog or
 * view visibility. AppState fields are static and shared, so launch resets them before building
 * the activity. Launch also cancels the activity's timer and waits for the interstitial ad. It
 * then moves that ad into loadedAd and clears it from the activity, so only a test that puts it
 * back sees navigation wait on the ad.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;

import com.bumptech.glide.AppState;
import com.google.android.gms.internal.ads.oa;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MyApplication;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import app.webclient.TaggedWebViewClient;
import errors.ReportedError;
import insets.InsetsSnapshot;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The app's screens, driven as a user drives them (jobs 1-6, 8, 9, 15-17). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity activity;
    /**
     * Holds the interstitial that loaded during launch; pageRevealAndFollowedLink casts it back to
     * oa and restores it to exercise the ad path.
     */
    Object loadedAd;

    @Before
    public void launch() throws Exception {
        // Without this reset, counters and postUrl written by one test would carry into the next,
        // because AppState keeps them in static fields.
        AppState.postOpenCount = 1;
        AppState.exitDialogOpenCount = 0;
        AppState.postUrl = null;
        AppState.interstitialLoaded = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancelling first keeps the timer's scheduled work from changing views while a test runs;
        // scanTimerTogglesDrawables runs the refresh task by hand instead.
        activity.timer.cancel();
        // Polls at most 50 times at 100 ms each, about five seconds, and idles the main looper
        // each round so work posted there can run; it stops early once interstitialAd is set.
        for (int i = 0; i < 50 && activity.interstitialAd == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        loadedAd = activity.interstitialAd;
        // Clearing both the field and the loaded flag makes clicks start their target at once
        // instead of waiting on an ad.
        activity.interstitialAd = null;
        AppState.interstitialLoaded = false;
    }

    boolean shows(View view, int drawable) {
        // getDrawable returns a new Drawable on each call, so comparing objects would never match;
        // drawables from the same resource share a constant state, which is what this compares.
        return view.getBackground().getConstantState().equals(activity.getDrawable(drawable).getConstantState());
    }

    void click(int action) {
        // Maps the action index to a view id through MENU_BUTTONS, then idles the looper so work
        // the click posted has run before assertions.
        activity.findViewById(MainActivity.MENU_BUTTONS[action]).performClick();
        ShadowLooper.idleMainLooper();
    }

    Intent started() {
        // Removes and returns the next started intent, or null when nothing was started, which the
        // offline and ad cases rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startWiresTheApp() {
        assertSame(activity, MainActivity.instance);
        assertNotNull(((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager);
        assertNotNull(activity.skuDetails);
        assertTrue(activity.getSharedPreferences("id", 0).contains("intid"));
        assertTrue(activity.startupLaunched.get());
        assertNotNull(loadedAd);
    }

    @Test
    public void menuButtonLoadsItsPageUnlessPremium() {
        click(0);
        assertEquals("https://news-site-one.example/search/label/Gpass?m=1", shadowOf(activity.webView).getLastLoadedUrl());
        click(17);
        assertEquals("https://news-site-one.example/search/label/ITI?m=1", shadowOf(activity.webView).getLastLoadedUrl());
        // Saving lifetime_no_ads as 1 marks the user premium, so the click on action 3 leaves the
        // last loaded URL on the ITI page.
        activity.getSharedPreferences("my_preference", 0).edit().putInt("lifetime_no_ads", 1).commit();
        click(3);
        assertEquals("https://news-site-one.example/search/label/ITI?m=1", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void latestPostOpensSecondScreenAndWrapsTheCounter() {
        // Starting at 4, one open wraps postOpenCount to 1 and resets exitDialogOpenCount to 0;
        // the next open raises the count to 2.
        AppState.postOpenCount = 4;
        AppState.exitDialogOpenCount = 1;
        click(8);
        assertEquals(SecondActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("https://news-site-one.example/2022/11/blog-post_30.html?m=1", AppState.postUrl);
        assertEquals(1, AppState.postOpenCount);
        assertEquals(0, AppState.exitDialogOpenCount);
        click(8);
        assertEquals(2, AppState.postOpenCount);
    }

    @Test
    public void latestPostOfflineShowsPrompt() {
        // A null active network makes the app treat itself as offline, so action 8 shows
        // PromptDialog and starts no activity.
        shadowOf((ConnectivityManager) activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(8);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        assertNull(started());
    }

    @Test
    public void secondScreenShowsPostAndSavesScreenshot() throws Exception {
        AppState.postUrl = "https://news-site-one.example/post";
        // SecondActivity reads AppState.postUrl while it is created, so the URL must be set before
        // setup.
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertEquals(AppState.postUrl, shadowOf(second.webView).getLastLoadedUrl());
        // The download callback starts an intent whose data is the file URL, here the post URL
        // plus .pdf.
        new DownloadHandler(second, 1).onDownloadStart(AppState.postUrl + ".pdf", "", "", "application/pdf", 1);
        assertEquals(AppState.postUrl + ".pdf", shadowOf(second).getNextStartedActivity().getDataString());
        File dir = new File(second.getExternalFilesDir(null), "PC Job");
        second.findViewById(R.id.save_page).performClick();
        ShadowLooper.idleMainLooper();
        // The screenshot may be written after the click returns, so this waits up to about five
        // seconds for a .jpg to appear in the PC Job folder.
        for (int i = 0; i < 50 && (!dir.isDirectory() || dir.list((d, name) -> name.endsWith(".jpg")).length == 0); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, dir.list((d, name) -> name.endsWith(".jpg")).length);
    }

    @Test
    public void downloadOpensTheFileUrl() {
        activity.webView.loadUrl("https://news-site-one.example/file");
        new DownloadHandler(activity, 0).onDownloadStart("https://cdn.example/f.pdf", "", "", "application/pdf", 1);
        assertEquals("https://cdn.example/f.pdf", started().getDataString());
    }

    @Test
    public void linksOpenStoreRateAndShare() {
        // Action 6 opens another app's store page, action 10 this app's own page, and action 12 a
        // share chooser.
        click(6);
        assertEquals("https://play.google.com/store/apps/details?id=com.pccomputeramreli.Age_Calc", started().getDataString());
        click(10);
        assertEquals("https://play.google.com/store/apps/details?id=com.thunkable.android.pccomputeramreli.PC_Job_Alert", started().getDataString());
        click(12);
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
    }

    @Test
    public void pageRevealAndFollowedLink() {
        // Uses the client the activity installed on its WebView, so page and link callbacks can be
        // fired without a real load.
        TaggedWebViewClient client = (TaggedWebViewClient) shadowOf(activity.webView).getWebViewClient();
        client.onPageFinished(activity.webView, "https://news-site-one.example/page");
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        // Hiding the content again shows that action 13 on its own reveals it and hides the menu.
        activity.contentView.setVisibility(View.GONE);
        click(13);
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals(View.GONE, activity.menuView.getVisibility());
        client.shouldOverrideUrlLoading(activity.webView, "https://news-site-one.example/next");
        assertEquals("https://news-site-one.example/next", AppState.postUrl);
        assertEquals(SecondActivity.class.getName(), started().getComponent().getClassName());
        // Once the ad is restored, following a link starts nothing right away; the second screen
        // opens only after the looper runs.
        activity.interstitialAd = (oa) loadedAd;
        client.shouldOverrideUrlLoading(activity.webView, "https://news-site-one.example/ad");
        assertNull(started());
        ShadowLooper.idleMainLooper();
        assertEquals(SecondActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void exitDialogAlternatesAndRoutesItsButtons() {
        // The first back press shows the primary promo layout and the second shows the secondary
        // one. After two opens from 0, exitDialogOpenCount is back at 0, which is what makes the
        // layouts alternate.
        activity.onBackPressed();
        PromoDialog dialog = (PromoDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.primaryLayout.getVisibility());
        assertEquals(View.GONE, dialog.secondaryLayout.getVisibility());
        dialog.primaryLayout.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.alerts", started().getDataString());
        dialog.findViewById(R.id.promo_app_three).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ledger", started().getDataString());
        ((Button) dialog.findViewById(R.id.promo_cancel)).performClick();
        assertFalse(dialog.isShowing());
        activity.onBackPressed();
        PromoDialog second = (PromoDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, second.secondaryLayout.getVisibility());
        assertEquals(0, AppState.exitDialogOpenCount);
        second.secondaryLayout.performClick();
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
    }

    @Test
    public void scanTimerTogglesDrawables() {
        // Records the current face first, since it is not fixed at launch; one run of
        // UiRefreshTask then swaps start and stop, and the scanner image appears along with the
        // stop face.
        boolean wasStart = shows(activity.scanButton, R.drawable.scanbtn_start);
        new UiRefreshTask(activity).run();
        ShadowLooper.idleMainLooper();
        assertEquals(!wasStart, shows(activity.scanButton, R.drawable.scanbtn_start));
        assertEquals(wasStart, shows(activity.scanButton, R.drawable.scanbtn_stop));
        assertEquals(wasStart, shows(activity.scannerImage, R.drawable.scanner));
    }

    @Test
    public void navigationBusyFlagClears() {
        // prepareNavigation sets isBusy and clears it later; idling the looper one second ahead
        // runs that delayed clear.
        activity.prepareNavigation();
        assertTrue(activity.isBusy);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isBusy);
    }

    @Test
    public void insetsPadTheViewAndConsentErrorsAreLogged() {
        View view = new View(activity);
        // System-bar insets of left 1, top 2, right 3 and bottom 4; the padder copies top 2 and
        // bottom 4 into the view's padding.
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        new WindowInsetsPadder().applyInsets(view, new InsetsSnapshot(insets));
        assertEquals(2, view.getPaddingTop());
        assertEquals(4, view.getPaddingBottom());
        // A consent error is logged under the MainActivity tag as code, colon and message, so 3
        // and "form failed" give "3: form failed".
        new WindowInsetsPadder().onResult(new ReportedError(3, "form failed"));
        assertEquals("3: form failed", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
    }
}
