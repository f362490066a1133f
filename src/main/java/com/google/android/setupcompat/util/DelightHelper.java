/*
 * Decides whether setup screens animate and whether to show animated icons. It weighs partner
 * configuration, the global animator duration scale and, once setup is complete, whether the
 * current activity belongs to a setup wizard flow. isAnimationEnabled builds on
 * isRemoveAnimationsOptionAvailable, and shouldApplyAnimatedIcon builds on isAnimationEnabled.
 */
package com.google.android.setupcompat.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

public final class DelightHelper {
    private static final NetworkFetcher LOG = new NetworkFetcher(DelightHelper.class, null);

    private DelightHelper() {
    }

    public static final boolean isAnimationEnabled(Context context) {
        // Returns false only when the remove-animations option is available and the scale is 0 or
        // below. A null context gives true, and an unset scale is read as 1.0, which also gives
        // true.
        return context == null || !isRemoveAnimationsOptionAvailable(context)
                || Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) > 0.0f;
    }

    public static final boolean isRemoveAnimationsOptionAvailable(Context context) {
        boolean z = false;
        // With no context, or with the partner flag off, the option is unavailable. Before setup
        // completes, the flag alone makes it available.
        if (context != null && PartnerConfigHelper.get(context)
                .getBoolean(context, PartnerConfig.CONFIG_ALLOW_REMOVE_ANIMATIONS, false)) {
            // After setup is complete, the option is only offered inside a setup wizard flow.
            if (EdgeTreatment.isUserSetupComplete(context)) {
                try {
                    if (!EdgeTreatment.isAnySetupWizard(PartnerConfigHelper.lookupActivityFromContext(context)
                            .getIntent())) {
                        return z;
                    }
                } catch (IllegalArgumentException e) {
                    // The lookup threw because the context has no activity behind it. A warning
                    // naming its class and package is logged, and the option counts as
                    // unavailable.
                    Class contextClass = context.getClass();
                    LOG.w("Context is not activity-based: "
                            + contextClass.getName() + ", Package: " + context.getPackageName());
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    public static final boolean shouldApplyAnimatedIcon(Context context) {
        if (!isAnimationEnabled(context)) {
            return false;
        }
        if (context == null) {
            return false;
        }
        // The previous static value is passed in and the result stored back, so every caller
        // shares one bundle.
        PartnerConfigHelper.enableAnimatedIconBundle = PartnerConfigHelper.getPartnerBundle(context, "isAnimatedIconEnabled", PartnerConfigHelper.enableAnimatedIconBundle);
        Bundle bundle = PartnerConfigHelper.enableAnimatedIconBundle;
        // A non-empty partner bundle decides the answer. Otherwise an activity's launch intent
        // extra under the same key decides, and any other context gives false.
        if (bundle != null && !bundle.isEmpty()) {
            return PartnerConfigHelper.enableAnimatedIconBundle.getBoolean("isAnimatedIconEnabled", false);
        }
        if (context instanceof Activity) {
            return ((Activity) context).getIntent().getBooleanExtra("isAnimatedIconEnabled", false);
        }
        return false;
    }
}
