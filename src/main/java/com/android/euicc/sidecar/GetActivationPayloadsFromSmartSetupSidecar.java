/*
 * Fetches activation payloads for a carrier name in background work through the application
 * instance, then stores the returned list and moves to SUCCESS. run() sets RUNNING first, then
 * rejects a null or empty name with ERROR before any background work starts. onCreate starts the
 * list empty, so it is non-null before a result arrives.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Sidecar handling async info fetch towards smart setup partner Apps
 */
public final class GetActivationPayloadsFromSmartSetupSidecar
    extends AsyncTaskSidecar {
    /**
     * Replaced by whatever list the background call returns.
     */
    public List mActivationPayloads;

    @Override
    protected final Object doInBackground(Object carrierName) {
        return EuiccApplication.sInstance.getTransferEuiccActivationPayloads((String) carrierName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivationPayloads = new ArrayList<>();
    }

    @Override
    protected final void onPostExecute(Object activationPayloads) {
        mActivationPayloads = (List) activationPayloads;
        // SUCCESS is set whatever the returned list holds, including an empty list.
        setState(AbstractSidecar.State.SUCCESS, 0);
    }

    public final void run(String carrierName) {
        // RUNNING is set before validation, so an empty name produces RUNNING followed by ERROR.
        setState(AbstractSidecar.State.RUNNING, 0);

        EuiccLog.get().i("Start fetching esim activation info from smart setup.");
        if (TextUtils.isEmpty(carrierName)) {
            EuiccLog.get().e("Carrier name should not be empty.");
            setState(AbstractSidecar.State.ERROR, 0);
            return;
        }
        super.run(carrierName);
    }
}
