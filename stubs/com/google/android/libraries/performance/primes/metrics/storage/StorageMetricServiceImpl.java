// Stand-in for Primes' StorageMetricServiceImpl: measures the size of the app's data directory in
// the background and logs it.
package com.google.android.libraries.performance.primes.metrics.storage;

import android.app.Application;
import android.util.Log;

import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * On sendInBackground, sizes the data directory on the executor and only logs it, where Primes
 * records a storage metric.
 */
public final class StorageMetricServiceImpl extends StorageMetricService implements MetricService {
  private final Application application;
  private final ListeningScheduledExecutorService executorService;

  public StorageMetricServiceImpl(Application application,
      ListeningScheduledExecutorService executorService) {
    this.application = application;
    this.executorService = executorService;
  }

  @Override
  public void onApplicationStartup() {}

  @Override
  public ListenableFuture<Void> sendInBackground() {
    return executorService.submit(() -> {
      long size = AppLifecycleMonitor.getDirSize(application.getDataDir());
      Log.d("Primes", "Storage of " + application.getPackageName() + ": " + size + " bytes");
      return null;
    });
  }
}
