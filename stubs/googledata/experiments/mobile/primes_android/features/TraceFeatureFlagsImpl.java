// Stand-in for the generated flags of Primes' trace features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class TraceFeatureFlagsImpl implements TraceFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBytesFlag cuiTraceSamplingParameters =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "TraceFeature__cui_trace_sampling_parameters", null, PrimesFlagConverters::samplingParameters, "");
  private static final DeviceFlag$DeviceBooleanFlag enableTiktokTraceEmptyCheckFix =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TraceFeature__enable_tiktok_trace_empty_check_fix", null, false);
  private static final DeviceFlag$DeviceBytesFlag traceSamplingParameters =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "TraceFeature__trace_sampling_parameters", null, PrimesFlagConverters::samplingParameters, "");
  private static final DeviceFlag$DeviceBooleanFlag uploadPrimesTraceRecordFormat =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TraceFeature__upload_primes_trace_record_format", null, false);
  private static final DeviceFlag$DeviceBooleanFlag uploadUnifiedFormat =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TraceFeature__upload_unified_format", null, false);
  private static final DeviceFlag$DeviceBooleanFlag uploadUnifiedFormatAndTraceRecord =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TraceFeature__upload_unified_format_and_trace_record", null, false);

  @Override
  public logs.proto.wireless.performance.mobile.SamplingParameters cuiTraceSamplingParameters(Context context) {
    return (logs.proto.wireless.performance.mobile.SamplingParameters) cuiTraceSamplingParameters.get(context);
  }

  @Override
  public boolean enableTiktokTraceEmptyCheckFix(Context context) {
    return enableTiktokTraceEmptyCheckFix.get(context);
  }

  @Override
  public logs.proto.wireless.performance.mobile.SamplingParameters traceSamplingParameters(Context context) {
    return (logs.proto.wireless.performance.mobile.SamplingParameters) traceSamplingParameters.get(context);
  }

  @Override
  public boolean uploadPrimesTraceRecordFormat(Context context) {
    return uploadPrimesTraceRecordFormat.get(context);
  }

  @Override
  public boolean uploadUnifiedFormat(Context context) {
    return uploadUnifiedFormat.get(context);
  }

  @Override
  public boolean uploadUnifiedFormatAndTraceRecord(Context context) {
    return uploadUnifiedFormatAndTraceRecord.get(context);
  }
}
