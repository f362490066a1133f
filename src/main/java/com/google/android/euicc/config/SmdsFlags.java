/*
 * Resolves SM-DS addresses through a three-level fallback. The superclass value, logged as coming
 * from settings, comes first, then a flag-backed source, then the partner overlay. Each getter
 * logs the value at every level it reaches and re-reads the sources on every call.
 */
package com.google.android.euicc.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public final class SmdsFlags extends RoomDatabaseKt__RoomDatabase_androidKt {
    @Override
    public final ImmutableList getPushSupportedAddresses(Context context) {
        ImmutableList pushSupportedAddresses = super.getPushSupportedAddresses(context);
        EuiccLog.get().i("Push address list from settings: ".concat(String.valueOf(String.valueOf(pushSupportedAddresses))));
        // Settings win whenever they give at least one address; the flag list and the overlay are
        // read only when settings are empty.
        if (pushSupportedAddresses.isEmpty()) {
            List element_ = EsimActivation.INSTANCE.get().pushServiceByRsps().element_;
            EuiccLog.get().i("Push address list from EsimActivation.pushServiceByRsps: ".concat(String.valueOf(String.valueOf(element_))), new Object[0]);
            if (element_.isEmpty()) {
                String supportedAddresses = Partner.getString(EuiccApplication.sInstance, R.string.push_supported_addresses);
                EuiccLog.get().i("Push address list from overlay: ".concat(String.valueOf(String.valueOf(supportedAddresses))), new Object[0]);
                // Overlay text is split on commas without trimming. For example, "x,y" gives two
                // addresses, and a blank string gives the empty list.
                return GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(supportedAddresses) ? RegularImmutableList.EMPTY : ImmutableList.copyOf(supportedAddresses.split(","));
            }
            return ImmutableList.copyOf(element_);
        }
        return pushSupportedAddresses;
    }

    @Override
    public final String getRootSmdsAddress(Context context) {
        String rootSmdsAddress = super.getRootSmdsAddress(context);
        EuiccLog.get().i("address from settings: ".concat(String.valueOf(rootSmdsAddress)));
        // Null and empty are both treated as absent at each step.
        if (TextUtils.isEmpty(rootSmdsAddress)) {
            rootSmdsAddress = AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().getRootSmdsAddress();
            EuiccLog.get().i("address from EsimActivation.rootSmdsAddressList: ".concat(String.valueOf(String.valueOf(rootSmdsAddress))), new Object[0]);
        }
        // The overlay is the last source, and its value is returned as read, with no further
        // emptiness check.
        return TextUtils.isEmpty(rootSmdsAddress) ? Partner.getString(EuiccApplication.sInstance, R.string.root_smds_address) : rootSmdsAddress;
    }

    public SmdsFlags() {
        super(0);
    }
}
