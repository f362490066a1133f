/*
 * A service task that asks the bound internal service for the EuiccInfo2 bytes of one slot, and
 * logs the cause and yields null when no service is bound or the remote call fails.
 */
package com.android.euicc.util;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

public final class DeviceInfo$1 extends InternalServiceUtil$InternalServiceRunnable {
    final int slotId;

    public DeviceInfo$1(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public final Object run(IInternalEuiccService$Stub service) {
        byte[] euiccInfo = null;
        if (service == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
        } else {
            try {
                euiccInfo = service.getEuiccInfo2(this.slotId);
            } catch (RemoteException e) {
                EuiccLog.get().e(e, "Exception while retrieving EuiccInfo2");
            }
        }
        // Callers must treat null as failure, since both error paths fall through with it.
        return euiccInfo;
    }
}
