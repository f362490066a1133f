// Stand-in for the Phenotype client's PackageInfo: the configuration packages this app registers
// declaratively, read from its manifest's meta-data
// ("com.google.android.gms.phenotype.registration.<package>" = version).
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PackageInfo {
  private static final String REGISTRATION_PREFIX = "com.google.android.gms.phenotype.registration.";

  private PackageInfo() {}

  /** Configuration package to registered version; empty when the manifest declares none. */
  public static Map getRegisteredPackages(Context context) {
    Bundle metaData;
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      metaData = info.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      return Collections.emptyMap();
    }
    Map<String, Object> packages = new HashMap<>();
    if (metaData != null) {
      for (String key : metaData.keySet()) {
        if (key.startsWith(REGISTRATION_PREFIX)) {
          packages.put(key.substring(REGISTRATION_PREFIX.length()), metaData.get(key));
        }
      }
    }
    return packages;
  }
}
