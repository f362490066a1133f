// Stand-in for the generated flags of Primes' application exit features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class AppExitFeatureFlagsImpl implements AppExitFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBooleanFlag appExitCollectionEnabled =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "AppExitFeature__app_exit_collection_enabled", null, false);
  private static final DeviceFlag$DeviceBytesFlag appExitReasonsToReport =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "AppExitFeature__app_exit_reasons_to_report", null, PrimesFlagConverters::applicationExitReasons, "");
  private static final DeviceFlag$DeviceBooleanFlag enableAnrUserPerceptible =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "AppExitFeature__enable_anr_user_perceptible", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableCollectingAnrDiagnostics =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "AppExitFeature__enable_collecting_anr_diagnostics", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableCollectingNativeCrashDiagnostics =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "AppExitFeature__enable_collecting_native_crash_diagnostics", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableCollectingTraceDiagnostics =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "AppExitFeature__enable_collecting_trace_diagnostics", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableCollectingVersionOverrides =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "AppExitFeature__enable_collecting_version_overrides", null, false);
  private static final DeviceFlag$DeviceLongFlag maxAgeOfCollectedTraceDiagnosticSeconds =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "AppExitFeature__max_age_of_collected_trace_diagnostic_seconds", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxAgeOfTraceSnapshotSeconds =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "AppExitFeature__max_age_of_trace_snapshot_seconds", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxAnrStackLength =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "AppExitFeature__max_anr_stack_length", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxAnrStackLengthAfterCompression =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "AppExitFeature__max_anr_stack_length_after_compression", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxApplicationExitInfoNativeCrashNumStackFrames =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "AppExitFeature__max_application_exit_info_native_crash_num_stack_frames", null, -1L);

  @Override
  public boolean appExitCollectionEnabled(Context context) {
    return appExitCollectionEnabled.get(context);
  }

  @Override
  public logs.proto.wireless.performance.mobile.ApplicationExitReasons appExitReasonsToReport(Context context) {
    return (logs.proto.wireless.performance.mobile.ApplicationExitReasons) appExitReasonsToReport.get(context);
  }

  @Override
  public boolean enableAnrUserPerceptible(Context context) {
    return enableAnrUserPerceptible.get(context);
  }

  @Override
  public boolean enableCollectingAnrDiagnostics(Context context) {
    return enableCollectingAnrDiagnostics.get(context);
  }

  @Override
  public boolean enableCollectingNativeCrashDiagnostics(Context context) {
    return enableCollectingNativeCrashDiagnostics.get(context);
  }

  @Override
  public boolean enableCollectingTraceDiagnostics(Context context) {
    return enableCollectingTraceDiagnostics.get(context);
  }

  @Override
  public boolean enableCollectingVersionOverrides(Context context) {
    return enableCollectingVersionOverrides.get(context);
  }

  @Override
  public long maxAgeOfCollectedTraceDiagnosticSeconds(Context context) {
    return maxAgeOfCollectedTraceDiagnosticSeconds.get(context);
  }

  @Override
  public long maxAgeOfTraceSnapshotSeconds(Context context) {
    return maxAgeOfTraceSnapshotSeconds.get(context);
  }

  @Override
  public long maxAnrStackLength(Context context) {
    return maxAnrStackLength.get(context);
  }

  @Override
  public long maxAnrStackLengthAfterCompression(Context context) {
    return maxAnrStackLengthAfterCompression.get(context);
  }

  @Override
  public long maxApplicationExitInfoNativeCrashNumStackFrames(Context context) {
    return maxApplicationExitInfoNativeCrashNumStackFrames.get(context);
  }
}
