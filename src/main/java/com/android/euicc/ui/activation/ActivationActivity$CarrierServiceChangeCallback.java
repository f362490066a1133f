package com.android.euicc.ui.activation;

import android.telephony.TelephonyManager;

import com.android.euicc.logging.EuiccLog;

import java.util.Set;

/** A carrier service Callback class */
public final class ActivationActivity$CarrierServiceChangeCallback
        implements TelephonyManager.CarrierPrivilegesCallback {

    public final ActivationActivity activity;

    public ActivationActivity$CarrierServiceChangeCallback(ActivationActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks if the selected carrier is granted carrier privileges.
     * Finishes the eSIM activation flow once it is.
     *
     * @param privilegedPackageNames list of packages to which carrier privileges have been granted
     */
    @Override
    public final void onCarrierPrivilegesChanged(Set<String> privilegedPackageNames,
            Set<Integer> set1) {
        // The package name is compared ignoring case. Only the first match counts, and finishing
        // is posted to the handler set before registration.
        if (activity.mSelectedCarrier != null) {
            for (String packageName : privilegedPackageNames) {
                if (packageName.equalsIgnoreCase(
                        activity.mSelectedCarrier.mCarrierApp)) {
                    activity.mCarrierPrivilegesCallbackHandler
                            .post(() -> {
                                EuiccLog.get().i(
                                        "Received CarrierPrivilegesCallback. "
                                                + "Exiting the eSIM activation flow");
                                // finishActivity unregisters this callback and drops the pending
                                // timeout.
                                activity.finishActivity();
                            });
                    break;
                }
            }
        }
    }
}
