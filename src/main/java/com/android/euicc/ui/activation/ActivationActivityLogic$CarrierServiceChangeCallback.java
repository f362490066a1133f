package com.android.euicc.ui.activation;

import android.telephony.TelephonyManager;

import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1;

import java.util.Iterator;
import java.util.Set;

/**
 * Waits for the selected carrier app to gain carrier privileges. switching_field 0 targets
 * ActivationActivityLogic, and any other value targets ActivationActivity.
 */
public final class ActivationActivityLogic$CarrierServiceChangeCallback implements TelephonyManager.CarrierPrivilegesCallback {
    private final int switching_field;
    public final Object ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0;

    public ActivationActivityLogic$CarrierServiceChangeCallback(Object obj, int i) {
        this.switching_field = i;
        this.ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0 = obj;
    }

    @Override // android.telephony.TelephonyManager.CarrierPrivilegesCallback
    public final void onCarrierPrivilegesChanged(Set set, Set set2) {
        int i = this.switching_field;
        Object obj = this.ActivationActivityLogic$CarrierServiceChangeCallback$ar$this$0;
        if (i != 0) {
            ActivationActivity activationActivity = (ActivationActivity) obj;
            if (activationActivity.mSelectedCarrier != null) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).equalsIgnoreCase(activationActivity.mSelectedCarrier.mCarrierApp)) {
                        activationActivity.mCarrierPrivilegesCallbackHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 12));
                        return;
                    }
                }
                return;
            }
            return;
        }
        ActivationActivityLogic activationActivityLogic = (ActivationActivityLogic) obj;
        if (activationActivityLogic.mSelectedCarrier != null) {
            Iterator it2 = set.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                String packageName = (String) it2.next();
                // Case-insensitive match. A null carrier app never matches. At most one task is
                // posted per call.
                if (packageName.equalsIgnoreCase(activationActivityLogic.mSelectedCarrier.mCarrierApp)) {
                    activationActivityLogic.mCarrierPrivilegesCallbackHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 14));
                    break;
                }
            }
        }
    }
}
