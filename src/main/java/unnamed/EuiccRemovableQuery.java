/*
 * Sends pending notifications through the internal service and returns the negation of that call's
 * result. A missing service or a RemoteException yields false.
 */
package unnamed;

import android.os.RemoteException;

final class EuiccRemovableQuery extends InternalEuiccServiceConnection {
    @Override
    public Object callService(InternalEuiccServiceStub service) {
        if (service == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
            return Boolean.FALSE;
        }
        try {
            return !service.sendPendingNotifications();
        } catch (RemoteException e) {
            Logger.getInstance().error(e, "Cannot get Euicc profiles.");
            return Boolean.FALSE;
        }
    }
}
