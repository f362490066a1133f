/*
 * Asks the bound internal eUICC service to run its discovery job and returns the downloadable
 * subscriptions it finds. It returns null when binding failed or the remote call threw, and
 * callers treat null as no events.
 */
package unnamed;

import android.os.RemoteException;
import android.telephony.euicc.DownloadableSubscription;

import java.util.List;

final class GetSmDsEventsCallback extends InternalEuiccServiceConnection {

    public GetSmDsEventsCallback() {
    }

    @Override
    public final List<DownloadableSubscription> callService(
            InternalEuiccServiceStub service) {
        List<DownloadableSubscription> localSubscriptions = null;
        // A null stub means the binding did not succeed, so there is nothing to call.
        if (service == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
        } else {
            try {
                localSubscriptions = service.executeDiscoveryJob();
            } catch (RemoteException e) {
                Logger.getInstance().error(e, "Cannot get SM-DS events during discovery service.");
            }
        }
        return localSubscriptions;
    }
}
