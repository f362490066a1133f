package com.google.android.flib.phenotype.util;

import android.content.Context;

import com.google.android.flib.log.Blog;
import com.google.android.flib.phenotype.ClientExperimentManager;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.tasks.Task;

/** Utility class for registering a client application with Phenotype. */
public final class PhenotypeRegistrationUtil {
  private static final String TAG = "PhenotypeRegSvc";

  private PhenotypeRegistrationUtil() {}

  /**
   * Registers this package with Phenotype and, on success, marks the current version code as
   * registered.
   */
  public static void registerAsync(Context context, String[] logSources, byte[] extension) {
    int versionCode = VersionUtil.getVersionCode(context);
    String packageName = context.getPackageName();
    Task<Void> task =
        Phenotype.getInstance(context).register(packageName, versionCode, logSources, extension);
    task.addOnCompleteListener(
        t -> {
          if (t.isSuccessful()) {
            Blog.i(TAG, "Registered with Phenotype");
            ClientExperimentManager.get().markAsRegisteredInternal(versionCode);
          } else {
            Blog.e(TAG, t.getException(), "Failed to register with Phenotype");
          }
        });
  }
}
