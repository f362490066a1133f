// Stand-in for the generated accessor of Primes' trace flags.
package googledata.experiments.mobile.primes_android.features;

import com.google.common.base.Supplier;

public final class TraceFeature implements Supplier<TraceFeatureFlags> {
  public static final TraceFeature INSTANCE = new TraceFeature();
  private final TraceFeatureFlags flags = new TraceFeatureFlagsImpl();

  @Override
  public TraceFeatureFlags get() {
    return flags;
  }
}
