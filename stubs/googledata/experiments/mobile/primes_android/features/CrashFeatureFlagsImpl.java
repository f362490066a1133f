// Stand-in for the generated flags of Primes' crash features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class CrashFeatureFlagsImpl implements CrashFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBytesFlag crashLoopMonitorFlags =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "CrashFeature__crash_loop_monitor_flags", null, PrimesFlagConverters::crashLoopMonitorFlags, "");
  private static final DeviceFlag$DeviceBytesFlag crashedTiktokTraceConfigs =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "CrashFeature__crashed_tiktok_trace_configs", null, PrimesFlagConverters::crashedTikTokTraceConfigs, "");
  private static final DeviceFlag$DeviceBooleanFlag enableActiveTraceCollectionForCrashes =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "CrashFeature__enable_active_trace_collection_for_crashes", null, false);
  private static final DeviceFlag$DeviceLongFlag maxActiveTraceCollectionForCrashes =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "CrashFeature__max_active_trace_collection_for_crashes", null, 0L);
  private static final DeviceFlag$DeviceBytesFlag recordingTimeouts =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "CrashFeature__recording_timeouts", null, PrimesFlagConverters::crashRecordingTimeouts, "");

  @Override
  public com.google.android.libraries.performance.primes.metrics.crash.CrashLoopMonitorFlags crashLoopMonitorFlags(Context context) {
    return (com.google.android.libraries.performance.primes.metrics.crash.CrashLoopMonitorFlags) crashLoopMonitorFlags.get(context);
  }

  @Override
  public com.google.android.libraries.performance.primes.metrics.crash.CrashedTikTokTraceConfigs crashedTiktokTraceConfigs(Context context) {
    return (com.google.android.libraries.performance.primes.metrics.crash.CrashedTikTokTraceConfigs) crashedTiktokTraceConfigs.get(context);
  }

  @Override
  public boolean enableActiveTraceCollectionForCrashes(Context context) {
    return enableActiveTraceCollectionForCrashes.get(context);
  }

  @Override
  public long maxActiveTraceCollectionForCrashes(Context context) {
    return maxActiveTraceCollectionForCrashes.get(context);
  }

  @Override
  public com.google.android.libraries.performance.primes.metrics.crash.CrashRecordingTimeouts recordingTimeouts(Context context) {
    return (com.google.android.libraries.performance.primes.metrics.crash.CrashRecordingTimeouts) recordingTimeouts.get(context);
  }
}
