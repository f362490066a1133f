/*
 * Reads the eUICC's EID in background work through EuiccManager and keeps it for getEid() once the
 * sidecar reaches SUCCESS. A null or empty EID ends in ERROR instead. get() returns this class or
 * GetEidSidecarMigrated depending on the migration flag, both under the GetEidSidecar tag.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class GetEidSidecar extends AsyncTaskSidecar implements
    AbstractGetEidSidecar {
    public static AbstractGetEidSidecar get(FragmentManager fm) {
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            return (GetEidSidecarMigrated) SidecarFragment.get(fm, "GetEidSidecar",
                GetEidSidecarMigrated.class, null);
        }
        return (AbstractGetEidSidecar) SidecarFragment.get(fm, "GetEidSidecar",
            GetEidSidecar.class, null);
    }

    private String mEid;
    /**
     * Obtained in onCreate. doInBackground uses it, so run() must come after onCreate.
     */
    private EuiccManager mEuiccManager;

    /**
     * Null until a non-empty EID has been read.
     */
    @Override
    public final String getEid() {
        return mEid;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEuiccManager = (EuiccManager) getContext().getSystemService(Context.EUICC_SERVICE);
    }

    @Override
    protected final Object doInBackground(Object unused) {
        return mEuiccManager.getEid();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String eid = (String) result;
        // TextUtils.isEmpty treats null as empty, so a missing EID also gives ERROR and leaves
        // mEid unchanged.
        if (TextUtils.isEmpty(eid)) {
            setState(AbstractSidecar.State.ERROR, 0);
        } else {
            mEid = eid;
            setState(AbstractSidecar.State.SUCCESS, 0);
        }
    }

    @Override
    public final void run() {
        // No input is needed, so null is passed as the background argument.
        super.run(null /* args */);
    }
}
