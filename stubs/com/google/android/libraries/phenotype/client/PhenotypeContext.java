// Stand-in for the Phenotype client's PhenotypeContext: the application context and the services
// (executor, client, process reaper, storage backends) that flag stores share.
package com.google.android.libraries.phenotype.client;

import android.content.Context;

import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.reflect.TelMan;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry;
import com.google.common.base.Supplier;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class PhenotypeContext {
  /** The application context that {@link #setContext} was given. */
  public static final AtomicReference<Context> applicationContext = new AtomicReference<>();

  private static ScheduledExecutorService sharedExecutor;

  /** Supplies the one background executor of the flag machinery, made on first use. */
  public static final Supplier<ScheduledExecutorService> EXECUTOR =
      () -> {
        synchronized (PhenotypeContext.class) {
          if (sharedExecutor == null) {
            sharedExecutor =
                Executors.newSingleThreadScheduledExecutor(
                    runnable -> {
                      Thread thread = new Thread(runnable, "Phenotype");
                      thread.setDaemon(true);
                      return thread;
                    });
          }
          return sharedExecutor;
        }
      };

  public final Context context;
  /** Where the flag stores of this context register for flag updates. */
  public final PhenotypeFlagUpdateRegistry flagUpdateRegistry;
  /** The shared-storage infos; its file storage is built from the storage backends supplier. */
  public final com.google.android.libraries.phenotype.client.stable.StorageInfoHandler storageInfoHandler;
  private final Supplier executorSupplier;
  private final Supplier phenotypeClientSupplier;
  private final Supplier processReaperSupplier;
  private final Supplier storageBackendsSupplier;
  private final Supplier gmsCorePackageInfoSupplier;

  public PhenotypeContext(
      Context context,
      Supplier executorSupplier,
      Supplier phenotypeClientSupplier,
      Supplier processReaperSupplier,
      Supplier storageBackendsSupplier,
      Supplier gmsCorePackageInfoSupplier) {
    this.context = context;
    this.executorSupplier = executorSupplier;
    this.phenotypeClientSupplier = phenotypeClientSupplier;
    this.processReaperSupplier = processReaperSupplier;
    this.storageBackendsSupplier = storageBackendsSupplier;
    this.gmsCorePackageInfoSupplier = gmsCorePackageInfoSupplier;
    this.flagUpdateRegistry = new PhenotypeFlagUpdateRegistry(
        context, executorSupplier, phenotypeClientSupplier, processReaperSupplier);
    this.storageInfoHandler = new com.google.android.libraries.phenotype.client.stable.StorageInfoHandler(
        context,
        () -> new com.google.android.libraries.storage.file.SynchronousFileStorage(
            (java.util.List) storageBackendsSupplier.get()),
        executorSupplier,
        phenotypeClientSupplier);
  }

  /** Keeps the application context for every later flag read; the first one given stays. */
  public static void setContext(Context context) {
    if (context == null) {
      return;
    }
    Context app = context.getApplicationContext();
    applicationContext.compareAndSet(null, app != null ? app : context);
    PhenotypeFlag.maybeInit(context);
  }

  public Context getContext() {
    return context;
  }

  public ScheduledExecutorService getExecutor() {
    return (ScheduledExecutorService) executorSupplier.get();
  }

  public ScheduledExecutorService getExecutor$ar$class_merging() {
    return getExecutor();
  }

  public EuiccActionLog getPhenotypeClient$ar$class_merging$ar$class_merging$ar$class_merging() {
    return (EuiccActionLog) phenotypeClientSupplier.get();
  }

  public TelMan getProcessReaper$ar$class_merging() {
    return (TelMan) processReaperSupplier.get();
  }
}
