// Stand-in for the generated flag interface of Primes' CPU profiling features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface CpuprofilingFeatureFlags {
  logs.proto.wireless.performance.mobile.SamplingParameters cpuprofilingSamplingParameters(Context context);
}
