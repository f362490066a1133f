/*
 * Routes a task success result to one of six handlers, picked by the case id given at
 * construction. Cases 0, 1 and 3 pass app update info to an activation or transfer screen. Case 2
 * reads the first barcode from an ML Kit scan and either hands its text to the QR scanner screen
 * or falls back to a local decoder. Case 4 ends an eSIM transfer session once starting it has
 * succeeded. Any other id forwards a refreshed messaging token to registered listeners when it
 * differs from the stored one.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.transfer.SelectTransferOptionActivity;
import com.google.android.euicc.xos.XosConnectionService$$ExternalSyntheticLambda1;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Store$Token;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.List;

public final class ActivationActivityLogic$$ExternalSyntheticLambda0 implements OnSuccessListener {
    /**
     * Selects the branch that onSuccess runs; any value outside 0 to 4 takes the token-refresh
     * branch.
     */
    private final int switching_field;
    /**
     * First captured value, whose meaning depends on the case: the receiving screen or logic for
     * cases 0, 1 and 3, the bitmap for case 2, the listener for case 4, and the FirebaseInstanceId
     * for the default branch.
     */
    public final Object f$0;
    /**
     * Second captured value: the QR scanner activity for case 2, the Context for the transfer
     * client in case 4, and the previously stored token, which may be null, in the default branch.
     */
    public final Object f$1;

    /**
     * The argument order is swapped here: the ContextWrapper goes into f$1 and captured into f$0.
     */
    public ActivationActivityLogic$$ExternalSyntheticLambda0(ContextWrapper contextWrapper, Object captured, int caseId) {
        this.switching_field = caseId;
        this.f$1 = contextWrapper;
        this.f$0 = captured;
    }

    /**
     * Stores the arguments in order, so first becomes f$0 and second becomes f$1.
     */
    public ActivationActivityLogic$$ExternalSyntheticLambda0(Object first, Object second, int caseId) {
        this.switching_field = caseId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.switching_field) {
            case 0:
                ActivationActivityLogic activationActivityLogic = (ActivationActivityLogic) this.f$0;
                activationActivityLogic.resumeUpdateIfNecessary((AppUpdateInfo) result);
                return;
            case 1:
                ActivationActivity activationActivity = (ActivationActivity) this.f$0;
                activationActivity._lambda$resumeUpdateIfNecessary$0$ar$class_merging$ar$ds((AppUpdateInfo) result);
                return;
            case 2:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.f$1;
                Bitmap bitmap = (Bitmap) this.f$0;
                List barcodes = (List) result;
                EuiccLog.get().i("onBarcodeScannerSuccess");
                // Only the first detected barcode is used. A null or empty list gives an empty
                // string, which the check below treats as no QR code found.
                String rawValue = (barcodes == null || barcodes.isEmpty()) ? "" : ((GlobalLibraryVersionRegistrar) barcodes.get(0)).getRawValue();
                if (TextUtils.isEmpty(rawValue)) {
                    // When the flag allows it, the same bitmap is retried with the local decoder
                    // instead of being finalized at once.
                    if (EsimActivation.supportFallbackToLocalBarhopperLibForQrcode()) {
                        EuiccLog.get().i("No QR code found by ML Kit, falling back to local library.");
                        qrScannerActivity.readQrCodeUsingBarhopperSo(bitmap, true);
                        return;
                    } else {
                        EuiccLog.get().i("No QR code found by ML Kit and fallback is disabled.");
                        qrScannerActivity.finalizeQrCodeProcessing(true, bitmap);
                        return;
                    }
                }
                EuiccLog.get().d("QR code found.");
                // The decoded text is handled before finalizing. Finalize gets false here, while
                // both no-code paths above pass true.
                qrScannerActivity.handleSuccessfulResult(rawValue, false);
                qrScannerActivity.finalizeQrCodeProcessing(false, bitmap);
                return;
            case 3:
                SelectTransferOptionActivity selectTransferOptionActivity = (SelectTransferOptionActivity) this.f$0;
                selectTransferOptionActivity.handleResumeUpdateInfo((AppUpdateInfo) result);
                return;
            case 4:
                Object listener = this.f$0;
                EuiccLog.get().i("startCancellableTransferSession success. Starting endTransferSession");
                EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
                // The end-session request carries an empty ICCID list and reason 0, so it reports
                // no transferred profiles.
                builder.transferredProfilesIccIdList = new ArrayList<>();
                builder.endSessionReason = 0;
                builder.setEndSessionRequestType$ar$ds();
                EsimTransferEndSessionRequest endSessionRequest = builder.build();
                Task endTransferSessionTask = new InternalEsimTransferClient((Context) this.f$1).endTransferSession(endSessionRequest);
                // Both outcomes of ending the session go to the same captured listener, through
                // one wrapper for success and one for failure.
                endTransferSessionTask.addOnSuccessListener(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(listener, 16));
                endTransferSessionTask.addOnFailureListener(new XosConnectionService$$ExternalSyntheticLambda1(listener, 0));
                return;
            default:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) result;
                FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.f$0;
                String newToken = (String) messagingClientEventExtension.MessagingClientEventExtension$ar$messaging_client_event_;
                Store$Token token = (Store$Token) this.f$1;
                // With a null stored token there is nothing to compare against, so listeners are
                // notified. An equal token returns early and notifies no one.
                if (token != null) {
                    String currentToken = token.token;
                    if (newToken.equals(currentToken)) {
                        return;
                    }
                }
                // Each registered listener's host receives the new token, in list order.
                for (TS43CarrierWebPortalActivity$EuiccPortal portal : (List<TS43CarrierWebPortalActivity$EuiccPortal>) firebaseInstanceId.newTokenListeners) {
                    ((FirebaseMessaging) portal.host).invokeOnTokenRefresh(newToken);
                }
                return;
        }
    }
}
