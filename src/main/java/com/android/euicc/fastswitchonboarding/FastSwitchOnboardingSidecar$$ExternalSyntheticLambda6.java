/*
 * Failure listener for a credential retrieval request. It forwards the exception, together with
 * the session UUID and ICCID captured when the request was made, to
 * handleRetrieveCredentialException. Each class id value leads to the same call, so the id does
 * not change what happens.
 */
package com.android.euicc.fastswitchonboarding;

import com.google.android.gms.tasks.OnFailureListener;

public final /* synthetic */ class FastSwitchOnboardingSidecar$$ExternalSyntheticLambda6 implements OnFailureListener {
    private final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FastSwitchOnboardingSidecar f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    /**
     * preciseUuid lets the handler tell whether the failure belongs to the current session or an
     * earlier one.
     */
    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda6(FastSwitchOnboardingSidecar sidecar, String preciseUuid, String iccid, int classId) {
        this.$r8$classId = classId;
        this.f$0 = sidecar;
        this.f$1 = preciseUuid;
        this.f$2 = iccid;
    }

    @Override
    public final void onFailure(Exception exception) {
        int classId = this.$r8$classId;
        String iccid = this.f$2;
        String preciseUuid = this.f$1;
        FastSwitchOnboardingSidecar sidecar = this.f$0;
        // Stale-session and terminal-state filtering happen inside
        // handleRetrieveCredentialException, not here.
        switch (classId) {
            case 0:
                sidecar.handleRetrieveCredentialException(exception, preciseUuid, iccid);
                return;
            case 1:
                sidecar.handleRetrieveCredentialException(exception, preciseUuid, iccid);
                return;
            default:
                sidecar.handleRetrieveCredentialException(exception, preciseUuid, iccid);
                return;
        }
    }
}
