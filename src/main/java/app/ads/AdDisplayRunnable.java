/*
 * Runs one of two deferred UI steps on the MainActivity held as the host web client's target,
 * chosen by the mode given at construction. Mode 0 prepares navigation and then takes one of two
 * paths. If the activity holds an interstitial, it passes the activity to that object and
 * registers an AdDismissedCallback built around this runnable. If it holds none, it starts
 * SecondActivity directly with a slide-up transition. Any other mode resets AppState.e and
 * switches the layout from the splash, menu and loading views to the content, banner and main
 * views.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.AppState;
import com.google.ads.mediation.AdDismissedCallback;
import com.google.android.gms.internal.ads.oa;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import app.webclient.TaggedWebViewClient;

public final class AdDisplayRunnable implements Runnable {

    public final TaggedWebViewClient host;
    public final int mode;

    public AdDisplayRunnable(TaggedWebViewClient host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The cast assumes the host's target is a MainActivity; any other target throws
                // ClassCastException here.
                MainActivity activity = (MainActivity) host.target;
                activity.prepareNavigation();

                oa interstitial = activity.interstitialAd;
                if (interstitial != null) {
                    interstitial.c(activity);
                    activity.interstitialAd.b(new AdDismissedCallback(3, this));
                } else {
                    Intent intent = new Intent(activity, SecondActivity.class);
                    // A failed start is swallowed, so the transition below is still applied.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }
                break;
            }
            default: {
                AppState.e = 0;
                MainActivity activity = (MainActivity) host.target;
                activity.splashView.setVisibility(View.GONE);
                activity.menuView.setVisibility(View.GONE);
                activity.loadingView.setVisibility(View.GONE);
                activity.contentView.setVisibility(View.VISIBLE);
                activity.bannerView.setVisibility(View.VISIBLE);
                activity.mainView.setVisibility(View.VISIBLE);
                // The main view starts at 10% opacity and 110% scale, and the 500 ms animation
                // below brings all three values back to 1.
                activity.mainView.setAlpha(0.1f);
                activity.mainView.setScaleX(1.1f);
                activity.mainView.setScaleY(1.1f);
                activity.mainView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500).start();
                break;
            }
        }
    }
}
