/*
 * Reads the OS version off the main thread. onPostExecute stores it and sets SUCCESS, or sets
 * ERROR when the value is null or empty.
 */
package com.android.euicc.sidecar;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.util.DeviceInfo;

public final class GetOsVersionSidecar extends AsyncTaskSidecar {
    /**
     * Assigned only on success, so after a later failing run it still holds the earlier value.
     */
    public String mOsVersion;

    public final void run() {
        run(null);
    }

    @Override
    protected Object doInBackground(Object param) {
        try {
            return DeviceInfo.getOsVersion();
        } catch (EuiccOtaException e) {
            EuiccLog.get().e(e, "Unable to retrieve eOS version.");
            // onPostExecute treats null the same as an empty string and reports ERROR.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        String osVersion = (String) result;

        if (TextUtils.isEmpty(osVersion)) {
            setState(AbstractSidecar.State.ERROR, 0);
        } else {
            mOsVersion = osVersion;
            setState(AbstractSidecar.State.SUCCESS, 0);
        }
    }
}
