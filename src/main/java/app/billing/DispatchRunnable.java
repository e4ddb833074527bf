/*
 * Executes one of many small posted jobs, chosen by the kind number given at construction, each
 * working on a payload whose type depends on that kind. run() casts the payload inside the chosen
 * case, so a kind paired with the wrong payload fails with ClassCastException. The cases cover
 * billing disconnect reporting, showing and animating an in-app message window, fragment and
 * widget follow-ups, activity navigation and screenshot capture, notification cleanup, and gRPC
 * channel and stream housekeeping. Most cases finish in one pass; kind 3 keeps looping until its
 * thread is interrupted, and kind 22 does nothing.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import animation.DispatchAnimatorListener;

import api.ApiClient;

import apiclient.ClientHolder;
import apiclient.ConnectionManager;
import apiclient.NotificationCancelTask;
import apiclient.Registration;

import app.ads.ButtonClickListener;
import app.ads.BitmapSaver;
import app.ads.CaptureClickListener;
import app.ads.UiRefreshTask;

import availability.AvailabilityChecker;
import availability.AvailabilityState;
import availability.ConnectionStatus;

import banner.BannerBinding;

import callbacks.DispatchCallback;

import com.google.ads.mediation.AdDismissedCallback;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.oa;
import com.google.android.material.textfield.TextInputLayout;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import fragments.BaseDialogFragment;
import fragments.EndTransitionAction;
import fragments.TransactionManager;

import graphics.StatefulDrawable;

import holders.TaskHolder;

import io.grpc.ConnectivityState;
import io.grpc.Status;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import messagebinding.MessageBinding;

import messagedisplay.MessageDisplay;
import messagedisplay.ShowMessageTask;

import messageui.LayoutConfig;
import messageui.MessageAnimator;
import messageui.MessageLog;
import messageui.MessageWindowManager;
import messageui.SwipeDismissListener;
import messageui.WindowSwipeDismissListener;

import pending.PendingTask;

import refs.TrackedReference;

import rpc.PendingCall;

import shared.ConnectionCallback;
import shared.InUseSet;

import stream.StreamImpl;

import tracing.TraceImpl;
import tracing.Tracer;

import transport.Channel;
import transport.ChannelListener;
import transport.ChannelTask;
import transport.DelayedTask;
import transport.DelayedTransport;
import transport.FrameReader;
import transport.ManagedTransport;
import transport.StreamBase;
import transport.StreamController;
import transport.Subchannel;

import widgets.MenuPresenter;
import widgets.PopupListView;

import wrappers.Holder;

/**
 * Runnable that performs one of several unrelated tasks, chosen by its kind.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Object the chosen case works on; its required type is fixed by kind, for example a
     * ConnectionCallback for 0 or a Channel for 27.
     */
    public final Object payload;
    /**
     * Selects the switch branch in run(); values 0 to 28 have their own cases, and any other
     * value, negative ones included, goes to the default ChannelListener branch.
     */
    public final int kind;

    /**
     * Nothing here ties kind to payload; a mismatch shows up only when run() casts the payload.
     */
    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Marks the billing connection state 0 and records the DISCONNECTED result before
                // delivering that same result, so state and log are already set when the callback
                // runs.
                ConnectionCallback callback = (ConnectionCallback) payload;
                ((BillingServiceConnection) callback.owner).updateConnectionState(0);
                BillingResult result = BillingErrors.DISCONNECTED;
                ((BillingServiceConnection) callback.owner).logResult(24, 6, result);
                callback.deliver(result);
                return;
            case 1:
                ShowMessageTask showTask = (ShowMessageTask) payload;
                MessageDisplay fiamManager = showTask.display;
                MessageWindowManager fiamWindowManager = fiamManager.windowManager;
                MessageBinding binding = showTask.binding;
                Activity activity = showTask.activity;
                MessageBinding activeBinding = fiamWindowManager.currentBinding;
                // Only one message is shown at a time: a binding that is already set and whose
                // root view is still on screen blocks the new one.
                if (activeBinding != null && activeBinding.getRootView().isShown()) {
                    MessageLog.debug("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    MessageLog.debug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    LayoutConfig config = binding.getConfig();
                    // Width, height, flags and gravity all come from the binding's config; the
                    // window uses the attached-dialog type and a TRANSLUCENT pixel format.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.windowWidth.intValue(), config.windowHeight.intValue(), WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, config.windowFlags.intValue(), PixelFormat.TRANSLUCENT);

                    Rect insets = MessageWindowManager.getInsets(activity);
                    // y gets the top inset only when all bits of Gravity.TOP are set in the
                    // gravity; otherwise it stays 0.
                    if ((config.windowGravity.intValue() & Gravity.TOP) == Gravity.TOP) { layoutParams.y = insets.top; }
                    // The dim amount only takes effect if the config's flags include
                    // FLAG_DIM_BEHIND.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = config.windowGravity.intValue();
                    // Zero selects no window animation resource, leaving any entrance motion to
                    // the animator step below.
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.addView(binding.getRootView(), layoutParams);
                    // Insets are read again after addView and are only logged.
                    Rect newInsets = MessageWindowManager.getInsets(activity);
                    MessageLog.debugPair("Inset (top, bottom)", newInsets.top, newInsets.bottom);
                    MessageLog.debugPair("Inset (left, right)", newInsets.left, newInsets.right);

                    if (binding instanceof BannerBinding) {
                        DispatchCallback dismissCallback = new DispatchCallback(1, binding);
                        // A width of -1 is MATCH_PARENT: a full-width banner gets the plain swipe
                        // listener on its dialog view, while a narrower one gets the window
                        // variant, which is also given the layout params, window manager and
                        // binding.
                        SwipeDismissListener touchListener = config.windowWidth.intValue() == -1 ? new SwipeDismissListener( binding.getDialogView(), dismissCallback ) : new WindowSwipeDismissListener( binding.getDialogView(), dismissCallback, layoutParams, windowManager, binding );
                        binding.getDialogView().setOnTouchListener(touchListener);
                    }
                    // The first check reads this field, so later show requests are refused while
                    // this view stays shown.
                    fiamWindowManager.currentBinding = binding;
                }
                if (binding.getConfig().animated) {
                    MessageAnimator animator = fiamManager.animator;
                    Application application = fiamManager.application;
                    View messageView = binding.getRootView();
                    animator.getClass();
                    // Animated messages start fully transparent and are shifted up by their own
                    // measured height. For example, a view measured at 120 px ends at y = -120
                    // after a 1 ms animation that has a kind-3 DispatchAnimatorListener attached.
                    messageView.setAlpha(0.0f);
                    messageView.measure(-2, -2);
                    Point point = new Point(0, -messageView.getMeasuredHeight());
                    messageView.animate().translationX(point.x).translationY(point.y).setDuration(1).setListener(new DispatchAnimatorListener(3, messageView, application));
                    return;
                }
                return;
            case 2:
                StatefulDrawable stateDrawable = (StatefulDrawable) payload;
                // refresh(true) runs first, so the redraw requested by invalidateSelf sees its
                // result.
                stateDrawable.refresh(true);
                stateDrawable.invalidateSelf();
                return;
            case 3:
                kd adsQueueOwner = (kd) payload;
                adsQueueOwner.getClass();
                // This case returns only when its thread is interrupted: remove() blocks until a
                // reference is enqueued, and each one goes to e(). It needs a thread of its own.
                while (true) {
                    try {
                        TrackedReference reference = (TrackedReference) adsQueueOwner.C.remove();
                        adsQueueOwner.e(reference);
                    } catch (InterruptedException unused) {
                        // Restoring the interrupt flag before returning keeps the interruption
                        // visible to code that runs on this thread afterwards.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 4:
                EndTransitionAction endAction = (EndTransitionAction) payload;
                // The view's transition is ended in its container before the effect reports
                // completion.
                endAction.container.endViewTransition(endAction.view);
                endAction.effect.complete();
                return;
            case 5:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) payload;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            case 6:
                ((TransactionManager) payload).executePendingActions(true);
                return;
            case 7:
                PopupListView popupList = (PopupListView) payload;
                // pendingAction is cleared first, so the list no longer holds this posted action
                // when drawableStateChanged runs.
                popupList.pendingAction = null;
                popupList.drawableStateChanged();
                return;
            case 8:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) payload;
                // Runs only while E is set and clears E after asking for the keyboard, so the
                // request is made once for each time E is set.
                if (autoComplete.E) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
                    autoComplete.E = false;
                    return;
                }
                return;
            case 9:
                Toolbar toolbar = (Toolbar) payload;
                ActionMenuView actionMenuView = toolbar.z;
                // The overflow menu opens only when the toolbar's menu view and that view's
                // presenter both exist; otherwise nothing happens.
                if (actionMenuView != null) {
                    MenuPresenter menuPresenter = actionMenuView.S;
                    if (menuPresenter != null) {
                        menuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                IOException timeout = new IOException("TIMEOUT");
                PendingCall pendingCall = (PendingCall) payload;
                // fail receives a TIMEOUT IOException; the warning is logged only when fail
                // returns true, so a call whose fail returns false stays silent.
                if (pendingCall.fail(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 11:
                ButtonClickListener listener = (ButtonClickListener) payload;
                MainActivity mainActivity = listener.activity;
                // updateState runs before either path below.
                mainActivity.updateState();
                oa interstitialAd = mainActivity.interstitialAd;
                // When an interstitial ad object exists, it is given the activity and an
                // AdDismissedCallback of kind 2 that wraps this runnable, and no activity is
                // started here; without one, SecondActivity opens at once.
                if (interstitialAd != null) {
                    interstitialAd.c(mainActivity);
                    mainActivity.interstitialAd.b(new AdDismissedCallback(2, this));
                    return;
                }
                Intent intent = new Intent(mainActivity, SecondActivity.class);
                // A failed start is swallowed, and the slide transition below is still applied.
                try {
                    mainActivity.startActivity(intent);
                } catch (Exception ignored) {
                }
                mainActivity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                return;
            case 12:
                UiRefreshTask refreshTask = (UiRefreshTask) payload;
                MainActivity mainActivity2 = refreshTask.activity;
                Drawable background = mainActivity2.scanButton.getBackground();
                Drawable drawable = mainActivity2.getResources().getDrawable(R.drawable.scanbtn_start);
                // Constant states are compared rather than the drawable objects themselves. A
                // button showing scanbtn_start switches to scanbtn_stop with the scanner image,
                // and any other background switches back to scanbtn_start with scanner_de.
                if (background.getConstantState().equals(drawable.getConstantState())) {
                    mainActivity2.scanButton.setBackgroundResource(R.drawable.scanbtn_stop);
                    mainActivity2.scannerImage.setBackgroundResource(R.drawable.scanner);
                    return;
                } else {
                    mainActivity2.scanButton.setBackgroundResource(R.drawable.scanbtn_start);
                    mainActivity2.scannerImage.setBackgroundResource(R.drawable.scanner_de);
                    return;
                }
            case 13:
                ((MainActivity) payload).isBusy = false;
                return;
            case 14:
                SecondActivity secondActivity = ((CaptureClickListener) payload).activity;
                View rootView = secondActivity.getWindow().getDecorView().getRootView();
                // The drawing cache is enabled only for the capture and disabled right after; the
                // copied bitmap goes to the activity's executor in a BitmapSaver with 0 as its
                // third argument.
                rootView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                secondActivity.executor.execute(new BitmapSaver(secondActivity, bitmap, 0));
                return;
            case 15:
                SecondActivity secondActivity2 = ((CaptureClickListener) payload).activity;
                File externalFilesDir = secondActivity2.getExternalFilesDir(null);
                // requireNonNull throws NullPointerException when external files storage is
                // unavailable, which ends this case before any capture.
                Objects.requireNonNull(externalFilesDir);
                externalFilesDir.getAbsolutePath();
                View rootView2 = secondActivity2.getWindow().getDecorView().getRootView();
                rootView2.setDrawingCacheEnabled(true);
                Bitmap bitmap2 = Bitmap.createBitmap(rootView2.getDrawingCache());
                rootView2.setDrawingCacheEnabled(false);
                // This is the same capture as kind 14, but the saver gets 2; kind 16 passes 1.
                secondActivity2.executor.execute(new BitmapSaver(secondActivity2, bitmap2, 2));
                return;
            case 16:
                SecondActivity secondActivity3 = ((CaptureClickListener) payload).activity;
                File externalFilesDir2 = secondActivity3.getExternalFilesDir(null);
                Objects.requireNonNull(externalFilesDir2);
                externalFilesDir2.getAbsolutePath();
                View rootView3 = secondActivity3.getWindow().getDecorView().getRootView();
                rootView3.setDrawingCacheEnabled(true);
                Bitmap bitmap3 = Bitmap.createBitmap(rootView3.getDrawingCache());
                rootView3.setDrawingCacheEnabled(false);
                secondActivity3.executor.execute(new BitmapSaver(secondActivity3, bitmap3, 1));
                return;
            case 17:
                TextInputLayout textInputLayout = (TextInputLayout) payload;
                View endIcon = textInputLayout.B.F;
                // performClick triggers the end icon's click handling, and
                // jumpDrawablesToCurrentState then moves the icon's state drawables straight to
                // their final look.
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            case 18:
                NotificationCancelTask cancelTask = (NotificationCancelTask) payload;
                AvailabilityChecker checker = cancelTask.availability;
                Context context = cancelTask.context;
                checker.getClass();
                // getAndSet(true) lets only the first run through; every later run sees true and
                // returns without touching notifications.
                if (!AvailabilityState.notificationsCanceled.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // A missing NotificationManager or a SecurityException ends the case
                        // quietly, the latter with a debug log.
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException securityException) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", securityException);
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                ((ClientHolder) payload).handle();
                return;
            case 20:
                ApiClient apiClient = ((ClientHolder) ((Holder) payload).target).client;
                // The reason names the client's runtime class, for example "a.b.Client
                // disconnecting because it was signed out."
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 21:
                ((ConnectionManager) payload).callbacks.onFailed(new ConnectionStatus(4));
                return;
            case 22:
                // This kind has no work of its own.
                break;
            case 23:
                StreamBase stream = (StreamBase) payload;
                try {
                    // Tracer.begin runs before the read. While the stream's reader is still open,
                    // pendingRequests grows by 2 (for example 0 becomes 2) and deliver is called.
                    Tracer.begin();
                    TraceImpl traceImpl;
                    try {
                        traceImpl = Tracer.impl;
                        traceImpl.getClass();
                        FrameReader reader = stream.reader;
                        if (!reader.isClosed()) {
                            reader.pendingRequests += 2;
                            reader.deliver();
                        }
                    } catch (Throwable failure) {
                        try {
                            Tracer.impl.getClass();
                        } catch (Throwable suppressed) {
                            failure.addSuppressed(suppressed);
                        }
                        throw failure;
                    }
                    traceImpl.getClass();
                    break;
                } catch (Throwable error) {
                    ((StreamImpl) stream).fail(error);
                    break;
                }
            case 24:
                ((StreamController) payload).stream.flush();
                return;
            case 25:
                ((DelayedTask) ((ih) payload).A).execute();
                return;
            case 26:
                Subchannel subchannel = (Subchannel) ((TaskHolder) payload).owner;
                ManagedTransport transport = subchannel.pendingTransport;
                // Both subchannel fields are cleared before shutdown, so the subchannel no longer
                // points at this transport while it shuts down with UNAVAILABLE.
                subchannel.shutdownHandle = null;
                subchannel.pendingTransport = null;
                transport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 27:
                Channel channel = (Channel) payload;
                // Does nothing unless a helper is set. Otherwise it resets the helper, reprocesses
                // the delayed transport with null, logs the change and moves the state to IDLE.
                if (channel.currentHelper != null) {
                    channel.resetHelper(true);
                    DelayedTransport delayedTransport = channel.delayedTransport;
                    delayedTransport.reprocess(null);
                    channel.channelLogger.log("Entering IDLE state", 2);
                    channel.stateManager.setState(ConnectivityState.IDLE);
                    InUseSet inUseSet = channel.inUseSet;
                    Object[] candidates = {channel.inUseMarker, delayedTransport};
                    inUseSet.getClass();
                    // Checks the two candidates in order and calls exitIdle at most once: if the
                    // in-use set still holds either the marker or the delayed transport, the
                    // channel leaves IDLE straight away. For example, a set holding only the
                    // delayed transport triggers exitIdle on the second pass.
                    for (int i = 0; i < 2; i++) {
                        if (inUseSet.items.contains(candidates[i])) {
                            channel.exitIdle();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 28:
                Channel channel2 = ((ChannelTask) payload).channel;
                // Throws unless it runs in the channel's synchronization context; the timer is
                // rescheduled only when needsReschedule is set.
                channel2.syncContext.throwIfNotInThisSynchronizationContext();
                if (channel2.needsReschedule) {
                    channel2.timer.reschedule();
                    return;
                }
                return;
            default:
                ((ChannelListener) payload).helper.update();
                return;
        }
    }

    /**
     * The kind is always 22, so run() takes the branch that does nothing; the task is kept as the
     * payload.
     */
    public DispatchRunnable(Registration registration, PendingTask task) {
        this.kind = 22;
        this.payload = task;
    }
}
