/*
 * Only a stored lifetime_no_ads of 1 counts; a missing key reads as 0, not premium.
 */
package app.common;

import android.content.Context;

public final class PremiumCheck {
    /** True once the lifetime "no ads" purchase is saved. */
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences("my_preference", 0).getInt("lifetime_no_ads", 0) == 1;
    }
}
