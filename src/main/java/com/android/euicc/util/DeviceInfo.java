package com.android.euicc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

/** Utility class to get device information. */
public class DeviceInfo {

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
      long versionCode = pInfo.getLongVersionCode();
      return versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      EuiccLog.get().e("can't get apk version code.");
      return -1;
    }
  }
}
