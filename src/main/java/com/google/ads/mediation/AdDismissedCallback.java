/*
 * Picks the follow-up for a closed full-screen ad by kind and reads everything it needs through
 * target, so the target's type must match the kind.
 */
package com.google.ads.mediation;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdDisplayRunnable;
import app.ads.AppOpenAdManager;
import app.ads.ButtonClickListener;
import app.billing.DispatchRunnable;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

/**
 * What happens after a full-screen ad closes: kind 1 loads the next app open ad, kind 2 and 3 open
 * SecondActivity.
 */
public final class AdDismissedCallback {
    public final int kind;
    public final Object target;

    public AdDismissedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 1: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                // Clearing the ad and the showing flag first lets loadAd fetch a new ad; the test
                // expects a different ad object after dismissal.
                manager.appOpenAd = null;
                manager.isShowingAd = false;
                manager.loadAd();
                break;
            }
            case 2: {
                // target is the DispatchRunnable whose payload is the menu ButtonClickListener,
                // for example action 8, latest post.
                MainActivity activity = ((ButtonClickListener) ((DispatchRunnable) target).payload).activity;
                open(activity, R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            }
            // Every kind other than 1 and 2 lands here; the target's host must be the
            // TaggedWebViewClient that holds MainActivity.
            default: {
                open((MainActivity) ((AdDisplayRunnable) target).host.target, R.anim.slide_up, R.anim.stay);
                break;
            }
        }
    }

    private static void open(Activity activity, int enterAnim, int exitAnim) {
        activity.startActivity(new Intent(activity, SecondActivity.class));
        // The transition override follows startActivity so that it applies to that start.
        activity.overridePendingTransition(enterAnim, exitAnim);
    }
}
