// Stand-in for the generated accessor of Primes' flight recorder flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class FlightRecorderFeature implements Supplier<FlightRecorderFeatureFlags> {
  public static final FlightRecorderFeature INSTANCE = new FlightRecorderFeature();
  private final FlightRecorderFeatureFlags flags = new FlightRecorderFeatureFlagsImpl();

  @Override
  public FlightRecorderFeatureFlags get() {
    return flags;
  }
}
