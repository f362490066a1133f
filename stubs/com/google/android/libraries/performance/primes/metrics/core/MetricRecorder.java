// Stand-in for Primes' MetricRecorder: records a metric by handing it, on the recorder's executor,
// to every transmitter of the dispatcher, which keep it on the device. The optimizer merged this
// class into ML Kit's SystemInfo, whose fields hold the recorder's parts, as the tree's full
// recording task (MetricRecorder$$ExternalSyntheticLambda0: sample, stamp, dispatch) reads them.
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.logging.schema.SystemInfo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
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

  private ListenableFuture dispatch(Metric metric) {
    MetricDispatcher dispatcher = (MetricDispatcher) SystemInfo$ar$isClearcutClient;
    List<ListenableFuture<?>> sent = new ArrayList<>();
    for (Object transmitter : (Iterable) ((Supplier) dispatcher.MetricDispatcher$ar$metricTransmittersSupplier).get()) {
      // The clearcut transmitter form of SnapshotHandler: its snapshot transmitter and context.
      SnapshotHandler handler = (SnapshotHandler) transmitter;
      sent.add(((ClearcutMetricSnapshotTransmitter) handler.SnapshotHandler$ar$uri)
          .transmit((Context) handler.SnapshotHandler$ar$account, metric.metric));
    }
    return Futures.allAsList(sent);
  }

  /** Records the metric unless Primes is shut down; the future completes once it is dispatched. */
  public ListenableFuture recordMetric(Metric metric) {
    if (shutdown.isShutdown()) {
      return ImmediateFuture.NULL;
    }
    return Futures.submitAsync(() -> dispatch(metric), executor);
  }
}
