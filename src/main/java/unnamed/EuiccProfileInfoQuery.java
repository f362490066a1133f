/*
 * Fetches the eUICC profiles for the current slot from the internal service. If the service is
 * missing or the call throws RemoteException, it clears the owning sidecar's loading flag, which
 * that sidecar reports as its success result, and returns null.
 */
package unnamed;

import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;

final class EuiccProfileInfoQuery extends InternalEuiccServiceConnection {
    final EuiccProfilesSidecar owner;
    public EuiccProfileInfoQuery(EuiccProfilesSidecar sidecar) {
        owner = sidecar;
    }

    @Override
    public Object callService(InternalEuiccServiceStub service) {
        if (service == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
            EuiccProfilesSidecar.clearLoading(owner);
            return null;
        }

        EuiccProfileInfo[] profileArray = null;
        try {
            // The slot id is read at call time, so the profiles belong to whichever slot is
            // current at that moment.
            profileArray = service.getEuiccProfiles(EuiccApp.INSTANCE
                    .getSlotHelper().getCurrentSlotId());
        } catch (RemoteException e) {
            Logger.getInstance().error(e, "Cannot get Euicc profiles.");
            EuiccProfilesSidecar.clearLoading(owner);
        }
        return profileArray;
    }
}
