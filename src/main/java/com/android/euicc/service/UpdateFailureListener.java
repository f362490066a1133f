/*
 * Handles a failed Task by running one branch chosen by the kind code set at construction, where
 * target holds the object that branch acts on: an ICCID string, a sidecar, an activity or a latch
 * holder. Most transfer branches parse the exception text into a result code, fill an
 * EsimTransferEventInfo$Builder with event type, elapsed time and eventResult 2, and log it
 * through WindowInsetsCompat$TypeImpl30.logTransferMetricInfo. They then move the target into an
 * error state, show an error or start a fallback action. Some branches retry instead: kind 12
 * re-runs activation while under its limit, and kind 11 may restart a D2D session whose failure
 * then comes back as kind 14. Kinds 0, 1, 19 and the default only log.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity$$ExternalSyntheticLambda6;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda15;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.initializer.Initializer;
import com.google.android.libraries.flashmanagement.storagestats.DataPartitionSize;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Failure listener that logs the error and updates the state of the failed operation. */
public final class UpdateFailureListener implements OnFailureListener {
  /**
   * Picks the switch branch in onFailure and is fixed at construction; any value without its own
   * case falls through to the default log.
   */
  private final int kind;
  /**
   * The object the chosen branch casts and acts on. Its required type depends on kind, so a
   * mismatched pair fails with a ClassCastException only when a failure actually arrives.
   */
  final Object target;

