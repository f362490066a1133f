/*
 * Runs a discovery job on a given internal eUICC service, returning its result, or null when the
 * service is null or the remote call fails.
 */
package com.android.euicc.sidecar;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

public final class DiscoveryJobRunnable extends InternalServiceUtil$InternalServiceRunnable
{
    @Override
    public final Object run(final IInternalEuiccService$Stub internalEuiccService) {
        if (internalEuiccService == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
        }
        else {
            try {
                // Both flags are passed as false, and the job's result is returned as this
                // runnable's result.
                return internalEuiccService.executeDiscoveryJob(false, false);
            }
            catch (RemoteException ex) {
                EuiccLog.get().e(ex, "Cannot get SM-DS/DP+ events during discovery service.");
            }
        }
        // Reached after a null service or a caught RemoteException, so callers get null instead of
        // an exception.
        return null;
    }
}
