/*
 * Task run against the bound internal eUICC service to fetch EuiccInfo2 for the slot given at
 * construction. It returns null, after logging, when the service is unbound or the remote call
 * fails. The caller in EuiccGoogleUpdater turns that null into error code 6.
 */
package com.google.android.euicc.pixel.telephony;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

final class EuiccGoogleUpdater$1 extends InternalServiceUtil$InternalServiceRunnable {
    final int slotId;

    public EuiccGoogleUpdater$1(int val){
        this.slotId = val;
    }

    @Override
    public final Object run(IInternalEuiccService$Stub internalEuiccService) {
        if (internalEuiccService == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
            return null;
        }
        try {
            return internalEuiccService.getEuiccInfo2(this.slotId);
        } catch (RemoteException e) {
            EuiccLog.get().e(e, "Exception while retrieving EuiccInfo2");
            return null;
        }
    }
}
