// Stand-in for the Phenotype client's failure check of a background future: kind 5 ends the process
// with the future's failure, since flag state may be broken after it.
package com.google.android.libraries.phenotype.client.stable;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FlagStore$$ExternalSyntheticLambda4 implements Runnable {
  private final Future future;
  private final int kind;

  public FlagStore$$ExternalSyntheticLambda4(Future future, int kind) {
    this.future = future;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind != 5) {
      throw new IllegalStateException("No task of kind " + kind);
    }
    try {
      Futures.getDone(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      new Handler(Looper.getMainLooper()).post(() -> {
        throw new IllegalStateException("Phenotype background work failed", cause);
      });
    }
  }
}
