/*
 * Loads the eUICC profiles of the first active eUICC slot on a background thread and reports
 * SUCCESS or ERROR through the sidecar state. doInBackground passes a runnable to
 * runWithInternalService, and that runnable receives the internal service stub and queries it. The
 * mSucceeded flag is shared between the runnable and doInBackground. doInBackground returns the
 * flag, and onPostExecute turns it into the final state. Callers read mProfiles once the state is
 * SUCCESS.
 */
package com.android.euicc.sidecar;

import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.FragmentManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetEuiccProfilesSidecar extends AsyncTaskSidecar {
    /**
     * Get the GetEuiccProfilesSidecar from the fragment manager.
     */
    public static GetEuiccProfilesSidecar get(FragmentManager fm) {
        // The tag "GetEuiccProfilesSidecar" is the key in the fragment manager; the cast holds
        // only while that tag is used by no other fragment class.
        return (GetEuiccProfilesSidecar) SidecarFragment.get(fm, "GetEuiccProfilesSidecar",
                GetEuiccProfilesSidecar.class, /* arguments= */ null);
    }

    /**
     * Never null after a run: an empty list when no array came back, otherwise a fixed-size list
     * backed by the returned array, so add or remove throw.
     */
    public List<EuiccProfileInfo> mProfiles;
    /**
     * Written on the background thread, including from inside the runnable, and returned as the
     * task result.
     */
    private boolean mSucceeded;

    public final void run() {
        run(/* request= */ null);
    }

    @Override
    protected Object doInBackground(Object param) {
        // Reset on every run so that an earlier failure does not carry over; only the runnable's
        // two error paths clear it.
        mSucceeded = true;

        // Query the profiles of the first active eUICC slot synchronously on this background
        // thread.
        EuiccProfileInfo[] profilesArray = (EuiccProfileInfo[])
                EuiccNtnProfileClassOverrideMapping.runWithInternalService(
                EuiccApplication.sInstance,
                new InternalServiceUtil$InternalServiceRunnable() {
                    @Override
                    public Object run(IInternalEuiccService$Stub inSvc) {
                        // A null stub means the service could not be bound.
                        if (inSvc == null) {
                            EuiccLog.get().e("Cannot bind IInternalEuiccService.");
                            mSucceeded = false;
                            return null;
                        }
                        try {
                            return inSvc.getEuiccProfiles(EuiccApplication.sInstance
                                    .getUiccSlotsManager$ar$class_merging()
                                    .getFirstActiveEuiccSlotId());
                        } catch (RemoteException e) {
                            EuiccLog.get().e(e, "Cannot get Euicc profiles.");
                            mSucceeded = false;
                            return null;
                        }
                    }
                });

        // A null array with mSucceeded still true, for example when getEuiccProfiles itself
        // returns null, ends as SUCCESS with an empty mProfiles.
        if (profilesArray == null) {
            mProfiles = Collections.emptyList();
        } else {
            mProfiles = Arrays.asList(profilesArray);
        }

        return mSucceeded;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The result is the boxed mSucceeded from doInBackground, so it is never null here.
        if ((Boolean) result) {
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            setState(AbstractSidecar.State.ERROR, 0);
        }
    }
}
