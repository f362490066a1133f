/*
 * Routes failures of asynchronous eSIM tasks to the right handler, one shared listener class whose
 * integer kind, fixed at construction, picks a branch of onFailure. Each branch casts the stored
 * target to the type it expects, logs the exception and, for most kinds, records a transfer
 * metric. It then hands the failure to that target, which may be a sidecar, a flow controller, an
 * activity or a latch holder. Kind 12 can start a new transfer session and attach a listener of
 * this class with kind 16. That way a failed retry comes back through this same switch.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClientCall;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class EuiccServiceImpl$6 implements OnFailureListener{
  // Selects which failure handler runs for the target object.
  private final int kind;
  /**
   * The object each branch acts on. Kinds 0 and 1 cast it to String and the others to the class
   * their branch expects, so a target of the wrong type for its kind fails with ClassCastException
   * when onFailure runs.
   */
  final Object target;

  /**
   * Stores the target and the handler kind unchanged. Kinds 0 through 19 have their own branches,
   * and any other value, negative ones included, reaches the default branch.
   */
  public EuiccServiceImpl$6(Object target, int i) {
    this.kind = i;
    this.target = target;
  }

  /**
   * Every branch returns right after its work, so exactly one handler runs per failure. Branches
   * that need a transfer result code get it from exception.toString() rather than getMessage().
   * Every EsimTransferEventInfo$Builder built here sets eventResult 2.
   */
  @Override
  public final void onFailure(Exception exception) {
    // Holds exception.toString() for whichever branch uses it. It is assigned fresh inside each
    // case and never carried between calls.
    String instigatingMessageIntent;
    switch (kind) {
      // The iccid goes through Pii.iccid before it reaches the log. String.valueOf turns a null
      // result into the text "null" rather than throwing.
      case 0:
        EuiccLog.get()
            .i("failed to remove activation code for iccId: "
            .concat(String.valueOf(Pii.iccid((String)target))));
        return;
      case 1:
        EuiccLog.get()
            .i("failed to store activation code for iccId: "
            .concat(String.valueOf(Pii.iccid((String)target))));
        return;
      // Logs the exception message, then moves the sidecar to the ERROR state with 0 as the second
      // argument.
      case 2:
        EuiccLog.get().e(
            "SendIntentException:"
            .concat(String.valueOf(exception.getMessage())));
        ((SidecarFragment)target).setState(AbstractSidecar.State.ERROR, 0);
        return;
      // Does the same as kind 2 but casts the target to FragmentLifecycle before setting the ERROR
      // state.
      case 3:
        EuiccLog.get().e(
          "SendIntentException:"
          .concat(String.valueOf(exception.getMessage())));
        ((FragmentLifecycle)target).setState(AbstractSidecar.State.ERROR, 0);
        return;
      // Kinds 4 and 5 behave the same: the full exception text goes to the flow controller's
      // start-session failure handler.
      case 4:
        instigatingMessageIntent = exception.toString();
       ((SuwFlowControllerActivityLogic) target).onFailureStartTransferSession(instigatingMessageIntent);
       return;
      case 5:
        instigatingMessageIntent = exception.toString();
       ((SuwFlowControllerActivityLogic) target).onFailureStartTransferSession(instigatingMessageIntent);
       return;
     // A failed lookup of transferable profiles records metric event type 1 and then finalizes the
     // transfer with code 15. The elapsed time runs from mStartRetrieveProfileTime. The result
     // code is parsed from the exception text, which is also kept as extra information.
     case 6: {
       instigatingMessageIntent = exception.toString();
       SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) target;
       EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(instigatingMessageIntent)));
       EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
       esimTransferEventInfo$Builder.eventType = 1;
       esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(suwFlowControllerActivityLogic.mStartRetrieveProfileTime);
       esimTransferEventInfo$Builder.transferEventResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(instigatingMessageIntent);
       esimTransferEventInfo$Builder.extraInformation = instigatingMessageIntent;
       // Session type is 3 when iosMigration is set and 0 otherwise.
       esimTransferEventInfo$Builder.esimTransferSessionType = suwFlowControllerActivityLogic.iosMigration ? 3 : 0;
       esimTransferEventInfo$Builder.eventResult = 2;
       GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
       suwFlowControllerActivityLogic.finalizeTransfer$ar$ds(15);
       return;
     }
     // Kinds 7 and 8 behave the same. When finishFlowOnSimAvailable is set, the failure goes to
     // the disconnect variant of the handler, and otherwise to the plain start-session failure
     // handler.
     case 7: {
       SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) target;
       if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
         suwFlowControllerActivityLogic.onFailureStartTransferSessionForDisconnect(exception.toString());
       } else {
         suwFlowControllerActivityLogic.onFailureStartTransferSession(exception.toString());
       }
       return;
     }
     case 8: {
       SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) target;
       if (suwFlowControllerActivityLogic.finishFlowOnSimAvailable) {
         suwFlowControllerActivityLogic.onFailureStartTransferSessionForDisconnect(exception.toString());
       } else {
         suwFlowControllerActivityLogic.onFailureStartTransferSession(exception.toString());
       }
       return;
     }
      // The stored object is read as a holder whose tan vector field is a CountDownLatch. The
      // result field is cleared before the latch is released, so a thread returning from await on
      // that latch sees null rather than stale data.
      case 9: {
        EuiccLog.get().e(exception, "CloudProfilesTransferDataSidecar: onFailureRetrieveCloudProfilesTransferData: %s", new Object[]{exception.getMessage()});
        DrawingDelegate$PathPoint variable = (DrawingDelegate$PathPoint)target;
        variable.DrawingDelegate$PathPoint$ar$posVec = null;
        ((CountDownLatch)variable.DrawingDelegate$PathPoint$ar$tanVec).countDown();
        return;
      }
      // Handles a failure while waiting for Wi-Fi on the source device. It logs metric event 23
      // with fixed error code 700, cancels the running transfer with code 108, opens the error
      // screen and closes this activity.
      case 10: {
        instigatingMessageIntent = exception.toString();
        Object obj = target;
        ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) obj;
        // An empty exception text logs just the prefix. Otherwise the text is appended after it.
        EuiccLog.get().i((instigatingMessageIntent.length() == 0) ? new String("onFailureWaitForWifiOnSourceDevice e: ") : "onFailureWaitForWifiOnSourceDevice e: ".concat(instigatingMessageIntent));
        int errorCode = 700;
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 2, errorCode, connectOtherDeviceToWifiActivity.transferFromSetting);
        TransferProfileSidecar.get().cancelTransfer(108);
        try {
          // The error screen gets the intent that first launched this activity, read from its
          // "original_intent" extra. It also gets the setup-wizard, transfer-request,
          // from-settings and provisioning-profile state.
          Intent instigatingMessageIntentB = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(((ConnectOtherDeviceToWifiActivity)obj).getIntent(), "original_intent", Intent.class);
          // FLAG_ACTIVITY_FORWARD_RESULT makes the error activity return its result to whoever
          // started this activity, since this one finishes right away.
          Intent errorIntent = ProfileTransferErrorActivity.getIntent((Context)obj, ((ConnectOtherDeviceToWifiActivity)obj).inSetupWizard, false, instigatingMessageIntentB, ((ConnectOtherDeviceToWifiActivity)obj).mProfileTransferRequest, ((ConnectOtherDeviceToWifiActivity)obj).transferFromSetting, ((ConnectOtherDeviceToWifiActivity)obj).isExtraForProvProfile).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          ((ConnectOtherDeviceToWifiActivity)obj).startActivity(errorIntent);
          return;
        } finally {
          connectOtherDeviceToWifiActivity.finish();
          BuildCompat.isAtLeastU();
        }
      }
      // Releases the latch first so anything waiting on pending-transfer recovery can go on. It
      // then tells the credential listeners there is nothing, using an empty list.
      case 11: {
        PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) target;
        pendingTransferRecoverySidecar.countDownLatch.countDown();
        pendingTransferRecoverySidecar.notifyPendingTransferCredentialsListeners(new ArrayList<>());
        int transferResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(exception.toString());
        // A recovery event is logged only when there are profile transfer UUIDs. A null or empty
        // list skips it, but the error is still logged.
        if (pendingTransferRecoverySidecar.profileTransferDataUuidsList != null && !pendingTransferRecoverySidecar.profileTransferDataUuidsList.isEmpty()) {
          GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferRecoveryEvent$ar$ds(PendingTransferRecoverySidecar.startTime, 2, transferResultCode, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
        }
        EuiccLog.get().e("Failed to retrieve the pending profiles", exception);
        return;
      }
      // Handles failure to get an activation code. It logs two latency timestamps, records metric
      // event type 2, and then either retries the device-to-device session or reports transfer
      // state 5 with the parsed result code.
      case 12: {
        EuiccLog.get().w("Fail to get an activation code: %s", exception.toString());
        EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
        EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
        int transferResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(exception.toString());
        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 2;
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
        // While the sidecar waits for a PIN response, the elapsed time is recorded as 0. Otherwise
        // it is measured from mEsimRetrieveTokenStartTime.
        esimTransferEventInfo$Builder.timeElapsedInMillis = transferProfileSidecar.mWaitingForPinResponse ? 0L : GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar.mEsimRetrieveTokenStartTime);
        esimTransferEventInfo$Builder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.transferEventResultCode = transferResultCode;
        esimTransferEventInfo$Builder.profileType = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.extraInformation = exception.getMessage();
        esimTransferEventInfo$Builder.esimTransferSessionType = transferProfileSidecar.sessionType;
        // The delayed-download flag is false when there is no transfer request, so a null request
        // does not throw here.
        esimTransferEventInfo$Builder.isWebviewDelayedDownload = transferProfileSidecar.mProfileTransferRequest != null && transferProfileSidecar.mProfileTransferRequest.isWebviewDelayedDownload;
        esimTransferEventInfo$Builder.isEventRetry = GenericDocumentToPlatformConverter$ApiHelperForB.getIsEventRetry(transferProfileSidecar.mProfileTransferRequest, 2);
        esimTransferEventInfo$Builder.profileTransferDataUuidsList = transferProfileSidecar.getProfileTransferRequestUuids();
        esimTransferEventInfo$Builder.eventResult = 2;
        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
        EuiccLog.get().i("inSetupWizard :" + transferProfileSidecar.inSetupWizard);
        // In setup wizard, a D2D connection in the wrong state is retried by starting a new session.
        if (transferProfileSidecar.inSetupWizard && EsimActivation.INSTANCE.get().enableTransferD2dReconnectInSuw() && transferProfileSidecar.mProfileTransferRequest != null && transferProfileSidecar.mProfileTransferRequest.mD2DSessionRetryCount < (int) EsimActivation.INSTANCE.get().esimTransferD2dReconnectRetryCount()) {
          // Only result code 48502 triggers a new session. Any other code goes to the error
          // reporting below even when the retry conditions hold.
          if (transferResultCode == 48502) {
            EuiccLog.get().i("D2D connection is in wrong state. Request start session");
            // The count is raised before the new session starts, so every attempt counts toward
            // the limit even if the session then fails.
            transferProfileSidecar.mProfileTransferRequest.mD2DSessionRetryCount++;
            EuiccLog.get().i("requestD2DConnection");
            EsimTransferStartSessionRequest$Builder esimTransferStartSessionRequest$Builder = new EsimTransferStartSessionRequest$Builder();
            esimTransferStartSessionRequest$Builder.setConnectorType$ar$ds();
            esimTransferStartSessionRequest$Builder.esimTransferSessionType = 0;
            esimTransferStartSessionRequest$Builder.overrideCarrierInfos = RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
            EsimTransferStartSessionRequest esimTransferStartSessionRequest = esimTransferStartSessionRequest$Builder.build();
            // This start time is what kind 16 measures elapsed time from if the new session fails.
            transferProfileSidecar.mSessionStartTime = SystemClock.elapsedRealtime();
            InternalEsimTransferClient internalEsimTransferClient = new InternalEsimTransferClient(transferProfileSidecar.mContext);
            internalEsimTransferClient.registerDummyListener();
            TaskApiCall$Builder builder = new TaskApiCall$Builder();
            builder.features = new Feature[]{Features.ESIM_TRANSFER};
            builder.execute = new InternalEsimTransferClientCall(internalEsimTransferClient, esimTransferStartSessionRequest, 0);
            builder.methodKey = 30406;
            // The session request runs as a read call that needs the ESIM_TRANSFER feature.
            // Success goes to a lambda with kind 12. Failure comes back to this class as kind 16,
            // which logs a session-start metric and reports transfer state 5.
            Task task = internalEsimTransferClient.doRead(builder.build());
            task.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(target, 12));
            task.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(target, 16));
            return;
          }
        }
        // The user-facing error text is derived from the exception message. It is stored only when
        // a transfer request exists, then the sidecar moves to state 5 with the parsed result
        // code.
        String errorText = GenericDocumentToPlatformConverter$ApiHelperForB.getErrorText(exception.getMessage());
        EuiccLog.get().i("Error text: %s", errorText);
        if (transferProfileSidecar.mProfileTransferRequest != null) {
          transferProfileSidecar.mProfileTransferRequest.errorText = errorText;
        }
        transferProfileSidecar.onTransferStateChanged(5, transferResultCode);
        return;
      }
      // Handles a failed profile activation. The retry count is read straight from
      // mProfileTransferRequest, so this branch expects a request to be present.
      case 13: {
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
        int i = transferProfileSidecar.mProfileTransferRequest.mRetryCount;
        EuiccLog.get().i("Failed to activate the profile, retry count: [%d], reason: %s", i, exception.getMessage());
        // Once the retry count reaches the configured limit, the branch logs metric event type 4
        // with fixed result code 708 and reports transfer state 4. With a limit of 2, counts 0 and
        // 1 retry activation, and count 2 gives up.
        if (i >= (int) EsimActivation.INSTANCE.get().esimTransferActivationRetryCount()) {
          EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
          EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
          esimTransferEventInfo$Builder.eventType = 4;
          esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar.mEsimActivateStartTime);
          esimTransferEventInfo$Builder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
          esimTransferEventInfo$Builder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
          esimTransferEventInfo$Builder.transferEventResultCode = 708;
          esimTransferEventInfo$Builder.profileType = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
          esimTransferEventInfo$Builder.extraInformation = exception.getMessage();
          esimTransferEventInfo$Builder.esimTransferSessionType = transferProfileSidecar.sessionType;
          esimTransferEventInfo$Builder.isWebviewDelayedDownload = transferProfileSidecar.mProfileTransferRequest != null && transferProfileSidecar.mProfileTransferRequest.isWebviewDelayedDownload;
          esimTransferEventInfo$Builder.eventResult = 2;
          GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
          transferProfileSidecar.onTransferStateChanged(4, 708);
          return;
        }
        // Below the limit the count is raised before activation is tried again, so each new
        // failure of activateService comes back here with a higher count.
        transferProfileSidecar.mProfileTransferRequest.mRetryCount++;
        transferProfileSidecar.activateService();
        return;
      }
      // Kinds 14 and 15 both pass the raw exception to the sidecar's activation-code failure
      // handler.
      case 14:
        ((TransferProfileSidecar)target).onFailureAllowedRetrieveActivationCode(exception);
        return;
      case 15:
        ((TransferProfileSidecar)target).onFailureAllowedRetrieveActivationCode(exception);
        return;
      // Reached when a session started by kind 12 fails. It logs metric event type 6, with elapsed
      // time from mSessionStartTime, and marks it as a retry event.
      case 16: {
        instigatingMessageIntent = exception.toString();
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
        EuiccLog.get().e("Failed to start the esim transfer session: ".concat(String.valueOf(instigatingMessageIntent)));
        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 6;
        esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar.mSessionStartTime);
        esimTransferEventInfo$Builder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.transferEventResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(instigatingMessageIntent);
        // The source device label is "IOS" when isXosSessionType accepts the session type, and
        // "ANDROID" otherwise.
        esimTransferEventInfo$Builder.sourceDeviceType = !GenericDocumentToPlatformConverter$ApiHelperForB.isXosSessionType(transferProfileSidecar.sessionType) ? "ANDROID" : "IOS";
        esimTransferEventInfo$Builder.extraInformation = instigatingMessageIntent;
        esimTransferEventInfo$Builder.profileType = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.isEventRetry = true;
        esimTransferEventInfo$Builder.esimTransferSessionType = transferProfileSidecar.sessionType;
        esimTransferEventInfo$Builder.eventResult = 2;
        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
        // The result code is parsed again from the same exception text, so it matches the value
        // logged in the metric.
        transferProfileSidecar.onTransferStateChanged(5, GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(instigatingMessageIntent));
        return;
      }
      // Handles failure to fetch an activation code for conversion. It logs metric event type 16
      // with fixed transfer type 7, profile type 1 and session type 1, whatever the request holds.
      case 17: {
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
        EuiccLog.get().w("onFailureFetchActivationCodeForConversion: %s", exception.toString());
        int transferResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(exception.toString());
        EuiccLog.get().i("errorCode: %d", transferResultCode);
        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 16;
        esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferProfileSidecar.mEsimRetrieveTokenStartTime);
        esimTransferEventInfo$Builder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(transferProfileSidecar.mProfileTransferRequest);
        esimTransferEventInfo$Builder.transferType = 7;
        esimTransferEventInfo$Builder.transferEventResultCode = transferResultCode;
        esimTransferEventInfo$Builder.profileType = 1;
        esimTransferEventInfo$Builder.extraInformation = exception.getMessage();
        esimTransferEventInfo$Builder.esimTransferSessionType = 1;
        esimTransferEventInfo$Builder.isWebviewDelayedDownload = transferProfileSidecar.mProfileTransferRequest != null && transferProfileSidecar.mProfileTransferRequest.isWebviewDelayedDownload;
        esimTransferEventInfo$Builder.eventResult = 2;
        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
        // As in kind 12, the error text is stored only when a transfer request exists, then the
        // sidecar moves to state 5 with the parsed result code.
        String errorText = GenericDocumentToPlatformConverter$ApiHelperForB.getErrorText(exception.getMessage());
        EuiccLog.get().i("Error text: %s", errorText);
        if (transferProfileSidecar.mProfileTransferRequest != null) {
          transferProfileSidecar.mProfileTransferRequest.errorText = errorText;
        }
        transferProfileSidecar.onTransferStateChanged(5, transferResultCode);
        return;
      }
      // A failed QR-code deep-link fetch logs metric event type 11, timed from startFetchQrTime.
      // It then shows generic error 12 with the same result code the metric recorded.
      case 18: {
        instigatingMessageIntent = exception.toString();
        TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
        EuiccLog.get().i("Fail to get getQrCodeDeepLinkUrl profiles: ".concat(String.valueOf(instigatingMessageIntent)));
        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 11;
        esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferQrCodeActivity.startFetchQrTime);
        esimTransferEventInfo$Builder.transferEventResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(instigatingMessageIntent);
        esimTransferEventInfo$Builder.extraInformation = instigatingMessageIntent;
        esimTransferEventInfo$Builder.esimTransferSessionType = transferQrCodeActivity.sessionType;
        esimTransferEventInfo$Builder.eventResult = 2;
        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
        transferQrCodeActivity.showGenericError(12, esimTransferEventInfo$Builder.transferEventResultCode);
        return;
      }
      // A failed lookup of transferable profiles on the QR screen logs metric event type 1, timed
      // from retrieveProfileStartTime.
      case 19: {
        instigatingMessageIntent = exception.toString();
        TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
        EuiccLog.get().i("Fail to get transferable profiles: ".concat(String.valueOf(instigatingMessageIntent)));
        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 1;
        esimTransferEventInfo$Builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferQrCodeActivity.retrieveProfileStartTime);
        esimTransferEventInfo$Builder.transferEventResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(instigatingMessageIntent);
        esimTransferEventInfo$Builder.extraInformation = instigatingMessageIntent;
        esimTransferEventInfo$Builder.esimTransferSessionType = transferQrCodeActivity.sessionType;
        esimTransferEventInfo$Builder.eventResult = 2;
        // The isRetrieveDataEventLogged flag lets the metric go out only once per activity
        // instance. The generic error 13 below is shown on every failure.
        if (!transferQrCodeActivity.isRetrieveDataEventLogged) {
          transferQrCodeActivity.isRetrieveDataEventLogged = true;
          GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(esimTransferEventInfo$Builder);
        }
        transferQrCodeActivity.showGenericError(13, GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(instigatingMessageIntent));
        return;
      }
      // Covers kind 20 and above as well as negative kinds, all sent to the QR activity's
      // start-session failure handler.
      default:
        instigatingMessageIntent = exception.toString();
        ((TransferQrCodeActivity) target).onFailureStartTransferSession(instigatingMessageIntent);
        return;
    }
  }

  /**
   * This overload is chosen when the target's static type is String, as it is for the iccid
   * handlers of kinds 0 and 1. It stores both values the same way as the Object constructor.
   */
  public EuiccServiceImpl$6(String target, int i) {
    this.kind = i;
    this.target = target;
  }
}
