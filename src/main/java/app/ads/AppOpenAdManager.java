/*
 * Keeps one app open ad and shows it when the app as a whole comes to the foreground. The
 * constructor registers this object for activity callbacks, which track the started activity in
 * currentActivity, and as a process lifecycle observer, whose onStart either shows the ad or calls
 * loadAd. loadAd starts a request whose AppOpenAdLoadCallback writes appOpenAd, loadTime and
 * isLoadingAd back into these public fields. An ad counts as fresh for 14,400,000 ms, which is
 * four hours, and premium users skip both loading and showing.
 */
package app.ads;

import adconfig.RequestConfig;
import adrequest.RequestSpec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.AdDismissedCallback;
import com.google.android.gms.internal.ads.p6_2;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MyApplication;

import java.util.Date;

public final class AppOpenAdManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /**
     * Set on every onActivityStarted and cleared only when that same activity is destroyed, so it
     * holds the last started activity, or null once that one is gone.
     */
    public Activity currentActivity;
    /**
     * Null until a load succeeds, then replaced by each later successful load.
     */
    public p6_2 appOpenAd = null;
    /**
     * Set true before a request starts and set back to false by the callback on both success and
     * failure.
     */
    public boolean isLoadingAd = false;
    /**
     * While true, onStart shows nothing and goes to loadAd instead.
     */
    public boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds of the last successful load.
     */
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        // Creating the object is enough: these two registrations start activity tracking and the
        // foreground hook with no further call.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    public final void loadAd() {
        // A premium user gets no app open ad.
        if (MainActivity.isPremium) return;

        // While a request is in flight, further calls do nothing until the callback clears the
        // flag.
        if (this.isLoadingAd) return;
        // Example: an ad loaded at time t and checked at t + 3 h gives 10,800,000 ms, under the
        // limit, so no reload; at t + 5 h, 18,000,000 ms, the stale ad is replaced by a new
        // request.
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }

        // Set before the request so that a second call made before the callback runs returns at
        // the check above.
        this.isLoadingAd = true;

        p6_2.a(this.application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new RequestSpec(new RequestConfig(20)), new AppOpenAdLoadCallback(this));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer started activity when an older one is destroyed.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        // A premium user is never shown an ad.
        if (MainActivity.isPremium) {
            Log.d("AppOpenAdManager", "User is premium. Skipping ad show.");
            return;
        }

        // Shows only when nothing is showing and the held ad passes the same four-hour check that
        // loadAd uses; otherwise control falls through to request a new ad.
        if (!this.isShowingAd && this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            Log.d("AppOpenAdManager", "Will show ad.");
            AdDismissedCallback contentCallback = new AdDismissedCallback(1, this);
            this.isShowingAd = true;
            this.appOpenAd.b.z = contentCallback;
            this.appOpenAd.b(this.currentActivity);
            return;
        }
        Log.d("AppOpenAdManager", "Ad not available or already showing.");
        // Reached also when the ad is stale, so loadAd replaces it, or while an ad is showing,
        // where loadAd returns early as long as the held ad is still fresh.
        loadAd();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
