/*
 * Handles failed Play services tasks across the eSIM transfer, QR and activation flows. The
 * constructor's integer picks a case, and the target is cast to the type that case needs. Most
 * cases log the failure and fill an EsimTransferEventInfo$Builder with eventResult 2 for
 * ViewCompat$Api20Impl.logTransferMetricInfo. They then move the owning screen or sidecar on:
 * falling back to the default download flow, showing an error, reporting a transfer state, or
 * retrying. Case 13 can start a new transfer session and register this class again with value 12,
 * so cases chain across calls.
 */
package com.android.euicc.service;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.initializer.Initializer;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.time.Instant;

import java.util.ArrayList;

/** Shared failure listener; the switch value picks which operation failed. */
public final class OnTransferFailureListener implements OnFailureListener {
    private final int switching_field;
    /**
     * Owner of the failed operation. Cases 0 to 17 cast it without any type check, so its runtime
     * type must match the branch that switching_field selects.
     */
    final Object target;

    /**
     * Receives the failed task's exception and reports it through logs, metrics and state changes
     * instead of rethrowing it.
     */
    @Override
    public final void onFailure(Exception exception) {
        // Values 0 to 17 select specific handlers. Any other value, including negative ones,
        // reaches the default branch, which logs a flag-commit warning.
        switch (switching_field) {
            case 0:
                // Only logs the iccId as returned by EmbeddingConfiguration$Builder.iccid. No
                // state changes on either of the first two branches.
                EuiccLog.get().i("failed to remove activation code for iccId: ".concat(String.valueOf(EmbeddingConfiguration$Builder.iccid((String) target))));
                return;
            case 1:
                EuiccLog.get().i("failed to store activation code for iccId: ".concat(String.valueOf(EmbeddingConfiguration$Builder.iccid((String) target))));
                return;
            case 2:
                EuiccLog.get().e("SendIntentException:".concat(String.valueOf(exception.getMessage())));
                ((SidecarFragment) target).setState(AbstractSidecar.State.ERROR, 0);
                return;
            case 3:
                final QrScannerActivity qrScannerActivity = (QrScannerActivity) target;
                // The UI is reset before logging: the failure message is shown and the picker
                // button gets the upload label back, so another image can be chosen.
                qrScannerActivity.showFailedToReadQrCode();
                qrScannerActivity.updateImagePickerButtonText(qrScannerActivity.getString(R.string.upload_image_button_text));
                EuiccLog.get().i("Failed to read QR from barhopper module".concat(exception.toString()));
                return;
            case 4:
                // The exception's string form is computed once and reused both to derive the
                // result code and as extraInformation.
                String valueOf = String.valueOf(exception.toString());
                EuiccLog.get().e("Failed to start the esim transfer session: ".concat(valueOf));
                // elapsedRealtime is logged for latency tracing, while the metric below uses
                // wall-clock currentTimeMillis, so the two values are not on the same clock.
                EuiccLog.get().d("QA latency - D2D connection start fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder sessionStartInfo = new EsimTransferEventInfo$Builder();
                sessionStartInfo.eventType = 6;
                // Elapsed time runs from the shared start time returned by
                // CoordinatorLayout$Behavior.getStartTransferOrConversionTime, not from a field of
                // this activity.
                sessionStartInfo.timeElapsedInMillis = System.currentTimeMillis() - CoordinatorLayout$Behavior.getStartTransferOrConversionTime();
                // No request object is available to this handler, so null is passed when deriving
                // both carrier id and transfer type.
                sessionStartInfo.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(null);
                sessionStartInfo.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(null);
                sessionStartInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf);
                sessionStartInfo.sourceDeviceType = "ANDROID";
                sessionStartInfo.extraInformation = valueOf;
                // Session type is 1 when the flow began from settings and 0 otherwise.
                sessionStartInfo.esimTransferSessionType = ((SuwFlowControllerActivity) target).transferFromSetting ? 1 : 0;
                sessionStartInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(sessionStartInfo);
                ((SuwFlowControllerActivity) target).startDefaultDownloadFlow();
                return;
            case 5:
                // Handles a failure to retrieve transferable profiles during the setup flow
                // controller activity.
                String valueOf2 = String.valueOf(exception.toString());
                EuiccLog.get().i("Fail to get transferable profiles: ".concat(valueOf2));
                EsimTransferEventInfo$Builder retrieveProfileInfo = new EsimTransferEventInfo$Builder();
                retrieveProfileInfo.eventType = 1;
                // Timed from the activity's own mStartRetrieveProfileTime. For example, a start at
                // 1000 ms and a failure at 1600 ms gives 600.
                retrieveProfileInfo.timeElapsedInMillis = System.currentTimeMillis() - ((SuwFlowControllerActivity) target).mStartRetrieveProfileTime;
                retrieveProfileInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf2);
                retrieveProfileInfo.extraInformation = valueOf2;
                retrieveProfileInfo.esimTransferSessionType = 0;
                retrieveProfileInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(retrieveProfileInfo);
                ((SuwFlowControllerActivity) target).endTransferSession$ar$ds(102);
                ((SuwFlowControllerActivity) target).startDefaultDownloadFlow();
                return;
            // Mirrors case 5 for SuwFlowControllerActivityLogic, using that class's start time and
            // its own session-ending method.
            case 6:
                String valueOf3 = String.valueOf(exception.toString());
                EuiccLog.get().i("Fail to get transferable profiles: ".concat(valueOf3));
                EsimTransferEventInfo$Builder logicRetrieveProfileInfo = new EsimTransferEventInfo$Builder();
                logicRetrieveProfileInfo.eventType = 1;
                logicRetrieveProfileInfo.timeElapsedInMillis = System.currentTimeMillis() - ((SuwFlowControllerActivityLogic) target).mStartRetrieveProfileTime;
                logicRetrieveProfileInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf3);
                logicRetrieveProfileInfo.extraInformation = valueOf3;
                logicRetrieveProfileInfo.esimTransferSessionType = 0;
                logicRetrieveProfileInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(logicRetrieveProfileInfo);
                ((SuwFlowControllerActivityLogic) target).endTransferSession$ar$ds$458cb39_0(102);
                ((SuwFlowControllerActivityLogic) target).startDefaultDownloadFlow();
                return;
            // Mirrors case 4. It reads transferFromSetting through BaseActivityLogic and restarts
            // through SuwFlowControllerActivityLogic, so the target must be both.
            case 7:
                String valueOf4 = String.valueOf(exception.toString());
                EuiccLog.get().e("Failed to start the esim transfer session: ".concat(valueOf4));
                EuiccLog.get().d("QA latency - D2D connection start fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder logicSessionStartInfo = new EsimTransferEventInfo$Builder();
                logicSessionStartInfo.eventType = 6;
                logicSessionStartInfo.timeElapsedInMillis = System.currentTimeMillis() - CoordinatorLayout$Behavior.getStartTransferOrConversionTime();
                logicSessionStartInfo.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(null);
                logicSessionStartInfo.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(null);
                logicSessionStartInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf4);
                logicSessionStartInfo.sourceDeviceType = "ANDROID";
                logicSessionStartInfo.extraInformation = valueOf4;
                logicSessionStartInfo.esimTransferSessionType = ((BaseActivityLogic) target).transferFromSetting ? 1 : 0;
                logicSessionStartInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(logicSessionStartInfo);
                ((SuwFlowControllerActivityLogic) target).startDefaultDownloadFlow();
                return;
            case 8:
                EuiccLog.get().i("onFailureWaitForWifiOnSourceDevice e: ".concat(exception.toString()));
                // Logs event 23 with result 2 and code 700, timed from when the Wi-Fi check on the
                // source device began.
                ViewCompat$Api20Impl.logEsimTransferEventData(23, ((ConnectOtherDeviceToWifiActivity) target).mCheckWifionSourceDeviceStartTime, ((ConnectOtherDeviceToWifiActivity) target).mProfileTransferRequest, 2, 700, ((ConnectOtherDeviceToWifiActivity) target).transferFromSetting);
                // The transfer held by the shared TransferProfileSidecar is cancelled with reason
                // 108 before the error screen opens.
                TransferProfileSidecar.get().cancelTransfer(108);
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) target;
                try {
                    // The error screen receives the setup-wizard state, the Intent stored in the
                    // original_intent extra, the transfer request, and the settings and
                    // provisioning flags. setFlags replaces whatever flags getIntent had set.
                    connectOtherDeviceToWifiActivity.startActivity(ProfileTransferErrorActivity.getIntent((Context) target, ((ConnectOtherDeviceToWifiActivity) target).inSetupWizard, false, (Intent) ((ConnectOtherDeviceToWifiActivity) target).getIntent().getParcelableExtra("original_intent"), ((ConnectOtherDeviceToWifiActivity) target).mProfileTransferRequest, ((ConnectOtherDeviceToWifiActivity) target).transferFromSetting, ((ConnectOtherDeviceToWifiActivity) target).isExtraForProvProfile).setFlags(33554432));
                    return;
                } finally {
                    // The finally block closes this activity and turns off its finish animation
                    // even if startActivity throws. Any such exception still propagates
                    // afterwards.
                    connectOtherDeviceToWifiActivity.finish();
                    ((BaseActivity) target).setFinishAnimation(false);
                }
            case 9:
                PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) target;
                // The latch is counted down first, releasing any thread waiting on it, and
                // listeners are then handed an empty list of pending credentials.
                pendingTransferRecoverySidecar.countDownLatch.countDown();
                pendingTransferRecoverySidecar.notifyPendingTransferCredentialsListeners(new ArrayList());
                int transferResultCode = ViewCompat$Api20Impl.getTransferResultCode(exception.toString());
                // The recovery metric is logged only when pending UUIDs exist. A null or empty
                // list skips it, but the error log below is still written.
                if (pendingTransferRecoverySidecar.profileTransferDataUuidsList != null && !((PendingTransferRecoverySidecar) target).profileTransferDataUuidsList.isEmpty()) {
                    ViewCompat$Api20Impl.logEsimTransferRecoveryEvent$ar$ds(PendingTransferRecoverySidecar.startTime, 2, transferResultCode, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog.get().e("Failed to retrieve the pending profiles", exception);
                return;
            case 10:
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
                // The retry count lives on the request object, so it survives across repeated
                // activation attempts for that request.
                int retryCount = transferProfileSidecar.mProfileTransferRequest.mRetryCount;
                EuiccLog.get().i("Failed to activate the profile, retry count: [%d], reason: %s", Integer.valueOf(retryCount), exception.getMessage());
                // Retries while the count is below the flag limit, and the counter is raised
                // before activateService runs. With a limit of 3 and a count starting at 0,
                // failures at counts 0, 1 and 2 retry. The fourth failure, at count 3, falls
                // through to report state 4 with code 708.
                if (retryCount < ((int) EsimActivation.INSTANCE.get().esimTransferActivationRetryCount())) {
                    transferProfileSidecar.mProfileTransferRequest.mRetryCount++;
                    transferProfileSidecar.activateService();
                    return;
                }
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder activateInfo = new EsimTransferEventInfo$Builder();
                activateInfo.eventType = 4;
                activateInfo.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar.mEsimActivateStartTime;
                activateInfo.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
                activateInfo.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
                // On the final failure the code is fixed at 708 instead of being derived from the
                // exception, and the same value is passed to onTransferStateChanged.
                activateInfo.transferEventResultCode = 708;
                activateInfo.profileType = ViewCompat$Api20Impl.getProfileTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
                activateInfo.extraInformation = exception.getMessage();
                activateInfo.esimTransferSessionType = transferProfileSidecar.sessionType;
                // A null request counts as not a delayed download.
                activateInfo.isWebviewDelayedDownload = transferProfileSidecar.mProfileTransferRequest != null && transferProfileSidecar.mProfileTransferRequest.isWebviewDelayedDownload;
                activateInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(activateInfo);
                transferProfileSidecar.onTransferStateChanged(4, 708);
                return;
            case 11:
                TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) target;
                // The cancellation signal and the PIN-wait flag are cleared before anything is
                // reported, so the sidecar no longer counts as waiting when the state changes.
                transferProfileSidecar2.cancellationSignal = null;
                transferProfileSidecar2.mWaitingForPinResponse = false;
                EuiccLog.get().i("Failed to retrieve activation code: %s", exception.getMessage());
                // Defaults to 704. When improveRetrieveTokenMetric is on, the code comes from the
                // exception text and a metric is logged. Otherwise only an ApiException with
                // status 48502 changes it, and no metric is written.
                int retrieveResultCode = 704;
                if (EsimActivation.improveRetrieveTokenMetric()) {
                    retrieveResultCode = ViewCompat$Api20Impl.getTransferResultCode(exception.toString());
                    EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
                    esimTransferEventInfo$Builder.eventType = 2;
                    esimTransferEventInfo$Builder.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar2.mEsimRetrieveTokenStartTime;
                    esimTransferEventInfo$Builder.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
                    esimTransferEventInfo$Builder.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
                    esimTransferEventInfo$Builder.transferEventResultCode = retrieveResultCode;
                    esimTransferEventInfo$Builder.profileType = ViewCompat$Api20Impl.getProfileTypeFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
                    esimTransferEventInfo$Builder.extraInformation = exception.getMessage();
                    esimTransferEventInfo$Builder.esimTransferSessionType = transferProfileSidecar2.sessionType;
                    esimTransferEventInfo$Builder.isWebviewDelayedDownload = transferProfileSidecar2.mProfileTransferRequest != null && transferProfileSidecar2.mProfileTransferRequest.isWebviewDelayedDownload;
                    esimTransferEventInfo$Builder.isEventRetry = ViewCompat$Api20Impl.getIsEventRetry(transferProfileSidecar2.mProfileTransferRequest, 2);
                    esimTransferEventInfo$Builder.profileTransferDataUuidsList = transferProfileSidecar2.getProfileTransferRequestUuids();
                    esimTransferEventInfo$Builder.eventResult = 2;
                    ViewCompat$Api20Impl.logTransferMetricInfo(esimTransferEventInfo$Builder);
                } else if ((exception instanceof ApiException) && ((ApiException) exception).getStatusCode() == 48502) {
                    retrieveResultCode = 48502;
                }
                // getErrorText maps the exception message to the text kept on the request. It is
                // computed and logged even when there is no request to store it on.
                String errorText = ViewCompat$Api20Impl.getErrorText(exception.getMessage());
                EuiccLog.get().i("Error text: %s", errorText);
                // The error text is stored only when a request exists; with a null request it is
                // dropped.
                if (transferProfileSidecar2.mProfileTransferRequest != null) {
                    transferProfileSidecar2.mProfileTransferRequest.errorText = errorText;
                }
                // State 7 is reported only for a non-null cross-OS request whose code equals the
                // status code of Status.RESULT_CANCELED; every other combination reports state 5.
                // For example, with the flag off and a plain exception the code stays 704, so
                // state 5 follows.
                transferProfileSidecar2.onTransferStateChanged((transferProfileSidecar2.mProfileTransferRequest == null || !transferProfileSidecar2.mProfileTransferRequest.isXosTransferRequest || retrieveResultCode != Status.RESULT_CANCELED.statusCode) ? 5 : 7, retrieveResultCode);
                return;
            case 12:
                TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) target;
                String valueOf5 = String.valueOf(exception.toString());
                EuiccLog.get().e("Failed to start the esim transfer session: ".concat(valueOf5));
                EsimTransferEventInfo$Builder sidecarSessionStartInfo = new EsimTransferEventInfo$Builder();
                sidecarSessionStartInfo.eventType = 6;
                // Timed from mSessionStartTime, which case 13 sets just before it starts a new
                // session that fails back into this case.
                sidecarSessionStartInfo.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar3.mSessionStartTime;
                sidecarSessionStartInfo.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
                sidecarSessionStartInfo.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
                sidecarSessionStartInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf5);
                // sessionType 2 records the source as IOS; any other value records ANDROID.
                sidecarSessionStartInfo.sourceDeviceType = transferProfileSidecar3.sessionType == 2 ? "IOS" : "ANDROID";
                sidecarSessionStartInfo.extraInformation = valueOf5;
                sidecarSessionStartInfo.profileType = ViewCompat$Api20Impl.getProfileTypeFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
                // isEventRetry is set to true whatever the request holds.
                sidecarSessionStartInfo.isEventRetry = true;
                sidecarSessionStartInfo.esimTransferSessionType = transferProfileSidecar3.sessionType;
                sidecarSessionStartInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(sidecarSessionStartInfo);
                // The result code is derived again from the same string rather than read back from
                // the builder. State 5 is reported.
                transferProfileSidecar3.onTransferStateChanged(5, ViewCompat$Api20Impl.getTransferResultCode(valueOf5));
                return;
            case 13:
                EuiccLog.get().w("Fail to get an activation code: %s", exception.toString());
                // Download-end and transfer-end latency lines are both written, each with its own
                // elapsedRealtime read.
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // The code from the exception text drives both the metric and the reconnect
                // decision below.
                int transferResultCode3 = ViewCompat$Api20Impl.getTransferResultCode(exception.toString());
                EsimTransferEventInfo$Builder esimTransferEventInfo$Builder2 = new EsimTransferEventInfo$Builder();
                esimTransferEventInfo$Builder2.eventType = 2;
                esimTransferEventInfo$Builder2.timeElapsedInMillis = System.currentTimeMillis() - ((TransferProfileSidecar) target).mEsimRetrieveTokenStartTime;
                esimTransferEventInfo$Builder2.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                esimTransferEventInfo$Builder2.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                esimTransferEventInfo$Builder2.transferEventResultCode = transferResultCode3;
                esimTransferEventInfo$Builder2.profileType = ViewCompat$Api20Impl.getProfileTypeFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                esimTransferEventInfo$Builder2.extraInformation = exception.getMessage();
                esimTransferEventInfo$Builder2.esimTransferSessionType = ((TransferProfileSidecar) target).sessionType;
                esimTransferEventInfo$Builder2.isWebviewDelayedDownload = ((TransferProfileSidecar) target).mProfileTransferRequest != null && ((TransferProfileSidecar) target).mProfileTransferRequest.isWebviewDelayedDownload;
                esimTransferEventInfo$Builder2.isEventRetry = ViewCompat$Api20Impl.getIsEventRetry(((TransferProfileSidecar) target).mProfileTransferRequest, 2);
                esimTransferEventInfo$Builder2.profileTransferDataUuidsList = ((TransferProfileSidecar) target).getProfileTransferRequestUuids();
                esimTransferEventInfo$Builder2.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(esimTransferEventInfo$Builder2);
                EuiccLog.get().i("inSetupWizard :" + ((TransferProfileSidecar) target).inSetupWizard);
                // A new D2D session is tried only when all of these hold: the flow is in setup
                // wizard, the reconnect flag is on, a request exists, its mD2DSessionRetryCount is
                // below the flag limit, and the code is 48502. With a limit of 2, counts 0 and 1
                // reconnect, and a third such failure falls through to the error path.
                if (((TransferProfileSidecar) target).inSetupWizard && EsimActivation.INSTANCE.get().enableTransferD2dReconnectInSuw() && ((TransferProfileSidecar) target).mProfileTransferRequest != null && ((TransferProfileSidecar) target).mProfileTransferRequest.mD2DSessionRetryCount < ((int) EsimActivation.INSTANCE.get().esimTransferD2dReconnectRetryCount()) && transferResultCode3 == 48502) {
                    EuiccLog.get().i("D2D connection is in wrong state. Request start session");
                    ((TransferProfileSidecar) target).mProfileTransferRequest.mD2DSessionRetryCount++;
                    EuiccLog.get().i("requestD2DConnection");
                    EsimTransferStartSessionRequest$Builder requestBuilder = new EsimTransferStartSessionRequest$Builder();
                    requestBuilder.setConnectorType$ar$ds();
                    requestBuilder.esimTransferSessionType = 0;
                    requestBuilder.overrideCarrierInfos = NotificationCompat$BigPictureStyle$Api31Impl.getOverrideCarrierInfoListForGmsCore();
                    EsimTransferStartSessionRequest build = requestBuilder.build();
                    ((TransferProfileSidecar) target).mSessionStartTime = System.currentTimeMillis();
                    InternalEsimTransferClient internalEsimTransferClient = new InternalEsimTransferClient(((TransferProfileSidecar) target).mContext);
                    Task startTransferSession = internalEsimTransferClient.startTransferSession(build);
                    // Success goes to QrScannerActivity$$ExternalSyntheticLambda6 with value 10 on
                    // the same target. Failure comes back to this class as case 12, which reports
                    // state 5.
                    startTransferSession.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerActivity$$ExternalSyntheticLambda6(target, 10));
                    startTransferSession.addOnFailureListener$ar$ds$cdc8d67c_0(new OnTransferFailureListener(target, 12));
                    // Returning here skips storing the error text and reporting state 5 below.
                    return;
                }
                // Non-reconnect path: the error text is kept on the request when there is one, and
                // state 5 is reported with the derived code.
                String errorText2 = ViewCompat$Api20Impl.getErrorText(exception.getMessage());
                EuiccLog.get().i("Error text: %s", errorText2);
                if (((TransferProfileSidecar) target).mProfileTransferRequest != null) {
                    ((TransferProfileSidecar) target).mProfileTransferRequest.errorText = errorText2;
                }
                ((TransferProfileSidecar) target).onTransferStateChanged(5, transferResultCode3);
                return;
            case 14:
                EuiccLog.get().w("onFailureFetchActivationCodeForConversion: %s", exception.toString());
                int transferResultCode4 = ViewCompat$Api20Impl.getTransferResultCode(exception.toString());
                EuiccLog.get().i("errorCode: %d", Integer.valueOf(transferResultCode4));
                EsimTransferEventInfo$Builder conversionInfo = new EsimTransferEventInfo$Builder();
                conversionInfo.eventType = 16;
                // Unlike the other cases, elapsed time is Instant.now() minus the start millis.
                // toEpochMilli of that instant gives the same difference as currentTimeMillis
                // minus the start.
                conversionInfo.timeElapsedInMillis = Instant.now().minusMillis(((TransferProfileSidecar) target).mEsimRetrieveTokenStartTime).toEpochMilli();
                conversionInfo.carrierId = ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                // Transfer type 7, profile type 1 and session type 1 are fixed values for this
                // metric rather than read from the request.
                conversionInfo.transferType = 7;
                conversionInfo.transferEventResultCode = transferResultCode4;
                conversionInfo.profileType = 1;
                conversionInfo.extraInformation = exception.getMessage();
                conversionInfo.esimTransferSessionType = 1;
                conversionInfo.isWebviewDelayedDownload = ((TransferProfileSidecar) target).mProfileTransferRequest != null && ((TransferProfileSidecar) target).mProfileTransferRequest.isWebviewDelayedDownload;
                conversionInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(conversionInfo);
                String errorText3 = ViewCompat$Api20Impl.getErrorText(exception.getMessage());
                EuiccLog.get().i("Error text: %s", errorText3);
                if (((TransferProfileSidecar) target).mProfileTransferRequest != null) {
                    ((TransferProfileSidecar) target).mProfileTransferRequest.errorText = errorText3;
                }
                ((TransferProfileSidecar) target).onTransferStateChanged(5, transferResultCode4);
                return;
            case 15:
                String valueOf6 = String.valueOf(exception.toString());
                EuiccLog.get().i("Fail to get getQrCodeDeepLinkUrl profiles: ".concat(valueOf6));
                EsimTransferEventInfo$Builder fetchQrInfo = new EsimTransferEventInfo$Builder();
                fetchQrInfo.eventType = 11;
                // Timed from startFetchQrTime on the activity. The session type also comes from
                // the activity, not from a request.
                fetchQrInfo.timeElapsedInMillis = System.currentTimeMillis() - ((TransferQrCodeActivity) target).startFetchQrTime;
                fetchQrInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf6);
                fetchQrInfo.extraInformation = valueOf6;
                fetchQrInfo.esimTransferSessionType = ((TransferQrCodeActivity) target).sessionType;
                fetchQrInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(fetchQrInfo);
                ((TransferQrCodeActivity) target).showGenericError(12);
                return;
            case 16:
                String valueOf7 = String.valueOf(exception.toString());
                EuiccLog.get().i("Fail to get transferable profiles: ".concat(valueOf7));
                EsimTransferEventInfo$Builder qrRetrieveProfileInfo = new EsimTransferEventInfo$Builder();
                qrRetrieveProfileInfo.eventType = 1;
                // Profile retrieval on the QR screen is timed from the activity's
                // startRetrieveProfileTime.
                qrRetrieveProfileInfo.timeElapsedInMillis = System.currentTimeMillis() - ((TransferQrCodeActivity) target).startRetrieveProfileTime;
                qrRetrieveProfileInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf7);
                qrRetrieveProfileInfo.extraInformation = valueOf7;
                qrRetrieveProfileInfo.esimTransferSessionType = ((TransferQrCodeActivity) target).sessionType;
                qrRetrieveProfileInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(qrRetrieveProfileInfo);
                ((TransferQrCodeActivity) target).showGenericError(13);
                return;
            case 17:
                String valueOf8 = String.valueOf(exception.toString());
                EuiccLog.get().i("Failed to start the esim transfer session: ".concat(valueOf8));
                EsimTransferEventInfo$Builder qrSessionStartInfo = new EsimTransferEventInfo$Builder();
                qrSessionStartInfo.eventType = 6;
                // Unlike cases 4 and 7, no carrier id, transfer type or source device type is set
                // here. Elapsed time still comes from the shared start time.
                qrSessionStartInfo.timeElapsedInMillis = System.currentTimeMillis() - CoordinatorLayout$Behavior.getStartTransferOrConversionTime();
                qrSessionStartInfo.transferEventResultCode = ViewCompat$Api20Impl.getTransferResultCode(valueOf8);
                qrSessionStartInfo.extraInformation = valueOf8;
                qrSessionStartInfo.esimTransferSessionType = ((TransferQrCodeActivity) target).sessionType;
                qrSessionStartInfo.eventResult = 2;
                ViewCompat$Api20Impl.logTransferMetricInfo(qrSessionStartInfo);
                ((TransferQrCodeActivity) target).showGenericError(14);
                return;
            case 18:
                // Case 18 and the default branch only write a warning under the CBVerifier tag,
                // formatting target with its toString. No task, UI or sidecar state changes.
                boolean flagInitialized = Initializer.flagInitialized;
                Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", target, exception));
                return;
            default:
                boolean flagInitializedOnCommit = Initializer.flagInitialized;
                Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", target, exception));
                return;
        }
    }

    /**
     * Pairs a case value with its target. Nothing ties the two together, so a mismatch shows up
     * only as a ClassCastException once the failure arrives.
     */
    public OnTransferFailureListener(Object obj, int n) {
        this.switching_field = n;
        this.target = obj;
    }

    /**
     * A String overload that stores the same two fields. A String target, as cases 0 and 1 expect,
     * selects it when the argument's static type is String.
     */
    public OnTransferFailureListener(String str, int n) {
        this.switching_field = n;
        this.target = str;
    }
}
