/*
 * Supplies the Primes object graph. It includes the per-metric modules and splits
 * PrimesConfigurations into the pieces those modules need. Primes wraps a PrimesApi, which is a
 * no-op on unsupported platforms and otherwise an initialized PrimesApiImpl. Thread
 * configurations, Shutdown, MetricStamper and SharedPreferences are singletons, each built once
 * from values or suppliers bound on InternalComponent's builder; the remaining providers run on
 * every request. Most per-metric configuration providers fall back to a default-built
 * configuration when none was set, but memory and global configurations are passed through as they
 * are.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.libraries.performance.primes.metrics.battery.PrimesBatteryDaggerModule;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.PrimesCpuProfilingDaggerModule;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.PrimesCrashDaggerModule;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.PrimesJankDaggerModule;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.PrimesMemoryDaggerModule;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.PrimesNetworkDaggerModule;
import com.google.android.libraries.performance.primes.metrics.startup.PrimesStartupDaggerModule;
import com.google.android.libraries.performance.primes.metrics.storage.PrimesStorageDaggerModule;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.strictmode.PrimesStrictModeDaggerModule;
import com.google.android.libraries.performance.primes.metrics.timer.PrimesTimerDaggerModule;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.PrimesTraceDaggerModule;
import com.google.android.libraries.performance.primes.metrics.trace.TikTokTraceConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

/** A Dagger module that provide instances needed by Primes. */
@dagger.Module(
    includes = {
      PrimesBatteryDaggerModule.class,
      PrimesJankDaggerModule.class,
      PrimesCrashDaggerModule.class,
      PrimesCoreMetricDaggerModule.class,
      PrimesNetworkDaggerModule.class,
      PrimesCpuProfilingDaggerModule.class,
      PrimesStorageDaggerModule.class,
      PrimesMemoryDaggerModule.class,
      PrimesStartupDaggerModule.class,
      PrimesStrictModeDaggerModule.class,
      PrimesTimerDaggerModule.class,
      PrimesTraceDaggerModule.class
     })
abstract class InternalModule {

  // Holds only static provider methods; the private constructor keeps the class from being
  // instantiated or subclassed elsewhere.
  private InternalModule() {}

  @Provides
  static Primes providePrimes(PrimesApi primesApi) {
    return new Primes(primesApi);
  }

  // The support check runs before primesApiImpl.get(), so an unsupported platform never obtains a
  // PrimesApiImpl at all. Otherwise initialize() is called before the instance is returned. The
  // method is unscoped, so each request for PrimesApi repeats the check and asks the provider
  // again.
  @Provides
  static PrimesApi providePrimesApi(Provider<PrimesApiImpl> primesApiImpl) {
    if (!PrimesApiImpl.isPrimesSupported()) {
      return new NoopPrimesApi();
    }

    PrimesApiImpl apiImpl = primesApiImpl.get();
    apiImpl.initialize();
    return apiImpl;
  }

  // Takes the configurations that the builder binds as user-provided and returns the instrumented
  // or raw value as the single shared instance.
  @Provides
  @Singleton
  static PrimesThreadsConfigurations provideThreadConfigurations(
      @UserProvided PrimesThreadsConfigurations rawConfigurations) {
    return (Primes.testingInstrumentation == null)
        ? rawConfigurations
        : Primes.testingInstrumentation.instrument(rawConfigurations);
  }

  // Singleton-scoped, so the bound supplier is asked once and every injection shares that one
  // Shutdown.
  @Provides
  @Singleton
  static Shutdown provideShutdown(Supplier<Shutdown> shutdownSupplier) {
    return shutdownSupplier.get();
  }

  // Singleton-scoped. A component name supplier is set only when global configurations are
  // present; if they are absent, the builder gets only the application.
  @Provides
  @Singleton
  static MetricStamper provideMetricStamper(
      Application application, Optional<PrimesGlobalConfigurations> configs) {
    MetricStamper.Builder builder = MetricStamper.newBuilder().setApplication(application);
    if (configs.isPresent()) {
      builder.setComponentNameSupplier(configs.get().getComponentNameSupplier());
    }
    return builder.build();
  }

