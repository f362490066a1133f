// Stand-in for setupdesign's ThemeHelper: the setup wizard's default theme, day/night and dynamic
// color switches, read from the partner config (all off without a partner overlay).
package com.google.android.setupdesign.util;

import android.content.Context;

import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.util.Logger;

public final class ThemeHelper {
    public static final Logger LOG = new Logger("ThemeHelper");
    public static final Logger LOG$ar$class_merging$ar$class_merging = LOG;
    public static final Logger LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = LOG;

    private ThemeHelper() {}

    public static boolean isSetupWizardDayNightEnabled(Context context) {
        return PartnerConfigHelper.isSetupWizardDayNightEnabled(context);
    }

    /** The theme the setup wizard asks apps to use, else the default one. */
    public static int getSuwDefaultTheme(Context context) {
        PartnerConfigHelper.suwDefaultThemeBundle = PartnerConfigHelper.getPartnerBundle(
                context, "getSuwDefaultThemeString", PartnerConfigHelper.suwDefaultThemeBundle);
        String themeName = PartnerConfigHelper.suwDefaultThemeBundle.getString("suwDefaultThemeString");
        return ThemeResolver.getDefault().resolve(themeName, !isSetupWizardDayNightEnabled(context));
    }

    /** Applies dynamic color where the setup wizard enables it; false when it does not. */
    public static boolean trySetDynamicColor(Context context) {
        if (!PartnerConfigHelper.isSetupWizardDynamicColorEnabled(context)) {
            LOG.w("SetupWizard does not support the dynamic color.");
            return false;
        }
        context.setTheme(android.R.style.Theme_DeviceDefault_DayNight);
        return true;
    }

    public static String colorIntToHex(Context context, int colorRes) {
        return String.format("#%08X", context.getColor(colorRes));
    }
}
