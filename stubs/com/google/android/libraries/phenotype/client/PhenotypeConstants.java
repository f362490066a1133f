// Stand-in for the Phenotype client's PhenotypeConstants: the content provider URI of a
// configuration package, subpackaged names and the isolated-process check.
package com.google.android.libraries.phenotype.client;

import android.content.Context;
import android.net.Uri;
import android.os.Process;

public final class PhenotypeConstants {
  private static final String CONTENT_PROVIDER_AUTHORITY = "com.google.android.gms.phenotype";

  private PhenotypeConstants() {}

  public static Uri getContentProviderUri(String packageName) {
    return Uri.parse("content://" + CONTENT_PROVIDER_AUTHORITY + "/" + Uri.encode(packageName));
  }

  /** The configuration package name of {@code packageName} as used by this app. */
  public static String getSubpackagedName$ar$ds(Context context, String packageName) {
    return packageName + "#" + context.getPackageName();
  }

  public static boolean isIsolatedProcess() {
    return Process.isIsolated();
  }
}
