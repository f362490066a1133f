// Stand-in for the generated accessor of Primes' startup flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class StartupFeature implements Supplier<StartupFeatureFlags> {
  public static final StartupFeature INSTANCE = new StartupFeature();
  private final StartupFeatureFlags flags = new StartupFeatureFlagsImpl();

  @Override
  public StartupFeatureFlags get() {
    return flags;
  }
}
