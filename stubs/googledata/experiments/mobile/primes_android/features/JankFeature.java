// Stand-in for the generated accessor of Primes' jank flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class JankFeature implements Supplier<JankFeatureFlags> {
  public static final JankFeature INSTANCE = new JankFeature();
  private final JankFeatureFlags flags = new JankFeatureFlagsImpl();

  @Override
  public JankFeatureFlags get() {
    return flags;
  }
}
