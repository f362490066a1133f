// Stand-in for the generated accessor of Primes' network flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class NetworkFeature implements Supplier<NetworkFeatureFlags> {
  public static final NetworkFeature INSTANCE = new NetworkFeature();
  private final NetworkFeatureFlags flags = new NetworkFeatureFlagsImpl();

  @Override
  public NetworkFeatureFlags get() {
    return flags;
  }
}
