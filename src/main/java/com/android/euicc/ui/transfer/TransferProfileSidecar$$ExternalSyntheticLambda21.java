/*
 * Runs one of three deferred actions on the captured target, chosen first by variant and then by
 * flag. Variant zero acts on a TransferProfileSidecar: with flag set it logs latency end
 * timestamps and reports failed transfer states, and with flag clear it requests metadata for the
 * request's activation code. Any other variant acts on a CarrierContactActivity only when flag is
 * set, building a footer button and handing it to the activity on its UI thread. Otherwise run
 * does nothing.
 */
package com.android.euicc.ui.transfer;

import android.os.SystemClock;
import android.support.v7.widget.ActionBarContextView$1;
import android.telephony.CarrierRestrictionRules;
import android.telephony.TelephonyManager;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.activation.CarrierContactActivity$$ExternalSyntheticLambda4;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterButton$Builder;

public final class TransferProfileSidecar$$ExternalSyntheticLambda21 implements Runnable {
    /**
     * Zero selects the sidecar actions; any other value selects the activity action.
     */
    private final int variant;
    /**
     * Cast without a check in run, so it must match the type the variant expects or a
     * ClassCastException follows.
     */
    public final Object target;
    public final boolean flag;

    public TransferProfileSidecar$$ExternalSyntheticLambda21(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.variant != 0) {
            // Offers a secondary "use different network" button when all carriers are allowed.
            if (this.flag) {
                CarrierRestrictionRules carrierRestrictionRules = ((TelephonyManager) EuiccApplication.sInstance.getSystemService("phone")).getCarrierRestrictionRules();
                // Stops if the telephony service returns no rules, if the rules do not allow all
                // carriers, or if isBootstrap reports true.
                if (carrierRestrictionRules == null || !carrierRestrictionRules.isAllCarriersAllowed() || ViewCompat$Api30Impl.isBootstrap()) {
                    return;
                }
                Object obj = this.target;
                CarrierContactActivity carrierContactActivity = (CarrierContactActivity) obj;
                // Skips building a button for an activity that is going away.
                if (carrierContactActivity.isFinishing() || carrierContactActivity.isDestroyed()) {
                    return;
                }
                FooterButton$Builder footerButtonBuilder = new FooterButton$Builder(carrierContactActivity.getApplicationContext());
                footerButtonBuilder.setText(R.string.use_different_network_button);
                footerButtonBuilder.buttonType = 5;
                footerButtonBuilder.theme = R.style.SudGlifButton_Secondary;
                // The click listener receives the activity as its target.
                footerButtonBuilder.onClickListener = new ActionBarContextView$1(obj, 9, null);
                // The runnable posted through runOnUiThread applies the built button to the
                // activity on the main thread, even when this run executes on another thread.
                carrierContactActivity.runOnUiThread(new CarrierContactActivity$$ExternalSyntheticLambda4(obj, footerButtonBuilder.build(), 0));
                return;
            }
            return;
        }
        if (this.flag) {
            EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
            TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
            // Only an isXosTransferRequest request gets the extra state 13 report, and it comes
            // before the state 5 report that every request gets.
            if (transferProfileSidecar.mProfileTransferRequest.isXosTransferRequest) {
                transferProfileSidecar.onTransferStateChanged(13, 131074);
            }
            transferProfileSidecar.onTransferStateChanged(5, 131074);
            return;
        }
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
        // Flag clear: fetch metadata for the activation code of the sidecar's current transfer
        // request.
        transferProfileSidecar.getMetaData(transferProfileSidecar.mProfileTransferRequest.getActivationCode());
    }
}
