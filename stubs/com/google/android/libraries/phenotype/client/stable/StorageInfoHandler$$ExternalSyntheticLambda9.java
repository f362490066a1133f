// Stand-in for a StorageInfoHandler lambda: a listener that reports a failed storage-info update.
package com.google.android.libraries.phenotype.client.stable;

import android.util.Log;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Kind 0: once the future is done, a failure is logged; success and cancellation are silent. */
public final class StorageInfoHandler$$ExternalSyntheticLambda9 implements Runnable {
  private final Future future;
  private final int kind;

  public StorageInfoHandler$$ExternalSyntheticLambda9(Future future, int kind) {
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
      Log.w("PhenotypeStorageInfo", "Storage info update failed", e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
