/*
 * Receives failures from Google Play services tasks in the eSIM transfer flow and routes each one
 * by the integer fixed at construction. Each branch logs the failure, usually records a failure
 * metric by filling an EsimTransferEventInfo$Builder and passing it to
 * TransferUtil.logTransferMetricInfo, and then moves the object held in target to its error or
 * retry state. Callers create one instance per task, with a callbackType that matches the class of
 * target, because every branch casts target to its own type. Most metric branches measure elapsed
 * time from a start timestamp that the target must have set before the task ran. Branch 12 can
 * start a new transfer session and attaches a new listener of type 16 to the same target.
 */
package com.android.euicc.service;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity$$ExternalSyntheticLambda3;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$ResourceQueue;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Handles failures of GMS core tasks; the callback type selects how the failure is reported to the target.
 */
public final class TransferFailureListener implements OnFailureListener {
  /**
   * Chooses the branch in onFailure. Values 0 through 19 have their own cases, and any other value
   * takes the default branch, which does the same as 19.
   */
  private final int callbackType;
  /**
   * Object the chosen branch casts and acts on. It is a String iccId for 0 and 1, and a sidecar,
   * flow logic or activity for the others. A mismatched type fails with ClassCastException inside
   * onFailure.
   */
  final Object target;

  /**
   * A String argument selects this overload at compile time. It stores the value the same way as
   * the Object constructor, so branches 0 and 1 can cast it back to String.
   */
  public TransferFailureListener(String aIccId, int i) {
    this.callbackType = i;
    this.target = aIccId;
  }

  public TransferFailureListener(Object obj, int i) {
    this.callbackType = i;
    this.target = obj;
  }

