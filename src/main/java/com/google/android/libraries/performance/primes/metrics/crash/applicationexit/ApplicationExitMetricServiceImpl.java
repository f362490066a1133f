/*
 * Holds exit-info capture, a flight recorder, configuration providers and a MetricRecorder, and
 * queues its work on the deferrable executor at application startup. The recorder, the reason
 * filter provider and the executor are read by case 0 of
 * ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0 when a list of captured exits is
 * turned into a recorded metric.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.content.Context;

import com.google.android.gms.tasks.OnCanceledCompletionListener$1;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorderImpl;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.crash.CrashLoopMonitor$$ExternalSyntheticLambda0;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.GmsRpc;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Collects application exit info and records it as an ApplicationExitMetric. This class also
 * holds the flight recorder used for application exits.
 */
public final class ApplicationExitMetricServiceImpl extends DrawableUtils$OutlineCompatL
    implements MetricService {
  public final Context application;
  /**
   * Runs the startup tasks and the follow-up chained after a metric is recorded.
   */
  public final Executor deferrableExecutor;
  public final ApplicationExitInfoCaptureImpl applicationExitInfoCapture$ar$class_merging;
  public final Provider sharedPrefsProvider;
  /**
   * Supplies the ApplicationExitReasons used to filter captured exits. It is read each time a
   * non-empty capture list is processed.
   */
  public final Provider appExitReasonsToReportProvider;
  public final FlightRecorderImpl flightRecorder$ar$class_merging$97ab818_0;
  public final GmsRpc periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
  public final Lazy applicationExitConfigurations;
  public final Provider appExitCollectionEnabledProvider;
  public final Provider enableFlightRecordWrites;

  /**
   * Used to record the built SystemHealthMetric. The recordMetric future is what the follow-up
   * waits on.
   */
  public final MetricRecorder metricRecorder;

  public ApplicationExitMetricServiceImpl(
      InferenceCommonLogEvent metricRecorderFactory,
      Context application,
      Executor deferrableExecutor,
      ApplicationExitInfoCaptureImpl applicationExitInfoCapture,
      Provider sharedPrefsProvider,
      Lazy applicationExitConfigurations,
      FlightRecorderImpl flightRecorder,
      GmsRpc periodicTraceDataSource,
      Provider appExitCollectionEnabledProvider,
      Provider appExitReasonsToReportProvider,
      Provider enableFlightRecordWrites) {
    super(null);
    // Built before any field is assigned, from the constructor arguments directly, with the same
    // executor and configurations the service keeps.
    this.metricRecorder = metricRecorderFactory.create(deferrableExecutor, applicationExitConfigurations, null);
    this.application = application;
    this.deferrableExecutor = deferrableExecutor;
    this.applicationExitInfoCapture$ar$class_merging = applicationExitInfoCapture;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.flightRecorder$ar$class_merging$97ab818_0 = flightRecorder;
    this.periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = periodicTraceDataSource;
    this.applicationExitConfigurations = applicationExitConfigurations;
    this.appExitCollectionEnabledProvider = appExitCollectionEnabledProvider;
    this.appExitReasonsToReportProvider = appExitReasonsToReportProvider;
    this.enableFlightRecordWrites = enableFlightRecordWrites;
  }

  /**
   * Queues two tasks on deferrableExecutor and returns at once. The first goes through submitAsync
   * and the second through submit, each built around this service. The returned futures are
   * discarded, so their failures are not seen here.
   */
  @Override
  public void onApplicationStartup() {
    DataCollectionDefaultChange.submitAsync(new CrashLoopMonitor$$ExternalSyntheticLambda0(this, 4),
        deferrableExecutor);

    DataCollectionDefaultChange.submit(new OnCanceledCompletionListener$1(this, 6),
        deferrableExecutor);
  }

}
