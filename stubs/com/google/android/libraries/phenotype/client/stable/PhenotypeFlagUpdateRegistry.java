// Stand-in for the Phenotype client's PhenotypeFlagUpdateRegistry: the flag backings that want to
// hear of flag updates, and the registration of the update listener with Phenotype.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PhenotypeFlagUpdateRegistry {
  public final Object lock = new Object();
  public final Context context;
  public final Supplier executorProvider;
  public final Supplier phenotypeClientSupplier;
  public final Supplier processReaperSupplier;
  public final CopyOnWriteArrayList eligibilityCheckers = new CopyOnWriteArrayList();
  /** Bit n is set once backing n registered. */
  public volatile int registeredBackings;
  /** The listener registration; null until the first backing registers. */
  public volatile ListenableFuture phenotypeClientFuture;

  public PhenotypeFlagUpdateRegistry(
      Context context,
      Supplier executorProvider,
      Supplier phenotypeClientSupplier,
      Supplier processReaperSupplier) {
    this.context = context;
    this.executorProvider = executorProvider;
    this.phenotypeClientSupplier = phenotypeClientSupplier;
    this.processReaperSupplier = processReaperSupplier;
  }
}
