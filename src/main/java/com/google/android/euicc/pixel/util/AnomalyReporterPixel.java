/*
 * Reports an anomaly type by sending a broadcast addressed to one fixed package, with the type
 * carried as an int extra; on releases before U the call does nothing.
 */
package com.google.android.euicc.pixel.util;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BuildCompat;

import com.android.euicc.util.AnomalyReporter;

/** Implementation which reports anomalies via a send anomaly intent. */
public final class AnomalyReporterPixel implements AnomalyReporter {
  private static final String SCONE_ANOMALY_REPORT_ACTION =
      "com.google.android.euicc.action.ANOMALY_REPORTED";
  private static final String SCONE_PACKAGE_NAME = "com.google.android.apps.scone";
  private static final String EXTRA_ANOMALY_TYPE = "com.google.android.euicc.extra.ANOMALY_TYPE";

  private final Context context;

  public AnomalyReporterPixel(Context context) {
    this.context = context;
  }

  @Override
  public final void reportAnomaly(int anomalyType) {
    if (BuildCompat.isAtLeastU()) {
      Intent intent = new Intent(SCONE_ANOMALY_REPORT_ACTION)
          .setPackage(SCONE_PACKAGE_NAME)
          .putExtra(EXTRA_ANOMALY_TYPE, anomalyType);
      // Sharing the identity lets the receiving package see which app sent the report, and the
      // null permission means receivers need no permission.
      BroadcastOptions options = BroadcastOptions.makeBasic().setShareIdentityEnabled(true);
      context.sendBroadcast(intent, null, options.toBundle());
    }
  }
}
