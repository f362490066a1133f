// Stand-in for the generated flag interface of Primes' network features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface NetworkFeatureFlags {
  logs.proto.wireless.performance.mobile.SamplingParameters networkSamplingParameters(Context context);
}
