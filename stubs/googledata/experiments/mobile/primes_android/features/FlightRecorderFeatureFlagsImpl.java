// Stand-in for the generated flags of Primes' flight recorder features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class FlightRecorderFeatureFlagsImpl implements FlightRecorderFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBooleanFlag enableFlightRecordReads =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "FlightRecorderFeature__enable_flight_record_reads", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableFlightRecordWrites =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "FlightRecorderFeature__enable_flight_record_writes", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableFlightRecorderCleanup =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "FlightRecorderFeature__enable_flight_recorder_cleanup", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableVersionDataSource =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "FlightRecorderFeature__enable_version_data_source", null, false);
  private static final DeviceFlag$DeviceBooleanFlag setPidAndTimestampFromFlightRecorderDirectly =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "FlightRecorderFeature__set_pid_and_timestamp_from_flight_recorder_directly", null, false);

  @Override
  public boolean enableFlightRecordReads(Context context) {
    return enableFlightRecordReads.get(context);
  }

  @Override
  public boolean enableFlightRecordWrites(Context context) {
    return enableFlightRecordWrites.get(context);
  }

  @Override
  public boolean enableFlightRecorderCleanup(Context context) {
    return enableFlightRecorderCleanup.get(context);
  }

  @Override
  public boolean enableVersionDataSource(Context context) {
    return enableVersionDataSource.get(context);
  }

  @Override
  public boolean setPidAndTimestampFromFlightRecorderDirectly(Context context) {
    return setPidAndTimestampFromFlightRecorderDirectly.get(context);
  }
}
