// Stand-in for the generated flag interface of Primes' timer features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface TimerFeatureFlags {
  logs.proto.wireless.performance.mobile.SamplingParameters timerSamplingParameters(Context context);
}
