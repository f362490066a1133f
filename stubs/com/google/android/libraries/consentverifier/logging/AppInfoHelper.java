// Stand-in for the consent verifier's AppInfoHelper: reads the app's version code once. The
// optimizer merged another holder into it, so its field may hold that holder's value instead.
package com.google.android.libraries.consentverifier.logging;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoHelper {
  /** The version code once read, or the value of the merged holder. */
  public Object AppInfoHelper$ar$versionCode;

  public AppInfoHelper() {}

  public AppInfoHelper(Object value) {
    this.AppInfoHelper$ar$versionCode = value;
  }

  /** The app's version code, or -1 when the package cannot be read. */
  public synchronized int getVersionCode(Context context) {
    if (!(AppInfoHelper$ar$versionCode instanceof Integer)) {
      int versionCode;
      try {
        versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
      } catch (PackageManager.NameNotFoundException e) {
        versionCode = -1;
      }
      AppInfoHelper$ar$versionCode = versionCode;
    }
    return (Integer) AppInfoHelper$ar$versionCode;
  }
}
