package com.android.euicc.sidecar;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

/** Asks the internal eUICC service for the subscriptions that SM-DS discovery finds. */
final class ProfileDiscoverySidecar$1 extends InternalServiceUtil$InternalServiceRunnable {
    private final boolean supportPortedProfiles;

    ProfileDiscoverySidecar$1(boolean supportPortedProfiles) {
        this.supportPortedProfiles = supportPortedProfiles;
    }

    /** Returns null when the service is not bound or the remote call throws. */
    @Override
    public final Object run(IInternalEuiccService$Stub internalService) {
        if (internalService == null) {
            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
            return null;
        }
        try {
            // The same discovery events SuwProfileDiscoverySidecar picks.
            return internalService.executeDiscoveryJob(supportPortedProfiles ? 2 : 5);
        } catch (RemoteException e) {
            EuiccLog.get().e(e, "Cannot get SM-DS/DP+ events during discovery service.");
            return null;
        }
    }
}
