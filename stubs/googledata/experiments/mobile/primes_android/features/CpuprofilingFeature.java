// Stand-in for the generated accessor of Primes' CPU profiling flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class CpuprofilingFeature implements Supplier<CpuprofilingFeatureFlags> {
  public static final CpuprofilingFeature INSTANCE = new CpuprofilingFeature();
  private final CpuprofilingFeatureFlags flags = new CpuprofilingFeatureFlagsImpl();

  @Override
  public CpuprofilingFeatureFlags get() {
    return flags;
  }
}
