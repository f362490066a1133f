// Stand-in for the generated flag interface of Primes' application exit features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface AppExitFeatureFlags {
  boolean appExitCollectionEnabled(Context context);
  logs.proto.wireless.performance.mobile.ApplicationExitReasons appExitReasonsToReport(Context context);
  boolean enableAnrUserPerceptible(Context context);
  boolean enableCollectingAnrDiagnostics(Context context);
  boolean enableCollectingNativeCrashDiagnostics(Context context);
  boolean enableCollectingTraceDiagnostics(Context context);
  boolean enableCollectingVersionOverrides(Context context);
  long maxAgeOfCollectedTraceDiagnosticSeconds(Context context);
  long maxAgeOfTraceSnapshotSeconds(Context context);
  long maxAnrStackLength(Context context);
  long maxAnrStackLengthAfterCompression(Context context);
  long maxApplicationExitInfoNativeCrashNumStackFrames(Context context);
}
