/*
 * Runs one of three actions chosen by the int given at construction, applying it to a stored
 * target object and boolean. With 0, the boolean is passed straight to startDownloadEsim. With 1,
 * nothing happens unless the boolean is true and the device reports that all carriers are allowed.
 * In that case a secondary footer button is built for the carrier contact screen and handed to the
 * UI thread. Any other value treats the target as a transfer sidecar: true reports failure states,
 * false requests metadata for the activation code.
 */
package com.android.euicc.ui.suw;

import android.os.SystemClock;
import android.support.v7.widget.ActionBarContextView$1;
import android.telephony.CarrierRestrictionRules;
import android.telephony.TelephonyManager;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$4;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;

// Runnable shared by several callers: 0 starts the eSIM download, 1 offers a different-network
// button on the carrier contact screen, any other value cancels or continues a profile transfer.
public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11 implements Runnable {
    /**
     * Picks the branch in run; the target's runtime type must match that branch, or its cast
     * throws ClassCastException.
     */
    private final int switchingField;
    public final Object SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11$ar$f$0;
    /**
     * Meaning depends on the branch: the download argument, the gate for offering the button, or
     * failure versus metadata fetch.
     */
    public final boolean f$1;

    public SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11(Object target, boolean flag, int switchingField) {
        this.switchingField = switchingField;
        this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11$ar$f$0 = target;
        this.f$1 = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int switchingField = this.switchingField;
        // Values other than 0 and 1 skip both inner branches and fall through to the transfer code
        // below.
        if (switchingField != 0) {
            if (switchingField == 1) {
                boolean flag = this.f$1;
                Object target = this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11$ar$f$0;
                if (flag) {
                    TelephonyManager telephonyManager = (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
                    CarrierRestrictionRules carrierRestrictionRules = telephonyManager.getCarrierRestrictionRules();
                    // The rules object can be null, so it is checked first; the button is offered
                    // only when all three conditions hold.
                    if (carrierRestrictionRules != null && carrierRestrictionRules.isAllCarriersAllowed() && !ViewCompat$Api30Impl.isBootstrap()) {
                        CarrierContactActivity carrierContactActivity = (CarrierContactActivity) target;
                        // A finishing or destroyed activity gets no button, so no view work is
                        // queued for a screen that is going away.
                        if (carrierContactActivity.isFinishing()) {
                            return;
                        }
                        if (!carrierContactActivity.isDestroyed()) {
                            FooterButton$Builder builder = new FooterButton$Builder(carrierContactActivity.getApplicationContext());
                            builder.setText$ar$ds(R.string.use_different_network_button);
                            builder.buttonType = 5;
                            builder.theme = R.style.SudGlifButton_Secondary;
                            // The click handler keeps a reference to the same activity.
                            builder.onClickListener = new ActionBarContextView$1(target, 9, null);
                            FooterButton button = builder.build();
                            // The button is built on whatever thread calls run, but it is attached
                            // through runOnUiThread because view changes must happen on the main
                            // thread.
                            carrierContactActivity.runOnUiThread(new EuiccServiceImpl$4(target, button, 4, null));
                        }
                    }
                }
                return;
            }
        } else {
            ((SuwFlowControllerActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11$ar$f$0).startDownloadEsim(this.f$1);
            return;
        }
        // Reached for any value other than 0 and 1, for example 2.
        boolean flag = this.f$1;
        Object target = this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda11$ar$f$0;
        if (flag) {
            // Each log line reads the clock separately, so the two timestamps can differ slightly.
            EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
            EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
            TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
            // For such requests state 13 is reported before state 5, both with the same detail
            // code; otherwise only state 5 is reported.
            if (transferProfileSidecar.mProfileTransferRequest.isXosTransferRequest) {
                transferProfileSidecar.onTransferStateChanged(13, 131074);
            }
            transferProfileSidecar.onTransferStateChanged(5, 131074);
            return;
        }
        // False here means no failure, so the flow continues by fetching metadata.
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
        transferProfileSidecar.getMetaData(transferProfileSidecar.mProfileTransferRequest.getActivationCode());
    }
}
