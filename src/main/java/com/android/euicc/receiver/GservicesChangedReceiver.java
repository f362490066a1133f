/*
 * On a Gservices-changed broadcast, reads the current eSIM country flags and factory-reset timeout
 * and publishes them, then reloads profile config. updateGlobalCountryCache writes the raw country
 * strings to Global settings. setSupportedCountries splits the same flags on commas into lists for
 * EuiccManagerReflector, on R and later only. updateGlobalEuiccFactoryResetTimeout writes the
 * timeout as a long. The static helpers reread the flags from the application singleton on each
 * call, so they can run apart from the receiver, in any order.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.EuiccManagerReflector;
import com.android.euicc.util.BuildUtil;
import com.android.euicc.util.Strings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** This receiver is triggered when the Gservices change. */
public class GservicesChangedReceiver extends BroadcastReceiver {
    public static final String GSERVICES_CHANGED_ACTION =
            "com.google.gservices.intent.action.GSERVICES_CHANGED";
    private static final String EUICC_SUPPORTED_COUNTRIES = "euicc_supported_countries";
    private static final String EUICC_UNSUPPORTED_COUNTRIES = "euicc_unsupported_countries";
    private static final String EUICC_FACTORY_RESET_TIMEOUT_MILLIS =
            "euicc_factory_reset_timeout_millis";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any other action is ignored, so a broader intent filter causes no extra work.
        if (!GSERVICES_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }

        // Update all country cache here.
        updateGlobalCountryCache();
        setSupportedCountries();
        ProfileConfigManager.get().loadProfileConfigInfo();
        updateGlobalEuiccFactoryResetTimeout();
    }

    /** Copies the supported and unsupported country flags into the global settings. */
    public static void updateGlobalCountryCache() {
        String whiteListCountries =
                EuiccApplication.get().getEuiccLuiFlags().getEsimSupportedCountries();
        String blackListCountries =
                EuiccApplication.get().getEuiccLuiFlags().getEsimUnsupportedCountries();
        EuiccLog.get().i("Setting EUICC_SUPPORTED_COUNTRIES to %s", whiteListCountries);
        EuiccLog.get().i("Setting EUICC_UNSUPPORTED_COUNTRIES to %s", blackListCountries);
        // The flag strings are stored as they are, with no blankIfNull, unlike in
        // setSupportedCountries, so a null flag is written as null.
        Settings.Global.putString(
                EuiccApplication.get().getContentResolver(),
                EUICC_SUPPORTED_COUNTRIES,
                whiteListCountries);
        Settings.Global.putString(
                EuiccApplication.get().getContentResolver(),
                EUICC_UNSUPPORTED_COUNTRIES,
                blackListCountries);
    }

    /** Copies the eUICC factory reset timeout flag into the global settings. */
    public static void updateGlobalEuiccFactoryResetTimeout() {
        long euiccFactoryResetTimeout =
                EuiccApplication.get()
                        .getEuiccTimeoutFlags()
                        .getWaitForEuiccFactoryResetTimeoutMillis();
        EuiccLog.get()
                .i("Setting EUICC_FACTORY_RESET_TIMEOUT_MILLIS to %d", euiccFactoryResetTimeout);
        // putLong stores the value as decimal text under the key that other components read.
        Settings.Global.putLong(
                EuiccApplication.get().getContentResolver(),
                EUICC_FACTORY_RESET_TIMEOUT_MILLIS,
                euiccFactoryResetTimeout);
    }

    /** Set supported and unsupported countries via {@link EuiccManagerReflector}. */
    public static void setSupportedCountries() {
        // Below Android R the EuiccManager country setters are not called, and the Global settings
        // cache is the only copy updated.
        if (!BuildUtil.isAtLeastR()) {
            EuiccLog.get().i("setSupportedCountries: API version below R, existing.");
            return;
        }
        String whiteListCountries =
                Strings.blankIfNull(EuiccApplication.get().getEuiccLuiFlags()
                        .getEsimSupportedCountries());
        String blackListCountries =
                Strings.blankIfNull(EuiccApplication.get().getEuiccLuiFlags()
                .getEsimUnsupportedCountries());
        EuiccLog.get().i("Set eUICC supported countries to %s", whiteListCountries);
        EuiccLog.get().i("Set eUICC unsupported countries to %s", blackListCountries);
        // Entries are not trimmed, so "US, GB" gives "US" and " GB". The blank check keeps an
        // empty or whitespace-only flag from becoming a one-element list [""] or [" "].
        List<String> whiteListCountryList =
                Strings.isEmptyOrWhitespace(whiteListCountries)
                        ? Collections.emptyList()
                        : Arrays.asList(whiteListCountries.split(","));
        List<String> blackListCountryList =
                Strings.isEmptyOrWhitespace(blackListCountries)
                        ? Collections.emptyList()
                        : Arrays.asList(blackListCountries.split(","));
        EuiccManagerReflector.setSupportedCountries(whiteListCountryList);
        EuiccManagerReflector.setUnsupportedCountries(blackListCountryList);
    }
}
