// Stand-in for the generated accessor of Primes' miscellaneous flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class MiscFeature implements Supplier<MiscFeatureFlags> {
  public static final MiscFeature INSTANCE = new MiscFeature();
  private final MiscFeatureFlags flags = new MiscFeatureFlagsImpl();

  @Override
  public MiscFeatureFlags get() {
    return flags;
  }
}
