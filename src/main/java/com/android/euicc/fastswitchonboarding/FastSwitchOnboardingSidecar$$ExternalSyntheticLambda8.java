/*
 * One failure listener shared by unrelated callers, with the class id choosing the handler. Id 0
 * logs the end-session metric and still cleans up. Id 1 turns a companion activation failure into
 * the flow's failure state. Id 2 falls back or finalizes QR decoding of a bitmap. Ids 3 to 11 and
 * the default forward to MultiTransferProfileSidecar, and id 5 fails every request in a list at
 * once. f$0 and f$1 hold different types for each id, so each case casts them to the pair its
 * constructor call stored.
 */
package com.android.euicc.fastswitchonboarding;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8 implements OnFailureListener {
    private final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The QR constructor stores the activity in f$1 and the bitmap in f$0; case 2 casts them back
     * in that order.
     */
    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(QrScannerActivity activity, Bitmap bitmap, int classId) {
        this.$r8$classId = classId;
        this.f$1 = activity;
        this.f$0 = bitmap;
    }

    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(Object first, Object second, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void onFailure(Exception exception) {
        int classId = this.$r8$classId;
        switch (classId) {
            case 0: {
                String preciseUuid = (String) this.f$1;
                FastSwitchOnboardingSidecar sidecar = (FastSwitchOnboardingSidecar) this.f$0;
                // Failures that are not ApiException are reported with code 715.
                int statusCode = exception instanceof ApiException ? ((ApiException) exception).getStatusCode() : 715;
                sidecar.logCompanionMetric(7, sidecar.endSessionStartTimeMs, 2, statusCode, exception.getMessage());
                // Cleanup still runs when endProvisioningSession fails, so the receiver and signal
                // of the matching session are released either way.
                sidecar.cleanupSessionResources(preciseUuid);
                return;
            }
            case 1: {
                String preciseUuid = (String) this.f$1;
                FastSwitchOnboardingSidecar sidecar = (FastSwitchOnboardingSidecar) this.f$0;
                synchronized (sidecar.requestLock) {
                    // prepareCompanionProfile replaces sessionUuid under requestLock, so a
                    // mismatch marks a failure from an earlier session.
                    if (!TextUtils.equals(preciseUuid, sidecar.sessionUuid)) {
                        EuiccLog.get().i("Skipping activation failure for stale session %s; active session is %s", preciseUuid, sidecar.sessionUuid);
                        return;
                    }
                }
                int state = sidecar.getState();
                // States 3, 5 and 7 already ended the session, so a late failure must not start a
                // second end sequence.
                if (state == 7 || state == 5 || state == 3) {
                    EuiccLog.get().i("Skipping activation failure because state is terminal (%d)", state);
                    return;
                }
                // statusCode stays 0 for exceptions that carry no API status.
                int statusCode = 0;
                if (exception instanceof ApiException) {
                    statusCode = ((ApiException) exception).getStatusCode();
                }
                EuiccLog.get().e("Companion activateSubscription failed (code=%d): %s", Integer.valueOf(statusCode), exception.getMessage());
                // isActivation true makes the sidecar log an activation metric (event 4) and use
                // end reason 3.
                sidecar.onDownloadOrActivationFailed(true, 708, statusCode, exception.getMessage());
                return;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) this.f$0;
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.f$1;
                // The flag chooses between decoding the same bitmap with the local library and
                // finishing processing without a result.
                if (EsimActivation.supportFallbackToLocalBarhopperLibForQrcode()) {
                    EuiccLog.get().e(exception, "onBarcodeScannerFailure: falling back to local library.");
                    qrScannerActivity.readQrCodeUsingBarhopperSo(bitmap, true);
                    return;
                } else {
                    EuiccLog.get().e(exception, "onBarcodeScannerFailure: fallback is disabled.");
                    qrScannerActivity.finalizeQrCodeProcessing(true, (Bitmap) this.f$0);
                    return;
                }
            }
            case 3:
                ((MultiTransferProfileSidecar) this.f$0).onFailureRetrieveActivationCode((ProfileTransferRequest) this.f$1, exception);
                return;
            case 4:
                ((MultiTransferProfileSidecar) this.f$0).onFailureFetchActivationCodeForConversion((ProfileTransferRequest) this.f$1, exception);
                return;
            case 5: {
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) this.f$0;
                multiTransferProfileSidecar.gmsQueue.next();
                multiTransferProfileSidecar.transferSignal = null;
                // The pending-PIN flag is read before it is cleared because it sets the metric
                // duration to 0 below.
                boolean waitingForPinResponse = multiTransferProfileSidecar.mWaitingForPinResponse;
                multiTransferProfileSidecar.mWaitingForPinResponse = false;
                EuiccLog.get().i("Failed to retrieve activation code: %s", exception.getMessage());
                // statusCode is -1 unless validateIsUserCancel is on and the exception carries an
                // API status.
                int statusCode = EsimActivation.validateIsUserCancel() && (exception instanceof ApiException) ? ((ApiException) exception).getStatusCode() : -1;
                // Both cancel conditions require validateIsUserCancel; with it off, userCancelled
                // is always false.
                boolean userCancelled = EsimActivation.validateIsUserCancel() && (statusCode == Status.RESULT_CANCELED.statusCode || multiTransferProfileSidecar.isUserRequestedCancel);
                Iterator it = ((List) this.f$1).iterator();
                while (it.hasNext()) {
                    ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) it.next();
                    boolean cancelled;
                    if (EsimActivation.improveRetrieveTokenMetric()) {
                        if (!userCancelled) {
                            // statusCode is shared across loop passes: once it is resolved from
                            // the exception text for the first request, later requests keep that
                            // value instead of resolving it again.
                            if (statusCode == -1) {
                                statusCode = TransferUtil.getTransferResultCode(exception.toString());
                            }
                            cancelled = false;
                        } else {
                            cancelled = true;
                        }
                        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                        builder.eventType = 2;
                        long duration;
                        // Time spent waiting for a PIN reply is not counted; otherwise the
                        // duration runs from each request's own retrieve-token start time.
                        if (waitingForPinResponse) {
                            duration = 0;
                        } else {
                            duration = EsimMetricsUtil.getDuration(profileTransferRequest.esimRetrieveTokenStartTime);
                        }
                        builder.timeElapsedInMillis = duration;
                        builder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest);
                        builder.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest);
                        builder.transferEventResultCode = statusCode;
                        builder.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest);
                        builder.extraInformation = exception.getMessage();
                        builder.esimTransferSessionType = profileTransferRequest.getSessionType();
                        builder.isWebviewDelayedDownload = profileTransferRequest != null && profileTransferRequest.isWebviewDelayedDownload;
                        builder.isEventRetry = TransferUtil.getIsEventRetry(profileTransferRequest, 2);
                        builder.profileTransferDataUuidsList = MultiTransferProfileSidecar.getProfileTransferRequestUuids(profileTransferRequest);
                        // Cancelled failures are logged as result 3 and the rest as 2.
                        builder.eventResult = cancelled ? 3 : 2;
                        TransferUtil.logTransferMetricInfo(builder);
                    } else {
                        // Legacy path: every non-cancelled code except 48502 becomes 704, so for
                        // example an API status of 13 is reported as 704.
                        if (exception instanceof ApiException) {
                            statusCode = ((ApiException) exception).getStatusCode();
                        }
                        if (!userCancelled) {
                            if (statusCode != 48502) {
                                statusCode = 704;
                            }
                            cancelled = false;
                        } else {
                            cancelled = true;
                        }
                    }
                    String errorText = TransferUtil.getErrorText(exception.getMessage());
                    EuiccLog.get().i("Error text: %s", errorText);
                    if (profileTransferRequest != null) {
                        profileTransferRequest.errorText = errorText;
                    }
                    // Each request moves from pending to completed under its unique key before the
                    // state change is announced.
                    multiTransferProfileSidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                    multiTransferProfileSidecar.pendingTransferRequests.remove(profileTransferRequest.getUniqueKey());
                    // With validateIsUserCancel on, only cancelled selects state 7. With it off,
                    // state 7 needs an XOS transfer request whose status equals RESULT_CANCELED's
                    // code. Every other case gives state 5.
                    int newState = (EsimActivation.validateIsUserCancel() ? cancelled : profileTransferRequest != null && profileTransferRequest.isXosTransferRequest && statusCode == Status.RESULT_CANCELED.statusCode) ? 7 : 5;
                    multiTransferProfileSidecar.mWaitingForPinResponse = false;
                    multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest, newState, statusCode);
                }
                return;
            }
            case 6:
                ((MultiTransferProfileSidecar) this.f$0).onFailureFetchActivationCodeForConversion((ProfileTransferRequest) this.f$1, exception);
                return;
            case 7:
                ((MultiTransferProfileSidecar) this.f$0).onFailureFetchActivationCodeForConversion((ProfileTransferRequest) this.f$1, exception);
                return;
            case 8:
                ((MultiTransferProfileSidecar) this.f$0).onFailureFetchActivationCodeForConversion((ProfileTransferRequest) this.f$1, exception);
                return;
            case 9:
                ((MultiTransferProfileSidecar) this.f$0).onFailureFetchActivationCodeForConversion((ProfileTransferRequest) this.f$1, exception);
                return;
            case 10:
                ((MultiTransferProfileSidecar) this.f$0).onFailureFetchActivationCodeForConversion((ProfileTransferRequest) this.f$1, exception);
                return;
            case 11:
                ((MultiTransferProfileSidecar) this.f$0).onFailureRetrieveActivationCode((ProfileTransferRequest) this.f$1, exception);
                return;
            default:
                ((MultiTransferProfileSidecar) this.f$0).onFailureRetrieveActivationCode((ProfileTransferRequest) this.f$1, exception);
                return;
        }
    }
}
