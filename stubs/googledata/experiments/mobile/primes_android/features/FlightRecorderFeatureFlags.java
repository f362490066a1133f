// Stand-in for the generated flag interface of Primes' flight recorder features.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface FlightRecorderFeatureFlags {
  boolean enableFlightRecordReads(Context context);
  boolean enableFlightRecordWrites(Context context);
  boolean enableFlightRecorderCleanup(Context context);
  boolean enableVersionDataSource(Context context);
  boolean setPidAndTimestampFromFlightRecorderDirectly(Context context);
}
