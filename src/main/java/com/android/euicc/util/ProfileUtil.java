package com.android.euicc.util;

import android.os.Build;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.UiccAccessRule;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.ArraySet;

import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimProfile;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Helper for profile related tasks. */
public final class ProfileUtil {

  /** Get override name if it is provided. */
  public static String getNameOverride(String name) {
    // A name with no override entry is returned unchanged. This includes null, because no key in
    // the map is ever empty or null.
    Map<String, String> spnsToRename = getServiceProviderNameOverrides();
    if (spnsToRename.containsKey(name)) {
      return spnsToRename.get(name);
    } else {
      return name;
    }
  }

  /** Reads the "name:override" entries from the flags and returns the name mapping. */
  public static Map<String, String> getServiceProviderNameOverrides() {
    List<String> overrideList = EsimProfile.INSTANCE.get().spnOverrides().getElementList();
    ArrayMap<String, String> overrideMap = new ArrayMap<>();
    for (String name : overrideList) {
      // Only the first two colon-separated parts are used, so "A:B:C" maps A to B. Entries with an
      // empty side are skipped, and a later entry with the same key replaces an earlier one.
      String[] parts = name.split(":");
      if (parts.length >= 2 && Strings.notEmpty(parts[0]) && Strings.notEmpty(parts[1])) {
        overrideMap.put(parts[0], parts[1]);
      }
    }
    return overrideMap;
  }

  /**
   * Returns whether a number should be hidden based on the prefixes defined in the eSIM profile
   * config.
   */
  public static boolean shouldHideNumber(String number, EsimProfileConfig profileConfig) {
    if (TextUtils.isEmpty(number)) {
      return true;
    }
    if (profileConfig.hideAllNumbers) {
      return true;
    }
    // Every character except digits and dots is removed before prefix matching. For example, "+1
    // (650)" becomes "1650". Empty numbers and hide-all return true before this step.
    number = number.replaceAll("[^0-9.]", "");
    List<String> prefixesToHide = profileConfig.prefixesToHide;
    for (String prefix : prefixesToHide) {
      if (number.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** Returns whether checkin has happened. */
  public static boolean shouldIncludeDefaultProfileConfigs() {
    return EsimActivation.hasCheckinHappened();
  }

  /**
   * Returns false if the profile's service provider name or a carrier certificate hash is listed
   * as not getting a default nickname.
   */
  public static boolean shouldProvideDefaultNickname(EuiccProfileInfo profile) {
    List<String> spns = EsimProfile.INSTANCE.get().spnsWithoutDefaultNicknames().getElementList();
    Set<String> uppercaseSpnsSet = new ArraySet<>();
    for (String spn : spns) {
      if (Strings.notEmpty(spn)) {
        uppercaseSpnsSet.add(spn.toUpperCase(Locale.US));
      }
    }

    // Both the raw name and its override are checked, so listing either name suppresses the
    // default nickname.
    String spnName = profile.getServiceProviderName();
    String overrideName = getNameOverride(spnName);
    if ((spnName != null && uppercaseSpnsSet.contains(spnName.toUpperCase(Locale.US)))
        || (overrideName != null
            && uppercaseSpnsSet.contains(overrideName.toUpperCase(Locale.US)))) {
      EuiccLog.get().v("Not providing default nickname due to service provider name match");
      return false;
    }

    // Both the flag hashes and each certificate hex string are upper-cased with Locale.US, so hash
    // matching ignores case whatever the device locale is.
    List<String> hashes = EsimProfile.INSTANCE.get().certHashWithoutDefaultNickname().getElementList();
    Set<String> uppercaseHashesSet = new ArraySet<>();
    for (String hash : hashes) {
      if (Strings.notEmpty(hash)) {
        uppercaseHashesSet.add(hash.toUpperCase(Locale.US));
      }
    }

    // A profile without access rules skips the certificate check and gets a default nickname
    // unless its name matched above.
    if (profile.getUiccAccessRules() != null) {
      for (UiccAccessRule rule : profile.getUiccAccessRules()) {
        if (uppercaseHashesSet.contains(rule.getCertificateHexString().toUpperCase(Locale.US))) {
          EuiccLog.get().v("Not providing default nickname due to carrier cert match");
          return false;
        }
      }
    }
    return true;
  }

  // Shows the add carrier button unless this device is in the flag's hide list.
  public static boolean showAddCarrierButton() {
    List<String> deviceList = EsimActivation.INSTANCE.get().hideAddCarrierButtonDevices().getElementList();
    return deviceList.isEmpty() || !deviceList.contains(Build.DEVICE);
  }
}
