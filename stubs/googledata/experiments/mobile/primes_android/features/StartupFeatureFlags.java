// Stand-in for the generated flag interface of Primes' startup features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface StartupFeatureFlags {
  long configuredPostsToConsiderWarm(Context context);
  boolean enableStartupBaselineDiscarding(Context context);
  long firstDrawType(Context context);
  logs.proto.wireless.performance.mobile.SamplingParameters startupSamplingParameters(Context context);
}
