// Stand-in for the generated flag interface of Primes' crash features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface CrashFeatureFlags {
  com.google.android.libraries.performance.primes.metrics.crash.CrashLoopMonitorFlags crashLoopMonitorFlags(Context context);
  com.google.android.libraries.performance.primes.metrics.crash.CrashedTikTokTraceConfigs crashedTiktokTraceConfigs(Context context);
  boolean enableActiveTraceCollectionForCrashes(Context context);
  long maxActiveTraceCollectionForCrashes(Context context);
  com.google.android.libraries.performance.primes.metrics.crash.CrashRecordingTimeouts recordingTimeouts(Context context);
}
