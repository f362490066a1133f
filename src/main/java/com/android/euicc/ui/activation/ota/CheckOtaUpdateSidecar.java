/*
 * Runs the update-necessity check off the main thread and keeps its integer answer in
 * mCheckOtaResult for the listening fragment. The value 3 becomes ERROR and every other value
 * becomes SUCCESS.
 */
package com.android.euicc.ui.activation.ota;

import com.android.euicc.EuiccApplication;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AsyncTaskSidecar;

/** Worker class to run check ota update in background. */
public final class CheckOtaUpdateSidecar extends AsyncTaskSidecar {
    public int mCheckOtaResult;

    @Override
    protected Object doInBackground(Object params) {
        return EuiccApplication.sInstance.getPreActivationOta().checkIfOtaIsNecessary$ar$ds();
    }

    @Override
    protected void onPostExecute(Object result) {
        mCheckOtaResult = (int) result;
        if (mCheckOtaResult == 3) {
            setState(AbstractSidecar.State.ERROR, 0);
        } else {
            setState(AbstractSidecar.State.SUCCESS, 0);
        }
    }

    public void run() {
        super.run(null);
    }
}
