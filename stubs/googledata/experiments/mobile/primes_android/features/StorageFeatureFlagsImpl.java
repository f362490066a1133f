// Stand-in for the generated flags of Primes' storage features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class StorageFeatureFlagsImpl implements StorageFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBytesFlag storageSamplingParameters =
      new DeviceFlag$DeviceBytesFlag(PACKAGE, "StorageFeature__storage_sampling_parameters", null, PrimesFlagConverters::samplingParameters, "");

  @Override
  public logs.proto.wireless.performance.mobile.SamplingParameters storageSamplingParameters(Context context) {
    return (logs.proto.wireless.performance.mobile.SamplingParameters) storageSamplingParameters.get(context);
  }
}
