/*
 * Routes many unrelated callbacks through one final class whose behaviour comes from the object in
 * `target` and, in a few places, from the integer `kind`. Every method casts `target` to the type
 * it needs, so a delegate only works for the callbacks that match the object it was built with;
 * any other call fails with ClassCastException. The callbacks cover purchase and SKU handling,
 * request-header writing, menu forwarding, in-app message dismissal, activity and permission
 * results, connection state changes made under the client's lock, ad signal initialisation with
 * retry, loader factories, and byte reads from an InputStream. The two final fields are the only
 * state, and they are set once in a constructor.
 */
package app.billing;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.widget.EditText;

import android.support.v4.media.session.b_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.k;
import com.google.common.io.BaseEncoding;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.play_billing.q0_2;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

import activityresult.ActivityResult;
import activityresult.ActivityResultHandler;

import adconfig.AdConfig;
import adlog.AdLog;
import adruntime.AdRuntime;

import analytics.AnalyticsEvents;
import analyticsconnector.AnalyticsConnector;

import api.Api;
import api.ApiClient;
import apicall.ApiCall;

import apiclient.ClientImpl;
import apiclient.CompositeClient;
import apiclient.ConnectingState;
import apiclient.ConnectionCallbacks;
import apiclient.ConnectionListener;

import app.ads.BillingSetupHandler;

import applog.AppLog;

import billingparams.AcknowledgeParams;

import cancel.CancelListener;

import components.WorkComponents;
import components.WorkHandle;

import connection.ConnectResult;

import contextual.ContextLoader;

import eventlistener.EventHolder;

import fiamdisplay.DisplayRequest;
import fiamdisplay.InAppDisplay;

import fiaminternal.DisplayLog;
import fiaminternal.ModuleListener;

import fragment.CancelHandler;
import fragment.Fragment;
import fragment.PendingRequest;
import fragment.PermissionHost;

import imageheader.EndOfData;
import imageheader.HeaderReader;

import inappimpl.DisplayCallbacksImpl;

import inappmessaging.DismissReason;
import inappmessaging.DisplayCallbacks;

import io.grpc.Metadata;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Provider;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.DataLoader;
import loader.LoadRequest;
import loader.ModelCache;
import loader.ModelLoaderFactory;
import loader.UriFetcherFactory;
import loader.UriLoader;

import menu.ActionMenuItem;
import menu.MenuNode;
import menu.MenuPresenterCallback;

import org.json.JSONObject;

import rpcutil.Slot;

import signals.SignalGenerator;

import tasks.TaskSource;

import timing.ClockSource;

import trace.PerfTrace;

import transport.ClientStream;
import transport.StreamState;

import widget.ActionPresenter;
import widget.ComponentSet;
import widget.MessageListener;
import widget.StateFactory;

import widgethelper.EditTextHelper;
import widgethelper.SlotBinding;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour
 * where one method serves several uses.
 */
public final class TaggedDelegate implements ActivityResultHandler, ModuleListener, StateFactory, Provider, hx, CancelListener, MenuPresenterCallback, MessageListener, FlowableOnSubscribe, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, HeaderReader, g_2, ConnectionListener, ConnectionCallbacks {
    /**
     * The wrapped object that each method casts to its expected type; it is assigned once by a
     * constructor and never replaced.
     */
    public final Object target;
    /**
     * Chooses the branch in build (17 gives an asset loader), in onActivityResult (0 gives the
     * billing proxy path) and in the one-argument constructor (28 gives an AtomicLong); the
     * Context and EditText constructors fix it at 13 and 5.
     */
    public final int kind;

    /**
     * Stores both values as given, with no check that target matches the kind.
     */
    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SlotBinding createBinding() {
        return new SlotBinding((Slot) this.target);
    }

