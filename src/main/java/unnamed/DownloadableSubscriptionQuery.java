/*
 * Reads the last attempted download from the internal eUICC service once a connection exists. It
 * logs and returns null when the service is null or the call throws RemoteException, so callers
 * must handle a null result.
 */
package unnamed;

import android.os.RemoteException;
import android.telephony.euicc.DownloadableSubscription;

final class DownloadableSubscriptionQuery extends InternalEuiccServiceConnection {
    public DownloadableSubscriptionQuery() {}

    @Override
    public Object callService(InternalEuiccServiceStub service) {
        DownloadableSubscription subscription = null;
        if (service == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
        } else {
            try {
                subscription = service.getLastAttemptedDownload();
            } catch (RemoteException e) {
                Logger.getInstance().error(e, "Cannot get DownloadableSubscription from last download attempt.");
            }
        }
        return subscription;
    }
}
