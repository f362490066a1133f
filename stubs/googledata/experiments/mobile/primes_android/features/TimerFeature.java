// Stand-in for the generated accessor of Primes' timer flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class TimerFeature implements Supplier<TimerFeatureFlags> {
  public static final TimerFeature INSTANCE = new TimerFeature();
  private final TimerFeatureFlags flags = new TimerFeatureFlagsImpl();

  @Override
  public TimerFeatureFlags get() {
    return flags;
  }
}
