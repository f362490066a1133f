/*
 * Shared constants: job IDs, a certificates directory name, and the test-mode action and extra. It
 * also has a helper that builds the app's internal broadcast permission name and checks that the
 * app itself holds it.
 */
package com.android.euicc;

import android.content.Context;
import android.content.pm.PackageManager;

/** Constants and utilities used throughout the app. */
public final class EuiccConstants {
  /**
   * The job IDs are distinct integers from 1 to 6, so a job scheduled under one ID does not
   * replace a job with another.
   */
  public static final int SENDING_NOTIFICATION_JOB_ID = 1;
  public static final int COMPLETE_BOOT_JOB_ID = 2;
  public static final int PROFILE_DISCOVERY_JOB_ID = 3;
  public static final int REBOOT_JOB_ID = 4;
  public static final int UICC_SLOTS_SWITCH_JOB_ID = 5;
  public static final int BACKGROUND_EUICC_ACTIVATION_MONITORING_JOB_ID = 6;

  public static final String CERTIFICATES_DIR = "certificates";

  public static final String ACTION_ESIM_TEST_MODE =
      "com.google.android.euicc.ESIM_TEST_MODE";
  public static final String EXTRA_IN_ESIM_TEST_MODE =
      "com.google.android.euicc.IN_ESIM_TEST_MODE";

  private static final String INTERNAL_BROADCAST_PERMISSION_SUFFIX =
      ".permission.INTERNAL_BROADCAST";

  private EuiccConstants() {}

  public static String getInternalBroadcastPermission(Context context) {
    // For package "com.android.euicc", this gives
    // "com.android.euicc.permission.INTERNAL_BROADCAST".
    String permission = context.getPackageName() + INTERNAL_BROADCAST_PERMISSION_SUFFIX;
    // When the permission is not granted, the method throws instead of returning, so callers never
    // receive a permission the app lacks.
    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
      throw new IllegalStateException(
          "eUICC app is invalid. Must declare and use " + permission);
    }
    return permission;
  }
}
