// Stand-in for the generated flags of Primes' traces data source features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class TracesDataSourceFeatureFlagsImpl implements TracesDataSourceFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBooleanFlag collectTracesAsTraceRecords =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TracesDataSourceFeature__collect_traces_as_trace_records", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enablePeriodicCollection =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TracesDataSourceFeature__enable_periodic_collection", null, false);
  private static final DeviceFlag$DeviceBooleanFlag enableTracesDataSource =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "TracesDataSourceFeature__enable_traces_data_source", null, false);
  private static final DeviceFlag$DeviceLongFlag maxTraceBytesForCapture =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "TracesDataSourceFeature__max_trace_bytes_for_capture", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxTraceBytesForUpload =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "TracesDataSourceFeature__max_trace_bytes_for_upload", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxTraceCountForCapture =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "TracesDataSourceFeature__max_trace_count_for_capture", null, -1L);
  private static final DeviceFlag$DeviceLongFlag maxTraceCountForUpload =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "TracesDataSourceFeature__max_trace_count_for_upload", null, -1L);
  private static final DeviceFlag$DeviceLongFlag periodicCollectionInitialDelayMs =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "TracesDataSourceFeature__periodic_collection_initial_delay_ms", null, 0L);
  private static final DeviceFlag$DeviceLongFlag periodicCollectionPeriodMs =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "TracesDataSourceFeature__periodic_collection_period_ms", null, 0L);

  @Override
  public boolean collectTracesAsTraceRecords(Context context) {
    return collectTracesAsTraceRecords.get(context);
  }

  @Override
  public boolean enablePeriodicCollection(Context context) {
    return enablePeriodicCollection.get(context);
  }

  @Override
  public boolean enableTracesDataSource(Context context) {
    return enableTracesDataSource.get(context);
  }

  @Override
  public long maxTraceBytesForCapture(Context context) {
    return maxTraceBytesForCapture.get(context);
  }

  @Override
  public long maxTraceBytesForUpload(Context context) {
    return maxTraceBytesForUpload.get(context);
  }

  @Override
  public long maxTraceCountForCapture(Context context) {
    return maxTraceCountForCapture.get(context);
  }

  @Override
  public long maxTraceCountForUpload(Context context) {
    return maxTraceCountForUpload.get(context);
  }

  @Override
  public long periodicCollectionInitialDelayMs(Context context) {
    return periodicCollectionInitialDelayMs.get(context);
  }

  @Override
  public long periodicCollectionPeriodMs(Context context) {
    return periodicCollectionPeriodMs.get(context);
  }
}
