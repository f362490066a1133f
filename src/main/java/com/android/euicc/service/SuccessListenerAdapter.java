/*
 * Implements a success listener whose action is chosen by the integer case id given at
 * construction. Cases 0 and 1 log that an activation code was removed or stored for the ICC ID
 * held in target. Any other id cancels a task reached through the target's portal activity. The
 * success result itself is never read.
 */
package com.android.euicc.service;

import androidx.core.view.ViewCompat$Api28Impl;

import com.airbnb.lottie.network.NetworkFetcher;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;

public final class SuccessListenerAdapter implements OnSuccessListener {
    /**
     * For cases 0 and 1 this must be a String. Otherwise it must be a
     * SuwCarrierWebPortalActivity$EuiccPortal, or the casts in onSuccess throw ClassCastException.
     */
    final Object target;
    private final int caseId;

    public SuccessListenerAdapter(Object target, int caseId) {
        super();
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.caseId) {
            case 0: {
                EuiccLog.get().i("removed activation code for iccId: " + ViewCompat$Api28Impl.iccid((String)this.target));
                return;
            }
            case 1: {
                EuiccLog.get().i("stored activation code for iccId: " + ViewCompat$Api28Impl.iccid((String)this.target));
                return;
            }
            // Any id other than 0 or 1, such as 2, reaches this branch.
            default: {
                ((TaskImpl)((NetworkFetcher)((SuwCarrierWebPortalActivity$EuiccPortal)this.target).activity).NetworkFetcher$ar$networkCache).trySetCanceled$ar$ds();
            }
        }
    }
}
