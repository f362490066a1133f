// Stand-in for the generated flags of the clearcut client's log-error queue, read from the
// Phenotype configuration of com.google.android.gms.clearcut_client.
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

/** Metalogging (counting the client's own log errors) is off unless a flag turns it on. */
public final class LogErrorQueueFlagsImpl implements LogErrorQueueFlags {
  private static final DeviceFlag$DeviceBooleanFlag metaloggingEnabled =
      new DeviceFlag$DeviceBooleanFlag(
          "com.google.android.gms.clearcut_client", "LogErrorQueue__metalogging_enabled", null, false);

  @Override
  public boolean metaloggingEnabled(Context context) {
    return metaloggingEnabled.get(context);
  }
}
