/*
 * Performs one call on the bound billing service with the API version, the app's package name,
 * sku, type and extras bundle, and returns the bundle it replies with. Exceptions are caught and
 * turned into error bundles instead. A missing service or a dead binder gives SERVICE_UNAVAILABLE,
 * and any other Exception gives UNKNOWN_ERROR. The two exception bundles also carry the exception
 * details under ADDITIONAL_LOG_DETAILS.
 */
package app.billing;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.Y1_2;
import com.google.android.gms.internal.play_billing.q0_2;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final BillingServiceConnection connection;
    public final int apiVersion;
    public final Bundle extras;
    public final String sku;
    public final String type;

    public ServiceCallTask(BillingServiceConnection connection, int apiVersion, String sku, String type, PurchaseState purchaseState, Bundle extras) {
        this.connection = connection;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        try {
            Y1_2 service;
            // The service reference is read under the connection's lock, and the remote call is
            // made after the lock is released.
            synchronized (connection.lock) {
                service = connection.service;
            }
            if (service == null) {
                // No call is attempted without a service; the error bundle is returned directly.
                return q0_2.h(BillingErrors.SERVICE_UNAVAILABLE, 119);
            }
            String packageName = connection.context.getPackageName();
            return ((W1_2) service).c4(apiVersion, packageName, sku, type, extras);
        } catch (DeadObjectException e) {
            String details = ExceptionDetails.describe(e);
            BaseBundle errorBundle = q0_2.h(BillingErrors.SERVICE_UNAVAILABLE, 5);
            errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            return errorBundle;
        } catch (Exception e2) {
            String details2 = ExceptionDetails.describe(e2);
            BaseBundle errorBundle2 = q0_2.h(BillingErrors.UNKNOWN_ERROR, 5);
            errorBundle2.putString("ADDITIONAL_LOG_DETAILS", details2);
            return errorBundle2;
        }
    }
}
