/*
 * Runs the discovery job on the bound internal eUICC service and hands back its result, or null
 * when the service is missing or the remote call fails.
 */
package com.android.euicc.sidecar;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

/** A internal service runnable that triggers SMDS/DP+ interaction. */
public final class ExecuteDiscoveryJobRunnable
        extends InternalServiceUtil$InternalServiceRunnable {
    @Override
    public final Object run(IInternalEuiccService$Stub internalService) {
        // A null service means binding failed, so the error is logged and null returned instead of
        // throwing.
        if (internalService == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
            return null;
        }
        try {
            return internalService.executeDiscoveryJob();
        } catch (RemoteException e) {
            // Remote failures are logged and mapped to null like a missing service.
            EuiccLog.get().e(e, "Cannot get SM-DS/DP+ events during discovery service.");
            return null;
        }
    }
}
