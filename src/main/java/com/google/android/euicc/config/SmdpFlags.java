/*
 * Provides the default SM-DP+ address override, taking the superclass value when it is non-null
 * and the partner overlay string otherwise.
 */
package com.google.android.euicc.config;

import android.content.Context;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;

public final class SmdpFlags extends RoomDatabaseKt__RoomDatabase_androidKt {
    @Override
    public final String getDefaultSmdpAddressOverride(Context context) {
        String defaultSmdpAddressOverride = super.getDefaultSmdpAddressOverride(context);
        // Only null triggers the fallback; an empty string from the superclass is returned as is.
        return defaultSmdpAddressOverride != null ? defaultSmdpAddressOverride : Partner.getString(EuiccApplication.sInstance, R.string.default_smdp_override);
    }

    public SmdpFlags() {
        super(0);
    }
}
