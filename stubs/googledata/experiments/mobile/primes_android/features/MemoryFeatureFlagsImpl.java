// Stand-in for the generated flags of Primes' memory features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class MemoryFeatureFlagsImpl implements MemoryFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceLongFlag memoryLogDelaySeconds =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "MemoryFeature__memory_log_delay_seconds", null, 0L);
  private static final DeviceFlag$DeviceBooleanFlag memoizeConfigsProvider =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MemoryFeature__memoize_configs_provider", null, false);
  private static final DeviceFlag$DeviceBooleanFlag readCorrectProcStatus =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MemoryFeature__read_correct_proc_status", null, false);
  private static final DeviceFlag$DeviceBytesFlag memorySamplingParameters =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "MemoryFeature__memory_sampling_parameters", null, PrimesFlagConverters::samplingParameters, "");
  private static final DeviceFlag$DeviceBooleanFlag passPidToProcessStatsCapture =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MemoryFeature__pass_pid_to_process_stats_capture", null, false);
  private static final DeviceFlag$DeviceBooleanFlag collectDmabufData =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MemoryFeature__collect_dmabuf_data", null, false);
  private static final DeviceFlag$DeviceLongFlag periodicMemoryCollectionPeriodMs =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "MemoryFeature__periodic_memory_collection_period_ms", null, 0L);

  @Override
  public long memoryLogDelaySeconds(Context context) {
    return memoryLogDelaySeconds.get(context);
  }

  @Override
  public boolean memoizeConfigsProvider(Context context) {
    return memoizeConfigsProvider.get(context);
  }

  @Override
  public boolean readCorrectProcStatus(Context context) {
    return readCorrectProcStatus.get(context);
  }

  @Override
  public logs.proto.wireless.performance.mobile.SamplingParameters memorySamplingParameters(Context context) {
    return (logs.proto.wireless.performance.mobile.SamplingParameters) memorySamplingParameters.get(context);
  }

  @Override
  public boolean passPidToProcessStatsCapture(Context context) {
    return passPidToProcessStatsCapture.get(context);
  }

  @Override
  public boolean collectDmabufData(Context context) {
    return collectDmabufData.get(context);
  }

  @Override
  public long periodicMemoryCollectionPeriodMs(Context context) {
    return periodicMemoryCollectionPeriodMs.get(context);
  }
}
