// Stand-in for Primes' generated component: holds the app's Primes configurations and builds the
// PrimesApi, whose monitors hand their measurements to the app's metric transmitters.
package com.google.android.libraries.performance.primes;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Debug;
import android.util.Log;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class DaggerProdInternalComponent$ProdInternalComponentImpl implements Primes.PrimesProvider {
  private final Context context;
  private final Supplier metricTransmittersSupplier;
  private final Optional memoryConfigurationsProvider;
  private final Optional crashConfigurationsProvider;
  private Primes primes;

  /**
   * Only the context, the transmitters supplier and the memory and crash configuration providers
   * are kept in this stub. The other configuration providers, the thread configurations and the
   * shutdown provider are ignored.
   */
  public DaggerProdInternalComponent$ProdInternalComponentImpl(
      Context context,
      Supplier metricTransmittersSupplier,
      Optional memoryConfigurationsProvider,
      Optional experimentalConfigurationsProvider,
      Optional globalConfigurationsProvider,
      Optional timerConfigurationsProvider,
      Optional cuiConfigurationsProvider,
      Optional crashConfigurationsProvider,
      Optional applicationExitConfigurationsProvider,
      Optional networkConfigurationsProvider,
      Optional storageConfigurationsProvider,
      Optional jankConfigurationsProvider,
      Optional traceConfigurationsProvider,
      Optional batteryConfigurationsProvider,
      Optional cpuProfilingConfigurationsProvider,
      Optional debugMemoryConfigurationsProvider,
      Optional monitorAllActivitiesProvider,
      Optional threadsConfigurations,
      Optional shutdownProvider) {
    this.context = context;
    this.metricTransmittersSupplier = metricTransmittersSupplier;
    this.memoryConfigurationsProvider = memoryConfigurationsProvider;
    this.crashConfigurationsProvider = crashConfigurationsProvider;
  }

  @Override
  public synchronized Primes getPrimes() {
    if (primes == null) {
      // The component builds its own small API here rather than a PrimesApiImpl. Neither
      // initialize() nor the replay of pre-init requests is ever reached through it.
      primes = new Primes(new LocalPrimesApi());
    }
    return primes;
  }

  private static boolean isEnabled(Optional configurationsProvider) {
    if (!configurationsProvider.isPresent()) {
      return false;
    }
    Object configurations = ((Provider) configurationsProvider.get()).get();
    return configurations instanceof MetricConfigurations
        && ((MetricConfigurations) configurations).isEnabled();
  }

  /** Hands one metric to every transmitter that the app configured. */
  private void transmit(String metric) {
    for (Object transmitter : (Iterable) metricTransmittersSupplier.get()) {
      if (transmitter instanceof SnapshotHandler$SnapshotWrapper) {
        SnapshotHandler$SnapshotWrapper wrapper = (SnapshotHandler$SnapshotWrapper) transmitter;
        if (wrapper.metricSnapshotTransmitter != null) {
          wrapper.metricSnapshotTransmitter.transmit(context, metric);
        }
      }
    }
  }

  private final class LocalPrimesApi implements PrimesApi {
    private boolean memoryMonitorStarted;
    private boolean crashMonitorStarted;

    @Override
    public synchronized void startMemoryMonitor() {
      // The monitor starts at most once, and only when the app gave memory configurations that
      // report themselves enabled. An absent provider, or a provider whose value is not
      // MetricConfigurations, leaves it off.
      if (memoryMonitorStarted || !isEnabled(memoryConfigurationsProvider)) {
        return;
      }
      memoryMonitorStarted = true;
      recordMemory("start");
      Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      app.registerComponentCallbacks(new ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
          recordMemory("trim level " + level);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {}

        @Override
        public void onLowMemory() {
          recordMemory("low memory");
        }
      });
    }

    @Override
    public synchronized void startCrashMonitor() {
      if (crashMonitorStarted || !isEnabled(crashConfigurationsProvider)) {
        return;
      }
      crashMonitorStarted = true;
      Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
      // The previous default handler is captured before the new one is installed. After each crash
      // is transmitted, the crash is passed on to that handler, so the process still reaches it.
      Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
        transmit("Crash in thread " + thread.getName() + ": " + Log.getStackTraceString(throwable));
        if (previous != null) {
          previous.uncaughtException(thread, throwable);
        }
      });
    }

    private void recordMemory(String event) {
      Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
      Debug.getMemoryInfo(memoryInfo);
      ActivityManager.MemoryInfo systemInfo = new ActivityManager.MemoryInfo();
      ActivityManager activityManager = context.getSystemService(ActivityManager.class);
      if (activityManager != null) {
        activityManager.getMemoryInfo(systemInfo);
      }
      // Measurements reach the transmitters as plain text lines in this stub. The heap figure is
      // total minus free runtime memory, in kB.
      transmit("Memory (" + event + "): total PSS " + memoryInfo.getTotalPss() + " kB, heap "
          + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024
          + " kB, system available " + systemInfo.availMem / 1024 + " kB");
    }
  }
}
