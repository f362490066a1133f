/*
 * Reports whether the forced two-pane layout applies. It does only on API level 34
 * (UPSIDE_DOWN_CAKE) or later, and only when partner configuration enables it.
 */
package com.google.android.setupcompat.util;

import android.content.Context;
import android.os.Build;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

public final class ForceTwoPaneHelper {
    public static boolean isForceTwoPaneEnable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PartnerConfigHelper.isForceTwoPaneEnabled(context)) {
                return true;
            }
        }
        return false;
    }

    static {
        new NetworkFetcher("ForceTwoPaneHelper");
    }
}
