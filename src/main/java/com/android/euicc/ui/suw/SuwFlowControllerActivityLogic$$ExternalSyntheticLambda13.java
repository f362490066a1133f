/*
 * Runs one of three actions, chosen by switching_field, against a target object held as a plain
 * Object. Value 0 starts the eSIM download on a SuwFlowControllerActivityLogic. Value 1 may add a
 * "use different network" footer button to a CarrierContactActivity. Any other value either
 * reports a failed transfer on a TransferProfileSidecar or asks it for metadata. The target is
 * cast inside each branch, so the creator must pair each switching value with the matching target
 * type, or run() throws ClassCastException.
 */
package com.android.euicc.ui.suw;

import android.os.SystemClock;
import android.support.v7.widget.ActionBarContextView$1;
import android.telephony.CarrierRestrictionRules;
import android.telephony.TelephonyManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;

public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13 implements Runnable {
    /**
     * Chooses the branch in run(): 0, 1, or any other value, each expecting a different target
     * type.
     */
    private final int switching_field;
    public final Object SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13$ar$f$0;
    /**
     * Meaning depends on the branch: the download argument for 0, a gate for 1, and
     * failure-versus-metadata for the other values.
     */
    public final boolean f$1;

    public SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13(Object target, boolean flag, int switchingField) {
        this.switching_field = switchingField;
        this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13$ar$f$0 = target;
        this.f$1 = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.switching_field != 0) {
            boolean flag = this.f$1;
            if (this.switching_field != 1) {
                Object target = this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13$ar$f$0;
                // A true flag is the failure path: it logs end timestamps and pushes failure
                // states; false only requests metadata.
                if (flag) {
                    // Both timestamps come from elapsedRealtime, which counts from boot, so they
                    // can be compared with other latency marks even if the wall clock changes.
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
                    // Requests with isXosTransferRequest set get state 13 before the common state
                    // 5; both calls pass the same second argument, 131074.
                    if (transferProfileSidecar.mProfileTransferRequest.isXosTransferRequest) {
                        transferProfileSidecar.onTransferStateChanged(13, 131074);
                    }
                    transferProfileSidecar.onTransferStateChanged(5, 131074);
                    return;
                }
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
                transferProfileSidecar.getMetaData(transferProfileSidecar.mProfileTransferRequest.getActivationCode());
                return;
            }
            // With switching value 1 and a false flag, the runnable does nothing.
            if (flag) {
                CarrierRestrictionRules carrierRestrictionRules = ((TelephonyManager) EuiccApplication.sInstance.getSystemService("phone")).getCarrierRestrictionRules();
                // The button is offered only when restriction rules exist, every carrier is
                // allowed, and isBootstrap() is false; a null rules object skips it.
                if (carrierRestrictionRules != null && carrierRestrictionRules.isAllCarriersAllowed() && !AppSearchEnvironmentFactory.isBootstrap()) {
                    Object target = this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13$ar$f$0;
                    CarrierContactActivity carrierContactActivity = (CarrierContactActivity) target;
                    // The runnable can run after the activity has gone, so finishing or destroyed
                    // activities are left alone.
                    if (!carrierContactActivity.isFinishing() && !carrierContactActivity.isDestroyed()) {
                        FooterButton$Builder builder = new FooterButton$Builder(carrierContactActivity.getApplicationContext());
                        builder.setText$ar$ds(R.string.use_different_network_button);
                        builder.buttonType = 5;
                        builder.theme = R.style.SudGlifButton_Secondary;
                        builder.onClickListener = new ActionBarContextView$1(target, 9, null);
                        FooterButton differentNetworkButton = builder.build();
                        // The button is built on the calling thread but attached through
                        // runOnUiThread, because view changes must happen on the UI thread.
                        carrierContactActivity.runOnUiThread(new EuiccServiceImpl$$ExternalSyntheticLambda6(target, differentNetworkButton, 4, null));
                    }
                }
            }
        } else {
            boolean flag = this.f$1;
            ((SuwFlowControllerActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13$ar$f$0).startDownloadEsim(flag);
        }
    }
}
