/*
 * Runs the app's billing service calls. startConnection sets up the service and marks the client
 * connected. Each later query or acknowledge goes through call, which checks isReady, submits the
 * work to a single-thread executor and arms a timeout on the main handler. The work converts its
 * reply bundle with BillingErrors.from and posts the result through mainHandler, so listeners hear
 * on the main thread, except when a call is refused before submission. launchBillingFlow instead
 * blocks its caller for up to five seconds on its future.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.query.ProductQuery;

import billingparams.AcknowledgeParams;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.Y1_2;
import com.google.android.gms.internal.play_billing.q0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import shared.ConnectionCallback;

/**
 * The billing client. Service calls run on its executor; their results come back on the main thread.
 * Connection states: 0 disconnected, 2 connected.
 */
public final class BillingServiceConnection {
    /**
     * Writes to service happen inside this lock.
     */
    public final Object lock = new Object();
    public Y1_2 service;
    public final Context context;
    /**
     * Hears about refused billing flows, with a null purchase list.
     */
    public final TaggedDelegate purchasesListener;
    /**
     * Kept so onServiceDisconnected can hand the same callback to DispatchRunnable 0.
     */
    public ConnectionCallback connectionCallback;
    public int connectionState;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread runs every service call in submission order; because a timeout counts from
     * submission, time spent queued behind a slow call counts against the next one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingServiceConnection(Context context, TaggedDelegate purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** Connects to the billing service and reports the setup result to the listener on the main thread. */
    public void startConnection(ResultHandler listener) {
        ConnectionCallback callback = new ConnectionCallback(this, new ForwardingConsumer(2, listener));
        connectionCallback = callback;
        synchronized (lock) {
            service = new W1_2();
        }
        // The state is set before the post below, so isReady already holds when the listener runs.
        updateConnectionState(2);
        // Posting means the setup result arrives after startConnection returns, never inside it.
        mainHandler.post(() -> callback.deliver(BillingErrors.OK));
    }

    /** The service went away: DispatchRunnable 0 clears the state, then tells the listener. */
    public void onServiceDisconnected() {
        synchronized (lock) {
            service = null;
        }
        mainHandler.post(new DispatchRunnable(0, connectionCallback));
    }

    public boolean isReady() {
        return connectionState == 2 && service != null;
    }

    public void updateConnectionState(int state) {
        connectionState = state;
    }

    /** Asks the in-app product details for the query's ids; the listener gets them on the main thread. */
    public void queryProducts(ProductQuery query, TaggedDelegate listener) {
        call(8, () -> {
            Bundle skus = new Bundle();
            skus.putStringArrayList("ITEM_ID_LIST", query.skuList);
            Bundle bundle = ((W1_2) service).getSkuDetails(3, context.getPackageName(), "inapp", skus);
            ArrayList<SkuDetails> details = new ArrayList<>();
            // Each JSON string in DETAILS_LIST becomes one SkuDetails, in the order the service
            // sent them.
            for (String json : bundle.getStringArrayList("DETAILS_LIST")) {
                details.add(new SkuDetails(json));
            }
            // The result code and the details come from the same reply, so a failing code can
            // still arrive together with a list.
            mainHandler.post(() -> listener.onSkuDetailsResponse(BillingErrors.from(bundle), details));
            return null;
        }, result -> listener.onSkuDetailsResponse(result, null));
    }

    /**
     * Sends the buy request for the first product and returns the service's answer. A refused request is
     * reported and reaches the purchases listener with no purchases; the stand-in service answers no other way.
     */
    public BillingResult launchBillingFlow(Activity activity, PurchaseState params) {
        BillingResult result = BillingErrors.SERVICE_DISCONNECTED;
        if (isReady()) {
            // Only the first entry is bought, so params.entries must hold at least one SkuDetails.
            SkuDetails details = (SkuDetails) params.entries.get(0);
            Future<?> future = submitWithTimeout(new ServiceCallTask(this, 6, details.getSku(), details.getType(), params, new Bundle()),
                    5000L, null, mainHandler, executor);
            try {
                // Blocks the calling thread for up to 5000 ms; a wait that times out or fails
                // becomes SERVICE_TIMEOUT, and the check armed by submitWithTimeout cancels the
                // task at the same mark.
                result = BillingErrors.from((Bundle) future.get(5000L, TimeUnit.MILLISECONDS));
            } catch (Exception e) {
                result = BillingErrors.SERVICE_TIMEOUT;
            }
        }
        // Every non-zero code counts, for example -3 after a timeout or -1 when not ready, and is
        // both logged and passed to the purchases listener.
        if (result.responseCode != 0) {
            reportError(4, 2, result);
            purchasesListener.onPurchasesUpdated(result, null);
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgeParams params, ResultHandler listener) {
        call(3, () -> {
            BillingResult result = BillingErrors.from(((W1_2) service).acknowledgePurchase(9, context.getPackageName(), params.purchaseToken));
            mainHandler.post(() -> listener.handleResult(result));
            return null;
        }, listener::handleResult);
    }

    /** Runs a service call; when it cannot run or times out, onFailure gets the reason. */
    private void call(int operation, Callable<Object> task, Consumer<BillingResult> onFailure) {
        // In the not-ready and refused cases onFailure runs on the caller's thread at once; only
        // the timeout case reaches it through the main handler.
        if (!isReady()) {
            reportError(2, operation, BillingErrors.SERVICE_DISCONNECTED);
            onFailure.accept(BillingErrors.SERVICE_DISCONNECTED);
        } else if (submitWithTimeout(task, 30000L, () -> onFailure.accept(BillingErrors.SERVICE_TIMEOUT), mainHandler, executor) == null) {
            reportError(25, operation, getErrorMessage());
            onFailure.accept(getErrorMessage());
        }
    }

    /**
     * Submits the task; if it has not finished after timeout ms it is cancelled and onTimeout runs on the
     * handler. Null when the executor refuses the task.
     */
    public static Future<?> submitWithTimeout(Callable<?> task, long timeout, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RuntimeException e) {
            q0_2.g("BillingClient", "The billing task could not be submitted.", e);
            return null;
        }
        // The check is posted whether or not the task finishes first and does nothing if it has;
        // with 30000 ms, a task still running 30 s after submission is cancelled with interruption
        // and onTimeout runs on the handler's thread.
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                q0_2.f("BillingClient", "The billing task timed out.");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeout);
        return future;
    }

    public void reportError(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Error " + reason + " in billing operation " + operation + ": " + result);
    }

    public void logResult(int reason, int operation, BillingResult result) {
        Log.i("BillingClient", "Result " + reason + " of billing operation " + operation + ": " + result);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Why a call that could not be submitted failed: the connection is gone, or the cause is unknown. */
    public BillingResult getErrorMessage() {
        return connectionState == 2 ? BillingErrors.UNKNOWN_ERROR : BillingErrors.SERVICE_DISCONNECTED;
    }
}
