// Stand-in for the generated flags of the clearcut client's batching, read from the Phenotype
// configuration of com.google.android.gms.clearcut_client.
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

/**
 * Each method reads one static flag object for the given context, and each flag is built with the
 * package, a flag name, null and a fixed value (512L * 1024 is 524288 bytes).
 */
public final class ClientSideBatchingFlagsImpl implements ClientSideBatchingFlags {
  private static final String PACKAGE = "com.google.android.gms.clearcut_client";

  private static final DeviceFlag$DeviceLongFlag maxBatchSize =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "ClientSideBatching__max_batch_size", null, 100L);
  private static final DeviceFlag$DeviceLongFlag maxBatchSizeBytes =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "ClientSideBatching__max_batch_size_bytes", null, 512L * 1024);
  private static final DeviceFlag$DeviceLongFlag batchCallbackTimeoutMillis =
      new DeviceFlag$DeviceLongFlag(PACKAGE, "ClientSideBatching__batch_callback_timeout_millis", null, 5_000L);
  private static final DeviceFlag$DeviceBooleanFlag enableFunnelLogs =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "ClientSideBatching__enable_funnel_logs", null, false);

  @Override
  public long maxBatchSize(Context context) {
    return maxBatchSize.get(context);
  }

  @Override
  public long maxBatchSizeBytes(Context context) {
    return maxBatchSizeBytes.get(context);
  }

  @Override
  public long batchCallbackTimeoutMillis(Context context) {
    return batchCallbackTimeoutMillis.get(context);
  }

  @Override
  public boolean enableFunnelLogs(Context context) {
    return enableFunnelLogs.get(context);
  }
}
