/*
 * Watches carrier privilege changes. Once the selected carrier's app package appears among the
 * privileged packages, it posts follow-up work to the owner's handler. The case id picks the owner
 * type: 0 means ActivationActivityLogic and anything else means ActivationActivity. Both branches
 * read mSelectedCarrier and mCarrierPrivilegesCallbackHandler from the owner.
 */
package com.android.euicc.ui.activation;

import android.telephony.TelephonyManager;

import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1;

import java.util.Iterator;
import java.util.Set;

public final class ActivationActivityLogic$CarrierServiceChangeCallback implements TelephonyManager.CarrierPrivilegesCallback {
    private final int switching_field;
    /**
     * Owner whose selected carrier and handler are read on every change; it is cast according to
     * switching_field.
     */
    public final Object ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0;

    public ActivationActivityLogic$CarrierServiceChangeCallback(Object owner, int switchingField) {
        this.switching_field = switchingField;
        this.ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0 = owner;
    }

    @Override // android.telephony.TelephonyManager.CarrierPrivilegesCallback
    public final void onCarrierPrivilegesChanged(Set privilegedPackageNames, Set privilegedUids) {
        int switchingField = this.switching_field;
        Object owner = this.ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0;
        // A nonzero id handles the activity owner, and the logic owner is handled after this
        // block. Neither branch uses the set of privileged uids.
        if (switchingField != 0) {
            ActivationActivity activationActivity = (ActivationActivity) owner;
            // With no carrier selected there is nothing to match, so the change is ignored.
            if (activationActivity.mSelectedCarrier != null) {
                Iterator it = privilegedPackageNames.iterator();
                while (it.hasNext()) {
                    // Package names are compared ignoring case. The first match posts one runnable
                    // and stops the scan, so a single change posts at most once.
                    if (((String) it.next()).equalsIgnoreCase(activationActivity.mSelectedCarrier.mCarrierApp)) {
                        activationActivity.mCarrierPrivilegesCallbackHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 12));
                        return;
                    }
                }
                return;
            }
            return;
        }
        ActivationActivityLogic activationActivityLogic = (ActivationActivityLogic) owner;
        if (activationActivityLogic.mSelectedCarrier != null) {
            Iterator it = privilegedPackageNames.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String packageName = (String) it.next();
                if (packageName.equalsIgnoreCase(activationActivityLogic.mSelectedCarrier.mCarrierApp)) {
                    // Same match as the activity branch, but the posted runnable is built with a
                    // different case id.
                    activationActivityLogic.mCarrierPrivilegesCallbackHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 14));
                    break;
                }
            }
        }
    }
}
