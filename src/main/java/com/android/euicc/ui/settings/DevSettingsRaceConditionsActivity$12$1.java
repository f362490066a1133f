/*
 * Fetches eUICC information for one slot through the internal service, logs the returned bytes,
 * and reports as a Boolean whether the call completed.
 */
package com.android.euicc.ui.settings;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

import java.util.Arrays;

/** Internal service runnable for getting euicc information*/
final class DevSettingsRaceConditionsActivity$12$1 extends InternalServiceUtil$InternalServiceRunnable {
    final int slotId;

    public DevSettingsRaceConditionsActivity$12$1(int slotId) {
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
            byte[] info = stub.getEuiccInfo2(slotId);
            EuiccLog.get().i("eUICC info: " + Arrays.toString(info));
            success = true;
        } catch (RemoteException e) {
            EuiccLog.get().e(e, "Exception while getting eUICC info");
        }
        return success;
    }
}
