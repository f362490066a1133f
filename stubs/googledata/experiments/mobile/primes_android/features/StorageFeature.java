// Stand-in for the generated accessor of Primes' storage flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class StorageFeature implements Supplier<StorageFeatureFlags> {
  public static final StorageFeature INSTANCE = new StorageFeature();
  private final StorageFeatureFlags flags = new StorageFeatureFlagsImpl();

  @Override
  public StorageFeatureFlags get() {
    return flags;
  }
}
