/*
 * Watches carrier privilege changes for the activity's selected carrier: when that carrier's app
 * package appears in the first set passed to the callback, it posts a DelayedAction of kind 18 on
 * the activity handler.
 */
package unnamed;

import android.telephony.TelephonyManager;

import com.android.euicc.ui.activation.ActivationActivity;

import java.util.Iterator;
import java.util.Set;

public final class CarrierPrivilegesListener implements TelephonyManager.CarrierPrivilegesCallback {
    public final ActivationActivity activity;

    @Override
    public final void onCarrierPrivilegesChanged(
            Set set,
            Set set2) {
        if (this.activity.selectedCarrier == null) {
            return;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Package names match ignoring case, and the action is posted at most once per
            // callback.
            if (((String) it.next()).equalsIgnoreCase(this.activity.selectedCarrier.appPackage)) {
                this.activity.handler.post(new DelayedAction(this, 18));
                return;
            }
        }
    }

    public CarrierPrivilegesListener(ActivationActivity activationActivity) {
        this.activity = activationActivity;
    }
}
