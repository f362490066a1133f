// Stand-in for the generated flag interface of Primes' miscellaneous features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface MiscFeatureFlags {
  boolean attachActiveCui(Context context);
  boolean attachInstallingPackageNameToAllMetrics(Context context);
  boolean attachInstallingPackageNameToCrashes(Context context);
  boolean useTraceRecordFormatForAssociatedTraceInMetricStamper(Context context);
}
