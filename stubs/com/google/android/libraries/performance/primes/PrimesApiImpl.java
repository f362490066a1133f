// Stand-in for Primes' PrimesApiImpl: until Primes is initialized, monitor requests wait in the
// pre-init API; initialize() then, on the init executor, starts the app's metric services and
// hands the waiting requests on to the configured API, which takes every later request.
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class PrimesApiImpl implements PrimesApi {
  private final Provider<ExecutorService> initExecutorServiceProvider;
  private final Provider<Shutdown> shutdownProvider;
  private final Provider<Set<MetricService>> metricServices;
  private final PreInitPrimesApi preInitPrimesApi;
  private final Provider<ConfiguredPrimesApi> configuredPrimesApiProvider;
  private volatile PrimesApi delegate;
  private boolean initialized;

  public PrimesApiImpl(
      Application application,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<ExecutorService> initExecutorServiceProvider,
      Provider<Shutdown> shutdownProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrimesConfigurations> configurationsProvider,
      PrimesThreadsConfigurations threadsConfigurations,
      Provider<Set<MetricService>> metricServices,
      PreInitPrimesApi preInitPrimesApi,
      Provider<ConfiguredPrimesApi> configuredPrimesApiProvider) {
    this.initExecutorServiceProvider = initExecutorServiceProvider;
    this.shutdownProvider = shutdownProvider;
    this.metricServices = metricServices;
    this.preInitPrimesApi = preInitPrimesApi;
    this.configuredPrimesApiProvider = configuredPrimesApiProvider;
    this.delegate = preInitPrimesApi;
  }

  /** Primes runs on every Android version this app supports. */
  public static boolean isPrimesSupported() {
    return true;
  }

  /** Starts initializing Primes on the init executor; later calls do nothing. */
  public synchronized void initialize() {
    if (initialized) {
      return;
    }
    initialized = true;
    initExecutorServiceProvider.get().execute(() -> {
      if (shutdownProvider.get().isShutdown()) {
        Log.i("Primes", "Primes is shut down; its metric services stay off");
        return;
      }
      ConfiguredPrimesApi configured = configuredPrimesApiProvider.get();
      for (MetricService metricService : metricServices.get()) {
        metricService.onApplicationStartup();
      }
      synchronized (this) {
        delegate = configured;
        preInitPrimesApi.replay(configured);
      }
    });
  }

  @Override
  public synchronized void startMemoryMonitor() {
    delegate.startMemoryMonitor();
  }

  @Override
  public synchronized void startCrashMonitor() {
    delegate.startCrashMonitor();
  }
}
