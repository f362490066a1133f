// Stand-in for the Phenotype client's PhenotypeUpdateBroadcastReceiver: when Phenotype announces
// new flags, the cached served values are dropped so that the next reads see them.
package com.google.android.libraries.phenotype.client.stable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.libraries.phenotype.client.SharedPreferencesLoader;

public final class PhenotypeUpdateBroadcastReceiver extends BroadcastReceiver {
  static final String ACTION_UPDATE = "com.google.android.gms.phenotype.UPDATE";

  /** The flag stores' update callback; null until a store registers. */
  public static Object registeredUpdateCallback$ar$class_merging$ar$class_merging$ar$class_merging;
  public static Object registeredIsReadFunction$ar$class_merging$ar$class_merging;

  public PhenotypeUpdateBroadcastReceiver() {}

  /** Registers the receiver once per process and keeps the stores' callbacks. */
  public static synchronized void registerCallback$ar$class_merging$ar$class_merging$ar$class_merging(
      Context context, Object updateCallback, Object isReadFunction) {
    if (registeredUpdateCallback$ar$class_merging$ar$class_merging$ar$class_merging == null
        && !"com.google.android.gms".equals(context.getPackageName())) {
      Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      if (Build.VERSION.SDK_INT >= 33) {
        app.registerReceiver(new PhenotypeUpdateBroadcastReceiver(), new IntentFilter(ACTION_UPDATE),
            Context.RECEIVER_EXPORTED);
      } else {
        app.registerReceiver(new PhenotypeUpdateBroadcastReceiver(), new IntentFilter(ACTION_UPDATE));
      }
    }
    registeredUpdateCallback$ar$class_merging$ar$class_merging$ar$class_merging = updateCallback;
    registeredIsReadFunction$ar$class_merging$ar$class_merging = isReadFunction;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION_UPDATE.equals(intent.getAction())) {
      SharedPreferencesLoader.invalidateAllCaches();
    }
  }
}
