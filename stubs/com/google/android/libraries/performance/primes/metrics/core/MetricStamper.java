// Stand-in for Primes' MetricStamper: the application, process and device details stamped on every
// metric. The optimizer merged the data partition reader into it, so the stamper also answers for
// its data partition.
package com.google.android.libraries.performance.primes.metrics.core;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import java.io.File;

import javax.inject.Provider;

public final class MetricStamper {
  public final Context application;
  public final String applicationPackage;
  public final String versionName;
  public final String shortProcessName;
  /** Whether the process name read from the process stats is preferred to the stamper's own. */
  public final Provider readCorrectProcStatusProvider = () -> false;
  /** The hardware variant, one above the stamped value; 1 stamps the unknown variant. */
  public final int hardwareVariant$ar$edu = 1;
  public final MetricStamper dataPartitionSize = this;
  public final MetricStamper dataPartitionSize$ar$class_merging = this;
  /** Size of the data partition in KiB, read once. */
  public final Supplier totalDiskSizeKbSupplier;

  public MetricStamper(Context context, Optional globalConfigurations, String versionName) {
    this.application = context;
    this.applicationPackage = context.getPackageName();
    this.versionName = versionName;
    this.shortProcessName = ProcessStats.getShortProcessName(applicationPackage, Application.getProcessName());
    long totalKb = getDataPartition().getTotalSpace() / 1024;
    this.totalDiskSizeKbSupplier = () -> totalKb;
  }

  public File getDataPartition() {
    return Environment.getDataDirectory();
  }
}