    /**
     * The whole batch is ignored unless responseCode is 0 and the list is non-null.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.responseCode != 0 || list == null) {
            return;
        }
        for (Purchase purchase : list) {
            MainActivity mainActivity = (MainActivity) this.target;
            JSONObject json = purchase.c;
            // A missing purchaseState counts as 1, and every state except 4 removes ads; for
            // example, state 1 sets the flag and state 4 skips the purchase entirely.
            if (json.optInt("purchaseState", 1) != 4) {
                MainActivity.adsRemoved = true;
                // Persists the entitlement in "my_preference" with mode 0 so it outlives the
                // process; apply writes asynchronously.
                SharedPreferences.Editor edit = mainActivity.getSharedPreferences("my_preference", 0).edit();
                edit.putInt("lifetime_no_ads", 1);
                edit.apply();
                // A missing "acknowledged" key counts as true, so only purchases explicitly marked
                // unacknowledged are acknowledged.
                if (!json.optBoolean("acknowledged", true)) {
                    // Prefers the "token" key and falls back to "purchaseToken".
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = token;
                    // The outcome of the acknowledgement is delivered to the activity's
                    // acknowledgeListener.
                    mainActivity.billingClient.acknowledgePurchase(params, mainActivity.acknowledgeListener);
                }
            }
        }
    }

    /**
     * Stores the SkuDetails whose SKU is "lifetime_no_ads" on the activity; if several match, the
     * last one wins, and a failed response leaves any earlier value untouched.
     */
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.responseCode == 0 && list != null) {
            for (SkuDetails details : list) {
                if ("lifetime_no_ads".equals(details.getSku())) {
                    ((BillingSetupHandler) this.target).activity.skuDetails = details;
                }
            }
        }
    }

    /**
     * Builds the request path as "/" plus config.path; when a payload is present, it sets hasBody
     * and appends "?" and the base64 payload, so bytes {0x01, 0x02} become "/path?AQI=".
     */
    public void writeHeaders(Metadata metadata, byte[] payload) {
        PerfTrace.start();
        try {
            String path = "/" + ((ClientStream) this.target).config.path;
            if (payload != null) {
                ((ClientStream) this.target).hasBody = true;
                // the payload travels base64-encoded in the query string
                path = path + "?" + BaseEncoding.base64().encode(payload);
            }
            // Sends headers while holding the connection lock, so header writes from concurrent
            // streams on that connection are serialised.
            synchronized (((ClientStream) this.target).connection.lock) {
                StreamState.sendHeaders(((ClientStream) this.target).connection, metadata, path);
            }
        } catch (Throwable error) {
            try {
                PerfTrace.SINK.getClass();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        PerfTrace.SINK.getClass();
    }

    @Override
    public void onStateConnected(Bundle bundle) {
    }

    @Override
    public Object get() {
        ComponentSet components = (ComponentSet) this.target;
        return new WorkComponents((TaskSource) components.first, (TaskSource) components.second, (TaskSource) components.third, (TaskSource) components.fourth, (WorkHandle) components.fifth, (WorkHandle) components.sixth, (ClockSource) components.seventh);
    }

    @Override
    public void onCloseMenu(MenuNode menuNode, boolean allMenusAreClosing) {
        if (menuNode instanceof ActionMenuItem) {
            ((ActionMenuItem) menuNode).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuNode, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuNode menuNode) {
        ActionPresenter presenter = (ActionPresenter) this.target;
        // Returns false for the presenter's own menu, so only real submenus are forwarded to the
        // callback.
        if (menuNode == presenter.menu) {
            return false;
        }
        ((ActionMenuItem) menuNode).item.getClass();
        MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuNode);
        }
        return false;
    }

    @Override
    public void d() {
    }

    @Override
    public DataLoader build(LoadRequest loadRequest) {
        switch (this.kind) {
            case 17:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void onFinish() {
        DisplayRequest request = (DisplayRequest) this.target;
        InAppDisplay inAppDisplay = request.display;
        // AUTO dismissal is reported only while a message is showing and callbacks exist.
        if (inAppDisplay.currentMessage != null) {
            DisplayCallbacks callbacks = inAppDisplay.callbacks;
            if (callbacks != null) {
                ((DisplayCallbacksImpl) callbacks).messageDismissed(DismissReason.AUTO);
            }
        }
        Activity activity = request.activity;
        DisplayLog.info("Dismissing fiam");
        // Detaching and clearing both fields always happen, so a later finish reports no second
        // dismissal.
        inAppDisplay.detach(activity);
        inAppDisplay.currentMessage = null;
        inAppDisplay.callbacks = null;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                proxyBillingActivityV2.getClass();
                Intent intent = activityResult.data;
                // Takes the billing response code from the result intent; the intent may be null.
                int responseCode = q0_2.c(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver receiver = proxyBillingActivityV2.V;
                // The response code and the intent's extras go to receiver V when it is set,
                // before the activity closes.
                if (receiver != null) {
                    receiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = activityResult.resultCode;
                // Logs when the dialog was not RESULT_OK or billing reported a non-zero code; the
                // activity finishes in every case.
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    q0_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
                }
                proxyBillingActivityV2.finish();
                return;
            default:
                Map map = (Map) obj;
                PermissionHost permissionHost = (PermissionHost) this.target;
                // Pairs the i-th key with the i-th value, so {CAMERA: true, MIC: false} yields
                // grantResults [0, -1], because PERMISSION_GRANTED is 0 and PERMISSION_DENIED is
                // -1.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList grants = new ArrayList(map.values());
                int[] grantResults = new int[grants.size()];
                for (int index = 0; index < grants.size(); index++) {
                    grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                // Takes the oldest pending request, so results are matched to requests in the
                // order they were issued.
                PendingRequest pendingRequest = (PendingRequest) permissionHost.pendingRequests.pollFirst();
                if (pendingRequest == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                String who = pendingRequest.who;
                // The fragment is found by its who key; if it is no longer active, the result is
                // dropped with a warning.
                Fragment fragment = permissionHost.fragmentStore.findActiveFragment(who);
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(pendingRequest.requestCode, permissions, grantResults);
                    return;
                }
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                return;
        }
    }

    @Override
    public void onStateSuspended(int cause) {
    }

    @Override
    public ApiCall execute(ApiCall call) {
        // Every call throws, because nothing can run before a connection exists.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Combines two bytes big-endian; bytes 0x12 then 0x34 give 0x1234 (4660). readShort never
        // returns a negative value, so no sign bits leak into the result.
        return readShort() << 8 | readShort();
    }

    @Override
    public void startConnecting() {
        // Swaps in a new ConnectingState, begins it, and wakes every waiter on the condition, all
        // under the client's lock, so woken threads see the new state.
        ClientImpl client = (ClientImpl) this.target;
        client.lock.lock();
        try {
            client.state = new ConnectingState(client, client.clientSettings, client.apiFlags, client.availability, client.clientBuilder, client.lock, client.context);
            client.state.begin();
            client.condition.signalAll();
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public Object k() {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // Rewinds the same buffer to position 0 without changing its limit, so the reader starts
        // from the first byte.
        buffer.position(0);
        return buffer;
    }

    @Override
    public void onConnectionFailed(ConnectResult result) {
        CompositeClient client = (CompositeClient) this.target;
        client.lock.lock();
        try {
            // Records the failure as the local result and lets maybeComplete decide whether the
            // combined connection is finished.
            client.localResult = result;
            CompositeClient.maybeComplete(client);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public void onStateFailed(ConnectResult result, Api requestedApi, boolean optional) {
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        AppLog.debug("Subscribing to analytics events.");
        AnalyticsEvents analyticsEvents = (AnalyticsEvents) this.target;
        AnalyticsConnector analyticsConnector = analyticsEvents.connector;
        // Each subscription registers a fresh holder bound to the emitter and overwrites the
        // stored registration handle.
        EventHolder eventHolder = new EventHolder(10, false);
        eventHolder.emitter = emitter;
        analyticsEvents.handle = analyticsConnector.registerListener(eventHolder);
    }

    @Override
    public boolean disconnect() {
        // Always reports success.
        return true;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        CompositeClient client = (CompositeClient) this.target;
        client.lock.lock();
        try {
            // Only when not already suspended and the remote side connected successfully does the
            // client mark itself suspended and tell its callbacks directly; every other case
            // clears the flag and goes through notifySuspended.
            if (!client.suspended) {
                ConnectResult remoteResult = client.remoteResult;
                if (remoteResult != null && remoteResult.isSuccess()) {
                    client.suspended = true;
                    client.callbacks.onConnectionSuspended(cause);
                    // Returning here still releases the lock through the finally block.
                    return;
                }
            }
            client.suspended = false;
            CompositeClient.notifySuspended(client, cause);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public void onCancel() {
        ((CancelHandler) this.target).cancel();
    }

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kind 28 gets an AtomicLong starting at 0, and every other kind gets ModelCache(0, 500L).
        switch (kind) {
            case 28:
                this.target = new AtomicLong();
                return;
            default:
                this.target = new ModelCache(0, 500L);
                return;
        }
    }

    @Override
    public void p(Object obj) {
        AdLog.info("Initialized webview successfully for SDKCore.");
        // The event is recorded and initialized is set only while flag K9 is on; otherwise the
        // success is only logged.
        if (((Boolean) AdConfig.INSTANCE.flags.get(T7.K9)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) this.target;
            b_2.w(generator.appContext, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get())));
            generator.initialized.set(true);
        }
    }

    @Override
    public void q(Throwable th) {
        // The event records th.getMessage() as the reason, and that message may be null.
        AdRuntime.INSTANCE.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.target;
        AtomicInteger retryCount = generator.retryCount;
        b_2.w(generator.appContext, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(retryCount.get())));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        AdConfig config = AdConfig.INSTANCE;
        // Retries only while flag K9 is on and no earlier attempt succeeded; getAndIncrement
        // counts every failure, so with a limit of 2, attempts 0 and 1 retry and the third failure
        // stops.
        if ((Boolean) config.flags.get(T7.K9) && !generator.initialized.get()) {
            int attempt = retryCount.getAndIncrement();
            if (attempt < ((Integer) config.flags.get(T7.L9)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    @Override
    public e_2 createFetcher(AssetManager assetManager, String path) {
        // Creates a new fetcher for the asset path on every call.
        return new k(assetManager, path, 1);
    }

    @Override
    public short readShort() throws IOException {
        // Returns one byte in 0..255; end of stream throws EndOfData instead of returning -1.
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfData();
        }
        return (short) read;
    }

    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            // InputStream.skip may skip fewer bytes than asked, or none; a read of one byte then
            // tells a stall from end of stream, so a count of 10 on a stream with 4 bytes left
            // returns 4.
            long skipped = inputStream.skip(remaining);
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return count - remaining;
    }

    @Override
    public void begin() {
        ClientImpl client = (ClientImpl) this.target;
        // Disconnects every API client and then empties the owner's scopes; this method takes no
        // lock itself.
        for (ApiClient apiClient : (Collection<ApiClient>) client.clients.values()) {
            apiClient.disconnect();
        }
        client.owner.scopes = Collections.EMPTY_SET;
    }

    @Override
    public e_2 createFetcher(Uri uri) {
        // Creates a new fetcher over the target ContentResolver for each uri.
        return new a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int offset = 0;
        int read = 0;
        // Keeps reading until length bytes have arrived or the stream ends, since one read may
        // return fewer bytes.
        while (offset < length && (read = ((InputStream) this.target).read(buffer, offset, length - offset)) != -1) {
            offset += read;
        }
        // A short read returns the count (length 8 with 3 bytes left gives 3); only a stream
        // already at its end throws, and a length of 0 returns 0.
        if (offset != 0 || read != -1) {
            return offset;
        }
        throw new EndOfData();
    }

    public TaggedDelegate(Context context) {
        // Fixes kind at 13 and wraps the context in a ContextLoader.
        this.kind = 13;
        this.target = new ContextLoader(context, 0);
    }

    @Override
    public void onConnected(Bundle bundle) {
        CompositeClient client = (CompositeClient) this.target;
        client.lock.lock();
        try {
            Bundle extras = client.extras;
            // The first non-null bundle is kept by reference, and later ones are merged in with
            // putAll, overwriting duplicate keys.
            if (extras == null) {
                client.extras = bundle;
            } else if (bundle != null) {
                extras.putAll(bundle);
            }
            // Marks the local side as successful and lets maybeComplete decide whether both sides
            // are done.
            client.localResult = ConnectResult.SUCCESS;
            CompositeClient.maybeComplete(client);
        } finally {
            client.lock.unlock();
        }
    }

    public TaggedDelegate(EditText editText) {
        // Fixes kind at 5 and wraps the view in an EditTextHelper.
        this.kind = 5;
        this.target = new EditTextHelper(editText);
    }
}
