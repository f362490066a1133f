/*
 * Service callback that fetches every notification for a slot and logs the list. It returns
 * Boolean true only when the remote call completes, and false when the service could not be bound
 * or the call threw.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

final class NotificationListCallback extends InternalEuiccServiceConnection
{
    final int slotId;

    public NotificationListCallback(int slotId) {
        super();
        this.slotId = slotId;
    }

    @Override
    public final Object callService(InternalEuiccServiceStub stub) {
        Boolean result = false;
        if (stub == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
        } else {
            try {
                List notifications = stub.getAllNotifications(slotId);
                // A null list is logged as "null" and still counts as success.
                Logger.getInstance().info("notifications: " + notifications);
                result = true;
            } catch (RemoteException exception) {
                Logger.getInstance().error(exception, "Exception while getting notifications");
            }
        }
        return result;
    }
}
