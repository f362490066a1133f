package com.android.euicc.config;

import android.content.Context;
import android.provider.Settings;

/**
 * Flags related to eUICC SMDS.
 */

public class EuiccSmdsFlags {
    /**
     * This is a Settings.Global key name; changing it would make existing settings unreadable.
     */
    private static final String SETTING_ROOT_SMDS_ADDRESS = "root_smds_address";

    /**
     * Gets the global root SMDS address if set (in settings).
     *
     * @return The global root SMDS address, or null if this should not be overridden.
     */
    public String getRootSmdsAddress(Context context) {
        // Null when unset, so the caller keeps its default SM-DS address.
        return Settings.Global.getString(context.getContentResolver(), SETTING_ROOT_SMDS_ADDRESS);
    }
}
