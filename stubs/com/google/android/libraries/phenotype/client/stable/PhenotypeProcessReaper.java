// Stand-in for the Phenotype client's PhenotypeProcessReaper: ends this process, on the Phenotype
// executor, when the process is killable (cached, not seen by the user).
package com.google.android.libraries.phenotype.client.stable;

import android.app.ActivityManager;
import android.os.Process;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

public final class PhenotypeProcessReaper implements ProcessReaper {
  private final Supplier executorSupplier;
  /** Whether this process may be ended now. */
  public final Supplier PhenotypeProcessReaper$ar$isKillable;

  public PhenotypeProcessReaper(Supplier executorSupplier) {
    this.executorSupplier = executorSupplier;
    this.PhenotypeProcessReaper$ar$isKillable = () -> {
      ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(info);
      return info.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    };
  }

  @Override
  public void scheduleReap() {
    ((Executor) executorSupplier.get()).execute(() -> {
      if (((Boolean) PhenotypeProcessReaper$ar$isKillable.get()).booleanValue()) {
        Process.killProcess(Process.myPid());
      }
    });
  }
}
