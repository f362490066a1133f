// Stand-in for the generated accessor of Primes' memory flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class MemoryFeature implements Supplier<MemoryFeatureFlags> {
  public static final MemoryFeature INSTANCE = new MemoryFeature();
  private final MemoryFeatureFlags flags = new MemoryFeatureFlagsImpl();

  @Override
  public MemoryFeatureFlags get() {
    return flags;
  }
}
