// Stand-in for a task of the Phenotype client's reaper: kind 1 checks that the flag update listener
// registered (a failed registration is logged).
package com.google.android.libraries.phenotype.client.stable;

import android.util.Log;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PhenotypeProcessReaper$$ExternalSyntheticLambda1 implements Runnable {
  private final Object target;
  private final int kind;

  public PhenotypeProcessReaper$$ExternalSyntheticLambda1(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind != 1) {
      throw new IllegalStateException("No task of kind " + kind);
    }
    try {
      Futures.getDone((Future) target);
    } catch (ExecutionException | RuntimeException e) {
      Log.w("PhenotypeProcessReaper", "Failed to register the flag update listener", e);
    }
  }
}
