// Stand-in for the generated accessor of Primes' metric transmitter flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class MetricTransmitterFeature implements Supplier<MetricTransmitterFeatureFlags> {
  public static final MetricTransmitterFeature INSTANCE = new MetricTransmitterFeature();
  private final MetricTransmitterFeatureFlags flags = new MetricTransmitterFeatureFlagsImpl();

  @Override
  public MetricTransmitterFeatureFlags get() {
    return flags;
  }
}
