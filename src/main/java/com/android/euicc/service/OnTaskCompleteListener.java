/*
 * Logs the result of storing or removing an activation code, or cancels a pending task, depending
 * on the integer given to the constructor. One class serves several callers, so each instance's
 * target must have the type its switch value expects.
 */
package com.android.euicc.service;

import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;

/** Shared success listener; the switch value picks which operation succeeded. */
public final class OnTaskCompleteListener implements OnSuccessListener {
    private final int switching_field;
    final Object target;

    @Override
    public final void onSuccess(Object obj) {
        // Values 0 and 1 cast target to the iccId String. Any other value casts it through
        // SuwCarrierWebPortalActivity$EuiccPortal to its activity's task, so a mismatched pairing
        // fails with ClassCastException.
        switch (switching_field) {
            case 0:
                EuiccLog.get().i("removed activation code for iccId: ".concat(String.valueOf(EmbeddingConfiguration$Builder.iccid((String) target))));
                return;
            case 1:
                EuiccLog.get().i("stored activation code for iccId: ".concat(String.valueOf(EmbeddingConfiguration$Builder.iccid((String) target))));
                return;
            default:
                ((TaskImpl) ((NetworkFetcher) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity).NetworkFetcher$ar$networkCache).trySetCanceled$ar$ds();
                return;
        }
    }

    public OnTaskCompleteListener(Object obj, int n) {
        this.switching_field = n;
        this.target = obj;
    }
}
