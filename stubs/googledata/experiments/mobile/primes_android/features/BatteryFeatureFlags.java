// Stand-in for the generated flag interface of Primes' battery features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface BatteryFeatureFlags {
  logs.proto.wireless.performance.mobile.SamplingParameters batterySamplingParameters(Context context);
}
