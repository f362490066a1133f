/*
 * Passes the result of a Play services or Firebase task to one of several handlers, chosen by the
 * integer given at construction: QR code decoding, app update info, eSIM transfer credential and
 * activation steps, ending a transfer session, and new messaging tokens. Both constructors store
 * two objects in field0 and field1 but in opposite order. The caller must pick the constructor
 * that puts each object where the selected case casts it, or the cast fails at run time. The
 * result's type also depends on the case.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.ActivationActivityLogic;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectTransferOptionActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.xos.XosConnectionService$$ExternalSyntheticLambda1;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Store$Token;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.List;

/** Success listener shared by several tasks; {@code switchingField} selects the handler. */
public final class QrScannerSuccessListener implements OnSuccessListener
{
    private final int switchingField;
    public final Object field0;
    public final Object field1;

    /**
     * Puts the context wrapper in field0, which suits cases that cast field0 to an activity or
     * Context, such as 0 and 11.
     */
    public QrScannerSuccessListener(ContextWrapper contextWrapper, Object argument, int switchingField) {
        this.switchingField = switchingField;
        this.field0 = contextWrapper;
        this.field1 = argument;
    }

    /**
     * The order is swapped: the owner goes into field1 and the argument into field0. This matches
     * cases that cast field1 to the sidecar, activity or Firebase object and field0 to the request
     * or stored token.
     */
    public QrScannerSuccessListener(Object owner, Object argument, int switchingField) {
        this.switchingField = switchingField;
        this.field1 = owner;
        this.field0 = argument;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.switchingField) {
            case 0: {
                List list = (List) result;
                EuiccLog.get().i("onBarcodeScannerSuccess");
                // Only the first detected barcode is read. A null or empty list gives an empty
                // string, which the check below treats as no QR code.
                String rawValue = (list == null || list.isEmpty()) ? "" : ((MessagingClientEventExtension) list.get(0)).getRawValue();
                Bitmap bitmap = (Bitmap) this.field1;
                QrScannerActivity activity = (QrScannerActivity) this.field0;
                // With no code, the scan ends as not found with the same bitmap, unless the
                // fallback flag is on. In that case the bitmap is decoded again by the local
                // library instead.
                if (TextUtils.isEmpty(rawValue)) {
                    if (!EsimActivation.supportFallbackToLocalBarhopperLibForQrcode()) {
                        EuiccLog.get().i("No QR code found by ML Kit and fallback is disabled.");
                        activity.finalizeQrCodeProcessing(true, bitmap);
                        return;
                    }
                    EuiccLog.get().i("No QR code found by ML Kit, falling back to local library.");
                    activity.readQrCodeUsingBarhopperSo(bitmap, true);
                    return;
                }
                EuiccLog.get().d("QR code found.");
                // The raw value is handled first, then processing is finalized with false, the
                // opposite of the not-found path above.
                activity.handleSuccessfulResult(rawValue, false);
                activity.finalizeQrCodeProcessing(false, bitmap);
                return;
            }
            case 1:
                ((ActivationActivityLogic) this.field1).resumeUpdateIfNecessary((AppUpdateInfo) result);
                return;
            // Cases 2, 3 and 5 share one handler, which gets the request from field0 and the
            // retrieved credential.
            case 2:
            case 3:
            case 5:
                ((MultiTransferProfileSidecar) this.field1).onSuccessRetrieveActivationCode((ProfileTransferRequest) this.field0, (ProfileTransferCredential) result);
                return;
            // Cases 4, 7 and 8 share the conversion handler, which takes the conversion credential
            // data as the result.
            case 4:
            case 7:
            case 8:
                ((MultiTransferProfileSidecar) this.field1).onSuccessFetchActivationCodeForConversion((ProfileTransferRequest) this.field0, (ConversionCredentialData) result);
                return;
            case 6: {
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) this.field1;
                // The sidecar's gmsQueue is advanced before the result is handled, as case 9 also
                // does.
                sidecar.gmsQueue.next();
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", SystemClock.elapsedRealtime());
                ProfileTransferRequest request = (ProfileTransferRequest) this.field0;
                TransferUtil.logEsimTransferEventData(4, sidecar.mEsimActivateStartTime, request, 1, 0,
                        sidecar.mIsTransferRequestFromSetting, 0, "");
                // The request moves from the pending download map to the pending nickname map
                // under its unique key, so an entry with the same key is replaced.
                sidecar.pendingNicknameRequests.put(request.getUniqueKey(), request);
                sidecar.pendingDownloadRequests.remove(request.getUniqueKey());
                // A cloud transfer request ends with teardown, and any other request reports state
                // 3 to onTransferStateChanged.
                if (request.isCloudTransferRequest) {
                    sidecar.finishWithTeardown(request, 0);
                    return;
                }
                sidecar.onTransferStateChanged(request, 3, 0);
                return;
            }
            case 9: {
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) this.field1;
                sidecar.gmsQueue.next();
                ProfileTransferCredential credential = (ProfileTransferCredential) result;
                ProfileTransferRequest request = (ProfileTransferRequest) this.field0;
                // A null credential marks the request completed with code 722. It is logged, moved
                // from the pending to the completed transfer map, and reported as state 5.
                if (credential == null || request == null) {
                    EuiccLog.get().i("Empty ProfileTransferCredential");
                    TransferUtil.logEsimTransferEventData(16, request.esimRetrieveTokenStartTime, request, 2, 722,
                            request.convertFromSetting, 0, "");
                    sidecar.completedTransferRequests.put(request.getUniqueKey(), request);
                    sidecar.pendingTransferRequests.remove(request.getUniqueKey());
                    sidecar.onTransferStateChanged(request, 5, 722);
                    return;
                }
                // The credential's error text is copied onto the request before
                // handleSuccessConversion gets the token, activation flag and web sheet info.
                request.errorText = credential.errorText;
                sidecar.handleSuccessConversion(request, credential.token, credential.activated, credential.webSheetInfo);
                return;
            }
            case 10:
                ((SelectTransferOptionActivity) this.field1).handleResumeUpdateInfo((AppUpdateInfo) result);
                return;
            case 11: {
                EuiccLog.get().i("startCancellableTransferSession success. Starting endTransferSession");
                // Builds an end-session request with an empty ICCID list and reason 0.
                EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
                builder.transferredProfilesIccIdList = new ArrayList<>();
                builder.endSessionReason = 0;
                builder.setEndSessionRequestType$ar$ds();
                EsimTransferEndSessionRequest request = builder.build();
                // field0 supplies the Context for the client, and field1 is handed to both the
                // success and the failure callback of the end-session task.
                Task endTransferSession = new InternalEsimTransferClient((Context) this.field0).endTransferSession(request);
                Object callbackOwner = this.field1;
                endTransferSession.addOnSuccessListener(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(callbackOwner, 16));
                endTransferSession.addOnFailureListener(new XosConnectionService$$ExternalSyntheticLambda1(callbackOwner, 0));
                return;
            }
            default: {
                // Any other switch value treats the result as a new messaging token. If it equals
                // the token stored in field0, nothing happens. Otherwise each listener in the
                // FirebaseInstanceId's newTokenListeners passes the token to its FirebaseMessaging
                // host.
                Object newToken = ((MessagingClientEventExtension) result).MessagingClientEventExtension$ar$messaging_client_event_;
                Object storedToken = this.field0;
                // A null field0 counts as a change, so the listeners are notified.
                if (storedToken != null && ((String) newToken).equals(((Store$Token) storedToken).token)) {
                    return;
                }
                for (TS43CarrierWebPortalActivity$EuiccPortal listener : (List<TS43CarrierWebPortalActivity$EuiccPortal>) ((FirebaseInstanceId) this.field1).newTokenListeners) {
                    ((FirebaseMessaging) listener.host)
                            .invokeOnRegistrationChanged$ar$ds((String) newToken);
                }
                return;
            }
        }
    }
}
