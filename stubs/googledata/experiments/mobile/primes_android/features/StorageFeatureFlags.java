// Stand-in for the generated flag interface of Primes' storage features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface StorageFeatureFlags {
  logs.proto.wireless.performance.mobile.SamplingParameters storageSamplingParameters(Context context);
}
