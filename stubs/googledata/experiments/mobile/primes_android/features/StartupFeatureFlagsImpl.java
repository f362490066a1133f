// Stand-in for the generated flags of Primes' startup features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class StartupFeatureFlagsImpl implements StartupFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceLongFlag configuredPostsToConsiderWarm =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "StartupFeature__configured_posts_to_consider_warm", null, 0L);
  private static final DeviceFlag$DeviceBooleanFlag enableStartupBaselineDiscarding =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "StartupFeature__enable_startup_baseline_discarding", null, false);
  private static final DeviceFlag$DeviceLongFlag firstDrawType =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "StartupFeature__first_draw_type", null, 0L);
  private static final DeviceFlag$DeviceBytesFlag startupSamplingParameters =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "StartupFeature__startup_sampling_parameters", null, PrimesFlagConverters::samplingParameters, "");

  @Override
  public long configuredPostsToConsiderWarm(Context context) {
    return configuredPostsToConsiderWarm.get(context);
  }

  @Override
  public boolean enableStartupBaselineDiscarding(Context context) {
    return enableStartupBaselineDiscarding.get(context);
  }

  @Override
  public long firstDrawType(Context context) {
    return firstDrawType.get(context);
  }

  @Override
  public logs.proto.wireless.performance.mobile.SamplingParameters startupSamplingParameters(Context context) {
    return (logs.proto.wireless.performance.mobile.SamplingParameters) startupSamplingParameters.get(context);
  }
}
