/*
 * Lets debug builds write, remove or log local overrides of carrier and profile configuration kept
 * in the app's shared preferences, driven by a broadcast's operation extra and a set of named
 * extras. Each named extra maps to one preference key, and only extras present on the intent are
 * touched, so one broadcast can change any subset of the keys. After the country list is written
 * or removed, the carrier info store is told to update.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

/**
 * Avoids having to mock Phenotype values within code for E2E testing, and simply override the
 * values directly in shared preferences.
 * Usage examples:
 *   adb shell am broadcast -a android.telephony.euicc.action.PH_OVERRIDE -e operation set -es profileconfig '.*' -es carriers ''
 *   adb shell am broadcast -a android.telephony.euicc.action.PH_OVERRIDE -e operation print
 *   adb shell am broadcast -a android.telephony.euicc.action.PH_OVERRIDE -e operation clear
 */
public class PhenotypeLocalOverrideReceiver extends BroadcastReceiver {
  /**
   * Both the debug check and the exact action must match; otherwise the broadcast is dropped
   * without any log.
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only handled when debug features are enabled.
    if (!EuiccApplication.sInstance.enableDebugFeatures()
        || !"android.telephony.euicc.action.PH_OVERRIDE".equals(intent.getAction())) {
      return;
    }

    String operation = intent.getStringExtra("operation");
    // A missing operation is mapped to an empty string because switching on a null String would
    // throw NullPointerException.
    switch (operation == null ? "" : operation) {
      case "set":
        // Each key is written with its own apply(). If an extra is present but not a String,
        // getStringExtra returns null, and putting null removes that preference instead of storing
        // a value.
        if (intent.hasExtra("profileconfig")) {
          String profileConfig =
              intent.getStringExtra("profileconfig");
          EuiccPrefs.open()
              .edit()
              .putString("test_profile_config", profileConfig)
              .apply();
        }
        if (intent.hasExtra("carriers")) {
          String carriers = intent.getStringExtra("carriers");
          EuiccPrefs.open()
              .edit()
              .putString("carriers", carriers)
              .apply();
        }
        if (intent.hasExtra("carrierDistributionList")) {
          final String carrierDistributionList = intent.getStringExtra(
              "carrierDistributionList");
          EuiccPrefs.open()
              .edit()
              .putString(
                  "carrier_distribution_list", carrierDistributionList)
              .apply();
        }
        if (intent.hasExtra("carrierTransferList")) {
          final String carrierTransferList = intent.getStringExtra(
              "carrierTransferList");
          EuiccPrefs.open()
              .edit()
              .putString(
                  "carrier_transfer_list", carrierTransferList)
              .apply();
        }
        if (intent.hasExtra("carrierCountryList")) {
          final String carrierCountryList = intent.getStringExtra(
              "carrierCountryList");
          EuiccPrefs.open()
              .edit()
              .putString(
                  "carrier_country_list", carrierCountryList)
              .apply();
          // apply() updates the in-memory preferences at once and writes to disk later, so this
          // update runs after the new country list is readable from these preferences.
          CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
        }
        if (intent.hasExtra("carrierAppAllowList")) {
          final String carrierAppAllowList = intent.getStringExtra(
              "carrierAppAllowList");
          EuiccPrefs.open()
              .edit()
              .putString(
                  "carrier_app_allow_list", carrierAppAllowList)
              .apply();
        }
        if (intent.hasExtra("carrierTransferInfoList")) {
          final String carrierTransferInfoList = intent.getStringExtra(
              "carrierTransferInfoList");
          EuiccPrefs.open()
              .edit()
              .putString(
                  "carrier_transfer_info_list", carrierTransferInfoList)
              .apply();
        }
        break;
      case "clear":
        // Only the presence of an extra matters here and its value is ignored; e.g. -es carriers x
        // with operation clear removes the carriers override.
        if (intent.hasExtra("profileconfig")) {
          EuiccPrefs.open()
              .edit()
              .remove("test_profile_config")
              .apply();
        }
        if (intent.hasExtra("carriers")) {
          EuiccPrefs.open()
              .edit()
              .remove("carriers")
              .apply();
        }
        if (intent.hasExtra("carrierDistributionList")) {
          EuiccPrefs.open()
              .edit()
              .remove("carrier_distribution_list")
              .apply();
        }
        if (intent.hasExtra("carrierTransferList")) {
          EuiccPrefs.open()
              .edit()
              .remove("carrier_transfer_list")
              .apply();
        }
        if (intent.hasExtra("carrierCountryList")) {
          EuiccPrefs.open()
              .edit()
              .remove("carrier_country_list")
              .apply();
          // The store is updated after the country list is removed as well, matching the set path.
          CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
        }
        if (intent.hasExtra("carrierAppAllowList")) {
          EuiccPrefs.open()
              .edit()
              .remove("carrier_app_allow_list")
              .apply();
        }
        if (intent.hasExtra("carrierTransferInfoList")) {
          EuiccPrefs.open()
              .edit()
              .remove("carrier_transfer_info_list")
              .apply();
        }
        break;
      case "print":
        // Logs the values read back through the EuiccPrefs getters, not the extras of this
        // broadcast.
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Profile config: %s",
            EuiccPrefs.getTestProfileConfig());
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Carriers: %s",
            EuiccPrefs.getOverrideCarriers());
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Distribution carrier list: %s",
            EuiccPrefs.getOverrideCarrierDistributionList());
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Transfer carrier list: %s",
            EuiccPrefs.getOverrideCarrierTransferList());
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Country carrier list: %s",
            EuiccPrefs.getOverrideCarrierCountryList());
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Carrier app allow list: %s",
            EuiccPrefs.getOverrideCarrierAppAllowList());
        EuiccLog.get().i("PhenotypeLocalOverrideReceiver - Transfer carrier info list: %s",
            EuiccPrefs.getOverrideCarrierTransferInfoList());
        break;
      // Unknown operations, including a missing one, are logged as errors and change no
      // preference.
      default:
        EuiccLog.get().e("Arguments not recognized for operation: %s", operation);
    }
  }
}
