/*
 * Asks the internal eUICC service, on a background thread, to send its pending notifications, and
 * reports the outcome as the sidecar's state. run() starts the task with no input. doInBackground
 * reaches the service through runWithInternalService and returns a Boolean, which onPostExecute
 * maps to SUCCESS or ERROR.
 */
package com.android.euicc.sidecar;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

import android.os.RemoteException;

/** A sidecar that will attempt to send pending notifications. */
public final class SendPendingNotificationsSidecar extends AsyncTaskSidecar {
    @Override
    protected final Object doInBackground(Object obj) {
        Void unused = (Void) obj;
        return (Boolean) EuiccNtnProfileClassOverrideMapping
                .runWithInternalService(EuiccApplication.sInstance,
                        new InternalServiceUtil$InternalServiceRunnable() {
                            @Override
                            public final Object run(IInternalEuiccService$Stub stub) {
                                // A null stub means the service could not be bound. This case and
                                // a RemoteException both return false and so end in ERROR.
                                if (stub == null) {
                                    EuiccLog.get().e(
                                            "Cannot bind IInternalEuiccService.");
                                    return false;
                                }

                                try {
                                    return !stub.sendPendingNotifications();
                                } catch (RemoteException e) {
                                    EuiccLog.get().e(e, "Cannot get Euicc profiles.");
                                    return false;
                                }
                            }
                        });
    }

    @Override
    protected final void onPostExecute(Object obj) {
        boolean success = (Boolean) obj;
        if (success) {
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            setState(AbstractSidecar.State.ERROR, 0);
        }
    }

    /**
     * Passes null because doInBackground ignores its argument.
     */
    public final void run() {
        super.run(null);
    }
}
