// Stand-in for the generated flag interface of Primes' trace features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface TraceFeatureFlags {
  logs.proto.wireless.performance.mobile.SamplingParameters cuiTraceSamplingParameters(Context context);
  boolean enableTiktokTraceEmptyCheckFix(Context context);
  logs.proto.wireless.performance.mobile.SamplingParameters traceSamplingParameters(Context context);
  boolean uploadPrimesTraceRecordFormat(Context context);
  boolean uploadUnifiedFormat(Context context);
  boolean uploadUnifiedFormatAndTraceRecord(Context context);
}