  // Singleton-scoped like provideShutdown: the supplier is consulted once, and its result is
  // reused for every injection.
  @Provides
  @Singleton
  static SharedPreferences provideSharedPreferences(
      Supplier<SharedPreferences> sharedPreferencesSupplier) {
    return sharedPreferencesSupplier.get();
  }

  // Unscoped, so getInstance is called for each injection. Whether callers share a monitor depends
  // on what getInstance returns for the application.
  @Provides
  static AppLifecycleMonitor provideAppLifecycleMonitor(Application application) {
    return AppLifecycleMonitor.getInstance(application);
  }

  // Unscoped, so each injection asks the configured provider again. Whether that yields a fresh
  // transmitter depends on that provider.
  @Provides
  static MetricTransmitter provideMetricTransmitter(PrimesConfigurations configuations) {
    return configuations.metricTransmitterProvider().get();
  }

  // Forwards the Optional unchanged. When it is absent, provideMetricStamper leaves the component
  // name supplier unset.
  @Provides
  static Optional<PrimesGlobalConfigurations> provideGlobalConfigurations(
      PrimesConfigurations configurations) {
    return configurations.globalConfigurations();
  }

  // Unlike the providers below, this one has no fallback: whatever PrimesConfigurations returns is
  // passed on directly.
  @Provides
  static MemoryConfigurations provideMemoryConfigurations(PrimesConfigurations configurations) {
    return configurations.memoryConfigurations();
  }

  // Optional.or returns the user's value when present and the default otherwise. The default is
  // built on every call either way, because Java evaluates the argument before or() runs. The same
  // pattern repeats in the providers that follow.
  @Provides
  static TimerConfigurations provideTimerConfigurations(PrimesConfigurations configurations) {
    return configurations.timerConfigurations().or(TimerConfigurations.newBuilder().build());
  }

  @Provides
  static CrashConfigurations provideCrashConfigurations(PrimesConfigurations configurations) {
    return configurations.crashConfigurations().or(CrashConfigurations.newBuilder().build());
  }

  @Provides
  static NetworkConfigurations provideNetworkConfigurations(PrimesConfigurations configurations) {
    return configurations.networkConfigurations().or(NetworkConfigurations.newBuilder().build());
  }

  // Supplies StorageConfigurations; its fallback is built with build_2() on the builder rather
  // than build().
  @Provides
  static StorageConfigurations providePackageConfigurations(PrimesConfigurations configurations) {
    return configurations.storageConfigurations().or(StorageConfigurations.newBuilder().build_2());
  }

  @Provides
  static JankConfigurations provideJankConfigurations(PrimesConfigurations configurations) {
    return configurations.jankConfigurations().or(JankConfigurations.newBuilder().build());
  }

  // Falls back independently of provideTraceConfigurations, so setting only one of the two trace
  // configurations leaves the other at its default.
  @Provides
  static TikTokTraceConfigurations provideTikTokTraceConfigurations(
      PrimesConfigurations configurations) {
    return configurations
        .tikTokTraceConfigurations()
        .or(TikTokTraceConfigurations.newBuilder().build());
  }

  @Provides
  static TraceConfigurations provideTraceConfigurations(PrimesConfigurations configurations) {
    return configurations.primesTraceConfigurations().or(TraceConfigurations.newBuilder().build());
  }

  @Provides
  static BatteryConfigurations provideBatteryConfigurations(PrimesConfigurations configurations) {
    return configurations.batteryConfigurations().or(BatteryConfigurations.newBuilder().build());
  }

  @Provides
  static PrimesExperimentalConfigurations provideExperimentalConfigurations(
      PrimesConfigurations configurations) {
    return configurations
        .experimentalConfigurations()
        .or(PrimesExperimentalConfigurations.newBuilder().build());
  }
}
