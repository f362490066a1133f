// Stand-in for the generated accessor of Primes' application exit flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class AppExitFeature implements Supplier<AppExitFeatureFlags> {
  public static final AppExitFeature INSTANCE = new AppExitFeature();
  private final AppExitFeatureFlags flags = new AppExitFeatureFlagsImpl();

  @Override
  public AppExitFeatureFlags get() {
    return flags;
  }
}
