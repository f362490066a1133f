package com.android.euicc.config;

import android.content.Context;
import android.provider.Settings;

/**
 * Flags related to eUICC SMDP
 */

public class EuiccSmdpFlags {

    /**
     * This is a Settings.Global key name, so renaming it would stop existing values from being
     * read.
     */
    private static final String SETTING_DEFAULT_SM_DP_PLUS = "default_sm_dp_plus";

    /**
     * Gets the default smdp address override from the global settings.
     *
     * @return The default smdp address, or null if this should not be overridden.
     */
    public String getDefaultSmdpAddressOverride(Context context) {
        // Settings.Global.getString returns null when the key is not set, meaning there is no
        // override.
        return Settings.Global.getString(context.getContentResolver(), SETTING_DEFAULT_SM_DP_PLUS);
    }
}
