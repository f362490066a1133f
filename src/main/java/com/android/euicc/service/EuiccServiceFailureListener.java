/*
 * Handles failures of gms Task callbacks, with the branch picked by an integer variant fixed at
 * construction and the caller kept as target, which each branch casts to the type it expects. Many
 * branches log the exception and build an EsimTransferEventInfo. It holds the time elapsed since a
 * start timestamp kept on the target and a result code from
 * ViewCompat$Api21Impl.getTransferResultCode. The branch then moves the target's flow on to an
 * error screen, a fallback download flow or onTransferStateChanged. Variants 7 and 10 retry while
 * their counters stay under configured limits. Variant 10 attaches a new variant 9 instance to a
 * fresh session task.
 */
package com.android.euicc.service;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.core.view.ViewCompat$Api21Impl;

import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda4;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.initializer.Initializer;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.time.Instant;

/**
 * Failure listener implementation.
 */
public final class EuiccServiceFailureListener implements OnFailureListener {
    /**
     * Picks the branch of onFailure: values 0 to 15 have their own handling and any other value
     * takes the default branch, so it has to match the kind of object stored in target.
     */
    private final int variant;
    /**
     * Object the failure is reported back to; each branch casts it to the type that branch needs,
     * so a variant paired with the wrong kind of target throws ClassCastException only when a
     * failure arrives.
     */
    final Object target;

    /**
     * Binds a target to a variant without checking either, so a mismatch between them shows only
     * when onFailure runs.
     */
    public EuiccServiceFailureListener(Object target, int i) {
        this.variant = i;
        this.target = target;
    }