  /**
   * Every branch ends in a return, so exactly one handler runs per failure. The exception's
   * toString text is parsed into a result code, and its message is logged or turned into error
   * text.
   */
  @Override
  public final void onFailure(Exception e) {
    String iccIdLog;
    switch (this.kind) {
      case 0:
        // The ICCID goes through Pii.iccid before logging, as in kind 1 and in the success
        // listener.
        iccIdLog = Pii.iccid((String) this.target);
        EuiccLog.get().i("failed to remove activation code for iccId: ".concat(String.valueOf(iccIdLog)));
        return;
      case 10: {
        PendingTransferRecoverySidecar ptrs = (PendingTransferRecoverySidecar) this.target;
        // The latch is counted down first so a waiting thread is released even though nothing came
        // back. Listeners then receive an empty list rather than no callback at all.
        ptrs.countDownLatch.countDown();
        ptrs.notifyPendingTransferCredentialsListeners(new ArrayList());
        String ptrsErrorText = e.toString();
        // The result code is parsed from the exception's toString text, the same way the other
        // transfer branches derive theirs.
        int ptrsErrorCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(ptrsErrorText);
        List ptrsUuids = ptrs.profileTransferDataUuidsList;
        // The recovery event is logged only when there are transfer UUIDs to report. A null or
        // empty list skips the metric, but the error is still logged below.
        if (ptrsUuids != null && !ptrsUuids.isEmpty()) {
          WindowInsetsCompat$TypeImpl30.logEsimTransferRecoveryEvent(
              PendingTransferRecoverySidecar.startTime, 2, ptrsErrorCode, ptrs.profileTransferDataUuidsList);
        }
        EuiccLog.get().e("Failed to retrieve the pending profiles", e);
        return;
      }
      case 11: {
        // The QA latency end stamps for both download and transfer use elapsedRealtime and are
        // written before the metric is built.
        EuiccLog.get().w("Fail to get an activation code: %s", e.toString());
        EuiccLog.get()
                .d("QA latency - Download end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
        EuiccLog.get()
                .d("QA latency - Transfer end fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
        // This parsed code feeds both the metric and the D2D reconnect check further down.
        String s = e.toString();
        int mErrorCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(s);
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 2;
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
        builder.timeElapsedInMillis =
                System.currentTimeMillis() - transferProfileSidecar.mEsimRetrieveTokenStartTime;
        builder.carrierId =
                WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        ProfileTransferRequest profileTransferRequest = transferProfileSidecar.mProfileTransferRequest;
        builder.transferType = WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(profileTransferRequest);
        builder.transferEventResultCode = mErrorCode;
        builder.profileType = WindowInsetsCompat$TypeImpl30.getProfileTypeFromTransferRequest(profileTransferRequest);
        builder.extraInformation = e.getMessage();
        builder.esimTransferSessionType = transferProfileSidecar.sessionType;
        ProfileTransferRequest profileTransferRequest2 = transferProfileSidecar.mProfileTransferRequest;
        // A null request counts as not a webview-delayed download, so the flag is false rather
        // than throwing.
        builder.isWebviewDelayedDownload =
                profileTransferRequest2 != null && profileTransferRequest2.isWebviewDelayedDownload;
        // The retry flag is derived from the request together with event type 2, the same pairing
        // kind 13 uses.
        builder.isEventRetry = WindowInsetsCompat$TypeImpl30.getIsEventRetry(profileTransferRequest2, 2);
        builder.profileTransferDataUuidsList = transferProfileSidecar.getProfileTransferRequestUuids();
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        EuiccLog.get().i("inSetupWizard :" + transferProfileSidecar.inSetupWizard);
        // A reconnect happens only inside setup wizard, with the reconnect flag on, a non-null
        // request, a D2D retry count below the configured limit, and result code 48502. For
        // example, with a limit of 2, counts 0 and 1 reconnect and count 2 falls through to the
        // error path.
        if (transferProfileSidecar.inSetupWizard) {
          EsimActivation activation = EsimActivation.INSTANCE;
          if (activation.get().enableTransferD2dReconnectInSuw()) {
            ProfileTransferRequest retryRequest = transferProfileSidecar.mProfileTransferRequest;
            if (retryRequest != null
                    && retryRequest.mD2DSessionRetryCount
                            < (int) activation.get().esimTransferD2dReconnectRetryCount()
                    && mErrorCode == 48502) {
              EuiccLog.get().i("D2D connection is in wrong state. Request start session");
              // The count is incremented before the new session request so the limit check above
              // sees this attempt the next time through.
              transferProfileSidecar.mProfileTransferRequest.mD2DSessionRetryCount++;
              EuiccLog.get().i("requestD2DConnection");
              EsimTransferStartSessionRequest$Builder requestBuilder = new EsimTransferStartSessionRequest$Builder();
              requestBuilder.setConnectorType$ar$ds();
              requestBuilder.esimTransferSessionType = 0;
              requestBuilder.overrideCarrierInfos = ViewCompat$Api30Impl.getOverrideCarrierInfoListForGmsCore();
              EsimTransferStartSessionRequest request = requestBuilder.build();
              // The start time is stored on the sidecar so kind 14 can compute elapsed time if
              // this session start fails.
              transferProfileSidecar.mSessionStartTime = System.currentTimeMillis();
              InternalEsimTransferClient client = new InternalEsimTransferClient(transferProfileSidecar.mContext);
              client.registerDummyListener();
              TaskApiCall$Builder apiCallBuilder = new TaskApiCall$Builder();
              // The call declares the ESIM_TRANSFER feature and is sent through doRead with method
              // key 30406.
              apiCallBuilder.features = new Feature[] {Features.ESIM_TRANSFER};
              apiCallBuilder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda15(client, request, 0);
              apiCallBuilder.methodKey = 30406;
              Task startSessionTask = client.doRead(apiCallBuilder.build());
              startSessionTask.addOnSuccessListener(
                      new QrScannerActivity$$ExternalSyntheticLambda6(transferProfileSidecar, 12));
              // A failed session start is handled by kind 14 on the same sidecar. Returning here
              // skips the state change below, so the transfer is not moved to the error state
              // while the session restarts.
              startSessionTask.addOnFailureListener(new UpdateFailureListener(transferProfileSidecar, 14));
              return;
            }
          }
        }
        // This is the non-reconnect path: the message is turned into error text and stored on the
        // request when one exists, and then the state moves to 5 with the parsed code.
        String bodyLegacy = WindowInsetsCompat$TypeImpl30.getErrorText(e.getMessage());
        EuiccLog.get().i("Error text: %s", bodyLegacy);
        ProfileTransferRequest profileTransferRequest3 = transferProfileSidecar.mProfileTransferRequest;
        if (profileTransferRequest3 != null) {
          profileTransferRequest3.errorText = bodyLegacy;
        }
        transferProfileSidecar.onTransferStateChanged(5, mErrorCode);
        return;
      }
      case 12: {
        TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) this.target;
        // The request is read here without a null check, so this kind expects
        // mProfileTransferRequest to be set.
        int retryCount = transferProfileSidecar2.mProfileTransferRequest.mRetryCount;
        EuiccLog.get()
                .i(
                        "Failed to activate the profile, retry count: [%d], reason: %s",
                        Integer.valueOf(retryCount), e.getMessage());
        // Activation is retried while the count is below the configured limit. With a limit of 3,
        // failures at counts 0, 1 and 2 re-run activateService, and the failure at count 3 is
        // reported.
        if (retryCount < (int) EsimActivation.INSTANCE.get().esimTransferActivationRetryCount()) {
          transferProfileSidecar2.mProfileTransferRequest.mRetryCount++;
          transferProfileSidecar2.activateService();
          return;
        }
        EuiccLog.get()
                .d(
                        "QA latency - Transfer end fail timestamp: %d",
                        Long.valueOf(SystemClock.elapsedRealtime()));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 4;
        builder.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar2.mEsimActivateStartTime;
        builder.carrierId =
                WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
        ProfileTransferRequest profileTransferRequest2 = transferProfileSidecar2.mProfileTransferRequest;
        builder.transferType = WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(profileTransferRequest2);
        // Activation failure reports the fixed code 708 instead of a parsed one, and the state
        // moves to 4 rather than the 5 used by the retrieval branches.
        builder.transferEventResultCode = 708;
        builder.profileType = WindowInsetsCompat$TypeImpl30.getProfileTypeFromTransferRequest(profileTransferRequest2);
        builder.extraInformation = e.getMessage();
        builder.esimTransferSessionType = transferProfileSidecar2.sessionType;
        ProfileTransferRequest profileTransferRequest = transferProfileSidecar2.mProfileTransferRequest;
        builder.isWebviewDelayedDownload =
                profileTransferRequest != null && profileTransferRequest.isWebviewDelayedDownload;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        transferProfileSidecar2.onTransferStateChanged(4, 708);
        return;
      }
      case 13: {
        TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) this.target;
        // The cancellation signal and the PIN-wait flag are cleared before anything else, so they
        // are reset on every error path below.
        transferProfileSidecar3.cancellationSignal = null;
        transferProfileSidecar3.mWaitingForPinResponse = false;
        EuiccLog.get().i("Failed to retrieve activation code: %s", e.getMessage());
        int errorCode;
        // With the metric flag on, the code is parsed from the exception text and a full event is
        // logged. With it off, no metric is logged, and the code is 48502 for an ApiException
        // carrying that status, otherwise 704.
        if (EsimActivation.improveRetrieveTokenMetric()) {
          errorCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(e.toString());
          EsimTransferEventInfo$Builder builder2 = new EsimTransferEventInfo$Builder();
          builder2.eventType = 2;
          builder2.timeElapsedInMillis =
                  System.currentTimeMillis() - transferProfileSidecar3.mEsimRetrieveTokenStartTime;
          builder2.carrierId =
                  WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
          ProfileTransferRequest profileTransferRequest3 = transferProfileSidecar3.mProfileTransferRequest;
          builder2.transferType =
                  WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(profileTransferRequest3);
          builder2.transferEventResultCode = errorCode;
          builder2.profileType =
                  WindowInsetsCompat$TypeImpl30.getProfileTypeFromTransferRequest(profileTransferRequest3);
          builder2.extraInformation = e.getMessage();
          builder2.esimTransferSessionType = transferProfileSidecar3.sessionType;
          ProfileTransferRequest profileTransferRequest4 = transferProfileSidecar3.mProfileTransferRequest;
          builder2.isWebviewDelayedDownload =
                  profileTransferRequest4 != null && profileTransferRequest4.isWebviewDelayedDownload;
          builder2.isEventRetry = WindowInsetsCompat$TypeImpl30.getIsEventRetry(profileTransferRequest4, 2);
          builder2.profileTransferDataUuidsList = transferProfileSidecar3.getProfileTransferRequestUuids();
          builder2.eventResult = 2;
          WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder2);
        } else if (e instanceof ApiException && ((ApiException) e).getStatusCode() == 48502) {
          errorCode = 48502;
        } else {
          errorCode = 704;
        }
        // The error text is stored on the request only when one exists; a null request still gets
        // a state change below.
        String bodyLegacy = WindowInsetsCompat$TypeImpl30.getErrorText(e.getMessage());
        EuiccLog.get().i("Error text: %s", bodyLegacy);
        ProfileTransferRequest profileTransferRequest5 = transferProfileSidecar3.mProfileTransferRequest;
        if (profileTransferRequest5 != null) {
          profileTransferRequest5.errorText = bodyLegacy;
        }
        // State 7 is chosen only for a cross-OS request whose code equals the canceled status
        // code. Every other case, including a null request, goes to state 5.
        transferProfileSidecar3.onTransferStateChanged(
                profileTransferRequest5 != null
                        && profileTransferRequest5.isXosTransferRequest
                        && errorCode == Status.RESULT_CANCELED.statusCode
                        ? 7
                        : 5,
                errorCode);
        return;
      }
      case 14: {
        String errorText = e.toString();
        EuiccLog.get()
                .e("Failed to start the esim transfer session: ".concat(String.valueOf(errorText)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 6;
        TransferProfileSidecar transferProfileSidecar4 = (TransferProfileSidecar) this.target;
        // Elapsed time runs from mSessionStartTime, which kind 11 sets just before it requests the
        // session.
        builder.timeElapsedInMillis = System.currentTimeMillis() - transferProfileSidecar4.mSessionStartTime;
        builder.carrierId =
                WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(transferProfileSidecar4.mProfileTransferRequest);
        builder.transferType =
                WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(transferProfileSidecar4.mProfileTransferRequest);
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(errorText);
        int sessionType = transferProfileSidecar4.sessionType;
        // The source device is reported as IOS for cross-OS session types and as ANDROID
        // otherwise.
        builder.sourceDeviceType = WindowInsetsCompat$TypeImpl30.isXosSessionType(sessionType) ? "IOS" : "ANDROID";
        builder.extraInformation = errorText;
        builder.profileType =
                WindowInsetsCompat$TypeImpl30.getProfileTypeFromTransferRequest(transferProfileSidecar4.mProfileTransferRequest);
        // The event is marked as a retry unconditionally, matching this kind's use by the kind 11
        // reconnect path.
        builder.isEventRetry = true;
        builder.esimTransferSessionType = sessionType;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        // The code is parsed again from the same text, so the state change carries the same value
        // as the metric.
        transferProfileSidecar4.onTransferStateChanged(
                5, WindowInsetsCompat$TypeImpl30.getTransferResultCode(errorText));
        return;
      }
      case 15: {
        EuiccLog.get().w("onFailureFetchActivationCodeForConversion: %s", e.toString());
        int errorCode2 = WindowInsetsCompat$TypeImpl30.getTransferResultCode(e.toString());
        EuiccLog.get().i("errorCode: %d", Integer.valueOf(errorCode2));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 16;
        TransferProfileSidecar transferProfileSidecar5 = (TransferProfileSidecar) this.target;
        // Elapsed time is computed as Instant.now minus the start millis. For example, now at
        // 10,000 ms and a start of 9,200 gives 800.
        builder.timeElapsedInMillis =
                Instant.now()
                        .minusMillis(transferProfileSidecar5.mEsimRetrieveTokenStartTime)
                        .toEpochMilli();
        builder.carrierId =
                WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(transferProfileSidecar5.mProfileTransferRequest);
        // Transfer type, profile type and session type are fixed at 7, 1 and 1 here instead of
        // being read from the request, unlike kinds 11 and 13.
        builder.transferType = 7;
        builder.transferEventResultCode = errorCode2;
        builder.profileType = 1;
        builder.extraInformation = e.getMessage();
        builder.esimTransferSessionType = 1;
        builder.isWebviewDelayedDownload =
                transferProfileSidecar5.mProfileTransferRequest != null
                        && transferProfileSidecar5.mProfileTransferRequest.isWebviewDelayedDownload;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        String body = WindowInsetsCompat$TypeImpl30.getErrorText(e.getMessage());
        EuiccLog.get().i("Error text: %s", body);
        // The error text is attached only when a request exists; the state change to 5 happens
        // either way.
        ProfileTransferRequest mProfileTransferRequest = transferProfileSidecar5.mProfileTransferRequest;
        if (mProfileTransferRequest != null) {
          mProfileTransferRequest.errorText = body;
        }
        transferProfileSidecar5.onTransferStateChanged(5, errorCode2);
        return;
      }
      case 16: {
        String str_invoke = e.toString();
        EuiccLog.get().i("Fail to get getQrCodeDeepLinkUrl profiles: ".concat(String.valueOf(str_invoke)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 11;
        TransferQrCodeActivity transferQrCodeActivity2 = (TransferQrCodeActivity) this.target;
        // Elapsed time is measured from the activity's QR fetch start time.
        builder.timeElapsedInMillis = System.currentTimeMillis() - transferQrCodeActivity2.startFetchQrTime;
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(str_invoke);
        builder.extraInformation = str_invoke;
        builder.esimTransferSessionType = transferQrCodeActivity2.sessionType;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        // The parsed result code is passed along, and the first argument differs per branch: 12
        // here, 13 for kind 17 and 14 for kind 18.
        transferQrCodeActivity2.showGenericError(12, builder.transferEventResultCode);
        return;
      }
      case 17: {
        String str_3 = e.toString();
        EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(str_3)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 1;
        TransferQrCodeActivity transferQrCodeActivity4 = (TransferQrCodeActivity) this.target;
        // Kind 17 times from the profile retrieval start instead of the QR fetch start.
        builder.timeElapsedInMillis = System.currentTimeMillis() - transferQrCodeActivity4.retrieveProfileStartTime;
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(str_3);
        builder.extraInformation = str_3;
        builder.esimTransferSessionType = transferQrCodeActivity4.sessionType;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        transferQrCodeActivity4.showGenericError(13, builder.transferEventResultCode);
        return;
      }
      case 18: {
        String str_2 = e.toString();
        EuiccLog.get().i("Failed to start the esim transfer session: ".concat(String.valueOf(str_2)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 6;
        // Elapsed time comes from the shared start time in ViewCompat$Api28Impl rather than a
        // field on the activity, as in kinds 4 and 7.
        builder.timeElapsedInMillis =
                System.currentTimeMillis() - ViewCompat$Api28Impl.getStartTransferOrConversionTime();
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(str_2);
        builder.extraInformation = str_2;
        TransferQrCodeActivity transferQrCodeActivity3 = (TransferQrCodeActivity) this.target;
        builder.esimTransferSessionType = transferQrCodeActivity3.sessionType;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        transferQrCodeActivity3.showGenericError(14, builder.transferEventResultCode);
        return;
      }
      case 19: {
        boolean flagInitialized = Initializer.flagInitialized;
        // The message is logged under tag CBVerifier with the target's string form; nothing else
        // is updated.
        Log.w("CBVerifier",
                String.format("Fail to register phenotypeflags for %s. %s", this.target, e));
        return;
      }
      case 1:
        // Mirrors kind 0 for a failed store instead of a failed removal.
        EuiccLog.get()
                .i(
                        "failed to store activation code for iccId: ".concat(String.valueOf(Pii.iccid((String) this.target))));
        return;
      case 2:
        // After logging, the sidecar moves to State.ERROR with code 0.
        EuiccLog.get().e("SendIntentException:".concat(String.valueOf(e.getMessage())));
        ((SidecarFragment) this.target).setState(AbstractSidecar.State.ERROR, 0);
        return;
      // Shows the read failure and resets the image picker button to its upload label before
      // logging.
      case 3:
        ((QrScannerActivity) this.target).showFailedToReadQrCode();
        ((QrScannerActivity) this.target).updateImagePickerButtonText(
                ((QrScannerActivity) this.target).getString(R.string.upload_image_button_text));
        EuiccLog.get()
                .i("Failed to read QR from barhopper module".concat(e.toString()));
        return;
      case 4: {
        String errorTextForLogging = e.toString();
        EuiccLog.get().e("Failed to start the esim transfer session: ".concat(String.valueOf(errorTextForLogging)));
        EuiccLog.get().d("QA latency - D2D connection start fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 6;
        builder.timeElapsedInMillis =
                System.currentTimeMillis() - ViewCompat$Api28Impl.getStartTransferOrConversionTime();
        // Carrier and transfer type are computed from a null request, so they take whatever those
        // helpers return when there is no request.
        builder.carrierId = WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(null);
        builder.transferType = WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(null);
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(errorTextForLogging);
        builder.sourceDeviceType = "ANDROID";
        builder.extraInformation = errorTextForLogging;
        SuwFlowControllerActivityLogic suwFlowControllerActivity = (SuwFlowControllerActivityLogic) this.target;
        // Session type is 1 when started from settings, else 3 for iOS migration, else 0. For
        // example, transferFromSetting false and iosMigration true gives 3.
        builder.esimTransferSessionType =
                suwFlowControllerActivity.transferFromSetting
                        ? 1
                        : (suwFlowControllerActivity.iosMigration ? 3 : 0);
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        // Session-start failure triggers fallback action 13, whereas the profile retrieval
        // failures in kinds 5 and 6 use 14.
        suwFlowControllerActivity.startFallBackAction(13);
        return;
      }
      case 5: {
        String errorText5 = e.toString();
        EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(errorText5)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 1;
        SuwFlowControllerActivityLogic suwFlowControllerActivity2 = (SuwFlowControllerActivityLogic) this.target;
        builder.timeElapsedInMillis =
                System.currentTimeMillis() - suwFlowControllerActivity2.mStartRetrieveProfileTime;
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(errorText5);
        builder.extraInformation = errorText5;
        // This session type ignores transferFromSetting, so it is only 3 or 0.
        builder.esimTransferSessionType = suwFlowControllerActivity2.iosMigration ? 3 : 0;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        // The transfer session ends with 102 before the fallback starts.
        suwFlowControllerActivity2.endTransferSession$ar$ds(102);
        suwFlowControllerActivity2.startFallBackAction(14);
        return;
      }
      // Handled the same way as kind 5.
      case 6: {
        String errorText6 = e.toString();
        EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(errorText6)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 1;
        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic2 = (SuwFlowControllerActivityLogic) this.target;
        builder.timeElapsedInMillis =
                System.currentTimeMillis() - suwFlowControllerActivityLogic2.mStartRetrieveProfileTime;
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(errorText6);
        builder.extraInformation = errorText6;
        builder.esimTransferSessionType = suwFlowControllerActivityLogic2.iosMigration ? 3 : 0;
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        suwFlowControllerActivityLogic2.endTransferSession$ar$ds(102);
        suwFlowControllerActivityLogic2.startFallBackAction(14);
        return;
      }
      case 7: {
        String errorText7 = e.toString();
        EuiccLog.get()
                .e("Failed to start the esim transfer session: ".concat(String.valueOf(errorText7)));
        EuiccLog.get().d("QA latency - D2D connection start fail timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 6;
        builder.timeElapsedInMillis =
                System.currentTimeMillis() - ViewCompat$Api28Impl.getStartTransferOrConversionTime();
        builder.carrierId = WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(null);
        builder.transferType = WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(null);
        builder.transferEventResultCode = WindowInsetsCompat$TypeImpl30.getTransferResultCode(errorText7);
        builder.sourceDeviceType = "ANDROID";
        builder.extraInformation = errorText7;
        SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.target;
        // The same target is also cast to BaseActivityLogic to read transferFromSetting.
        builder.esimTransferSessionType =
                ((BaseActivityLogic) this.target).transferFromSetting
                        ? 1
                        : (suwFlowControllerActivityLogic.iosMigration ? 3 : 0);
        builder.eventResult = 2;
        WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
        suwFlowControllerActivityLogic.startFallBackAction(13);
        return;
      }
      case 8: {
        EuiccLog.get().e(e, "onFailureRetrieveCloudProfilesTransferData: %s", e.getMessage());
        DataPartitionSize dataPartitionSize = (DataPartitionSize) this.target;
        // The stored partition value is cleared before the lock is counted down, so a thread
        // released by the latch reads null as the failure result.
        dataPartitionSize.DataPartitionSize$ar$dataPartition = null;
        ((CountDownLatch) dataPartitionSize.lock).countDown();
        return;
      }
      case 9: {
        EuiccLog.get().i("onFailureWaitForWifiOnSourceDevice e: ".concat(e.toString()));
        ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) this.target;
        // Logs event 23 with result 2 and code 700, timed from the start of the Wi-Fi check on the
        // source device.
        WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime,
                connectOtherDeviceToWifiActivity.mProfileTransferRequest, 2, 700,
                connectOtherDeviceToWifiActivity.transferFromSetting);
        // The shared transfer is cancelled with 108 before the error screen opens.
        TransferProfileSidecar.get().cancelTransfer(108);
        try {
          // The original intent extra is passed on to the error activity, which starts with
          // FLAG_ACTIVITY_FORWARD_RESULT so any result goes to this activity's caller.
          Intent originalIntent = (Intent) connectOtherDeviceToWifiActivity.getIntent().getParcelableExtra("original_intent");
          connectOtherDeviceToWifiActivity.startActivity(ProfileTransferErrorActivity.getIntent(connectOtherDeviceToWifiActivity, connectOtherDeviceToWifiActivity.inSetupWizard, false,
                          originalIntent, connectOtherDeviceToWifiActivity.mProfileTransferRequest,
                          connectOtherDeviceToWifiActivity.transferFromSetting,
                          connectOtherDeviceToWifiActivity.isExtraForProvProfile)
                  .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        } finally {
          // finish sits in finally, so this activity closes even if building or starting the error
          // intent throws.
          connectOtherDeviceToWifiActivity.finish();
          BuildCompat.isAtLeastU();
        }
        return;
      }
      // Every kind without its own case, including any unknown value, ends up here.
      default: {
        boolean flagInitialized = Initializer.flagInitialized;
        Log.w("CBVerifier",
                String.format("Committing phenotypeflags for %s failed. %s", this.target, e));
        return;
      }
    }
  }

  /**
   * Pairs the target with the kind; nothing checks that they match.
   */
  public UpdateFailureListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  /**
   * String overload used for ICCID kinds; it stores the same two fields as the Object form.
   */
  public UpdateFailureListener(String s, int i) {
    this.kind = i;
    this.target = s;
  }
}
