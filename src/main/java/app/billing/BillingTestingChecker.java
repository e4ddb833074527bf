package app.billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.q0_2;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

/**
 * Checks at runtime if billing testing is enabled by metadata in AndroidManifest.
 * Metadata key to toggle: "com.google.android.play.billingclient.enableBillingOverridesTesting"
 */
public final class BillingTestingChecker {
    public volatile Object primaryValue;
    public volatile Object secondaryValue;

    public final Object activity;

    public BillingTestingChecker(Object activity) {
        this.activity = activity;
    }

    /**
     * Returns true only if billing testing is explicitly enabled in AndroidManifest.
     */
    public boolean isBillingTestingEnabled() {
        // The cast sits outside the try, so an activity that is not a MainActivity throws
        // ClassCastException to the caller instead of yielding false.
        Context act = (MainActivity) activity;
        try {
            ApplicationInfo ai = act.getPackageManager().getApplicationInfo(
                    act.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; the resulting
            // NullPointerException is caught below and reported as false.
            Bundle meta = ai.metaData;
            return meta.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            // Fail safe: no testing unless explicitly enabled
            q0_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
