/*
 * Runs the SM-DS/DP+ discovery job on the bound internal eUICC service and returns the job's
 * result.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

/** Bind eUICC Service for fetching the latest SM-DS/DP+ events. */
public final class EuiccEventsFetcher extends InternalEuiccServiceConnection {

  @Override
  public Object callService(IInternalEuiccService internalEuiccService) {
    // A missing service or a RemoteException both give null, and each case is only logged.
    if (internalEuiccService == null) {
      Logger.get().error("Cannot bind IInternalEuiccService.");
      return null;
    }
    try {
      return internalEuiccService.executeDiscoveryJob();
    } catch (RemoteException e) {
      Logger.get().error(e, "Cannot get SM-DS/DP+ events during discovery service.");
    }
    return null;
  }
}
