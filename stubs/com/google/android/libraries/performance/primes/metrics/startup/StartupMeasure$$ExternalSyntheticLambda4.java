// Stand-in for a StartupMeasure lambda that the optimizer shared with other listeners: kind 16
// crashes the app, on the main thread, when the future it watches has failed.
package com.google.android.libraries.performance.primes.metrics.startup;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class StartupMeasure$$ExternalSyntheticLambda4 implements Runnable {
  private final Future future;
  private final int kind;

  public StartupMeasure$$ExternalSyntheticLambda4(Future future, int kind) {
    this.future = future;
    this.kind = kind;
  }

  @Override
  public void run() {
    try {
      future.get();
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      new Handler(Looper.getMainLooper()).post(() -> {
        throw new IllegalStateException("Required task failed", cause);
      });
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
