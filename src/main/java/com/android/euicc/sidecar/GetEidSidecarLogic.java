/*
 * Reads the EID in background work through the EuiccManager held by EuiccManagerWrapper. It stores
 * the value and sets SUCCESS for a non-empty EID, and sets ERROR otherwise. GetEidSidecarMigrated
 * creates and wraps it.
 */
package com.android.euicc.sidecar;

import android.text.TextUtils;

import com.android.euicc.telephony.EuiccManagerWrapper;

/**
 * A sidecar to get the EID of the eUICC.
 */
public final class GetEidSidecarLogic extends AsyncTaskSidecarLogic implements
    AbstractGetEidSidecar {
    public String mEid;

    public GetEidSidecarLogic() {
        super(null, true);
    }

    @Override
    public final String getEid() {
        return mEid;
    }

    @Override
    public final Object doInBackground(Object unused) {
        // Looks up the wrapper through getContext() each time the background work runs, so a
        // context must be available by then.
        return EuiccManagerWrapper.get(getContext()).euiccManager.getEid();
    }

    @Override
    public final void onPostExecute(Object result) {
        String eid = (String) result;
        // A null or empty EID gives ERROR and keeps any earlier mEid.
        if (TextUtils.isEmpty(eid)) {
            setState(AbstractSidecar.State.ERROR, 0);
        } else {
            mEid = eid;
            setState(AbstractSidecar.State.SUCCESS, 0);
        }
    }

    @Override
    public final void run() {
        super.run(null /* args */);
    }
}
