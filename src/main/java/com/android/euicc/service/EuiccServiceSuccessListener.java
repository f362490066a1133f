/*
 * Handles Task success by an integer variant fixed at construction. Variants 0 and 1 log the
 * target ICC ID through CoordinatorLayout$Behavior.iccid. Any other variant calls
 * trySetCanceled$ar$ds on a task reached through the target.
 */
package com.android.euicc.service;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;

/**
 * Success listener implementation.
 */
public final class EuiccServiceSuccessListener implements OnSuccessListener {
    private final int variant;
    final Object target;

    public EuiccServiceSuccessListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 0: {
                // The cast to Void succeeds only for a null result, so these tasks have to
                // complete with null; any other result throws ClassCastException.
                Void ignored = (Void) obj;
                EuiccLog.get().i("removed activation code for iccId: ".concat(String.valueOf(CoordinatorLayout$Behavior.iccid((String) this.target))));
                return;
            }
            case 1: {
                Void ignored = (Void) obj;
                Object profileIccId = this.target;
                EuiccLog.get().i("stored activation code for iccId: ".concat(String.valueOf(CoordinatorLayout$Behavior.iccid((String) profileIccId))));
                return;
            }
            default: {
                // Target has to be a TS43OpenIDAuthFragment$EuiccPortal whose outer is an
                // AppLifecycleMonitor holding a TaskImpl as its tracker.
                Void ignored = (Void) obj;
                ((TaskImpl) ((AppLifecycleMonitor) ((TS43OpenIDAuthFragment$EuiccPortal) this.target).outer).tracker).trySetCanceled$ar$ds();
                return;
            }
        }
    }
}
