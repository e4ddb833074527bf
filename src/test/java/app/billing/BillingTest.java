/*
 * Runs MainActivity's billing flow against the billing client's executor and the main looper, with
 * W1_2.OWNED as the purchases an owned query finds. start builds the activity and drains both
 * queues, so setup and the product query have finished before a test begins. Any step that queues
 * billing work needs a drain afterwards, and chained steps need one per step. Outcomes are read
 * from the BillingClient log tag, the saved lifetime_no_ads flag and the static adsRemoved field.
 * OWNED is static, so clearOwned empties it after every test.
 */
package app.billing;

import static org.junit.Assert.*;

import activityresult.ActivityResult;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.ads.BillingSetupHandler;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import purchases.PurchaseOwner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Records listener results and receiver codes in arrival order; billingHelpers clears it
     * between groups of checks.
     */
    private final List<Object> seen = new ArrayList<>();

    @After
    public void clearOwned() {
        W1_2.OWNED.clear();
    }

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        drain(activity);
        return activity;
    }

    /** Lets the client's executor finish its queue, then runs what it posted to the main thread. */
    private static void drain(MainActivity activity) throws Exception {
        activity.billingClient.getExecutor().submit(() -> null).get();
        ShadowLooper.idleMainLooper();
    }

    private static boolean logged(String text) {
        // Matches a substring against every message under the BillingClient tag, so extra text and
        // log order don't matter.
        return ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(item -> item.msg.contains(text));
    }

    private static int savedFlag(MainActivity activity) {
        // Gives 0 when the flag has never been saved.
        return activity.getSharedPreferences("my_preference", 0).getInt("lifetime_no_ads", 0);
    }

    private static JSONObject purchase(String token, boolean acknowledged) throws Exception {
        // Builds the two fields the owned-purchase path reads: a token and whether the purchase is
        // already acknowledged.
        return new JSONObject().put("purchaseToken", token).put("acknowledged", acknowledged);
    }

    @Test
    public void setupQueriesTheProductAndTheBuyFlowGrantsNothing() throws Exception {
        MainActivity activity = start();
        assertEquals("lifetime_no_ads", activity.skuDetails.getSku());

        // Menu action 11 starts the buy flow. Here it ends as USER_CANCELED for operation 2, so
        // neither adsRemoved nor the saved flag changes.
        activity.findViewById(MainActivity.MENU_BUTTONS[11]).performClick();
        assertTrue(logged("operation 2: Response Code: USER_CANCELED"));
        assertFalse(MainActivity.adsRemoved);
        assertEquals(0, savedFlag(activity));
    }

    @Test
    public void ownedPurchaseIsSavedAndAcknowledgedOnce() throws Exception {
        MainActivity activity = start();
        activity.acknowledgeListener = seen::add;
        W1_2.OWNED.add(purchase("new", false));
        W1_2.OWNED.add(purchase("old", true));

        // The query and the acknowledgement it queues run as separate steps, hence two drains.
        // Only "new" is unacknowledged, so the listener gets exactly one result with code 0, and
        // that first entry is marked acknowledged.
        new BillingSetupHandler(activity).queryLifetimeProduct(BillingErrors.OK);
        drain(activity);
        drain(activity);
        assertTrue(MainActivity.adsRemoved);
        assertEquals(1, savedFlag(activity));
        assertEquals(1, seen.size());
        assertEquals(0, ((BillingResult) seen.get(0)).responseCode);
        assertTrue(W1_2.OWNED.get(0).getBoolean("acknowledged"));
    }

    @Test
    public void ownedQueryThatCannotRunReportsAndGrantsNothing() throws Exception {
        MainActivity activity = start();
        W1_2.OWNED.add(purchase("new", false));
        BillingServiceConnection connected = activity.billingClient;

        // A new client that never connected makes operation 9 fail with code 2.
        activity.billingClient = new BillingServiceConnection(activity, new TaggedDelegate(0, activity));
        new BillingSetupHandler(activity).queryLifetimeProduct(BillingErrors.OK);
        assertTrue(logged("Error 2 in billing operation 9"));

        // With the connected client's executor shut down, queuing operation 9 fails instead, which
        // is reported as code 25 once the looper runs.
        connected.getExecutor().shutdown();
        activity.billingClient = connected;
        new BillingSetupHandler(activity).queryLifetimeProduct(BillingErrors.OK);
        ShadowLooper.idleMainLooper();
        assertTrue(logged("Error 25 in billing operation 9"));
        assertFalse(MainActivity.adsRemoved);
    }

    @Test
    public void billingHelpers() throws Exception {
        assertFalse(new BillingTestingChecker(start()).isBillingTestingEnabled());
        // An unknown code such as 42 is named RESPONSE_CODE_UNSPECIFIED, and the debug message is
        // kept.
        assertEquals("Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: x", BillingErrors.of(42, "x").toString());
        assertEquals("", BillingResult.newBuilder().debugMessage);

        ProxyBillingActivityV2 proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class).get();
        // A result code of -1 with RESPONSE_CODE 7 in the intent sends 7 to this receiver and
        // finishes the proxy.
        proxy.V = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                seen.add(code);
            }
        };
        new TaggedDelegate(0, proxy).onActivityResult(new ActivityResult(-1, new Intent().putExtra("RESPONSE_CODE", 7)));
        assertEquals(List.of(7), seen);
        assertTrue(proxy.isFinishing());
        seen.clear();

        BillingServiceConnection client = new BillingServiceConnection(RuntimeEnvironment.getApplication(), null);
        // Each entry joins the result code with connectionState at that moment: "0 2" after
        // connecting and "-1 0" after the service disconnects.
        client.startConnection(result -> seen.add(result.responseCode + " " + client.connectionState));
        ShadowLooper.idleMainLooper();
        client.onServiceDisconnected();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("0 2", "-1 0"), seen);

        // Tag 0 accepts even when its delegate has a null target. Tag 2 hands the result to the
        // handler, the third entry in seen. Tag 1 with a null handler throws NullPointerException.
        new ForwardingConsumer(0, new TaggedDelegate(0, null)).accept(BillingErrors.OK);
        new ForwardingConsumer(2, (ResultHandler) seen::add).accept(BillingErrors.OK);
        assertEquals(BillingErrors.OK, seen.get(2));
        assertThrows(NullPointerException.class, () -> new ForwardingConsumer(1, null).accept(BillingErrors.OK));

        // An item with purchaseState 4 does not match, forceEnabled makes the check true anyway,
        // and adding an item with purchaseState 0 makes it true without the override.
        PurchaseState state = new PurchaseState();
        state.owner = new PurchaseOwner();
        state.items = new x_2();
        state.items.add(new Purchase("{\"purchaseState\":4}"));
        assertFalse(state.hasMatchingPurchase());
        state.forceEnabled = true;
        assertTrue(state.hasMatchingPurchase());
        state.forceEnabled = false;
        state.items.add(new Purchase("{\"purchaseState\":0}"));
        assertTrue(state.hasMatchingPurchase());
    }
}
