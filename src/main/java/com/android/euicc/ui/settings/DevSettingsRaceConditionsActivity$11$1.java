/*
 * Fetches all notifications for one eUICC slot through the internal service, logs the returned
 * list, and reports as a Boolean whether the call completed.
 */
package com.android.euicc.ui.settings;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

import java.util.List;

/** Internal service runnable for getting all notifications requested */
final class DevSettingsRaceConditionsActivity$11$1 extends InternalServiceUtil$InternalServiceRunnable {
    final int slotId;

    public DevSettingsRaceConditionsActivity$11$1(int slotId) {
        super();
        this.slotId = slotId;
    }

    @Override
    public final Object run(IInternalEuiccService$Stub stub) {
        Boolean success = false;
        // A null stub means the service could not be bound, so the result stays false.
        if (stub == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
            return success;
        }
        try {
            List notifications = stub.getAllNotifications(slotId);
            EuiccLog.get().i("notifications: " + notifications);
            success = true;
        } catch (RemoteException e) {
            EuiccLog.get().e(e, "Exception while getting notifications");
        }
        return success;
    }
}
