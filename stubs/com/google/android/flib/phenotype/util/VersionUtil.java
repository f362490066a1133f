// Stand-in for flib's VersionUtil: the version code of the calling app's package.
package com.google.android.flib.phenotype.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtil {
  private VersionUtil() {}

  /** The app's version code, or 0 when the package manager does not know the package. */
  public static int getVersionCode(Context context) {
    try {
      return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
          .getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }
}
