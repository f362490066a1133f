package com.google.android.flib.phenotype.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.flib.log.Blog;
import com.google.android.flib.phenotype.util.OverrideWriter;

/**
 * Broadcast receiver for the {@code <package name>.OVERRIDE_EXPERIMENT} action. The flag overrides
 * carried by the intent are applied in this process and forwarded to all enabled secondary
 * processes.
 */
public class OverrideReceiver extends BroadcastReceiver {
  private static final String TAG = "OverrideReceiver";
  private static final String ACTION_SUFFIX = ".OVERRIDE_EXPERIMENT";

  @Override
  public void onReceive(Context context, final Intent intent) {
    String action = getAction(context);
    if (!action.equals(intent.getAction())) {
      Blog.e(TAG, "Unknown action: %s", intent.getAction());
      return;
    }
    OverrideWriter.applyOverride(context, intent, true);
  }

  private static String getAction(Context context) {
    return context.getPackageName() + ACTION_SUFFIX;
  }
}
