/*
 * Receives successful Task results and routes each to one of seventeen branches by the selector
 * fixed at construction, acting on the single stored target. Branches handle a decoded QR result
 * list, in-app update info, eSIM transfer session starts, transferable profile lists, transfer and
 * conversion credentials, a deep-link URL and a Firebase topics subscriber. Some branches start
 * the next request themselves: selector 10 requests a transfer credential and registers a new
 * instance with selector 11, and selector 15 requests profile data and registers selector 14, each
 * paired with an EuiccServiceImpl$7 failure listener on the same target. Most transfer outcomes
 * end in TransferProfileSidecar.onTransferStateChanged, handleError, or running an enable-eSIM
 * sidecar after adding the target as its listener.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$7;
import com.android.euicc.sidecar.AbstractEnableEsimSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Arrays;
import java.util.List;

public final class QrScannerActivity$$ExternalSyntheticLambda6 implements OnSuccessListener {
    /**
     * Fixed at construction; values outside 0 to 15 go to the default branch, which expects a
     * FirebaseMessaging target.
     */
    private final int switching_field;
    /**
     * Public and reused when chaining, so the follow-up listeners built in branches 10 and 15 act
     * on the same sidecar or activity.
     */
    public final Object QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;

    public QrScannerActivity$$ExternalSyntheticLambda6(Object obj, int switchingField) {
        this.switching_field = switchingField;
        this.QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0 = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        // obj is the Task result, and its type differs per branch; each branch casts it to the
        // type its request produces.
        switch (this.switching_field) {
            case 0:
                List<MessagingClientEventExtension> eventExtensions =
                        (List<MessagingClientEventExtension>) obj;
                // Only the first decoded barcode is used; a null or empty list gives the empty
                // string. With two codes in the list, only index 0 is read.
                String runningCodePath =
                        (eventExtensions == null || eventExtensions.isEmpty())
                                ? ""
                                : eventExtensions.get(0).getRawValue();
                // An empty raw value counts as failure just like an empty list, so a blank code
                // shows the read-failed message instead of being processed.
                if (TextUtils.isEmpty(runningCodePath)) {
                    ((QrScannerActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).showFailedToReadQrCode();
                } else {
                    ((QrScannerActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).handleSuccessfulResult(runningCodePath, false);
                }
                // The image-picker button text is reset on both success and failure.
                QrScannerActivity qrScannerActivity = (QrScannerActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                qrScannerActivity.updateImagePickerButtonText(
                        qrScannerActivity.getString(R.string.upload_image_button_text));
                // The scanned value is an activation code, so only its presence is logged.
                EuiccLog.get().i("QR code: %s.", TextUtils.isEmpty(runningCodePath) ? "" : "<redacted>");
                return;
            case 1:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // Only availability 2 with a non-null pending intent leads to SUCCESS; every other
                // value, or a null pending intent, leads to ERROR with code 0.
                int updateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", updateAvailability);
                if (updateAvailability == 2) {
                    InAppUpdateSidecar inAppUpdateSidecar = (InAppUpdateSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                    if (appUpdateInfo.pendingIntent(new AppUpdateOptions(null)) != null) {
                        // The info is stored before the state changes, so anything reacting to
                        // SUCCESS can already read appUpdateInfo.
                        inAppUpdateSidecar.appUpdateInfo = appUpdateInfo;
                        inAppUpdateSidecar.setState(AbstractSidecar.State.SUCCESS, 0);
                        return;
                    }
                }
                ((InAppUpdateSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).setState(AbstractSidecar.State.ERROR, 0);
                return;
            case 2:
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                EuiccLog.get().i("Transferable profile list : %s", profilesTransferData);
                SuwFlowControllerActivityLogic suwFlowControllerActivity = (SuwFlowControllerActivityLogic) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // The profile list is stored before the screen check, so it is set even when
                // handleError is taken below.
                suwFlowControllerActivity.transferProfileInfoList =
                        ViewCompat$Api20Impl.getTransferProfileInfoList(
                                profilesTransferData, suwFlowControllerActivity.inSetupWizard);
                boolean inSetupWizard = suwFlowControllerActivity.inSetupWizard;
                Context applicationContext = suwFlowControllerActivity.getApplicationContext();
                // A non-zero return is treated as an error code and passed to handleError; only 0
                // continues to enabling the eSIM slot.
                int showProfileSelectionScreen =
                        ViewCompat$Api20Impl.showProfileSelectionScreen(
                                profilesTransferData, inSetupWizard, false, -1, applicationContext);
                // Cleared on both paths, before the error check.
                TransferProfileSidecar.get().switchBackToRemovableSlot = false;
                if (showProfileSelectionScreen != 0) {
                    suwFlowControllerActivity.handleError(showProfileSelectionScreen);
                    return;
                }
                // With no enable sidecar the result is only stored; otherwise the listener is
                // added before run so the state change that run triggers is observed.
                com.android.euicc.sidecar.AbstractEnableEsimSidecar sidecarFragment = suwFlowControllerActivity.enableEsimSidecar;
                if (sidecarFragment != null) {
                    sidecarFragment.addListener((AbstractSidecar$Listener) suwFlowControllerActivity);
                    suwFlowControllerActivity.enableEsimSidecar.run();
                    return;
                }
                return;
            case 3:
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get()
                        .d(
                                "QA latency - D2D connection start success timestamp: %d",
                                SystemClock.elapsedRealtime());
                // Elapsed time is now minus the shared transfer start time; a start 1,500 ms
                // earlier logs 1500. The other arguments are passed unchanged.
                ViewCompat$Api20Impl.logEsimTransferStartSessionInfo$ar$ds(
                        6,
                        System.currentTimeMillis()
                                - CoordinatorLayout$Behavior.getStartTransferOrConversionTime(),
                        1,
                        0);
                SuwFlowControllerActivityLogic suwFlowControllerActivity2 =
                        (SuwFlowControllerActivityLogic) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Once the session has started, the flow asks for the transferable profiles, whose
                // result later arrives at branch 2.
                suwFlowControllerActivity2.getProfilesTransferData();
                return;
            case 4:
                ProfilesTransferData profilesTransferData2 = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                EuiccLog.get().i("Transferable profile list : %s", profilesTransferData2);
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic =
                        (SuwFlowControllerActivityLogic) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Same steps as branch 2, but the setup-wizard flag and context come from
                // BaseActivityLogic, and the raw target is added as the sidecar listener.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) suwFlowControllerActivityLogic;
                suwFlowControllerActivityLogic.transferProfileInfoList =
                        ViewCompat$Api20Impl.getTransferProfileInfoList(
                                profilesTransferData2, baseActivityLogic.inSetupWizard);
                boolean logicInSetupWizard = baseActivityLogic.inSetupWizard;
                Context context = baseActivityLogic.getContext();
                int showProfileSelectionScreen2 =
                        ViewCompat$Api20Impl.showProfileSelectionScreen(
                                profilesTransferData2, logicInSetupWizard, false, -1, context);
                TransferProfileSidecar.get().switchBackToRemovableSlot = false;
                if (showProfileSelectionScreen2 != 0) {
                    suwFlowControllerActivityLogic.handleError(showProfileSelectionScreen2);
                    return;
                }
                AbstractEnableEsimSidecar abstractEnableEsimSidecar =
                        suwFlowControllerActivityLogic.enableEsimSidecar;
                if (abstractEnableEsimSidecar != null) {
                    abstractEnableEsimSidecar.addListener((AbstractSidecar$Listener) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0);
                    suwFlowControllerActivityLogic.enableEsimSidecar.run();
                    return;
                }
                return;
            case 5:
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get()
                        .d(
                                "QA latency - D2D connection start success timestamp: %d",
                                SystemClock.elapsedRealtime());
                ViewCompat$Api20Impl.logEsimTransferStartSessionInfo$ar$ds(
                        6,
                        System.currentTimeMillis()
                                - CoordinatorLayout$Behavior.getStartTransferOrConversionTime(),
                        1,
                        0);
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic2 =
                        (SuwFlowControllerActivityLogic) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                suwFlowControllerActivityLogic2.getProfilesTransferData();
                return;
            case 6:
                // Auto-unboxing throws NullPointerException if the task's result is null.
                boolean wifiConnected = (Boolean) obj;
                EuiccLog.get().i("onSuccessWaitForWifiOnSourceDevice wifiConnected: " + wifiConnected);
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // The wifi-check event is logged with the same constants whether or not wifi came
                // up.
                ViewCompat$Api20Impl.logEsimTransferEventData(23,
                        connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime,
                        connectOtherDeviceToWifiActivity.mProfileTransferRequest,
                        1,
                        733,
                        connectOtherDeviceToWifiActivity.transferFromSetting);
                if (wifiConnected) {
                    // Marked before the transfer screen is launched, so the flag is already set
                    // when finish runs in the finally block.
                    connectOtherDeviceToWifiActivity.mTransferStarted = true;
                    try {
                        boolean activityInSetupWizard = connectOtherDeviceToWifiActivity.inSetupWizard;
                        List<ProfileTransferRequest> singletonList =
                                Arrays.asList(new ProfileTransferRequest[] {connectOtherDeviceToWifiActivity.mProfileTransferRequest});
                        boolean transferFromSetting = connectOtherDeviceToWifiActivity.transferFromSetting;
                        // The single pending request is wrapped in a one-element list for the
                        // transfer screen.
                        Intent intent =
                                TransferProfileActivity.getIntent(
                                        connectOtherDeviceToWifiActivity,
                                        activityInSetupWizard,
                                        false,
                                        singletonList,
                                        transferFromSetting,
                                        connectOtherDeviceToWifiActivity.isExtraForProvProfile);
                        // Forwards the original_intent extra this activity received so the
                        // transfer screen sees the same initial request.
                        intent.putExtra("original_intent", (Intent) connectOtherDeviceToWifiActivity.getIntent().getParcelableExtra("original_intent"));
                        // setFlags replaces any flags already on the intent;
                        // FLAG_ACTIVITY_FORWARD_RESULT makes the new activity return its result to
                        // this activity's caller.
                        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        connectOtherDeviceToWifiActivity.startActivity(intent);
                        return;
                    } finally {
                        // In the finally block, finish and the animation setting run even if
                        // startActivity throws, so this screen never stays open after a successful
                        // wifi check.
                        connectOtherDeviceToWifiActivity.finish();
                        ((BaseActivity) connectOtherDeviceToWifiActivity)
                                .setFinishAnimation(false);
                    }
                } else {
                    // When wifi is not connected the activity stays and redraws its
                    // connect-to-wifi UI.
                    connectOtherDeviceToWifiActivity.setConnectOtherDeviceToWifiUi();
                    return;
                }
            case 7:
                PendingTransferRecoverySidecar pendingTransferRecoverySidecar =
                        (PendingTransferRecoverySidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // The latch is released first, so a waiting thread wakes up even when no pending
                // profiles were found.
                pendingTransferRecoverySidecar.countDownLatch.countDown();
                List list = pendingTransferRecoverySidecar.profileTransferDataUuidsList;
                if (list != null && !list.isEmpty()) {
                    // A recovery event is logged only for a non-null, non-empty uuid list.
                    ViewCompat$Api20Impl.logEsimTransferRecoveryEvent$ar$ds(
                            PendingTransferRecoverySidecar.startTime,
                            1,
                            0,
                            pendingTransferRecoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog.get().i("Successfully retrieved the pending profiles");
                return;
            case 8:
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get()
                        .d(
                                "QA latency - Transfer end timestamp: %d",
                                SystemClock.elapsedRealtime());
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                ViewCompat$Api20Impl.logEsimTransferEventData(4,
                        transferProfileSidecar.mEsimActivateStartTime,
                        transferProfileSidecar.mProfileTransferRequest,
                        1,
                        0,
                        transferProfileSidecar.mIsTransferRequestFromSetting);
                // The state change to 3 with code 0 happens after the activation-end event is
                // logged.
                transferProfileSidecar.onTransferStateChanged(3, 0);
                return;
            case 9:
                ProfileTransferCredential data =
                        (ProfileTransferCredential) obj;
                TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                ProfileTransferRequest profileTransferRequest =
                        transferProfileSidecar2.mProfileTransferRequest;
                // A null credential or a missing request both count as an empty result: event 16
                // is logged with code 722 and the state moves to 5 with the same code.
                if (data == null || profileTransferRequest == null) {
                    EuiccLog.get().i("Empty ProfileTransferCredential");
                    ViewCompat$Api20Impl.logEsimTransferEventData(16,
                            transferProfileSidecar2.mEsimRetrieveTokenStartTime,
                            transferProfileSidecar2.mProfileTransferRequest,
                            2,
                            722,
                            transferProfileSidecar2.mIsConvertRequestFromSetting);
                    transferProfileSidecar2.onTransferStateChanged(5, 722);
                    return;
                }
                // The credential's error text is copied onto the request before
                // handleSuccessConversion so later screens can show it.
                profileTransferRequest.errorText = data.errorText;
                transferProfileSidecar2.handleSuccessConversion(
                        data.token, data.activated, data.webSheetInfo);
                return;
            case 10:
                EuiccLog.get().i("onSuccessStartTransferSession");
                EuiccLog.get()
                        .d(
                                "QA latency - D2D connection start success timestamp: %d",
                                SystemClock.elapsedRealtime());
                EsimTransferEventInfo$Builder eventInfo = new EsimTransferEventInfo$Builder();
                eventInfo.eventType = 6;
                TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // Measured from this sidecar's own session start time, unlike branches 3 and 5,
                // which use the shared transfer start time.
                eventInfo.timeElapsedInMillis =
                        System.currentTimeMillis() - transferProfileSidecar3.mSessionStartTime;
                eventInfo.carrierId =
                        ViewCompat$Api20Impl.getCarrierIdFromTransferRequest(transferProfileSidecar3.mProfileTransferRequest);
                ProfileTransferRequest profileTransferRequest2 =
                        transferProfileSidecar3.mProfileTransferRequest;
                eventInfo.transferType = ViewCompat$Api20Impl.getTransferTypeFromTransferRequest(profileTransferRequest2);
                eventInfo.transferEventResultCode = 0;
                int i = transferProfileSidecar3.sessionType;
                // sessionType 2 is reported as IOS and any other value as ANDROID; for example 1
                // gives ANDROID. The same sessionType is also stored in the event.
                eventInfo.sourceDeviceType = i == 2 ? "IOS" : "ANDROID";
                eventInfo.profileType = ViewCompat$Api20Impl.getProfileTypeFromTransferRequest(profileTransferRequest2);
                eventInfo.isEventRetry = true;
                eventInfo.esimTransferSessionType = i;
                eventInfo.eventResult = 1;
                ViewCompat$Api20Impl.logTransferMetricInfo(eventInfo);
                // Stamped just before the credential request, so the later outcome logs, which
                // read mEsimRetrieveTokenStartTime as in branches 9 and 12, cover only the
                // retrieval.
                transferProfileSidecar3.mEsimRetrieveTokenStartTime = System.currentTimeMillis();
                // Cleared before the request so the credential outcome is not handled as part of a
                // recovery.
                transferProfileSidecar3.isRecoveryInProcess = false;
                Context sidecarContext = transferProfileSidecar3.mContext;
                Task retrieveProfileTransferCredential = new InternalEsimTransferClient(sidecarContext).retrieveProfileTransferCredential(transferProfileSidecar3.mProfileTransferRequest.mProfileTransferData);
                // Success goes to a new instance with selector 11 on the same sidecar; failure
                // goes to EuiccServiceImpl$7 with selector 13.
                retrieveProfileTransferCredential.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerActivity$$ExternalSyntheticLambda6(QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0, 11));
                retrieveProfileTransferCredential.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$7(QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0, 13));
                return;
            case 11:
                ((TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).onSuccessRetrieveActivationCode((ProfileTransferCredential) obj);
                return;
            case 12:
                ConversionCredentialData conversionCredentialData = (ConversionCredentialData) obj;
                EuiccLog euiccLog = EuiccLog.get();
                euiccLog.i("onSuccessFetchActivationCodeForConversion");
                // Checks run in this order: null credential gives 722, then missing profile data
                // gives 722, then missing metadata gives 723; each logs event 16 and moves to
                // state 5 with that code.
                if (conversionCredentialData == null) {
                    EuiccLog.get().w("Empty ProfileConvertCredential");
                    TransferProfileSidecar transferProfileSidecar4 = (TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                    ViewCompat$Api20Impl.logEsimTransferEventData(16, transferProfileSidecar4.mEsimRetrieveTokenStartTime, transferProfileSidecar4.mProfileTransferRequest, 2, 722, transferProfileSidecar4.mIsConvertRequestFromSetting);
                    transferProfileSidecar4.onTransferStateChanged(5, 722);
                    return;
                }
                ProfileTransferData profileTransferData = conversionCredentialData.data;
                // When parseNonNullFields is on, profile info whose profileState is 0 is treated
                // the same as missing profile data.
                if (profileTransferData == null || (EsimActivation.parseNonNullFields() && profileTransferData.profileInfo != null && profileTransferData.profileInfo.profileState == 0)) {
                    EuiccLog.get().w("Empty ProfileTransferData");
                    TransferProfileSidecar transferProfileSidecar5 = (TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                    ViewCompat$Api20Impl.logEsimTransferEventData(16, transferProfileSidecar5.mEsimRetrieveTokenStartTime,
                            transferProfileSidecar5.mProfileTransferRequest, 2, 722, transferProfileSidecar5.mIsConvertRequestFromSetting);
                    transferProfileSidecar5.onTransferStateChanged(5, 722);
                    return;
                }
                TransferProfileSidecar transferProfileSidecar6 = (TransferProfileSidecar) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0;
                // The profile data is stored on the request before the metadata check, so it stays
                // set even when that check fails with 723.
                transferProfileSidecar6.mProfileTransferRequest.mProfileTransferData = profileTransferData;
                ProfileTransferMetaData metaData = profileTransferData.profileTransferMetaData;
                // With parseNonNullFields on, a transferFailureType of -1 counts as missing
                // metadata.
                if (metaData == null || (EsimActivation.parseNonNullFields() && metaData.transferFailureType == -1)) {
                    EuiccLog.get().w("Empty ProfileTransferMetaData");
                    ViewCompat$Api20Impl.logEsimTransferEventData(16, transferProfileSidecar6.mEsimRetrieveTokenStartTime, transferProfileSidecar6.mProfileTransferRequest, 2, 723, transferProfileSidecar6.mIsConvertRequestFromSetting);
                    transferProfileSidecar6.onTransferStateChanged(5, 723);
                    return;
                }
                String errorText = metaData.errorText;
                // Error text falls back from the metadata to the credential: an empty metadata
                // text with credential text present takes the credential text.
                if (TextUtils.isEmpty(errorText)) {
                    errorText = conversionCredentialData.errorText;
                }
                EuiccLog.get().i("errorText:[%s]", errorText);
                transferProfileSidecar6.mProfileTransferRequest.errorText = errorText;
                int transferFailureType = metaData.transferFailureType;
                // Failure type 5 logs 703; types 6 and 4 log 738, yet both paths move the state to
                // 5 with 703. Any other type logs result 6 with code 0 and continues the
                // conversion.
                if (transferFailureType == 5) {
                    ViewCompat$Api20Impl.logEsimTransferEventData(26,
                            transferProfileSidecar6.mEsimRetrieveTokenStartTime,
                            transferProfileSidecar6.mProfileTransferRequest, 7, 703, transferProfileSidecar6.mIsConvertRequestFromSetting);
                    transferProfileSidecar6.onTransferStateChanged(5, 703);
                    return;
                } else if (ImmutableSet.of(6, 4).contains(transferFailureType)) {
                    ViewCompat$Api20Impl.logEsimTransferEventData(26, transferProfileSidecar6.mEsimRetrieveTokenStartTime, transferProfileSidecar6.mProfileTransferRequest, 7, 738, transferProfileSidecar6.mIsConvertRequestFromSetting);
                    transferProfileSidecar6.onTransferStateChanged(5, 703);
                    return;
                } else {
                    ViewCompat$Api20Impl.logEsimTransferEventData(26, transferProfileSidecar6.mEsimRetrieveTokenStartTime, transferProfileSidecar6.mProfileTransferRequest, 6, 0, transferProfileSidecar6.mIsConvertRequestFromSetting);
                    transferProfileSidecar6.handleSuccessConversion(conversionCredentialData.token, conversionCredentialData.activated, conversionCredentialData.webSheetInfo);
                    return;
                }
            case 13:
                String deepLinkUrl = (String) obj;
                EuiccLog.get().i("Success to get deepLinkUrl : %s", deepLinkUrl);
                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).updateQr(deepLinkUrl);
                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).startSessionForPostDeviceTransferFlow(deepLinkUrl);
                return;
            case 14:
                ProfilesTransferData profilesTransferData3 = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                // When isXosTransfer is set and the list is null or empty, the flow goes to the
                // SIM-missing screen instead of profile selection.
                if (((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isXosTransfer
                        && (profilesTransferData3 == null
                                || profilesTransferData3.profileTransferDataList == null
                                || profilesTransferData3.profileTransferDataList.isEmpty())) {
                    Intent simMissingIntent =
                            SimMissingActivity.getIntent(
                                    (TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0,
                                    ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).inSetupWizard);
                    // show_page_without_discovery is set on the SIM-missing intent before it is
                    // launched.
                    simMissingIntent.putExtra("show_page_without_discovery", true);
                    // Event 1 is logged with code 701 only if startActivity returns; the finally
                    // block closes this activity either way.
                    try {
                        ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).startActivity(simMissingIntent);
                        ViewCompat$Api20Impl.logEsimTransferEventData(1,
                                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).retrieveProfileStartTime, null, 7, 701,
                                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isTransferFromSetting);
                        return;
                    } finally {
                        ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).finishActivity();
                    }
                } else if (TransferProfileSidecar.get().isUserRequestedCancel) {
                    return;
                } else {
                    EuiccLog.get().i("Transferable profile list : %s", profilesTransferData3);
                    ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).transferProfileInfoList =
                            ViewCompat$Api20Impl.getProfileInfoList(
                                    ViewCompat$Api20Impl.getProfileTransferDataListWithCarrierId(profilesTransferData3,
                                            ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).selectedCarrierId),
                                    false);
                    int showProfileSelectionScreen3 =
                            ViewCompat$Api20Impl.showProfileSelectionScreen(profilesTransferData3,
                                    false, ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isXosTransfer,
                                    ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).selectedCarrierId,
                                    ((Context) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).getApplicationContext());
                    // Only for isXosTransfer with result 702 and a non-empty list, download status
                    // 4 is reported for the first entry; the error path below still runs.
                    if (((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isXosTransfer && showProfileSelectionScreen3 == 702) {
                        List profileTransferDataList = profilesTransferData3.profileTransferDataList;
                        if (!profileTransferDataList.isEmpty()) {
                            TransferProfileSidecar.get().notifyDownloadStatus(4,
                                    (ProfileTransferData) profileTransferDataList.get(0));
                        }
                    }
                    // Any non-zero result is logged as event 1 with that code, and the not-found
                    // screen opens.
                    if (showProfileSelectionScreen3 != 0) {
                        ViewCompat$Api20Impl.logEsimTransferEventData(1,
                                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).retrieveProfileStartTime, null, 7, showProfileSelectionScreen3,
                                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isTransferFromSetting);
                        Intent notFoundIntent =
                                new Intent(
                                        (Context) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0,
                                        TransferProfileNotFoundActivity.class);
                        try {
                            ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).startActivity(notFoundIntent);
                            ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).activityDestroyedBeforeProfileRetrieve = false;
                            return;
                        } finally {
                            ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).finishActivity();
                        }
                    } else {
                        EuiccLog.get().i("Enable eSIM slot");
                        SidecarFragment sidecarFragment2 =
                                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).enableEsimSidecar;
                        // Adding the activity as listener before run means its sidecar state
                        // callbacks see the enable result; with no sidecar nothing happens.
                        if (sidecarFragment2 != null) {
                            sidecarFragment2.addListener((AbstractSidecar$Listener) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0);
                            ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).enableEsimSidecar.run();
                            return;
                        }
                        return;
                    }
                }
            case 15:
                EuiccLog.get().i("Successfully started the esim transfer session.");
                long elapsedMillis =
                        System.currentTimeMillis()
                                - CoordinatorLayout$Behavior.getStartTransferOrConversionTime();
                // Unlike branches 3 and 5, this logs the activity's own sessionType.
                ViewCompat$Api20Impl.logEsimTransferStartSessionInfo$ar$ds(6, elapsedMillis,
                        1, ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).sessionType);
                EuiccLog.get().i("getProfilesTransferData");
                // For isXosTransfer the content view is replaced with a wait layout and its own
                // cancel button; otherwise only the waiting illustration is shown.
                if (((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isXosTransfer) {
                    ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).setContentView(R.layout.bc_gliflayout_fragment);
                    GlifLayout layout2 = ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).findViewById(R.id.glif_layout);
                    // If the layout is missing, the header and cancel button are skipped, but
                    // profile retrieval below still starts.
                    if (layout2 != null) {
                        layout2.setIcon(((Context) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).getDrawable(R.drawable.ic_compare_arrows));
                        layout2.setHeaderText(R.string.transfer_continue_on_new_device_title);
                        layout2.setDescriptionText(R.string.transfer_continue_on_new_device_message);
                        layout2.setAccessibilityPaneTitle(
                                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).getString(R.string.transfer_continue_on_new_device_title));
                        FooterButton$Builder cancelButtonBuilder = new FooterButton$Builder(((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).getApplicationContext());
                        cancelButtonBuilder.setText$ar$ds(R.string.cancel_button);
                        // The cancel button calls back into
                        // TransferProfileNotFoundActivity$$ExternalSyntheticLambda0 with selector
                        // 2 on the same activity.
                        cancelButtonBuilder.onClickListener = new TransferProfileNotFoundActivity$$ExternalSyntheticLambda0(QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0, 2);
                        cancelButtonBuilder.buttonType = 3;
                        cancelButtonBuilder.theme = R.style.SudGlifButton_Secondary;
                        FooterButton cancelButton = cancelButtonBuilder.build();
                        ((FooterBarMixin) layout2.getMixin(FooterBarMixin.class)).setSecondaryButton(cancelButton);
                    }
                } else {
                    ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).setWaitingIllustration();
                }
                ((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).retrieveProfileStartTime = System.currentTimeMillis();
                Task profilesTransferData4 = new InternalEsimTransferClient(((TransferQrCodeActivity) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).getApplicationContext()).retrieveProfilesTransferData();
                // Success goes to a new instance with selector 14 on the same activity; failure
                // goes to EuiccServiceImpl$7 with selector 16.
                profilesTransferData4.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerActivity$$ExternalSyntheticLambda6(QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0, 14));
                profilesTransferData4.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$7(QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0, 16));
                return;
            default:
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) obj;
                // An immediate sync starts only when auto-init is enabled, a topic operation is
                // pending and no sync is already scheduled or running, so the same operation is
                // not synced twice.
                if (((FirebaseMessaging) QrScannerActivity$$ExternalSyntheticLambda6$ar$f$0).isAutoInitEnabled()
                        && topicsSubscriber.store.getNextTopicOperation() != null
                        && !topicsSubscriber.isSyncScheduledOrRunning()) {
                    topicsSubscriber.syncWithDelaySecondsInternal(0L);
                    return;
                }
                return;
        }
    }
}
