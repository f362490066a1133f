/*
 * Handles failures of Play services tasks by running one of several handlers, picked by the int
 * selector fixed when the listener is built. Each handler works on the objects held in the two
 * captured slots. Most selector values pass the exception on to a MultiTransferProfileSidecar
 * method, along with the ProfileTransferRequest captured with it. Value 1 handles a failed QR
 * scan: it either retries the bitmap with the local decoder or finalizes the scan. Values 4 and 5
 * handle the failure inline: they advance the sidecar's gmsQueue, log a metric event, move
 * requests from a pending map into completedTransferRequests, and report a new transfer state
 * through onTransferStateChanged.
 */
package com.android.euicc.ui.transfer;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda15 implements OnFailureListener {
    // Selects which merged lambda body onFailure() runs.
    private final int switching_field;
    /**
     * Holds a ProfileTransferRequest, a List of them, or the QrScannerActivity, depending on which
     * constructor and selector were used; each case casts it back to the type it expects.
     */
    public final Object MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
    /**
     * Holds the MultiTransferProfileSidecar, or the scanned Bitmap when the QR constructor is
     * used.
     */
    public final Object MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0;

    /**
     * QR-scan form: the activity goes into slot 1 and the bitmap into slot 0, matching the casts
     * in case 1, so this constructor only works with selector 1.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda15(QrScannerActivity qrScannerActivity, Bitmap bitmap, int switchingField) {
        this.switching_field = switchingField;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1 = qrScannerActivity;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0 = bitmap;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.switching_field) {
            case 0:
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureRetrieveActivationCode(profileTransferRequest, exc);
                return;
            case 1:
                Bitmap bitmap = (Bitmap) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0;
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                // When the fallback flag is off, the scan is finalized with the same bitmap and
                // true, without trying the local decoder.
                if (!EsimActivation.supportFallbackToLocalBarhopperLibForQrcode()) {
                    EuiccLog.get().e(exc, "onBarcodeScannerFailure: fallback is disabled.");
                    qrScannerActivity.finalizeQrCodeProcessing(true, bitmap);
                    return;
                }
                EuiccLog.get().e(exc, "onBarcodeScannerFailure: falling back to local library.");
                // Retries the same bitmap with the local decoder, so the scan continues rather
                // than ending on this failure.
                qrScannerActivity.readQrCodeUsingBarhopperSo(bitmap, true);
                return;
            case 2:
                ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureRetrieveActivationCode(profileTransferRequest2, exc);
                return;
            case 3:
                ProfileTransferRequest profileTransferRequest3 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest3, exc);
                return;
            // Batch failure: slot 1 holds every request that waited on one activation-code
            // retrieval, and each of them is failed here.
            case 4:
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0;
                multiTransferProfileSidecar.gmsQueue.next();
                multiTransferProfileSidecar.transferSignal = null;
                // The PIN-wait flag is read before it is cleared, so the elapsed-time metric below
                // still sees the state the sidecar was in when the task failed.
                boolean waitingForPinResponse = multiTransferProfileSidecar.mWaitingForPinResponse;
                multiTransferProfileSidecar.mWaitingForPinResponse = false;
                EuiccLog.get().i("Failed to retrieve activation code: %s", exc.getMessage());
                // Starts at -1 so later code can tell that no status has been taken from the
                // exception yet.
                int statusCode = -1;
                boolean validateIsUserCancel = EsimActivation.validateIsUserCancel();
                boolean userCancelled = true;
                if (validateIsUserCancel && (exc instanceof ApiException)) {
                    statusCode = ((ApiException) exc).getStatusCode();
                }
                // The failure counts as a user cancel only when the validation flag is on and
                // either the API status is the standard cancel code or the sidecar recorded a
                // user-requested cancel; with the flag off, userCancelled is always false.
                if (!(EsimActivation.validateIsUserCancel() && (statusCode == Status.RESULT_CANCELED.statusCode || multiTransferProfileSidecar.isUserRequestedCancel))) {
                    userCancelled = false;
                }
                // statusCode is declared outside the loop, so a value set while handling one
                // request carries over to the requests after it.
                for (ProfileTransferRequest profileTransferRequest4 : (List<ProfileTransferRequest>) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1) {
                    boolean requestCancelled = false;
                    if (EsimActivation.improveRetrieveTokenMetric()) {
                        if (!userCancelled) {
                            // Only a status still at -1 is replaced with a code derived from the
                            // exception text, so a real API status is never overwritten.
                            if (statusCode == -1) {
                                statusCode = TransferUtil.getTransferResultCode(exc.toString());
                            }
                        } else {
                            requestCancelled = true;
                        }
                        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
                        esimTransferEventInfo$Builder.eventType = 2;
                        // Reports zero elapsed time when the sidecar was waiting for a PIN,
                        // instead of the time since this request began retrieving its token.
                        esimTransferEventInfo$Builder.timeElapsedInMillis = waitingForPinResponse ? 0L : AppSearchEnvironmentFactory.getDuration(profileTransferRequest4.esimRetrieveTokenStartTime);
                        esimTransferEventInfo$Builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest4);
                        esimTransferEventInfo$Builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest4);
                        esimTransferEventInfo$Builder.transferEventResultCode = statusCode;
                        esimTransferEventInfo$Builder.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest4);
                        esimTransferEventInfo$Builder.extraInformation = exc.getMessage();
                        esimTransferEventInfo$Builder.esimTransferSessionType = profileTransferRequest4.getSessionType();
                        esimTransferEventInfo$Builder.isWebviewDelayedDownload = profileTransferRequest4 != null && profileTransferRequest4.isWebviewDelayedDownload;
                        esimTransferEventInfo$Builder.isEventRetry = TransferUtil.getIsEventRetry(profileTransferRequest4, 2);
                        esimTransferEventInfo$Builder.profileTransferDataUuidsList = MultiTransferProfileSidecar.getProfileTransferRequestUuids(profileTransferRequest4);
                        // Result 3 marks a cancelled request and 2 a failed one.
                        esimTransferEventInfo$Builder.eventResult = !requestCancelled ? 2 : 3;
                        TransferUtil.logTransferMetricInfo(esimTransferEventInfo$Builder);
                    } else {
                        // Without the metric flag, the code is taken from any ApiException. A
                        // failure that is not a cancel keeps 48502 only when the status is exactly
                        // 48502; any other status, including -1, becomes 704.
                        if (exc instanceof ApiException) {
                            statusCode = ((ApiException) exc).getStatusCode();
                        }
                        if (userCancelled) {
                            requestCancelled = true;
                        } else {
                            statusCode = statusCode == 48502 ? 48502 : 704;
                        }
                    }
                    Object[] logArgs = new Object[1];
                    String errorText = TransferUtil.getErrorText(exc.getMessage());
                    logArgs[0] = errorText;
                    EuiccLog.get().i("Error text: %s", logArgs);
                    if (profileTransferRequest4 != null) {
                        profileTransferRequest4.errorText = errorText;
                    }
                    // The request is put into completedTransferRequests before it is removed from
                    // pendingTransferRequests, both under its unique key.
                    multiTransferProfileSidecar.completedTransferRequests.put(profileTransferRequest4.getUniqueKey(), profileTransferRequest4);
                    multiTransferProfileSidecar.pendingTransferRequests.remove(profileTransferRequest4.getUniqueKey());
                    boolean validateIsUserCancel2 = EsimActivation.validateIsUserCancel();
                    int transferState = 7;
                    // With the cancel-validation flag on, state 7 means the request was cancelled.
                    // With the flag off, state 7 needs a cross-OS request whose status equals the
                    // standard cancel code. Every other case reports state 5.
                    if (validateIsUserCancel2 ? !requestCancelled : (profileTransferRequest4 == null || !profileTransferRequest4.isXosTransferRequest || statusCode != Status.RESULT_CANCELED.statusCode)) {
                        transferState = 5;
                    }
                    // Cleared again on each pass so that no transfer-state callback sees the
                    // sidecar still waiting for a PIN.
                    multiTransferProfileSidecar.mWaitingForPinResponse = false;
                    multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest4, transferState, statusCode);
                }
                return;
            case 5:
                MultiTransferProfileSidecar multiTransferProfileSidecar2 = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0;
                multiTransferProfileSidecar2.gmsQueue.next();
                ProfileTransferRequest profileTransferRequest5 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                int retryCount = profileTransferRequest5.mRetryCount;
                EuiccLog euiccLog = EuiccLog.get();
                Integer valueOf = Integer.valueOf(retryCount);
                String message = exc.getMessage();
                euiccLog.i("Failed to activate the profile, retry count: [%d], reason: %s", valueOf, message);
                // Retries while the count is below the configured limit. For example, with a limit
                // of 3, failures at counts 0, 1 and 2 each increment the count and call
                // activateService again; the failure at count 3 falls through to the terminal
                // handling below.
                if (retryCount < (int) EsimActivation.esimTransferActivationRetryCount()) {
                    profileTransferRequest5.increaseActivationRetryCount();
                    multiTransferProfileSidecar2.activateService(profileTransferRequest5);
                    return;
                }
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder esimTransferEventInfo$Builder2 = new EsimTransferEventInfo$Builder();
                esimTransferEventInfo$Builder2.eventType = 4;
                // Activation time is measured from the sidecar-wide mEsimActivateStartTime, not
                // from a per-request start time.
                esimTransferEventInfo$Builder2.timeElapsedInMillis = AppSearchEnvironmentFactory.getDuration(multiTransferProfileSidecar2.mEsimActivateStartTime);
                esimTransferEventInfo$Builder2.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest5);
                esimTransferEventInfo$Builder2.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest5);
                esimTransferEventInfo$Builder2.transferEventResultCode = 708;
                esimTransferEventInfo$Builder2.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest5);
                esimTransferEventInfo$Builder2.extraInformation = exc.getMessage();
                esimTransferEventInfo$Builder2.esimTransferSessionType = profileTransferRequest5.getSessionType();
                esimTransferEventInfo$Builder2.isWebviewDelayedDownload = profileTransferRequest5.isWebviewDelayedDownload;
                esimTransferEventInfo$Builder2.eventResult = 2;
                TransferUtil.logTransferMetricInfo(esimTransferEventInfo$Builder2);
                // Unlike case 4, the request leaves pendingDownloadRequests rather than
                // pendingTransferRequests, and it is reported as state 4 with code 708.
                multiTransferProfileSidecar2.completedTransferRequests.put(profileTransferRequest5.getUniqueKey(), profileTransferRequest5);
                multiTransferProfileSidecar2.pendingDownloadRequests.remove(profileTransferRequest5.getUniqueKey());
                multiTransferProfileSidecar2.onTransferStateChanged(profileTransferRequest5, 4, 708);
                return;
            case 6:
                ProfileTransferRequest profileTransferRequest6 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureRetrieveActivationCode(profileTransferRequest6, exc);
                return;
            case 7:
                ProfileTransferRequest profileTransferRequest7 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest7, exc);
                return;
            case 8:
                ProfileTransferRequest profileTransferRequest8 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest8, exc);
                return;
            default:
                ProfileTransferRequest profileTransferRequest9 = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest9, exc);
                return;
        }
    }

    /**
     * General form: the sidecar goes into slot 0, and slot 1 takes a single request or a List of
     * requests, depending on the selector.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda15(MultiTransferProfileSidecar multiTransferProfileSidecar, Object obj, int switchingField) {
        this.switching_field = switchingField;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$0 = multiTransferProfileSidecar;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda15$ar$f$1 = obj;
    }
}
