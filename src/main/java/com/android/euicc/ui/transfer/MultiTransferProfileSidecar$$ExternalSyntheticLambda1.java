/*
 * Routes a failed Play services Task to one of several failure paths, choosing the path by the
 * integer $r8$classId fixed at construction. Most cases hand the exception and a
 * ProfileTransferRequest to a MultiTransferProfileSidecar failure method. Case 1 handles a failed
 * QR code scan on a QrScannerActivity, and case 3 closes out a whole list of requests after
 * activation-code retrieval fails. The two untyped fields hold different objects per case, so the
 * constructor and the case number must match, or the casts in onFailure throw ClassCastException.
 */
package com.android.euicc.ui.transfer;

import android.graphics.Bitmap;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda1 implements OnFailureListener {
    /**
     * Holds the sidecar in every case except 1, where it holds the Bitmap that failed to scan.
     */
    public final /* synthetic */ Object MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0;
    /**
     * Holds the ProfileTransferRequest in the sidecar cases, a List of requests in case 3, and the
     * QrScannerActivity in case 1.
     */
    public final /* synthetic */ Object MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
    /**
     * Selects the branch run in onFailure; values 0 to 9 have explicit cases and any other value
     * takes the default branch.
     */
    private final /* synthetic */ int $r8$classId;

    /**
     * Builds the case 1 listener; the activity goes into the field ending in f$1 and the bitmap
     * into the one ending in f$0, the reverse of the argument order, which is how case 1 reads
     * them back.
     */
    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda1(QrScannerActivity qrScannerActivity, Bitmap bitmap, int classId) {
        this.$r8$classId = classId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1 = qrScannerActivity;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0 = bitmap;
    }

    /**
     * Builds the sidecar listeners: obj is the sidecar, and obj2 is a ProfileTransferRequest, or a
     * List of them when classId is 3.
     */
    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda1(MultiTransferProfileSidecar obj, Object obj2, int classId) {
        this.$r8$classId = classId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0 = obj;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1 = obj2;
    }

    /**
     * Receives the Task's failure exception; every branch returns without rethrowing, so the
     * failure is reported only through the sidecar or activity calls.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        ProfileTransferRequest profileTransferRequest;
        switch (this.$r8$classId) {
            // Cases 0, 4, 5, 6, 7 and 8 all forward to onFailureFetchActivationCodeForConversion,
            // while cases 2, 9 and default forward to onFailureRetrieveActivationCode.
            case 0:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest, e);
                return;
            case 1:
                Bitmap bitmap = (Bitmap) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0;
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                // With the EsimActivation fallback setting on, the same bitmap is decoded again
                // through readQrCodeUsingBarhopperSo$ar$ds; otherwise processing ends with
                // finalizeQrCodeProcessing(true, bitmap).
                if (EsimActivation.supportFallbackToLocalBarhopperLibForQrcode()) {
                    EuiccLog.get().e(e, "onBarcodeScannerFailure: falling back to local library.");
                    qrScannerActivity.readQrCodeUsingBarhopperSo(bitmap, true);
                    return;
                } else {
                    EuiccLog.get().e(e, "onBarcodeScannerFailure: fallback is disabled.");
                    qrScannerActivity.finalizeQrCodeProcessing(true, bitmap);
                    return;
                }
            case 2:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureRetrieveActivationCode(profileTransferRequest, e);
                return;
            // Handles a retrieval failure for a batch of requests at once, so every request in the
            // list is failed with the same exception.
            case 3:
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0;
                // The queue is advanced and the shared sidecar state cleared once for the whole
                // batch, before the per-request loop runs.
                boolean wasWaitingForPinResponse = multiTransferProfileSidecar.mWaitingForPinResponse;
                multiTransferProfileSidecar.gmsQueue.next();
                multiTransferProfileSidecar.transferSignal = null;
                multiTransferProfileSidecar.mWaitingForPinResponse = false;
                EuiccLog.get().i("Failed to retrieve activation code: %s", e.getMessage());
                int statusCode;
                // The ApiException status code is read only when validateIsUserCancel is on;
                // otherwise statusCode starts at -1, which later marks it as not yet derived.
                if (EsimActivation.validateIsUserCancel() && (e instanceof ApiException)) {
                    statusCode = ((ApiException) e).getStatusCode();
                } else {
                    statusCode = -1;
                }
                // Cancellation is decided once for the batch: with the flag on, either a
                // RESULT_CANCELED status or isUserRequestedCancel on the sidecar counts; with the
                // flag off it is always false.
                boolean userCancelled = EsimActivation.validateIsUserCancel()
                        && (statusCode == Status.RESULT_CANCELED.statusCode || multiTransferProfileSidecar.isUserRequestedCancel);
                // statusCode is declared outside this loop, so a value derived while handling one
                // request carries into the requests after it.
                Iterator it = ((List) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1).iterator();
                while (it.hasNext()) {
                    ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) it.next();
                    boolean requestCancelled;
                    // Metric path: when not cancelled and no code was read yet (-1), a code is
                    // derived from the exception text via TransferUtil.getTransferResultCode; the
                    // event is then logged with eventType 2 and eventResult 3 if cancelled or 2
                    // otherwise.
                    if (EsimActivation.improveRetrieveTokenMetric()) {
                        if (!userCancelled) {
                            if (statusCode == -1) {
                                statusCode = TransferUtil.getTransferResultCode(e.toString());
                            }
                            requestCancelled = false;
                        } else {
                            requestCancelled = true;
                        }
                        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
                        esimTransferEventInfo$Builder.eventType = 2;
                        esimTransferEventInfo$Builder.timeElapsedInMillis = wasWaitingForPinResponse ? 0L : GlobalSearchSessionImpl$ApiHelperForT.getDuration(profileTransferRequest2.esimRetrieveTokenStartTime);
                        esimTransferEventInfo$Builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest2);
                        esimTransferEventInfo$Builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest2);
                        esimTransferEventInfo$Builder.transferEventResultCode = statusCode;
                        esimTransferEventInfo$Builder.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest2);
                        esimTransferEventInfo$Builder.extraInformation = e.getMessage();
                        esimTransferEventInfo$Builder.esimTransferSessionType = profileTransferRequest2.getSessionType();
                        esimTransferEventInfo$Builder.isWebviewDelayedDownload = profileTransferRequest2 != null ? profileTransferRequest2.isWebviewDelayedDownload : false;
                        esimTransferEventInfo$Builder.isEventRetry = TransferUtil.getIsEventRetry(profileTransferRequest2, 2);
                        esimTransferEventInfo$Builder.profileTransferDataUuidsList = MultiTransferProfileSidecar.getProfileTransferRequestUuids(profileTransferRequest2);
                        esimTransferEventInfo$Builder.eventResult = requestCancelled ? 3 : 2;
                        TransferUtil.logTransferMetricInfo(esimTransferEventInfo$Builder);
                    } else {
                        // Legacy path: an ApiException's own code replaces statusCode, and a
                        // failure that was not cancelled keeps 48502 only if that was the code,
                        // mapping everything else to 704; for example, a code of 8 becomes 704.
                        if (e instanceof ApiException) {
                            statusCode = ((ApiException) e).getStatusCode();
                        }
                        if (!userCancelled) {
                            statusCode = statusCode == 48502 ? 48502 : 704;
                            requestCancelled = false;
                        } else {
                            requestCancelled = true;
                        }
                    }
                    // The error text is attached to the request before it moves between maps, so
                    // it stays with the completed entry.
                    String errorText = TransferUtil.getErrorText(e.getMessage());
                    Object[] logArgs = new Object[1];
                    logArgs[0] = errorText;
                    EuiccLog.get().i("Error text: %s", logArgs);
                    if (profileTransferRequest2 != null) {
                        profileTransferRequest2.errorText = errorText;
                    }
                    // The request moves from pendingTransferRequests to completedTransferRequests,
                    // keyed by getUniqueKey, before onTransferStateChanged is called.
                    multiTransferProfileSidecar.completedTransferRequests.put(profileTransferRequest2.getUniqueKey(), profileTransferRequest2);
                    multiTransferProfileSidecar.pendingTransferRequests.remove(profileTransferRequest2.getUniqueKey());
                    boolean validateIsUserCancel = EsimActivation.validateIsUserCancel();
                    // State 7 is reported for a cancelled request and 5 otherwise. With
                    // validateIsUserCancel on, that follows requestCancelled; with it off, 7 needs
                    // a non-null request flagged isXosTransferRequest whose statusCode equals
                    // RESULT_CANCELED's, so for example a request that is not XOS always gets 5.
                    int transferState = 7;
                    if (validateIsUserCancel ? !requestCancelled
                            : profileTransferRequest2 == null || !profileTransferRequest2.isXosTransferRequest
                            || statusCode != Status.RESULT_CANCELED.statusCode) {
                        transferState = 5;
                    }
                    multiTransferProfileSidecar.mWaitingForPinResponse = false;
                    multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest2, transferState, statusCode);
                }
                return;
            case 4:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest, e);
                return;
            case 5:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest, e);
                return;
            case 6:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest, e);
                return;
            case 7:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest, e);
                return;
            case 8:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureFetchActivationCodeForConversion(profileTransferRequest, e);
                return;
            case 9:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureRetrieveActivationCode(profileTransferRequest, e);
                return;
            // Any $r8$classId without its own case lands here and is handled the same way as cases
            // 2 and 9.
            default:
                profileTransferRequest = (ProfileTransferRequest) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$1;
                ((MultiTransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda1$ar$f$0).onFailureRetrieveActivationCode(profileTransferRequest, e);
                return;
        }
    }
}
