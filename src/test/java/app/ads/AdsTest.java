/*
 * Robolectric checks of the ad flow: the startup loads, the interstitial retry, the path from a
 * dismissed ad to SecondActivity, the showing and freshness of the app open ad, the paid start and
 * the remote config ids. Each test launches through start, which waits for the background startup.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.adsapi.AdsSdk;
import app.adsapi.LoadError;
import app.billing.DispatchRunnable;
import app.completion.ConfigResult;

import com.bumptech.glide.AppState;
import com.google.android.gms.internal.ads.p6_2;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MyApplication;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import errors.ReportedError;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    ActivityController<MainActivity> controller;

    // Launches the app and waits for the startup thread (DispatchTask 18) to hand its loads to the UI thread.
    MainActivity start() throws Exception {
        // Cleared first, so the wait below sees this launch's initialization rather than an
        // earlier test's.
        AdsSdk.initialized = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Polls every 10 ms, at most 500 times, about 5 s in all.
        for (int i = 0; i < 500 && !AdsSdk.initialized; i++) Thread.sleep(10);
        Thread.sleep(100);
        // Runs the posted block: the interstitial load and, unless adFree, the banner.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @After
    public void reset() {
        MainActivity.isPremium = false;
        MainActivity.adFree = false;
        AppState.interstitialLoaded = false;
    }

    @Test
    public void startLoadsAdsOnce() throws Exception {
        MainActivity a = start();
        assertTrue(AppState.interstitialLoaded);
        assertNotNull(a.interstitialAd);
        // The banner carries the remote config value, so the fetch at launch succeeded and
        // reloaded it.
        assertEquals(a.remoteConfig.getString("pc_banner_unit"), a.bannerView.adUnitId);
        AdsSdk.initialized = false;
        // A second startup check must not start the SDK again; the 200 ms sleep gives any such
        // start time to show.
        new MainStartupHelper(a).onStartupCheck(new ReportedError(3, "x"));
        Thread.sleep(200);
        assertFalse(AdsSdk.initialized);
    }

    @Test
    public void interstitialRetriesOnceWithSavedId() throws Exception {
        MainActivity a = start();
        SharedPreferences p = a.getSharedPreferences("id", 0);
        p.edit().putString("intid", "bad").commit();
        // The first failure retries with the saved bad id, so no ad is present yet.
        new InterstitialLoadCallback(a, 0).onAdLoadFailed(new LoadError());
        assertNull(a.interstitialAd);
        assertFalse(AppState.interstitialLoaded);
        // A second retry would read this good id; the failed retry must stop instead.
        p.edit().putString("intid", "ca-app-pub-1/2").commit();
        // The bad-id retry fails here and the ad stays null.
        ShadowLooper.idleMainLooper();
        assertNull(a.interstitialAd);
        // A new failure report starts a fresh retry, which now reads the good id and loads.
        new InterstitialLoadCallback(a, 0).onAdLoadFailed(new LoadError());
        ShadowLooper.idleMainLooper();
        assertNotNull(a.interstitialAd);
        assertTrue(AppState.interstitialLoaded);
    }

    @Test
    public void dismissedInterstitialOpensSecondActivity() throws Exception {
        MainActivity a = start();
        new DispatchRunnable(11, new ButtonClickListener(a, 8)).run();
        // Nothing has started before the looper runs, so the start comes from posted work and not
        // from run itself.
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(SecondActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdShowsOnStartAndReloads() throws Exception {
        start();
        AppOpenAdManager m = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        p6_2 first = m.appOpenAd;
        assertNotNull(first);
        controller.pause().stop();
        controller.start();
        assertTrue(m.isShowingAd);
        // Idling runs the dismissal, which clears the flag and loads a different ad.
        ShadowLooper.idleMainLooper();
        assertFalse(m.isShowingAd);
        assertNotNull(m.appOpenAd);
        assertNotSame(first, m.appOpenAd);

        // With premium set, a return shows nothing and a fresh load leaves the ad null.
        MainActivity.isPremium = true;
        controller.stop();
        controller.start();
        assertFalse(m.isShowingAd);
        m.appOpenAd = null;
        m.loadAd();
        ShadowLooper.idleMainLooper();
        assertNull(m.appOpenAd);
    }

    @Test
    public void appOpenAdFreshForFourHours() throws Exception {
        AppOpenAdManager m = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        m.appOpenAd = new p6_2();
        // 14400000 ms is four hours; an ad loaded four hours minus 60 s ago is still fresh, so
        // loadAd starts nothing.
        m.loadTime = new Date().getTime() - 14400000 + 60000;
        m.loadAd();
        assertFalse(m.isLoadingAd);
        // Another 61 s makes it four hours and one second old, so loadAd starts a load.
        m.loadTime -= 61000;
        m.loadAd();
        assertTrue(m.isLoadingAd);
    }

    @Test
    public void paidStartLoadsNoBanner() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_preference", 0).edit().putInt("lifetime_no_ads", 1).commit();
        MainActivity a = start();
        assertTrue(MainActivity.adFree);
        assertNull(a.bannerView.adUnitId);
    }

    @Test
    public void remoteConfigSavesIdsAndReloadsBannerOnChange() throws Exception {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("id", 0);
        p.edit().putString("bannerid", "old").putString("intid", "old2").commit();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = start();
        // Launched offline, the fetch fails and the ids stored earlier stay.
        assertEquals("old", p.getString("bannerid", null));
        assertEquals("old2", p.getString("intid", null));
        shadowOf(cm).setActiveNetworkInfo(online);
        BillingSetupHandler h = new BillingSetupHandler(a);
        // Back online, the fetch saves both ids and, because the banner id changed, reloads the
        // banner.
        a.remoteConfig.fetchAndActivate(h);
        ShadowLooper.idleMainLooper();
        String banner = a.remoteConfig.getString("pc_banner_unit");
        assertEquals(banner, p.getString("bannerid", null));
        assertEquals(a.remoteConfig.getString("newpc_int_ad_unit"), p.getString("intid", null));
        assertEquals(banner, a.bannerView.adUnitId);
        a.bannerView.adUnitId = null;
        h.onAdConfigLoaded(new ConfigResult(true));
        assertNull(a.bannerView.adUnitId);

        // With adFree, the id is still saved but the banner is not reloaded.
        MainActivity.adFree = true;
        p.edit().putString("bannerid", "old").commit();
        a.bannerView.adUnitId = null;
        h.onAdConfigLoaded(new ConfigResult(true));
        assertNull(a.bannerView.adUnitId);
        assertEquals(banner, p.getString("bannerid", null));
    }
}
