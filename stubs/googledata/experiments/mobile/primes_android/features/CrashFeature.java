// Stand-in for the generated accessor of Primes' crash flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class CrashFeature implements Supplier<CrashFeatureFlags> {
  public static final CrashFeature INSTANCE = new CrashFeature();
  private final CrashFeatureFlags flags = new CrashFeatureFlagsImpl();

  @Override
  public CrashFeatureFlags get() {
    return flags;
  }
}
