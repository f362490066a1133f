/*
 * Decides whether the calling app may start carrier-app activation, and if so launches that flow.
 * It rejects devices that fail the LPA feature check. Otherwise it looks for a carrier entry whose
 * carrier app equals the calling package, first in the shared carrier store and otherwise in the
 * overlay list. A match is rebuilt with package-loaded set and own-UI cleared, then checked
 * against the carrier app configuration, and given a download type chosen from the QR scanner
 * extra. A confirmed match starts the activation activity with result forwarding, and a failed
 * match returns an error code; the activity finishes on every path.
 */
package com.android.euicc.ui.suw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.proto.CarrierApp;

import java.util.List;

/**
 * This activity launches the activation flow for the calling carrier app when it matches the
 * carrier config.
 */
public class CurrentCarrierAppInitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check whether privileged dialog should be shown
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Privileged dialog won't be displayed on the device");
            // Rejected devices get a cancelled result before any session setup; the return is
            // needed because finish() does not stop the rest of onCreate from running.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // Runs only once the device check has passed.
        EuiccPrefs.initializeUiActionSessionIfAbsent();

        // Stays null unless both the package match and the carrier app config check succeed; null
        // selects the error result at the end.
        CarrierInfo matchedCarrierInfo = null;
        // The try/finally makes finish() run even if the lookup throws.
        try {
            // getCallingPackage is null when the activity was not started for a result, which
            // leads to the "No calling package" branch and then the error result.
            String packageName = getCallingPackage();
            if (!TextUtils.isEmpty(packageName)) {
                EuiccLog.get().i("Calling package = " + packageName);
                // Find the relevant CarrierInfo in the CarrierInfoStore, falling back to the
                // overlay list.
                CarrierInfoStore carrierInfoStore =
                        CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
                // The store is refreshed before its map is read.
                carrierInfoStore.update();
                List<CarrierInfo> carrierInfos =
                        ImmutableList.copyOf(carrierInfoStore.carrierInfoMap.values());
                // The overlay list replaces the store when the store is empty, or on any non-Pixel
                // device even if the store has entries.
                if (carrierInfos.isEmpty() || !DeviceInfo.isPixelDevice(this)) {
                    // The launch intent's setup wizard state chooses which overlay list is
                    // returned.
                    boolean isSetupWizard = DisplayStats.isAnySetupWizard(getIntent());
                    carrierInfos = EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .getCarrierListFromOverlay(isSetupWizard);
                    EuiccLog.get()
                            .i(
                                    "carrier list is empty from CarrierInfoStore, "
                                            + "found %d carriers in from overlay."
                                            + " isSetupWizard = %b.",
                                    carrierInfos.size(), isSetupWizard);
                }
                // Match on the carrier app of the calling package.
                for (CarrierInfo carrierInfo : carrierInfos) {
                    // TextUtils.equals treats two nulls as equal and is null-safe, and the break
                    // means the first entry with this app wins over later duplicates.
                    if (TextUtils.equals(packageName, carrierInfo.mCarrierApp)) {
                        CarrierInfo$Builder builder = new CarrierInfo$Builder(carrierInfo);
                        builder.mCarrierPkgLoaded = true;
                        builder.mCarrierAppHasOwnUi = false;
                        matchedCarrierInfo = builder.build();
                        break;
                    }
                }
                if (matchedCarrierInfo == null) {
                    EuiccLog.get().i("No matching carrier info in config");
                } else {
                    // The app is looked up by calling package first, and by the matched carrier's
                    // config name only if that finds nothing.
                    CarrierApp carrierApp =
                            CarrierInfoStore.getCarrierAppByPackageName$ar$ds(packageName);
                    if (carrierApp == null) {
                        // Fall back to the carrier app configured for the matched carrier.
                        carrierApp =
                                CarrierInfoStore.getCarrierAppByConfigName$ar$ds(
                                        matchedCarrierInfo.carrierConfigName);
                    }
                    // If the app does not match the config, the match is dropped and the error
                    // result is sent below.
                    if (!AppSearchEnvironmentFactory.carrierAppMatchesConfig(this, carrierApp)) {
                        EuiccLog.get().i("No matching carrier app in config");
                        matchedCarrierInfo = null;
                    } else {
                        // The download type is set on the built entry: 3 when the QR scanner extra
                        // is true, otherwise 2, which includes the case where the extra is absent.
                        if (getIntent().getBooleanExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false)) {
                            EuiccLog.get().i("Extra for QR scanner set");
                            matchedCarrierInfo.mDownloadType = 3;
                        } else {
                            EuiccLog.get().i("No extra set for DownloadType, setting to CarrierApp");
                            matchedCarrierInfo.mDownloadType = 2;
                        }
                    }
                }
            } else {
                EuiccLog.get().i("No calling package");
            }

            if (matchedCarrierInfo == null) {
                EuiccLog.get()
                        .w("Package " + getCallingPackage() + " does not match carrier config.");
                Intent resultIntent = new Intent();
                Bundle extras = new Bundle();
                // The error code travels in the standard embedded-subscription error extra so the
                // caller can read it from the result intent.
                extras.putInt(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE",
                        10003);
                resultIntent.putExtras(extras);
                setResult(Activity.RESULT_FIRST_USER, resultIntent);
            } else {
                EuiccLog.get()
                        .i(
                                "Carrier app "
                                        + matchedCarrierInfo.mCarrierApp
                                        + " launching activation flow");
                // Launch carrier app activation flow
                int extensionInt = BuildCompat.T_EXTENSION_INT;
                Intent intent = ActivationActivity.getIntent(this);
                // The caller's extras are copied first, so the two extras put next overwrite any
                // caller extras with the same keys.
                if (getIntent() != null) {
                    intent.putExtras(getIntent());
                }
                intent.putExtra("calling_carrier", matchedCarrierInfo);
                intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                // With this flag, the activation activity's result goes to this activity's caller,
                // which is needed because this activity finishes right away.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
            }
        } finally {
            finish();
        }
    }
}
