// Stand-in for a lambda that the optimizer shared with other listeners: kind 13 logs the failure
// of the phenotype storage-info read it watches; success and cancellation are silent.
package com.google.android.libraries.performance.primes.metrics.startup;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class StartupMeasure$StartupCallbacks$RecordFirstOnPreDrawListener$$ExternalSyntheticLambda0 implements Runnable {
  private final Future future;
  private final int kind;

  public StartupMeasure$StartupCallbacks$RecordFirstOnPreDrawListener$$ExternalSyntheticLambda0(Future future, int kind) {
    this.future = future;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (future.isCancelled()) {
      return;
    }
    try {
      future.get();
    } catch (ExecutionException e) {
      Log.w("PhenotypeStorageInfo", "Storage info read failed", e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
