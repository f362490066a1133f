// Stand-in for the generated accessor of Primes' traces data source flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class TracesDataSourceFeature implements Supplier<TracesDataSourceFeatureFlags> {
  public static final TracesDataSourceFeature INSTANCE = new TracesDataSourceFeature();
  private final TracesDataSourceFeatureFlags flags = new TracesDataSourceFeatureFlagsImpl();

  @Override
  public TracesDataSourceFeatureFlags get() {
    return flags;
  }
}