  /**
   * Every branch returns right after its work, so no case falls through. The exception's toString
   * text is used for result-code parsing and most metrics, while branches 11 to 13 use getMessage
   * for extraInformation.
   */
  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception e) {
    switch (this.callbackType) {
      case 0:
        // The iccId is passed through EuiccNtnProfileClassOverrideMapping.iccid before logging,
        // and String.valueOf keeps a null result printable as text.
        EuiccLog.get().i("failed to remove activation code for iccId: ".concat(String.valueOf(EuiccNtnProfileClassOverrideMapping.iccid((String) this.target))));
        return;
      case 1:
        EuiccLog.get().i("failed to store activation code for iccId: ".concat(String.valueOf(EuiccNtnProfileClassOverrideMapping.iccid((String) this.target))));
        return;
      case 2:
        // Only the message is logged here. The failure itself is reported by moving the sidecar
        // logic to state 3 with value 0, and no metric is recorded.
        EuiccLog.get().e("SendIntentException:".concat(String.valueOf(e.getMessage())));
        ((AbstractSidecarFragmentLogic) target).setState(AbstractSidecar.State.ERROR, 0);
        return;
      case 3:
        SuwFlowControllerActivityLogic logic = (SuwFlowControllerActivityLogic) target;
        // When the flow is set to finish once a SIM is available, the disconnect variant handles
        // the failure; otherwise the plain start-session failure handler runs. Branch 6 repeats
        // this exact choice.
        if (logic.finishFlowOnSimAvailable) {
          logic.onFailureStartTransferSessionForDisconnect(e.toString());
          return;
        }
        logic.onFailureStartTransferSession(e.toString());
        return;
      case 4:
        String exception = e.toString();
        EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(exception)));
        EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
        builder.eventType = 1;
        SuwFlowControllerActivityLogic logic2 = (SuwFlowControllerActivityLogic) target;
        // Elapsed time is measured from mStartRetrieveProfileTime, which the logic must have set
        // when profile retrieval began.
        builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(logic2.mStartRetrieveProfileTime);
        builder.transferEventResultCode = TransferUtil.getTransferResultCode(exception);
        builder.extraInformation = exception;
        // Session type is 3 for an iOS migration and 0 otherwise; for example, iosMigration true
        // gives 3.
        builder.esimTransferSessionType = true == logic2.iosMigration ? 3 : 0;
        builder.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder);
        // finalizeTransfer$ar$ds is called with 15 only after the metric is logged, ending the
        // flow for this failure.
        logic2.finalizeTransfer$ar$ds(15);
        return;
      case 5:
        ((SuwFlowControllerActivityLogic) target).onFailureStartTransferSession(e.toString());
        return;
      case 6:
          SuwFlowControllerActivityLogic logic3 = (SuwFlowControllerActivityLogic) target;
          if (logic3.finishFlowOnSimAvailable) {
            logic3.onFailureStartTransferSessionForDisconnect(e.toString());
            return;
          }
          logic3.onFailureStartTransferSession(e.toString());
          return;
      case 7:
        // Writes null to DrawingDelegate$PathPoint$ar$posVec and then counts down the
        // CountDownLatch held in DrawingDelegate$PathPoint$ar$tanVec. The null is written before
        // countDown, so a thread that returns from await on that latch sees the cleared field
        // rather than an earlier value.
        EuiccLog.get().e(e, "CloudProfilesTransferDataSidecar: onFailureRetrieveCloudProfilesTransferData: %s", e.getMessage());
        ((DrawingDelegate$PathPoint) this.target).DrawingDelegate$PathPoint$ar$posVec = null;
        ((CountDownLatch) ((DrawingDelegate$PathPoint) this.target).DrawingDelegate$PathPoint$ar$tanVec).countDown();
        return;
      case 8:
        EuiccLog.get().i("onFailureWaitForWifiOnSourceDevice e: ".concat(e.toString()));
        ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) this.target;
        // Records event 23 with the values 2 and 700, the check start time and the current
        // request, before the transfer is cancelled.
        TransferUtil.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 2, 700, connectOtherDeviceToWifiActivity.transferFromSetting, 0, "");
        // Cancels the shared TransferProfileSidecar transfer with 108 before the error screen is
        // built.
        TransferProfileSidecar.get().cancelTransfer(108);
        try {
          // The error screen gets the original_intent extra from the activity's intent. In a
          // multi-transfer it gets the first request accepted by the filter lambda, falling back
          // to mProfileTransferRequest when none matches; a single transfer always uses
          // mProfileTransferRequest.
          Intent intent = ProfileTransferErrorActivity.getIntent(
                  (Context) this.target,
                  ((ConnectOtherDeviceToWifiActivity)
                          target)
                          .inSetupWizard,
                  false,
                  (Intent)
                          SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                                  ((ConnectOtherDeviceToWifiActivity) target).getIntent(),
                                  "original_intent",
                                  Intent.class),
                  ((ConnectOtherDeviceToWifiActivity)
                          target)
                          .isMultiTransfer
                          ? (ProfileTransferRequest)
                          Collection$_EL.stream(
                                          ((ConnectOtherDeviceToWifiActivity) target)
                                                  .profileTransferRequests)
                                  .filter(
                                          new SwitchConfirmDialogActivity$$ExternalSyntheticLambda3(
                                                  12))
                                  .findFirst()
                                  .orElse(
                                          ((ConnectOtherDeviceToWifiActivity) target)
                                                  .mProfileTransferRequest)
                          : ((ConnectOtherDeviceToWifiActivity) target).mProfileTransferRequest,
                  ((ConnectOtherDeviceToWifiActivity)
                          target)
                          .transferFromSetting,
                  ((ConnectOtherDeviceToWifiActivity)
                          target)
                          .isExtraForProvProfile,
                  ((ConnectOtherDeviceToWifiActivity) target).isMultiTransfer);
          // setFlags replaces any flags that getIntent set with this single value before launch.
          intent.setFlags(33554432);
          ((ConnectOtherDeviceToWifiActivity) this.target).startActivity(intent);
        } finally {
          // The finally block means finish is reached even when building or starting the error
          // intent throws.
          connectOtherDeviceToWifiActivity.finish();
          BuildCompat.isAtLeastU();
        }
        return;
      case 9:
        MultiTransferProfileSidecar multiTransferProfileSidecar =
                (MultiTransferProfileSidecar) this.target;
        // The gmsQueue is taken from the sidecar, and next is called on it first, before any
        // pending request is failed.
        MultiTransferProfileSidecar$ResourceQueue resourceQueue = multiTransferProfileSidecar.gmsQueue;
        String gmsSessionStartExceptionMessage = e.toString();
        resourceQueue.next();
        String messageText = String.valueOf(gmsSessionStartExceptionMessage);
        EuiccLog.get().e("Failed to start the esim transfer session: ".concat(messageText));
        Map map = multiTransferProfileSidecar.pendingTransferRequests;
        // The pending values are copied into an ImmutableList before the map is merged into
        // completedTransferRequests and cleared, so the loop still sees every request. For
        // example, three pending requests still give three metric events and three state changes,
        // even though the map is already empty.
        List requests =
                ImmutableList.copyOf(map.values());
        multiTransferProfileSidecar.completedTransferRequests.putAll(map);
        map.clear();
        int size = requests.size();
        for (int i2 = 0; i2 < size; i2++) {
          ProfileTransferRequest request = (ProfileTransferRequest) requests.get(i2);
          EsimTransferEventInfo$Builder builder2 = new EsimTransferEventInfo$Builder();
          builder2.eventType = 6;
          // All requests share the one session start time, since they failed together on the same
          // session start.
          builder2.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(multiTransferProfileSidecar.mSessionStartTime);
          builder2.carrierId = TransferUtil.getCarrierIdFromTransferRequest(request);
          builder2.transferType = TransferUtil.getTransferTypeFromTransferRequest(request);
          builder2.transferEventResultCode = TransferUtil.getTransferResultCode(gmsSessionStartExceptionMessage);
          // Source device type is IOS when isXosSessionType returns true for the request's session
          // type, and ANDROID otherwise.
          builder2.sourceDeviceType = true != TransferUtil.isXosSessionType(request.getSessionType()) ? "ANDROID" : "IOS";
          builder2.extraInformation = gmsSessionStartExceptionMessage;
          builder2.profileType = TransferUtil.getProfileTypeFromTransferRequest(request);
          builder2.isEventRetry = true;
          builder2.esimTransferSessionType = request.getSessionType();
          builder2.eventResult = 2;
          TransferUtil.logTransferMetricInfo(builder2);
          // Each request moves to state 5, using the result code parsed from the same exception
          // text.
          multiTransferProfileSidecar.onTransferStateChanged(request, 5, TransferUtil.getTransferResultCode(gmsSessionStartExceptionMessage));
        }
        return;
      case 10:
        PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) this.target;
        // The latch is released before listeners receive an empty list, so a waiting caller can
        // continue while listeners learn that no pending credentials were found.
        pendingTransferRecoverySidecar.countDownLatch.countDown();
        pendingTransferRecoverySidecar.notifyPendingTransferCredentialsListeners(new ArrayList());
        int transferResultCode = TransferUtil.getTransferResultCode(e.toString());
        List list = pendingTransferRecoverySidecar.profileTransferDataUuidsList;
        // The recovery event is logged only when there are uuids to report. A null or empty list
        // skips the metric, but the error is still logged below.
        if (list != null && !list.isEmpty()) {
          TransferUtil.logEsimTransferRecoveryEvent(PendingTransferRecoverySidecar.startTime, 2, transferResultCode, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
        }
        EuiccLog.get().e("Failed to retrieve the pending profiles", e);
        return;
      case 11:
        EuiccLog.get().w("onFailureFetchActivationCodeForConversion: %s", e.toString());
        Object[] codeArgs = new Object[1];
        int transferResultCode2 = TransferUtil.getTransferResultCode(e.toString());
        codeArgs[0] = Integer.valueOf(transferResultCode2);
        EuiccLog.get().i("errorCode: %d", codeArgs);
        EsimTransferEventInfo$Builder builder3 = new EsimTransferEventInfo$Builder();
        // This path uses fixed values: transfer type 7, profile type 1 and session type 1. Only
        // the carrier id, timing, result code and delayed-download flag come from the sidecar.
        builder3.eventType = 16;
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
        builder3.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar.mEsimRetrieveTokenStartTime);
        builder3.carrierId = TransferUtil.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        builder3.transferType = 7;
        builder3.transferEventResultCode = transferResultCode2;
        builder3.profileType = 1;
        builder3.extraInformation = e.getMessage();
        builder3.esimTransferSessionType = 1;
        // The delayed-download flag is false whenever mProfileTransferRequest is null.
        builder3.isWebviewDelayedDownload = transferProfileSidecar.mProfileTransferRequest != null && transferProfileSidecar.mProfileTransferRequest.isWebviewDelayedDownload;
        builder3.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder3);
        Object[] errorTextArgs = new Object[1];
        String errorText = TransferUtil.getErrorText(e.getMessage());
        errorTextArgs[0] = errorText;
        EuiccLog.get().i("Error text: %s", errorTextArgs);
        // The text from TransferUtil.getErrorText is stored on the request when one exists, and
        // then the sidecar moves to state 5 with the parsed code.
        if (transferProfileSidecar.mProfileTransferRequest != null) {
          transferProfileSidecar.mProfileTransferRequest.errorText = errorText;
        }
        transferProfileSidecar.onTransferStateChanged(5, transferResultCode2);
        return;
      case 12:
        EuiccLog.get().w("Fail to get an activation code: %s", e.toString());
        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
        int transferResultCode3 = TransferUtil.getTransferResultCode(e.toString());
        EsimTransferEventInfo$Builder builder4 = new EsimTransferEventInfo$Builder();
        builder4.eventType = 2;
        TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) this.target;
        // Elapsed time is 0 while mWaitingForPinResponse is true; otherwise it is measured from
        // mEsimRetrieveTokenStartTime.
        builder4.timeElapsedInMillis = !transferProfileSidecar2.mWaitingForPinResponse ? GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar2.mEsimRetrieveTokenStartTime) : 0L;
        builder4.carrierId = TransferUtil.getCarrierIdFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
        builder4.transferType = TransferUtil.getTransferTypeFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
        builder4.transferEventResultCode = transferResultCode3;
        builder4.profileType = TransferUtil.getProfileTypeFromTransferRequest(transferProfileSidecar2.mProfileTransferRequest);
        builder4.extraInformation = e.getMessage();
        builder4.esimTransferSessionType = transferProfileSidecar2.sessionType;
        builder4.isWebviewDelayedDownload = transferProfileSidecar2.mProfileTransferRequest != null && transferProfileSidecar2.mProfileTransferRequest.isWebviewDelayedDownload;
        // getIsEventRetry is asked with 2 whether this event repeats an earlier attempt for the
        // same request.
        builder4.isEventRetry = TransferUtil.getIsEventRetry(transferProfileSidecar2.mProfileTransferRequest, 2);
        builder4.profileTransferDataUuidsList = transferProfileSidecar2.getProfileTransferRequestUuids();
        builder4.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder4);
        EuiccLog.get().i("inSetupWizard :" + transferProfileSidecar2.inSetupWizard);
        // A reconnect is tried only if all of these hold: the flow is in setup wizard, the
        // reconnect flag is on, a request exists, its mD2DSessionRetryCount is below
        // esimTransferD2dReconnectRetryCount, and the parsed code is 48502. With a limit of 2,
        // counts 0 and 1 reconnect, and count 2 falls through to the error path.
        if (transferProfileSidecar2.inSetupWizard && EsimActivation.INSTANCE.get().enableTransferD2dReconnectInSuw() && transferProfileSidecar2.mProfileTransferRequest != null && transferProfileSidecar2.mProfileTransferRequest.mD2DSessionRetryCount < ((int) EsimActivation.INSTANCE.get().esimTransferD2dReconnectRetryCount()) && transferResultCode3 == 48502) {
          EuiccLog.get().i("D2D connection is in wrong state. Request start session");
          // The count is raised before the new session starts, which bounds how many times this
          // path can repeat.
          transferProfileSidecar2.mProfileTransferRequest.increaseD2DSessionRetryCount();
          EuiccLog.get().i("requestD2DConnection");
          EsimTransferStartSessionRequest$Builder builder5 = new EsimTransferStartSessionRequest$Builder();
          builder5.setConnectorType$ar$ds();
          builder5.esimTransferSessionType = 0;
          builder5.overrideCarrierInfos = RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
          EsimTransferStartSessionRequest startSessionRequest = builder5.build();
          // mSessionStartTime is reset so that branch 16 measures the duration of the new session.
          transferProfileSidecar2.mSessionStartTime = SystemClock.elapsedRealtime();
          Context context = transferProfileSidecar2.mContext;
          Task startSessionTask = new InternalEsimTransferClient(context).startTransferSession(startSessionRequest);
          startSessionTask.addOnSuccessListener(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(this.target, 12));
          // A failure of the new session comes back to branch 16 with the same sidecar, and
          // success goes to the lambda built with 12. The metric for this failure has already been
          // logged, but the sidecar state is left unchanged here.
          startSessionTask.addOnFailureListener(new TransferFailureListener(this.target, 16));
          return;
        }
        // Error path when no reconnect applies. It matches branch 11: store the error text, then
        // move to state 5.
        Object[] errorTextArgs2 = new Object[1];
        String errorText2 = TransferUtil.getErrorText(e.getMessage());
        errorTextArgs2[0] = errorText2;
        EuiccLog.get().i("Error text: %s", errorTextArgs2);
        if (transferProfileSidecar2.mProfileTransferRequest != null) {
          transferProfileSidecar2.mProfileTransferRequest.errorText = errorText2;
        }
        transferProfileSidecar2.onTransferStateChanged(5, transferResultCode3);
        return;
      case 13:
        Object[] retryArgs = new Object[2];
        TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) this.target;
        int retryCount = transferProfileSidecar3.mProfileTransferRequest.mRetryCount;
        retryArgs[0] = Integer.valueOf(retryCount);
        retryArgs[1] = e.getMessage();
        EuiccLog.get().i("Failed to activate the profile, retry count: [%d], reason: %s", retryArgs);
        // Activation is retried while mRetryCount is below esimTransferActivationRetryCount. With
        // a limit of 3, failures at counts 0, 1 and 2 call activateService again, and the failure
        // at count 3 is final.
        if (retryCount < ((int) EsimActivation.INSTANCE.get().esimTransferActivationRetryCount())) {
          // The count is raised before activateService starts the next attempt, so each retry is
          // counted even if that attempt fails at once.
          transferProfileSidecar3.mProfileTransferRequest.increaseActivationRetryCount();
          transferProfileSidecar3.activateService();
          return;
        }
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
        EsimTransferEventInfo$Builder builder6 = new EsimTransferEventInfo$Builder();
        builder6.eventType = 4;
        builder6.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar3.mEsimActivateStartTime);
        builder6.carrierId = TransferUtil.getCarrierIdFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
        builder6.transferType = TransferUtil.getTransferTypeFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
        // The final failure always uses 708, in both the metric and the state change to 4, rather
        // than a code parsed from the exception.
        builder6.transferEventResultCode = 708;
        builder6.profileType = TransferUtil.getProfileTypeFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
        builder6.extraInformation = e.getMessage();
        builder6.esimTransferSessionType = transferProfileSidecar3.sessionType;
        builder6.isWebviewDelayedDownload = transferProfileSidecar3.mProfileTransferRequest != null && transferProfileSidecar3.mProfileTransferRequest.isWebviewDelayedDownload;
        builder6.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder6);
        transferProfileSidecar3.onTransferStateChanged(4, 708);
        return;
      case 14:
        ((TransferProfileSidecar) this.target).onFailureAllowedRetrieveActivationCode(e);
        return;
      case 15:
        ((TransferProfileSidecar) this.target).onFailureAllowedRetrieveActivationCode(e);
        return;
      case 16:
        String sessionFailureMessage = e.toString();
        EuiccLog.get().e("Failed to start the esim transfer session: ".concat(String.valueOf(sessionFailureMessage)));
        EsimTransferEventInfo$Builder builder7 = new EsimTransferEventInfo$Builder();
        builder7.eventType = 6;
        TransferProfileSidecar sidecar = (TransferProfileSidecar) target;
        // Measured from mSessionStartTime, which branch 12 resets when it starts a reconnect
        // session.
        builder7.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(sidecar.mSessionStartTime);
        builder7.carrierId = TransferUtil.getCarrierIdFromTransferRequest(sidecar.mProfileTransferRequest);
        builder7.transferType = TransferUtil.getTransferTypeFromTransferRequest(sidecar.mProfileTransferRequest);
        builder7.transferEventResultCode = TransferUtil.getTransferResultCode(sessionFailureMessage);
        // Same IOS or ANDROID choice as branch 9, but based on the sidecar's own sessionType.
        builder7.sourceDeviceType = true != TransferUtil.isXosSessionType(sidecar.sessionType) ? "ANDROID" : "IOS";
        builder7.extraInformation = sessionFailureMessage;
        builder7.profileType = TransferUtil.getProfileTypeFromTransferRequest(sidecar.mProfileTransferRequest);
        builder7.isEventRetry = true;
        builder7.esimTransferSessionType = sidecar.sessionType;
        builder7.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder7);
        // The sidecar moves to state 5 with the parsed code, as in the other session-start
        // failures.
        sidecar.onTransferStateChanged(5, TransferUtil.getTransferResultCode(sessionFailureMessage));
        return;
      case 17:
        String qrCodeFailureMessage = e.toString();
        EuiccLog.get().i("Fail to get getQrCodeDeepLinkUrl profiles: ".concat(String.valueOf(qrCodeFailureMessage)));
        EsimTransferEventInfo$Builder builder8 = new EsimTransferEventInfo$Builder();
        builder8.eventType = 11;
        TransferQrCodeActivity qrCodeActivity = (TransferQrCodeActivity) target;
        // Timing comes from startFetchQrTime, set when the QR link fetch began.
        builder8.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(qrCodeActivity.startFetchQrTime);
        builder8.transferEventResultCode = TransferUtil.getTransferResultCode(qrCodeFailureMessage);
        builder8.extraInformation = qrCodeFailureMessage;
        builder8.esimTransferSessionType = qrCodeActivity.sessionType;
        builder8.eventResult = 2;
        TransferUtil.logTransferMetricInfo(builder8);
        // Error 12 is shown with 65535 as its second value instead of a parsed result code.
        qrCodeActivity.showGenericError(12, 65535);
        return;
      case 18:
        String profilesFailureMessage = e.toString();
        EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(profilesFailureMessage)));
        EsimTransferEventInfo$Builder builder9 = new EsimTransferEventInfo$Builder();
        builder9.eventType = 1;
        TransferQrCodeActivity qrCodeActivity2 = (TransferQrCodeActivity) target;
        builder9.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(qrCodeActivity2.retrieveProfileStartTime);
        builder9.transferEventResultCode = TransferUtil.getTransferResultCode(profilesFailureMessage);
        builder9.extraInformation = profilesFailureMessage;
        builder9.esimTransferSessionType = qrCodeActivity2.sessionType;
        builder9.eventResult = 2;
        // The retrieval metric is logged at most once per activity, guarded by
        // isRetrieveDataEventLogged, while the error screen is shown on every failure with the
        // parsed code.
        if (!qrCodeActivity2.isRetrieveDataEventLogged) {
          qrCodeActivity2.isRetrieveDataEventLogged = true;
          TransferUtil.logTransferMetricInfo(builder9);
        }
        qrCodeActivity2.showGenericError(13, TransferUtil.getTransferResultCode(profilesFailureMessage));
        return;
      case 19:
        ((TransferQrCodeActivity) this.target).onFailureStartTransferSession(e.toString());
        return;
      default:
        ((TransferQrCodeActivity) this.target).onFailureStartTransferSession(e.toString());
        return;
    }
  }
}
