// Stand-in for the generated flag interface of Primes' jank features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface JankFeatureFlags {
  boolean computeMaxAcceptedFrameTimeFromWindow(Context context);
  com.google.protobuf.ByteString experimentalJankCollectionConfiguration(Context context);
  com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations jankPerfettoConfigurations(Context context);
  logs.proto.wireless.performance.mobile.SamplingParameters jankSamplingParameters(Context context);
}
