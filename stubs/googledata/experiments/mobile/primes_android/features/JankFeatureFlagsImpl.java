// Stand-in for the generated flags of Primes' jank features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class JankFeatureFlagsImpl implements JankFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBooleanFlag computeMaxAcceptedFrameTimeFromWindow =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "JankFeature__compute_max_accepted_frame_time_from_window", null, false);
  private static final DeviceFlag$DeviceBytesFlag experimentalJankCollectionConfiguration =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "JankFeature__experimental_jank_collection_configuration", null, com.google.protobuf.ByteString::copyFrom, "");
  private static final DeviceFlag$DeviceBytesFlag jankPerfettoConfigurations =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "JankFeature__jank_perfetto_configurations", null, PrimesFlagConverters::perfettoTraceConfigurations$JankPerfettoConfigurations, "");
  private static final DeviceFlag$DeviceBytesFlag jankSamplingParameters =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "JankFeature__jank_sampling_parameters", null, PrimesFlagConverters::samplingParameters, "");

  @Override
  public boolean computeMaxAcceptedFrameTimeFromWindow(Context context) {
    return computeMaxAcceptedFrameTimeFromWindow.get(context);
  }

  @Override
  public com.google.protobuf.ByteString experimentalJankCollectionConfiguration(Context context) {
    return (com.google.protobuf.ByteString) experimentalJankCollectionConfiguration.get(context);
  }

  @Override
  public com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations jankPerfettoConfigurations(Context context) {
    return (com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations) jankPerfettoConfigurations.get(context);
  }

  @Override
  public logs.proto.wireless.performance.mobile.SamplingParameters jankSamplingParameters(Context context) {
    return (logs.proto.wireless.performance.mobile.SamplingParameters) jankSamplingParameters.get(context);
  }
}
