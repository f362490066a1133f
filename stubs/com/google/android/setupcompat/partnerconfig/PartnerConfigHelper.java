// Stand-in for setupcompat's PartnerConfigHelper: asks the setup wizard's partner provider for
// its customization bundles. On a device without a partner overlay the provider is absent, so
// every lookup falls back to the caller's default and every feature switch reads false.
package com.google.android.setupcompat.partnerconfig;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class PartnerConfigHelper {
    public static final String TAG = "PartnerConfigHelper";
    public static final String SUW_AUTHORITY = "com.google.android.setupwizard.partner";
    public static final String SUW_GET_PARTNER_CONFIG_METHOD = "getOverlayConfig";

    private static PartnerConfigHelper instance;

    public static Bundle suwDefaultThemeBundle;
    public static Bundle enableAnimatedIconBundle;
    private static Bundle applyGlifExpressiveBundle;
    private static Bundle applyDayNightBundle;
    private static Bundle applyDynamicColorBundle;
    private static Bundle applyFullDynamicColorBundle;
    private static Bundle applyMaterialYouBundle;
    private static Bundle applyExtendedPartnerConfigBundle;
    private static Bundle keyboardFocusEnhancementBundle;
    private static Bundle fontWeightBundle;
    private static Bundle forceTwoPaneBundle;
    private static Bundle modalDialogBundle;
    private static Bundle desktopLayoutBundle;
    private static Bundle transitionsInModalBundle;
    private static Bundle themeControlledTransitionBundle;

    final Bundle resultBundle;

    private PartnerConfigHelper(Context context) {
        Bundle bundle = getPartnerBundle(context, SUW_GET_PARTNER_CONFIG_METHOD, null);
        resultBundle = bundle != null ? bundle : new Bundle();
    }

    public static synchronized PartnerConfigHelper get(Context context) {
        if (instance == null) {
            instance = new PartnerConfigHelper(context);
        }
        return instance;
    }

    public static Uri getContentUri() {
        return new Uri.Builder().scheme("content").authority(SUW_AUTHORITY).build();
    }

    /**
     * Calls the partner provider's method once and keeps the answer; without the provider the
     * answer is an empty bundle, so later calls do not ask again.
     */
    public static Bundle getPartnerBundle(Context context, String method, Bundle cached) {
        if (cached != null) {
            return cached;
        }
        try {
            Bundle result = context.getContentResolver().call(getContentUri(), method, null, null);
            return result != null ? result : Bundle.EMPTY;
        } catch (RuntimeException e) {
            Log.w(TAG, "SetupWizard partner provider unavailable for " + method);
            return Bundle.EMPTY;
        }
    }

    public boolean isAvailable() {
        return !resultBundle.isEmpty();
    }

    public boolean isPartnerConfigAvailable(PartnerConfig config) {
        return isAvailable() && resultBundle.containsKey(config.getResourceName());
    }

    private Object value(PartnerConfig config) {
        return isPartnerConfigAvailable(config) ? resultBundle.get(config.getResourceName()) : null;
    }

    /**
     * Here the colour is the bare Integer stored under the key, or 0, and any key is accepted;
     * setupcompat's helper resolves a color resource of the partner package and throws
     * IllegalArgumentException for a key that is not typed as a color.
     */
    public int getColor(Context context, PartnerConfig config) {
        Object v = value(config);
        return v instanceof Integer ? (Integer) v : 0;
    }

    public float getDimension(Context context, PartnerConfig config) {
        return getDimension(context, config, 0f);
    }

    /**
     * A stored number is returned as it is, with no unit conversion; setupcompat's helper reads a
     * dimension resource of the partner package, so its result is already in pixels for the
     * device's display.
     */
    public float getDimension(Context context, PartnerConfig config, float defaultValue) {
        Object v = value(config);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        return defaultValue;
    }

    public int getInteger(Context context, PartnerConfig config, int defaultValue) {
        Object v = value(config);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public boolean getBoolean(Context context, PartnerConfig config, boolean defaultValue) {
        Object v = value(config);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String getString(Context context, PartnerConfig config) {
        Object v = value(config);
        return v instanceof String ? (String) v : null;
    }

    public static Activity lookupActivityFromContext(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return current instanceof Activity ? (Activity) current : null;
    }

    /**
     * This stub catches any RuntimeException from the provider call and reads false; setupcompat's
     * helper catches only IllegalArgumentException and SecurityException there, so other failures
     * reach its caller.
     */
    private static boolean flag(Context context, String method, String key, Bundle[] holder) {
        if (context == null) {
            return false;
        }
        holder[0] = getPartnerBundle(context, method, holder[0]);
        return holder[0].getBoolean(key, false);
    }

    public static boolean isGlifExpressiveEnabled(Context context) {
        Bundle[] h = {applyGlifExpressiveBundle};
        boolean r = flag(context, "isGlifExpressiveEnabled", "isGlifExpressiveEnabled", h);
        applyGlifExpressiveBundle = h[0];
        return r;
    }

    public static boolean isSetupWizardDayNightEnabled(Context context) {
        Bundle[] h = {applyDayNightBundle};
        boolean r = flag(context, "isSuwDayNightEnabled", "isSuwDayNightEnabled", h);
        applyDayNightBundle = h[0];
        return r;
    }

    public static boolean isSetupWizardDynamicColorEnabled(Context context) {
        Bundle[] h = {applyDynamicColorBundle};
        boolean r = flag(context, "isDynamicColorEnabled", "isDynamicColorEnabled", h);
        applyDynamicColorBundle = h[0];
        return r;
    }

    public static boolean isSetupWizardFullDynamicColorEnabled(Context context) {
        Bundle[] h = {applyFullDynamicColorBundle};
        boolean r = flag(context, "isFullDynamicColorEnabled", "isFullDynamicColorEnabled", h);
        applyFullDynamicColorBundle = h[0];
        return r;
    }

    public static boolean shouldApplyMaterialYouStyle(Context context) {
        Bundle[] h = {applyMaterialYouBundle};
        boolean r = flag(context, "IsMaterialYouStyleEnabled", "IsMaterialYouStyleEnabled", h);
        applyMaterialYouBundle = h[0];
        return r;
    }

    public static boolean shouldApplyExtendedPartnerConfig(Context context) {
        Bundle[] h = {applyExtendedPartnerConfigBundle};
        boolean r = flag(context, "isExtendedPartnerConfigEnabled", "isExtendedPartnerConfigEnabled", h);
        applyExtendedPartnerConfigBundle = h[0];
        return r;
    }

    public static boolean isKeyboardFocusEnhancementEnabled(Context context) {
        Bundle[] h = {keyboardFocusEnhancementBundle};
        boolean r = flag(context, "isKeyboardFocusEnhancementEnabled", "isKeyboardFocusEnhancementEnabled", h);
        keyboardFocusEnhancementBundle = h[0];
        return r;
    }

    public static boolean isFontWeightEnabled(Context context) {
        Bundle[] h = {fontWeightBundle};
        boolean r = flag(context, "isFontWeightEnabled", "isFontWeightEnabled", h);
        fontWeightBundle = h[0];
        return r;
    }

    public static boolean isForceTwoPaneEnabled(Context context) {
        Bundle[] h = {forceTwoPaneBundle};
        boolean r = flag(context, "isForceTwoPaneEnabled", "isForceTwoPaneEnabled", h);
        forceTwoPaneBundle = h[0];
        return r;
    }

    public static boolean isSuwUseModalDialogEnabled(Context context) {
        Bundle[] h = {modalDialogBundle};
        boolean r = flag(context, "isSuwUseModalDialogEnabled", "isSuwUseModalDialogEnabled", h);
        modalDialogBundle = h[0];
        return r;
    }

    public static boolean isSuwUseDesktopLayoutEnabled(Context context) {
        Bundle[] h = {desktopLayoutBundle};
        boolean r = flag(context, "isSuwUseDesktopLayoutEnabled", "isSuwUseDesktopLayoutEnabled", h);
        desktopLayoutBundle = h[0];
        return r;
    }

    public static boolean shouldApplyModalDialog(Activity activity) {
        return isSuwUseModalDialogEnabled(activity);
    }

    public static boolean isSuwDisableTransitionsInModalViewActive(Activity activity) {
        Bundle[] h = {transitionsInModalBundle};
        boolean r = flag(activity, "isSuwDisableTransitionsInModalView", "isSuwDisableTransitionsInModalView", h);
        transitionsInModalBundle = h[0];
        return r;
    }

    public static boolean isGlifThemeControlledTransitionApplied(Context context) {
        Bundle[] h = {themeControlledTransitionBundle};
        boolean r = flag(context, "isGlifThemeControlledTransitionApplied", "isGlifThemeControlledTransitionApplied", h);
        themeControlledTransitionBundle = h[0];
        return r;
    }
}
