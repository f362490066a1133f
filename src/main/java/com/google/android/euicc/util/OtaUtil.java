package com.google.android.euicc.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.euicc.logging.EuiccLog;

/**
 * A utility class to interact with the OTA Content Provider.
 */
public class OtaUtil {

  private static String OTA_CONTENT_PROVIDER_URL =
      "content://com.google.euiccpixel.provider.OtaContentProvider/ota_status";
  private static String KEY_OTA_STATUS = "ota_status";

  /**
   * Returns {@code true} if an OTA is currently in progress.
   */
  public static boolean isOtaInProgress(Context context) {
    // try-with-resources closes the cursor on every return path.
    try (Cursor cursor = context.getContentResolver().query(Uri.parse(
        OTA_CONTENT_PROVIDER_URL), null, null, null, null)) {

      // A null cursor, such as when the provider is absent, is treated as no OTA in progress.
      if (cursor == null) {
        EuiccLog.get().e("Failed to get cursor from OTA content provider.");
        return false;
      }
      cursor.moveToFirst();
      // Only the first row is read, and only a status of exactly 1 counts as in progress.
      int status = cursor.getInt(cursor.getColumnIndex(KEY_OTA_STATUS));
      EuiccLog.get().i("OTA status: " + status);
      return status == 1;
    }
  }
}
