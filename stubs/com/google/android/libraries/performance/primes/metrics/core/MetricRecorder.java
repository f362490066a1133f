// Stand-in for Primes' MetricRecorder: records a metric on the recorder's executor through the
// tree's recording task (MetricRecorder$$ExternalSyntheticLambda0: sample, stamp, hand to every
// transmitter of the dispatcher, which keep it on the device). The optimizer merged this class into
// ML Kit's SystemInfo, whose fields hold the recorder's parts as that task reads them.
package com.google.android.libraries.performance.primes.metrics.core;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.logging.schema.SystemInfo;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MetricRecorder extends SystemInfo {
  private final Shutdown shutdown;
  private final Executor executor;

  /** The sampler factory is ignored: the recorder's sampler records everything until configured. */
  public MetricRecorder(MetricDispatcher metricDispatcher, Provider metricStamperProvider,
      Shutdown shutdown, Object samplerFactory, Provider globalConfigurationsProvider,
      Executor executor, Lazy meterProviderFactorySupplier, Provider clientMetricCardinalityLimitSupplier) {
    this.shutdown = shutdown;
    this.executor = executor;
    SystemInfo$ar$isClearcutClient = metricDispatcher;
    SystemInfo$ar$tfliteSchemaVersion = metricStamperProvider;
    SystemInfo$ar$isJsonLogging = new Sampler();
    SystemInfo$ar$mlSdkInstanceId = globalConfigurationsProvider;
    // No debug logs, active traces or interactions are attached.
    SystemInfo$ar$optionalModuleVersion = Optional.absent();
    SystemInfo$ar$isStandaloneMlkit = Optional.absent();
    SystemInfo$ar$buildLevel = Optional.absent();
    SystemInfo$ar$appVersion = (Provider) () -> false;
    SystemInfo$ar$mlSdkVersion = (Provider) () -> 0L;
  }

  /** Records the metric unless Primes is shut down; the future completes once it is dispatched. */
  public ListenableFuture recordMetric(Metric metric) {
    if (shutdown.isShutdown()) {
      return ImmediateFuture.NULL;
    }
    return Futures.submitAsync(new MetricRecorder$$ExternalSyntheticLambda0(this, metric), executor);
  }
}
