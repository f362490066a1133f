/*
 * Runs against the bound internal eUICC service to fetch every notification for one slot and log
 * the list. It returns true on success. It returns false when no service was bound (null) or the
 * remote call threw RemoteException.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.service.IInternalEuiccService$Stub;

import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService;
import com.android.euicc.service.InternalServiceUtil;

import java.util.List;

class GetNotificationRunnable extends InternalServiceUtil$InternalServiceRunnable {
    /**
     * Slot chosen by the calling task before the service is bound.
     */
    final int slotId;
    GetNotificationRunnable(GetNotificationTask getNotificationTask, int slotId) {
        this.slotId = slotId;
    }

    @Override
    public Boolean run(IInternalEuiccService$Stub service) {
        if (service == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
            return false;
        }
        try {
            List notifications = service.getAllNotifications(slotId);
            EuiccLog.get().i("notifications: " + notifications);
            return true;
        } catch (RemoteException e) {
            EuiccLog.get().e(e, "Exception while getting notifications");
            return false;
        }
    }
}
