package com.android.euicc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemProperties;
import android.os.UserManager;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.google.common.collect.ImmutableSet;

import googledata.experiments.mobile.euicc.features.MobilePlan;

/** Utility class to get device information. */
public class DeviceInfo {

  /** Hardware SKUs sold without a SIM tray; the code names none, so the set starts empty. */
  public static final ImmutableSet ESIM_ONLY_SKUS = ImmutableSet.of();

  /** The Google LPA features (Firebase push, notifications) run on Google's own devices only. */
  public static boolean isDeviceAllowedtoUseGoogleLpaFeature() {
    return isPixelDevice(EuiccApplication.sInstance);
  }

  /** Whether this device has no removable SIM slot, judged with the application's context. */
  public static boolean isEsimOnlyDevice() {
    return Lifecycle$Event$Companion.isEsimOnlyDevice(EuiccApplication.sInstance);
  }

  public static boolean isPixelDevice(Context context) {
    return "Google".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static boolean isSamsungDevice() {
    return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
  }

  /** A device sold by Verizon carries the carrier in its boot properties. */
  public static boolean isVZWDevice(Context context) {
    return "vzw".equalsIgnoreCase(SystemProperties.get("ro.boot.carrier", ""));
  }

  /** A T-Mobile device whose primary subscription is meant to be an eSIM. */
  public static boolean isEsimPrimaryTmoDevice(Context context) {
    return "tmo".equalsIgnoreCase(SystemProperties.get("ro.boot.carrier", ""))
        && SystemProperties.getBoolean("ro.telephony.esim_primary", false);
  }

  public static boolean isSystemUser(Context context) {
    return context.getSystemService(UserManager.class).isSystemUser();
  }

  public static boolean isDeveloperModeEnabled() {
    return Settings.Global.getInt(EuiccApplication.sInstance.getContentResolver(),
        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
  }

  /** Forwarding FCM pushes to the entitlement server belongs to the mobile-plan service. */
  public static boolean isFcmToEcsEnabled() {
    return MobilePlan.INSTANCE.get().enableMobilePlanService();
  }

  /** The OS version of the eUICC, read from the card through the updater. */
  public static String getOsVersion() throws EuiccOtaException {
    EuiccUpdater updater = EuiccUpdater.get();
    if (updater == null) {
      throw new EuiccOtaException(0, "No eUICC updater on this device");
    }
    return updater.getNonCachedOsVersion();
  }

  public String getDeviceManufacturer() {
    return Build.MANUFACTURER;
  }

  public String getDeviceBrand() {
    return Build.BRAND;
  }

  public String getDeviceProduct() {
    return Build.PRODUCT;
  }

  public String getDeviceModel() {
    return Build.MODEL;
  }

  public int getAndroidVersion() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * Reports whether the application has debug features on, which is not necessarily the same as
   * the build type.
   */
  public boolean isAndroidDebugBuild() {
    return EuiccApplication.get().enableDebugFeatures();
  }

  /**
   * Returns an empty string if the package info can't be read; versionName itself may also be
   * null.
   */
  public String getEsimManagerApkVersionName() {
    try {
      Context context = EuiccApplication.get();
      PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      String version = pInfo.versionName;
      return version;
    } catch (PackageManager.NameNotFoundException e) {
      EuiccLog.get().e("Can't get apk version name.");
      return "";
    }
  }

  /**
   * Returns -1 if the package info can't be read, which never clashes with a real version code.
   */
  public long getEsimManagerApkVersionCode() {
    try {
      Context context = EuiccApplication.get();
      PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return pInfo.getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      EuiccLog.get().e("can't get apk version code.");
      return -1;
    }
  }

  public static boolean supportOemCustomization(Context context) {
    return androidx.core.app.NotificationCompat$CallStyle$Api21Impl.supportOemCustomization(context);
  }
}
