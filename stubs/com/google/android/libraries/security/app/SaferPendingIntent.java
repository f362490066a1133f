// Stand-in for the security library's SaferPendingIntent: immutable pending intents that name
// their target package.
package com.google.android.libraries.security.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class SaferPendingIntent {
  private SaferPendingIntent() {}

  public static PendingIntent getBroadcast$ar$ds(Context context, Intent intent) {
    if (intent.getComponent() == null && intent.getPackage() == null) {
      intent.setPackage(context.getPackageName());
    }
    // Callers hand a new payload under the same intent each time (Ts43Job's next work item), so
    // the pending intent takes the latest extras.
    return PendingIntent.getBroadcast(
        context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
