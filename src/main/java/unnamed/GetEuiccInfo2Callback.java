/*
 * Service call that asks a bound internal eUICC service for the EuiccInfo2 of one card id. It logs
 * and returns null when the service is missing or the remote call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class GetEuiccInfo2Callback extends InternalEuiccServiceConnection {
    final int cardId;

    public GetEuiccInfo2Callback(int cardId) {
        this.cardId = cardId;
    }

    @Override
    public final Object callService(InternalEuiccServiceStub service) {
        if (service == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
            return null;
        }
        try {
            return service.getEuiccInfo2(cardId);
        } catch (RemoteException e) {
            Logger.getInstance().error(e, "Exception while retrieving EuiccInfo2");
            return null;
        }
    }
}