    /**
     * Called by the Task with its failure; every branch ends in return, so exactly one branch runs
     * per call, and no branch rethrows exc.
     */
    @Override
    public final void onFailure(Exception exc) {
        switch (this.variant) {
            case 0:
                // Logs only the target string passed through CoordinatorLayout$Behavior.iccid, not
                // exc; String.valueOf turns a null result into the text null instead of making
                // concat fail.
                EuiccLog.get().i("failed to remove activation code for iccId: ".concat(String.valueOf(CoordinatorLayout$Behavior.iccid((String) this.target))));
                return;
            case 1:
                EuiccLog.get().i("failed to store activation code for iccId: ".concat(String.valueOf(CoordinatorLayout$Behavior.iccid((String) this.target))));
                return;
            case 2:
                // getMessage() may return null, and String.valueOf keeps concat from throwing by
                // logging the text null; after the log the sidecar is moved to State.ERROR with 0
                // as the second argument.
                EuiccLog.get().e("SendIntentException:".concat(String.valueOf(exc.getMessage())));
                ((SidecarFragment) this.target).setState(AbstractSidecar.State.ERROR, 0);
                return;
            case 3: {
                QrScannerActivity qrScannerActivity = (QrScannerActivity) this.target;
                // The failure message is shown first, then the image picker button text is set
                // back to R.string.upload_image_button_text.
                qrScannerActivity.showFailedToReadQrCode();
                qrScannerActivity.updateImagePickerButtonText(qrScannerActivity.getString(R.string.upload_image_button_text));
                EuiccLog.get().i("Failed to read QR from barhopper module".concat(exc.toString()));
                return;
            }
            case 4: {
                String errorString = exc.toString();
                String errorValue = String.valueOf(errorString);
                EuiccLog.get().e("Failed to start the esim transfer session: ".concat(errorValue));
                // This latency line uses SystemClock.elapsedRealtime, while the metric's elapsed
                // time below uses wall-clock currentTimeMillis, so the two numbers are not on the
                // same clock.
                EuiccLog.get().d("QA latency - D2D connection start fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 6;
                // Elapsed time is now minus the start time returned by
                // NotificationCompat$BigPictureStyle$Api31Impl; a start of 1000 and a now of 4500
                // records 3500 ms.
                builder.timeElapsedInMillis = System.currentTimeMillis() - NotificationCompat$BigPictureStyle$Api31Impl.getStartTransferOrConversionTime();
                builder.carrierId = ViewCompat$Api21Impl.getCarrierIdFromTransferRequest(null);
                builder.transferType = ViewCompat$Api21Impl.getTransferTypeFromTransferRequest(null);
                builder.transferEventResultCode = ViewCompat$Api21Impl.getTransferResultCode(errorString);
                builder.sourceDeviceType = "ANDROID";
                builder.extraInformation = errorString;
                SuwFlowControllerActivity suwFlowControllerActivity = (SuwFlowControllerActivity) this.target;
                // Session type is 1 when the activity's transferFromSetting flag is set and 0
                // otherwise.
                builder.esimTransferSessionType = suwFlowControllerActivity.transferFromSetting ? 1 : 0;
                builder.eventResult = 2;
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                // After the metric is sent the activity goes on with its default download flow
                // rather than showing an error.
                suwFlowControllerActivity.startDefaultDownloadFlow();
                return;
            }
            case 5: {
                String errorString = exc.toString();
                String errorValue = String.valueOf(errorString);
                EuiccLog.get().i("Fail to get transferable profiles: ".concat(errorValue));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 1;
                // Measured from the activity's mStartRetrieveProfileTime, so that field has to be
                // set before the profile request starts, or the elapsed time counts from whatever
                // it held before.
                builder.timeElapsedInMillis = System.currentTimeMillis() - ((SuwFlowControllerActivity) this.target).mStartRetrieveProfileTime;
                builder.transferEventResultCode = ViewCompat$Api21Impl.getTransferResultCode(errorString);
                builder.extraInformation = errorString;
                builder.esimTransferSessionType = 0;
                builder.eventResult = 2;
                // After the metric is sent, the transfer session is ended with 102 before the
                // default download flow starts.
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                ((SuwFlowControllerActivity) this.target).endTransferSession(102);
                ((SuwFlowControllerActivity) this.target).startDefaultDownloadFlow();
                return;
            }
            case 6: {
                EuiccLog.get().i("onFailureWaitForWifiOnSourceDevice e: ".concat(exc.toString()));
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) this.target;
                // Logs event 23 with result 2 and code 700, timed from
                // mCheckWifionSourceDeviceStartTime, and then cancels the shared sidecar's
                // transfer with 108 before the error screen is built.
                ViewCompat$Api21Impl.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 2, 700, connectOtherDeviceToWifiActivity.transferFromSetting);
                TransferProfileSidecar.get().cancelTransfer(108);
                try {
                    // The intent that opened this activity, stored under original_intent, is
                    // handed on to the error screen; getParcelableExtra gives null when that extra
                    // is absent.
                    Intent originalIntent = (Intent) connectOtherDeviceToWifiActivity.getIntent().getParcelableExtra("original_intent");
                    boolean inSetupWizard = connectOtherDeviceToWifiActivity.inSetupWizard;
                    ProfileTransferRequest profileTransferRequest = connectOtherDeviceToWifiActivity.mProfileTransferRequest;
                    boolean transferFromSetting = connectOtherDeviceToWifiActivity.transferFromSetting;
                    boolean isExtraForProvProfile = connectOtherDeviceToWifiActivity.isExtraForProvProfile;
                    // Builds the error screen intent from the activity's own flags with the third
                    // argument fixed to false; setFlags replaces any flags the returned intent
                    // already carried.
                    Intent errorIntent = ProfileTransferErrorActivity.getIntent((Context) this.target, inSetupWizard, false,
                            originalIntent, profileTransferRequest, transferFromSetting, isExtraForProvProfile)
                            .setFlags(33554432);
                    connectOtherDeviceToWifiActivity.startActivity(errorIntent);
                } finally {
                    // Runs in finally, so the activity finishes and setFinishAnimation(false) is
                    // applied even if building or starting the error intent throws.
                    connectOtherDeviceToWifiActivity.finish();
                    ((BaseActivity) this.target).setFinishAnimation(false);
                }
                return;
            }
            case 7: {
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
                // The retry count lives on the request, not on this listener, so it carries over
                // from one failure to the next.
                int retryCount = transferProfileSidecar.mProfileTransferRequest.mRetryCount;
                EuiccLog.get().i("Failed to activate the profile, retry count: [%d], reason: %s", Integer.valueOf(retryCount), exc.getMessage());
                // Gives up once the count reaches esimTransferActivationRetryCount cast to int;
                // with a limit of 3 and a count starting at 0, failures at counts 0, 1 and 2 each
                // call activateService again, and the failure at count 3 ends the transfer.
                if (retryCount >= ((int) EsimActivation.INSTANCE.get().esimTransferActivationRetryCount())) {
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                    EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                    builder.eventType = 4;
                    builder.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar.mEsimActivateStartTime;
                    ProfileTransferRequest profileTransferRequest = transferProfileSidecar.mProfileTransferRequest;
                    builder.carrierId = ViewCompat$Api21Impl.getCarrierIdFromTransferRequest(profileTransferRequest);
                    builder.transferType = ViewCompat$Api21Impl.getTransferTypeFromTransferRequest(profileTransferRequest);
                    // The give-up path reports the fixed code 708 in both the metric and
                    // onTransferStateChanged(4, 708), not a code parsed from exc.
                    builder.transferEventResultCode = 708;
                    builder.profileType = ViewCompat$Api21Impl.getProfileTypeFromTransferRequest(profileTransferRequest);
                    builder.extraInformation = exc.getMessage();
                    builder.esimTransferSessionType = transferProfileSidecar.mIsTransferRequestFromSetting ? 1 : 0;
                    ProfileTransferRequest latestRequest = transferProfileSidecar.mProfileTransferRequest;
                    // The request is null-checked here, and an absent request records false.
                    builder.isWebviewDelayedDownload = latestRequest != null && latestRequest.isWebviewDelayedDownload;
                    builder.eventResult = 2;
                    ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                    transferProfileSidecar.onTransferStateChanged(4, 708);
                    return;
                }
                // The count goes up before activateService runs, so the next failure sees the new
                // value; without the increment the count would never reach the limit.
                transferProfileSidecar.mProfileTransferRequest.mRetryCount++;
                transferProfileSidecar.activateService();
                return;
            }
            case 8: {
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
                // The cancellation signal and the PIN-wait flag are reset before any logging or
                // metric work, so every failure of this kind clears them.
                transferProfileSidecar.cancellationSignal = null;
                transferProfileSidecar.mWaitingForPinResponse = false;
                EuiccLog.get().i("Failed to retrieve activation code: %s", exc.getMessage());
                // The code is 48502 only when exc is an ApiException with status 48502; any other
                // exception, including an ApiException with another status, gives 704.
                int resultCode = !(exc instanceof ApiException) || ((ApiException) exc).getStatusCode() != 48502 ? 704 : 48502;
                // With improveRetrieveTokenMetric on, the code is replaced by the one parsed from
                // exc.toString(), and the state change at the end then uses that parsed code too.
                if (EsimActivation.improveRetrieveTokenMetric()) {
                    resultCode = ViewCompat$Api21Impl.getTransferResultCode(exc.toString());
                    EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                    builder.eventType = 2;
                    builder.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar.mEsimRetrieveTokenStartTime;
                    ProfileTransferRequest profileTransferRequest = transferProfileSidecar.mProfileTransferRequest;
                    builder.carrierId = ViewCompat$Api21Impl.getCarrierIdFromTransferRequest(profileTransferRequest);
                    builder.transferType = ViewCompat$Api21Impl.getTransferTypeFromTransferRequest(profileTransferRequest);
                    builder.transferEventResultCode = resultCode;
                    builder.profileType = ViewCompat$Api21Impl.getProfileTypeFromTransferRequest(profileTransferRequest);
                    builder.extraInformation = exc.getMessage();
                    builder.esimTransferSessionType = transferProfileSidecar.mIsTransferRequestFromSetting ? 1 : 0;
                    ProfileTransferRequest latestRequest = transferProfileSidecar.mProfileTransferRequest;
                    builder.isWebviewDelayedDownload = latestRequest != null && latestRequest.isWebviewDelayedDownload;
                    builder.isEventRetry = ViewCompat$Api21Impl.getIsEventRetry(latestRequest, 2);
                    builder.eventResult = 2;
                    ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                }
                // Error text derived from the message is stored on the request, when there is one,
                // before onTransferStateChanged(5, resultCode) runs.
                String errorText = ViewCompat$Api21Impl.getErrorText(exc.getMessage());
                EuiccLog.get().i("Error text: %s", errorText);
                ProfileTransferRequest currentRequest = transferProfileSidecar.mProfileTransferRequest;
                if (currentRequest != null) {
                    currentRequest.errorText = errorText;
                }
                transferProfileSidecar.onTransferStateChanged(5, resultCode);
                return;
            }
            case 9: {
                String errorString = exc.toString();
                String errorValue = String.valueOf(errorString);
                EuiccLog.get().e("Failed to start the esim transfer session: ".concat(errorValue));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 6;
                // Measured from mSessionStartTime, which variant 10 stamps just before it starts
                // the session this listener is attached to.
                builder.timeElapsedInMillis = System.currentTimeMillis() - ((TransferProfileSidecar) this.target).mSessionStartTime;
                ProfileTransferRequest profileTransferRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                builder.carrierId = ViewCompat$Api21Impl.getCarrierIdFromTransferRequest(profileTransferRequest);
                builder.transferType = ViewCompat$Api21Impl.getTransferTypeFromTransferRequest(profileTransferRequest);
                builder.transferEventResultCode = ViewCompat$Api21Impl.getTransferResultCode(errorString);
                builder.sourceDeviceType = "ANDROID";
                builder.extraInformation = errorString;
                builder.profileType = ViewCompat$Api21Impl.getProfileTypeFromTransferRequest(((TransferProfileSidecar) this.target).mProfileTransferRequest);
                // Always marked as a retry; session type is 1 outside setup wizard and 0 inside
                // it, taken from inSetupWizard rather than from the settings flag the other
                // branches use.
                builder.isEventRetry = true;
                builder.esimTransferSessionType = !((TransferProfileSidecar) this.target).inSetupWizard ? 1 : 0;
                builder.eventResult = 2;
                // getTransferResultCode is called again on the same string for the state change,
                // so the metric and onTransferStateChanged(5, ...) get the same code.
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                ((TransferProfileSidecar) this.target).onTransferStateChanged(5, ViewCompat$Api21Impl.getTransferResultCode(errorString));
                return;
            }
            case 10: {
                EuiccLog.get().w("Fail to get an activation code: %s", exc.toString());
                EuiccLog.get().d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // Parsed once and used for the metric, the reconnect decision and the state
                // change.
                int transferResultCode = ViewCompat$Api21Impl.getTransferResultCode(exc.toString());
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 2;
                builder.timeElapsedInMillis = System.currentTimeMillis() - ((TransferProfileSidecar) this.target).mEsimRetrieveTokenStartTime;
                ProfileTransferRequest profileTransferRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                builder.carrierId = ViewCompat$Api21Impl.getCarrierIdFromTransferRequest(profileTransferRequest);
                builder.transferType = ViewCompat$Api21Impl.getTransferTypeFromTransferRequest(profileTransferRequest);
                builder.transferEventResultCode = transferResultCode;
                builder.profileType = ViewCompat$Api21Impl.getProfileTypeFromTransferRequest(profileTransferRequest);
                builder.extraInformation = exc.getMessage();
                builder.esimTransferSessionType = ((TransferProfileSidecar) this.target).mIsTransferRequestFromSetting ? 1 : 0;
                ProfileTransferRequest latestRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                builder.isWebviewDelayedDownload = latestRequest != null && latestRequest.isWebviewDelayedDownload;
                builder.isEventRetry = ViewCompat$Api21Impl.getIsEventRetry(latestRequest, 2);
                builder.eventResult = 2;
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                EuiccLog.get().i("inSetupWizard :" + ((TransferProfileSidecar) this.target).inSetupWizard);
                // Reports the failure unless every reconnect condition holds: in setup wizard,
                // enableTransferD2dReconnectInSuw on, a request present, its mD2DSessionRetryCount
                // under esimTransferD2dReconnectRetryCount, and a code of 48502. With a limit of
                // 1, the first 48502 failure in setup wizard reconnects and the next one is
                // reported.
                if (!((TransferProfileSidecar) this.target).inSetupWizard || !EsimActivation.INSTANCE.get().enableTransferD2dReconnectInSuw() || (((TransferProfileSidecar) this.target).mProfileTransferRequest == null || ((TransferProfileSidecar) this.target).mProfileTransferRequest.mD2DSessionRetryCount >= ((int) EsimActivation.INSTANCE.get().esimTransferD2dReconnectRetryCount()) || transferResultCode != 48502)) {
                    // Error text is set on the request, when present, before the state change, the
                    // same way as in variant 8.
                    String errorText = ViewCompat$Api21Impl.getErrorText(exc.getMessage());
                    EuiccLog.get().i("Error text: %s", errorText);
                    ProfileTransferRequest currentRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                    if (currentRequest != null) {
                        currentRequest.errorText = errorText;
                    }
                    ((TransferProfileSidecar) this.target).onTransferStateChanged(5, transferResultCode);
                    return;
                }
                // The D2D retry count is raised before the new session starts, so a later failure
                // counts this attempt against the limit.
                EuiccLog.get().i("D2D connection is in wrong state. Request start session");
                ((TransferProfileSidecar) this.target).mProfileTransferRequest.mD2DSessionRetryCount++;
                // Request a new D2D connection by starting a fresh transfer session.
                EuiccLog.get().i("requestD2DConnection");
                // The start request uses session type 0 and the override carrier list from
                // NotificationCompat$Builder$Api21Impl.
                EsimTransferStartSessionRequest$Builder requestBuilder = new EsimTransferStartSessionRequest$Builder();
                requestBuilder.setConnectorType$ar$ds();
                requestBuilder.esimTransferSessionType = 0;
                requestBuilder.overrideCarrierInfos = NotificationCompat$Builder$Api21Impl.getOverrideCarrierInfoListForGmsCore();
                EsimTransferStartSessionRequest request = requestBuilder.build();
                ((TransferProfileSidecar) this.target).mSessionStartTime = System.currentTimeMillis();
                Context context = ((TransferProfileSidecar) this.target).mContext;
                // The new task gets a success callback and a variant 9 listener of this class,
                // which reports state 5 with the parsed code and starts no further session.
                Task task = new InternalEsimTransferClient(context).startTransferSession(request);
                task.addOnSuccessListener(new QrScannerActivity$$ExternalSyntheticLambda4(this.target, 7));
                task.addOnFailureListener(new EuiccServiceFailureListener(this.target, 9));
                return;
            }
            case 11: {
                EuiccLog.get().w("onFailureFetchActivationCodeForConversion: %s", exc.toString());
                int transferResultCode = ViewCompat$Api21Impl.getTransferResultCode(exc.toString());
                EuiccLog.get().i("errorCode: %d", Integer.valueOf(transferResultCode));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 16;
                // Instant.now().minusMillis(start).toEpochMilli() is now minus start in ms; a
                // start of 2000 and a now of 9000 records 7000.
                builder.timeElapsedInMillis = Instant.now().minusMillis(((TransferProfileSidecar) this.target).mEsimRetrieveTokenStartTime).toEpochMilli();
                ProfileTransferRequest profileTransferRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                builder.carrierId = ViewCompat$Api21Impl.getCarrierIdFromTransferRequest(profileTransferRequest);
                builder.transferType = ViewCompat$Api21Impl.getTransferTypeFromTransferRequest(profileTransferRequest);
                builder.transferEventResultCode = transferResultCode;
                builder.profileType = ViewCompat$Api21Impl.getProfileTypeFromTransferRequest(profileTransferRequest);
                builder.extraInformation = exc.getMessage();
                // Session type is fixed at 1 on this conversion path.
                builder.esimTransferSessionType = 1;
                ProfileTransferRequest latestRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                builder.isWebviewDelayedDownload = latestRequest != null && latestRequest.isWebviewDelayedDownload;
                builder.eventResult = 2;
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                // Error text is stored on the request, when present, before
                // onTransferStateChanged(5, transferResultCode) runs.
                String errorText = ViewCompat$Api21Impl.getErrorText(exc.getMessage());
                EuiccLog.get().i("Error text: %s", errorText);
                ProfileTransferRequest currentRequest = ((TransferProfileSidecar) this.target).mProfileTransferRequest;
                if (currentRequest != null) {
                    currentRequest.errorText = errorText;
                }
                ((TransferProfileSidecar) this.target).onTransferStateChanged(5, transferResultCode);
                return;
            }
            case 12: {
                String errorString = exc.toString();
                String errorValue = String.valueOf(errorString);
                EuiccLog.get().i("Fail to get getQrCodeDeepLinkUrl profiles: ".concat(errorValue));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 11;
                // Timed from the activity's startFetchQrTime.
                builder.timeElapsedInMillis = System.currentTimeMillis() - ((TransferQrCodeActivity) this.target).startFetchQrTime;
                builder.transferEventResultCode = ViewCompat$Api21Impl.getTransferResultCode(errorString);
                builder.extraInformation = errorString;
                builder.esimTransferSessionType = ((TransferQrCodeActivity) this.target).transferFromSetting ? 1 : 0;
                builder.eventResult = 2;
                // Variants 12, 13 and 14 each pass their own variant number to showGenericError
                // after the metric is sent.
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                ((TransferQrCodeActivity) this.target).showGenericError(12);
                return;
            }
            case 13: {
                String errorString = exc.toString();
                String errorValue = String.valueOf(errorString);
                EuiccLog.get().i("Fail to get transferable profiles: ".concat(errorValue));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 1;
                // Handled like variant 5 but timed from startRetrieveProfileTime, with session
                // type taken from transferFromSetting, and it ends in showGenericError(13) instead
                // of a fallback download.
                builder.timeElapsedInMillis = System.currentTimeMillis() - ((TransferQrCodeActivity) this.target).startRetrieveProfileTime;
                builder.transferEventResultCode = ViewCompat$Api21Impl.getTransferResultCode(errorString);
                builder.extraInformation = errorString;
                builder.esimTransferSessionType = ((TransferQrCodeActivity) this.target).transferFromSetting ? 1 : 0;
                builder.eventResult = 2;
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                ((TransferQrCodeActivity) this.target).showGenericError(13);
                return;
            }
            case 14: {
                String errorString = exc.toString();
                String errorValue = String.valueOf(errorString);
                EuiccLog.get().i("Failed to start the esim transfer session: ".concat(errorValue));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 6;
                // Unlike variant 4, no carrier id, transfer type or source device type is set, and
                // session type is fixed at 1.
                builder.timeElapsedInMillis = System.currentTimeMillis() - NotificationCompat$BigPictureStyle$Api31Impl.getStartTransferOrConversionTime();
                builder.transferEventResultCode = ViewCompat$Api21Impl.getTransferResultCode(errorString);
                builder.extraInformation = errorString;
                builder.esimTransferSessionType = 1;
                builder.eventResult = 2;
                ViewCompat$Api21Impl.logTransferMetricInfo(new EsimTransferEventInfo(builder));
                ((TransferQrCodeActivity) this.target).showGenericError(14);
                return;
            }
            case 15: {
                boolean flagInitialized = Initializer.flagInitialized;
                // Logs under the CBVerifier tag; String.format renders target through its
                // toString(), and a null target prints as null.
                Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", this.target, exc));
                return;
            }
            default: {
                boolean flagInitialized = Initializer.flagInitialized;
                // Any variant above 15 lands here and logs the same way as variant 15 with a
                // different message.
                Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", this.target, exc));
                return;
            }
        }
    }

    /**
     * Does the same as the Object constructor; variants 0 and 1 take a String target and cast it
     * back to String.
     */
    public EuiccServiceFailureListener(String target, int i) {
        this.variant = i;
        this.target = target;
    }
}
