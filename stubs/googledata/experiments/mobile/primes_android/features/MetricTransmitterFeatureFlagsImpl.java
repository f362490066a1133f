// Stand-in for the generated flags of Primes' metric transmitter features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

public final class MetricTransmitterFeatureFlagsImpl implements MetricTransmitterFeatureFlags {
  private static final DeviceFlag$DeviceBooleanFlag usePackedHistogramEncodingInClearcut =
      new DeviceFlag$DeviceBooleanFlag("com.google.android.libraries.performance.primes",
          "MetricTransmitterFeature__use_packed_histogram_encoding_in_clearcut", null, false);

  @Override
  public boolean usePackedHistogramEncodingInClearcut(Context context) {
    return usePackedHistogramEncodingInClearcut.get(context);
  }
}
