/*
 * Builds ApplicationExitInfoCaptureImpl objects from sixteen injected providers. The constructor
 * only stores them. Each call to get() resolves the application Context and the flight record
 * reader, then passes the remaining fourteen providers to the new object without reading them.
 * Every call to get() yields a fresh instance, and nothing is cached between calls.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.content.Context;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecordReaderImpl_Factory;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * A {@link Provider} implementation specific to providing implementations of {@link
 * ApplicationExitInfoCaptureImpl} objects.
 */
public final class ApplicationExitInfoCaptureImpl_Factory implements Factory {

  /**
   * Must be an InstanceFactory. get() reads its stored instance field directly and casts it to
   * Context, so any other Provider type fails with ClassCastException.
   */
  private final Provider applicationProvider;
  /**
   * Must be a FlightRecordReaderImpl_Factory. get() casts to that type and calls its get(), whose
   * result is typed as PersistentRateLimiting.
   */
  private final Provider flightRecordReaderProvider;
  /**
   * This and the providers below are never read by this factory. They are passed as Provider
   * objects, in this declared order, to the ApplicationExitInfoCaptureImpl constructor.
   */
  private final Provider versionNameProvider;
  private final Provider versionCodeProvider;
  private final Provider gmsCoreVersionCodeProvider;
  private final Provider enableCollectingAnrDiagnosticsProvider;
  private final Provider maxAnrStackLengthProvider;
  private final Provider maxAnrStackLengthAfterCompressionProvider;
  private final Provider enableCollectingVersionOverridesProvider;
  private final Provider enableCollectingTraceDiagnosticsProvider;
  private final Provider maxAgeOfCollectedTraceDiagnosticSecondsProvider;
  private final Provider maxAgeOfTraceSnapshotSecondsProvider;
  private final Provider maxTraceCountForUploadProvider;
  private final Provider maxTraceBytesForUploadProvider;
  private final Provider enableCollectingNativeCrashDiagnosticsProvider;
  private final Provider
      maxApplicationExitInfoNativeCrashNumStackFramesProvider;

  /**
   * Stores each provider with no null or type checks, so a wrong provider type shows up only when
   * get() casts it.
   */
  public ApplicationExitInfoCaptureImpl_Factory(
      Provider applicationProvider,
      Provider flightRecordReaderProvider,
      Provider versionNameProvider,
      Provider versionCodeProvider,
      Provider gmsCoreVersionCodeProvider,
      Provider enableCollectingAnrDiagnosticsProvider,
      Provider maxAnrStackLengthProvider,
      Provider maxAnrStackLengthAfterCompressionProvider,
      Provider enableCollectingVersionOverridesProvider,
      Provider enableCollectingTraceDiagnosticsProvider,
      Provider maxAgeOfCollectedTraceDiagnosticSecondsProvider,
      Provider maxAgeOfTraceSnapshotSecondsProvider,
      Provider maxTraceCountForUploadProvider,
      Provider maxTraceBytesForUploadProvider,
      Provider enableCollectingNativeCrashDiagnosticsProvider,
      Provider maxApplicationExitInfoNativeCrashNumStackFramesProvider) {
    this.applicationProvider = applicationProvider;
    this.flightRecordReaderProvider = flightRecordReaderProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.gmsCoreVersionCodeProvider = gmsCoreVersionCodeProvider;
    this.enableCollectingAnrDiagnosticsProvider = enableCollectingAnrDiagnosticsProvider;
    this.maxAnrStackLengthProvider = maxAnrStackLengthProvider;
    this.maxAnrStackLengthAfterCompressionProvider = maxAnrStackLengthAfterCompressionProvider;
    this.enableCollectingVersionOverridesProvider = enableCollectingVersionOverridesProvider;
    this.enableCollectingTraceDiagnosticsProvider = enableCollectingTraceDiagnosticsProvider;
    this.maxAgeOfCollectedTraceDiagnosticSecondsProvider =
        maxAgeOfCollectedTraceDiagnosticSecondsProvider;
    this.maxAgeOfTraceSnapshotSecondsProvider = maxAgeOfTraceSnapshotSecondsProvider;
    this.maxTraceCountForUploadProvider = maxTraceCountForUploadProvider;
    this.maxTraceBytesForUploadProvider = maxTraceBytesForUploadProvider;
    this.enableCollectingNativeCrashDiagnosticsProvider =
        enableCollectingNativeCrashDiagnosticsProvider;
    this.maxApplicationExitInfoNativeCrashNumStackFramesProvider =
        maxApplicationExitInfoNativeCrashNumStackFramesProvider;
  }

  @Override
  public ApplicationExitInfoCaptureImpl get() {
    // Takes the value straight from the InstanceFactory field instead of calling its get(), so
    // this line depends on that concrete provider class.
    Context context = (Context) ((InstanceFactory) applicationProvider).instance;
    PersistentRateLimiting flightRecordReader =
        ((FlightRecordReaderImpl_Factory) flightRecordReaderProvider).get();
    // Argument order must match the ApplicationExitInfoCaptureImpl constructor parameters exactly.
    // The fourteen pass-through providers share the raw Provider type, so a swapped pair would
    // still compile and silently mix up settings.
    return new ApplicationExitInfoCaptureImpl(
        context,
        flightRecordReader,
        versionNameProvider,
        versionCodeProvider,
        gmsCoreVersionCodeProvider,
        enableCollectingAnrDiagnosticsProvider,
        maxAnrStackLengthProvider,
        maxAnrStackLengthAfterCompressionProvider,
        enableCollectingVersionOverridesProvider,
        enableCollectingTraceDiagnosticsProvider,
        maxAgeOfCollectedTraceDiagnosticSecondsProvider,
        maxAgeOfTraceSnapshotSecondsProvider,
        maxTraceCountForUploadProvider,
        maxTraceBytesForUploadProvider,
        enableCollectingNativeCrashDiagnosticsProvider,
        maxApplicationExitInfoNativeCrashNumStackFramesProvider);
  }
}
