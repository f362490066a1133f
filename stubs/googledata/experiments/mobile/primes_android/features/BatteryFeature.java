// Stand-in for the generated accessor of Primes' battery flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class BatteryFeature implements Supplier<BatteryFeatureFlags> {
  public static final BatteryFeature INSTANCE = new BatteryFeature();
  private final BatteryFeatureFlags flags = new BatteryFeatureFlagsImpl();

  @Override
  public BatteryFeatureFlags get() {
    return flags;
  }
}
