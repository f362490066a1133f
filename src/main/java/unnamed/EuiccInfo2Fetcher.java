/*
 * Fetches the EuiccInfo2 bytes for one slot through the internal eUICC service stub, returning
 * null after logging an error if the stub is missing or the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

final class EuiccInfo2Fetcher extends InternalEuiccServiceConnection {
  final int slotId;

  public EuiccInfo2Fetcher(int slotId) {
    this.slotId = slotId;
  }

  /**
   * The connection supplies the stub. A null stub means no service is bound, and the method
   * returns null without calling anything.
   */
  @Override
  public final Object callService(InternalEuiccServiceStub internalEuiccService) {
    byte[] euiccInfo = null;
    if (internalEuiccService == null) {
      Logger.getInstance().error("Cannot bind IInternalEuiccService.");
    } else {
      try {
        euiccInfo = internalEuiccService.getEuiccInfo2(slotId);
      } catch (RemoteException remoteException) {
        Logger.getInstance()
            .error(remoteException, "Exception while retrieving EuiccInfo2");
      }
    }
    return euiccInfo;
  }
}
