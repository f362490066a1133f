/*
 * Collects the fields for an EsimTransferEndSessionRequest; callers set the public fields directly
 * and then call build().
 */
package com.google.android.gms.esim;

import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;

import java.util.ArrayList;
import java.util.List;

public final class EsimTransferEndSessionRequest$Builder {
    public List transferredProfilesIccIdList;
    private int endSessionRequestType;
    public int endSessionReason;

    public EsimTransferEndSessionRequest$Builder() {
        // Without the flag, the ICC id list stays null. With it, the list starts empty, so build()
        // sends an empty list instead of null.
        if (!EsimTransfer.enforceNonNullFields()) {
            this.endSessionRequestType = 0;
            this.endSessionReason = 0;
            return;
        }
        this.transferredProfilesIccIdList = new ArrayList();
        this.endSessionRequestType = 0;
        this.endSessionReason = 0;
    }

    /**
     * Passes the builder's own list, so later changes to it show in the built request.
     */
    public final EsimTransferEndSessionRequest build() {
        return new EsimTransferEndSessionRequest(this.transferredProfilesIccIdList, this.endSessionRequestType, this.endSessionReason);
    }

    /**
     * The only way to change the request type, which is otherwise 0.
     */
    public final void setEndSessionRequestType$ar$ds() {
        this.endSessionRequestType = 2;
    }
}
