/*
 * Routes the success result of many unrelated asynchronous tasks to one handler, chosen by the
 * caseId fixed at construction. Values 0 to 16 each have their own branch, and every other value
 * falls to a default branch that handles a CloudMessage. Each branch casts both target and result
 * to the types it expects, so the (target, caseId) pair chosen at the call site must match, or the
 * cast throws when the task completes. Two handlers chain into others. Case 12 registers case 9 on
 * a new credential task, and case 15 registers case 14 on a new profile-list task, each paired
 * with an UpdateFailureListener on the same target.
 */
package com.android.euicc.ui.qrscanner;

import com.google.android.setupcompat.template.FooterButton$Builder;

import _COROUTINE._BOUNDARY;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.ViewCompat$Api31Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.data.CarrierFilter;
import com.android.euicc.data.SubscriptionMapper;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.UpdateFailureListener;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.ContinueTransferClickListener;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferWebSheetInfo;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.flashmanagement.storagestats.DataPartitionSize;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/** Success listener shared by several tasks; {@code caseId} selects the handler. */
public final class SuccessCallback implements OnSuccessListener {
    /**
     * Never changes after construction. Values 0 through 16 select a named branch of onSuccess,
     * and any other value, negative ones included, reaches the default CloudMessage branch.
     */
    private final int caseId;
    /**
     * Held as Object because each branch casts it differently: a QrScannerActivity for 0, an
     * InAppUpdateSidecar for 1, a TransferProfileSidecar for 9 to 12, a FirebaseMessaging for 16
     * and the default, and so on.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits caseId. A mismatch only shows up as a
     * ClassCastException when onSuccess runs.
     */
    public SuccessCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The runtime type of result also depends on caseId: a list of extensions, AppUpdateInfo,
     * ProfilesTransferData, a Boolean, a credential, a String or a TopicsSubscriber. Cases 3, 5,
     * 8, 10, 12 and 15 ignore it. Every branch returns inside the switch, so no case falls through
     * to the next.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.caseId) {
            case 0: {
                List<MessagingClientEventExtension> messageExtensions = (List<com.google.firebase.messaging.reporting.MessagingClientEventExtension>) result;
                // Starts as the empty string so that a null list, an empty list and a first
                // element whose raw value is null or empty all reach the same failure path through
                // TextUtils.isEmpty.
                String imageQrContent = "";
                if (!(messageExtensions == null || messageExtensions.isEmpty())) {
                    // Only the first decoded extension is used, and any further ones are ignored.
                    imageQrContent = (messageExtensions.get(0)).getRawValue();
                }
                QrScannerActivity activity = (QrScannerActivity) this.target;
                if (TextUtils.isEmpty(imageQrContent)) {
                    activity.showFailedToReadQrCode();
                } else {
                    activity.handleSuccessfulResult(imageQrContent, false);
                }
                // The picker button label is reset after either outcome, so a failed read and a
                // successful one leave the button looking the same.
                activity.updateImagePickerButtonText(activity.getString(R.string.upload_image_button_text));
                EuiccLog.get().i("QR code: %s.", imageQrContent);
                return;
            }
            case 1: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                int updateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", Integer.valueOf(updateAvailability));
                InAppUpdateSidecar sidecar = (InAppUpdateSidecar) this.target;
                // SUCCESS needs both an availability of 2 and a non-null pending intent from the
                // default AppUpdateOptions. Any other availability, or a null intent, falls
                // through to ERROR.
                if (updateAvailability == 2) {
                    PendingIntent pendingIntent = appUpdateInfo.pendingIntent(new AppUpdateOptions(null));
                    if (pendingIntent != null) {
                        // Set before setState, so the info is already on the sidecar by the time
                        // its state reads SUCCESS.
                        sidecar.appUpdateInfo = appUpdateInfo;
                        sidecar.setState(AbstractSidecar.State.SUCCESS, 0);
                        return;
                    }
                }
                sidecar.setState(AbstractSidecar.State.ERROR, 0);
                return;
            }
            case 2: {
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                List<ProfileTransferData> profileTransferDataList;
                EuiccLog.get().i("Success to get transferable profiles");
                // The list is logged only when both the wrapper and its list are non-null. Logging
                // never affects the decision below.
                if (profilesTransferData != null) {
                    List<ProfileTransferData> transferDataList = profilesTransferData.profileTransferDataList;
                    if (transferDataList != null) {
                        EuiccLog.get().i("Transferable profile list:");
                        for (ProfileTransferData transferData : transferDataList) {
                            EuiccLog.get().i("    %s", transferData);
                        }
                    }
                }
                SuwFlowControllerActivity activity = (SuwFlowControllerActivity) this.target;
                // Inside isXosTransferInSuw, a null wrapper, a null list or an empty list ends the
                // session and starts a fallback without showing profile selection. Outside that
                // flow, such input goes on to the helpers below unchanged. The short-circuit also
                // assigns profileTransferDataList as a side effect.
                if (activity.isXosTransferInSuw() && (profilesTransferData == null
                        || (profileTransferDataList = profilesTransferData.profileTransferDataList) == null
                        || profileTransferDataList.isEmpty())) {
                    // The failure event is logged against mStartRetrieveProfileTime before the
                    // session is ended with 102 and fallback 14 is started, in that order.
                    WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(1, activity.mStartRetrieveProfileTime, null, 7, 701, activity.transferFromSetting);
                    activity.endTransferSession(102);
                    activity.startFallBackAction(14);
                    return;
                }
                activity.transferProfileInfoList = WindowInsetsCompat$TypeImpl30.getTransferProfileInfoList(profilesTransferData, activity.inSetupWizard);
                // The selection helper returns an int. Zero lets the flow continue to enabling
                // eSIM, and any other value is passed to handleError below.
                int errorResult = WindowInsetsCompat$TypeImpl30.showProfileSelectionScreen(profilesTransferData, activity.inSetupWizard, activity.isXosTransferInSuw(), -1, null, activity.getApplicationContext());
                if (activity.isXosTransferInSuw()) {
                    // In this flow the guard above has already returned for a null wrapper or an
                    // empty list, so the list can be read directly. Result 702 reports download
                    // status 4 for the first profile before handleError runs.
                    if (errorResult == 702) {
                        profileTransferDataList = profilesTransferData.profileTransferDataList;
                        if (!profileTransferDataList.isEmpty()) {
                            TransferProfileSidecar.get().notifyDownloadStatus(4, (ProfileTransferData) profileTransferDataList.get(0));
                        }
                    }
                }
                // Cleared on every path past the guard, before the error or sidecar step, so both
                // outcomes see it as false.
                TransferProfileSidecar.get().switchBackToRemovableSlot = false;
                if (errorResult != 0) {
                    activity.handleError(errorResult);
                    return;
                } else if (activity.enableEsimSidecar != null) {
                    activity.enableEsimSidecar.addListener(activity);
                    activity.enableEsimSidecar.run();
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                SuwFlowControllerActivity activity = (SuwFlowControllerActivity) this.target;
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // Measures from the shared start timestamp held by ViewCompat$Api28Impl. For
                // example, a start of 1000 and a current time of 4500 log 3500 ms.
                long transferTotalTime = System.currentTimeMillis() - ViewCompat$Api28Impl.getStartTransferOrConversionTime();
                // The session type passed to the log is 3 inside isXosTransferInSuw and 0
                // otherwise.
                int i = 0;
                boolean isSuwTransfer = activity.isXosTransferInSuw();
                if (isSuwTransfer) {
                    i = 3;
                }
                WindowInsetsCompat$TypeImpl30.logEsimTransferStartSessionInfo$ar$ds(6, transferTotalTime, 1, i);
                if (isSuwTransfer) {
                    EuiccLog.get().d("Update UI for user action on source");
                    // The same target serves as the activity and as the Context used to pick the
                    // layout and load the drawable.
                    Context context = (Context) this.target;
                    // The layout is chosen by getContentViewBasedOnTheme from the two screen
                    // styles, then replaces the current content view.
                    activity.setContentView(ViewCompat$Api31Impl.getContentViewBasedOnTheme(
                            context, R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle, R.style.ContinueTransferScreenStyleExpressive));
                    // Stored on the activity, and checked for null before any of the icon and text
                    // setters run.
                    activity.mLayout = activity.findViewById(R.id.glif_layout);
                    GlifLayout layout2 = activity.mLayout;
                    if (layout2 != null) {
                        layout2.setIcon(context.getDrawable(R.drawable.ic_continue_transfer_screen));
                        activity.mLayout.setHeaderText(R.string.transfer_continue_on_new_device_title);
                        activity.mLayout.setDescriptionText(R.string.transfer_continue_on_new_device_message);
                        activity.mLayout.setAccessibilityPaneTitle(activity.getString(R.string.transfer_continue_on_new_device_title));
                    }
                }
                // Profile retrieval is requested in both flows, after any UI change has been made.
                activity.getProfilesTransferData();
                return;
            }
            case 4: {

                // Same handling as case 2, but for the logic object rather than the activity. It
                // omits the opening success log line.
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                List<ProfileTransferData> profileTransferDataList;
                if (profilesTransferData != null) {
                    List<ProfileTransferData> transferDataList = profilesTransferData.profileTransferDataList;
                    if (transferDataList != null) {
                        EuiccLog.get().i("Transferable profile list:");
                        for (ProfileTransferData transferData : transferDataList) {
                            EuiccLog.get().i("    %s", transferData);
                        }
                    }
                }
                // The target is cast both to SuwFlowControllerActivityLogic and, below, to
                // BaseActivityLogic, so it must be an instance of both.
                SuwFlowControllerActivityLogic activity = (SuwFlowControllerActivityLogic) this.target;
                if (activity.isXosTransferInSuw() && (profilesTransferData == null
                        || (profileTransferDataList = profilesTransferData.profileTransferDataList) == null
                        || profileTransferDataList.isEmpty())) {
                    // Logs the same failure event as case 2, reading transferFromSetting through
                    // the BaseActivityLogic view of the target.
                    WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(1, activity.mStartRetrieveProfileTime, null, 7, 701, ((BaseActivityLogic) this.target).transferFromSetting);
                    activity.endTransferSession(102);
                    activity.startFallBackAction(14);
                    return;
                }
                BaseActivityLogic baseLogic = (BaseActivityLogic) this.target;
                activity.transferProfileInfoList = WindowInsetsCompat$TypeImpl30.getTransferProfileInfoList(profilesTransferData, baseLogic.inSetupWizard);
                // The Context comes from baseLogic.getContext() because this target is not itself
                // an activity.
                int errorResult = WindowInsetsCompat$TypeImpl30.showProfileSelectionScreen(profilesTransferData, baseLogic.inSetupWizard, activity.isXosTransferInSuw(), -1, null, baseLogic.getContext());
                if (activity.isXosTransferInSuw()) {
                    // The list is read directly here only within isXosTransferInSuw, where the
                    // guard above has already returned for null or empty data.
                    if (errorResult == 702) {
                        profileTransferDataList = profilesTransferData.profileTransferDataList;
                        if (!profileTransferDataList.isEmpty()) {
                            TransferProfileSidecar.get().notifyDownloadStatus(4, (ProfileTransferData) profileTransferDataList.get(0));
                        }
                    }
                }
                // Cleared before branching, exactly as in case 2.
                TransferProfileSidecar.get().switchBackToRemovableSlot = false;
                if (errorResult != 0) {
                    activity.handleError(errorResult);
                    return;
                } else if (activity.enableEsimSidecar != null) {
                    activity.enableEsimSidecar.addListener(activity);
                    activity.enableEsimSidecar.run();
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                // Like case 3 but without any UI change: it logs the session start and then
                // requests the profiles.
                SuwFlowControllerActivityLogic activity = (SuwFlowControllerActivityLogic) this.target;
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                long transferTotalTime = System.currentTimeMillis() - ViewCompat$Api28Impl.getStartTransferOrConversionTime();
                boolean isXosTransfer = activity.isXosTransferInSuw();
                // 3 inside isXosTransferInSuw and 0 otherwise, the same rule as in case 3.
                int sessionType = 0;
                if(isXosTransfer) {
                    sessionType = 3;
                }
                WindowInsetsCompat$TypeImpl30.logEsimTransferStartSessionInfo$ar$ds(6, transferTotalTime, 1, sessionType);
                activity.getProfilesTransferData();
                return;
            }
            case 6: {
                DataPartitionSize holder;
                ProfilesTransferData result2 = (ProfilesTransferData) result;
                EuiccLog.get().i("onSuccessRetrieveCloudProfilesTransferData: %s", result2);
                holder = (DataPartitionSize) this.target;
                if(!(result2 == null || result2.profileTransferDataList == null || result2.profileTransferDataList.isEmpty())) {
                    // Collects the carrier ids of the visible active subscriptions into a set,
                    // mapped by SubscriptionMapper(11). Duplicate ids collapse into one entry.
                    Set installedCarrierIds = (Set) ViewCompat$Api30Impl.getVisibleActiveSubscriptions((Context) holder.DataPartitionSize$ar$context).stream().map(new SubscriptionMapper(11)).collect(Collectors.toSet());
                    // Keeps only the cloud profiles that CarrierFilter accepts against the
                    // installed id set. The log below treats an empty outcome as every cloud
                    // profile belonging to this device.
                    List filteredProfileTransferData = (List) result2.profileTransferDataList.stream().filter(new CarrierFilter(installedCarrierIds, 14)).collect(Collectors.toList());
                    if (filteredProfileTransferData.isEmpty()) {
                        EuiccLog.get().i("All cloud profiles are from this device.");
                        holder.DataPartitionSize$ar$dataPartition = null;
                    } else {
                        EuiccLog.get().i("Filtered cloud profiles: %s", filteredProfileTransferData);
                        // Rebuilt from the original lastUpdateTimeMillis and the filtered list
                        // only, so the dropped profiles never reach the caller.
                        holder.DataPartitionSize$ar$dataPartition = new ProfilesTransferData(result2.lastUpdateTimeMillis, filteredProfileTransferData);
                    }
                } else {
                    EuiccLog.get().i("No profiles found in the cloud");
                    holder.DataPartitionSize$ar$dataPartition = null;
                }
                ((CountDownLatch) holder.lock).countDown();
                return;
            }
            case 7: {
                // The result is a boxed Boolean, and unboxing it throws on null.
                boolean isEstablished = (boolean) result;
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_9(isEstablished, "onSuccessWaitForWifiOnSourceDevice wifiConnected: "));
                ConnectOtherDeviceToWifiActivity connectActivity = (ConnectOtherDeviceToWifiActivity) this.target;
                // Event 23 is logged before branching, so both the connected and not-connected
                // outcomes are recorded against mCheckWifionSourceDeviceStartTime.
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(23, connectActivity.mCheckWifionSourceDeviceStartTime, connectActivity.mProfileTransferRequest, 1, 733, connectActivity.transferFromSetting);
                if (isEstablished) {
                    // Marked before the next screen is launched.
                    connectActivity.mTransferStarted = true;
                    try {
                        boolean inSetupWizard = connectActivity.inSetupWizard;
                        ProfileTransferRequest request = connectActivity.mProfileTransferRequest;
                        // The single pending request is wrapped in a one-element list for
                        // TransferProfileActivity.
                        Intent intent = TransferProfileActivity.getIntent((Context) this.target, inSetupWizard, false, Arrays.asList(request), connectActivity.transferFromSetting, connectActivity.isExtraForProvProfile, connectActivity.isCloudTransfer);
                        // Passes along the original_intent extra that this activity received, so
                        // the next screen gets it too.
                        intent.putExtra("original_intent", (Intent) ((ConnectOtherDeviceToWifiActivity) this.target).getIntent().getParcelableExtra("original_intent"));
                        intent.setFlags(33554432);
                        ((ConnectOtherDeviceToWifiActivity) this.target).startActivity(intent);
                    } finally {
                        // The finally makes this activity finish even when building or starting
                        // the intent throws.
                        connectActivity.finish();
                        BuildCompat.isAtLeastU();
                    }
                    return;
                }
                // When Wi-Fi is not established, the activity stays open and switches to its
                // connect-to-Wi-Fi UI.
                connectActivity.setConnectOtherDeviceToWifiUi();
                return;
            }
            case 8: {
                PendingTransferRecoverySidecar recoverySidecar = (PendingTransferRecoverySidecar) this.target;
                // Released before anything else and without reading the result, so waiters
                // continue even if the logging below fails.
                recoverySidecar.countDownLatch.countDown();
                if(recoverySidecar.profileTransferDataUuidsList != null && !recoverySidecar.profileTransferDataUuidsList.isEmpty()) {
                    // The recovery event is logged only when the uuid list is non-null and
                    // non-empty, timed from the static startTime.
                    WindowInsetsCompat$TypeImpl30.logEsimTransferRecoveryEvent$ar$ds(PendingTransferRecoverySidecar.startTime, 1, 0, recoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog.get().i("Successfully retrieved the pending profiles");
                return;
            }
            case 9: {
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) result;
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.target;
                // All handling of the retrieved credential is done inside the sidecar. Case 12
                // registers this case for the credential task.
                sidecar.onSuccessRetrieveActivationCode(profileTransferCredential);
                return;
            }
            case 10: {
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.target;
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // Event 4 is logged from mEsimActivateStartTime before the state moves to 3 with
                // code 0.
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(4, sidecar.mEsimActivateStartTime, sidecar.mProfileTransferRequest, 1, 0, sidecar.mIsTransferRequestFromSetting);
                sidecar.onTransferStateChanged(3, 0);
                return;
            }
            case 11: {
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) result;
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.target;
                // Both the credential and the sidecar's current request must be non-null. If
                // either is missing, event 16 is logged with 722 and the sidecar reports state 5
                // with that same code.
                boolean isCredentialValid = profileTransferCredential != null && sidecar.mProfileTransferRequest != null;
                if (isCredentialValid) {
                    // The credential's errorText is copied onto the request before the conversion
                    // handling runs.
                    sidecar.mProfileTransferRequest.errorText = profileTransferCredential.errorText;
                    ProfileTransferWebSheetInfo webSheetInfo = profileTransferCredential.webSheetInfo;
                    // The credential's activated flag is what handleSuccessConversion receives as
                    // its second argument, alongside the token and the web sheet info.
                    boolean isConvertWebSheetNeeded = profileTransferCredential.activated;
                    sidecar.handleSuccessConversion(profileTransferCredential.token, isConvertWebSheetNeeded, webSheetInfo);
                    return;
                }
                EuiccLog.get().i("Empty ProfileTransferCredential");
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(16, sidecar.mEsimRetrieveTokenStartTime, sidecar.mProfileTransferRequest, 2, 722, sidecar.mIsConvertRequestFromSetting);
                sidecar.onTransferStateChanged(5, 722);
                return;
            }
            case 12: {
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.target;
                EuiccLog.get().i("onSuccessStartTransferSession");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 6;
                // Elapsed time since mSessionStartTime. For example, a session started 2000 ms ago
                // logs 2000.
                builder.timeElapsedInMillis = System.currentTimeMillis() - sidecar.mSessionStartTime;
                builder.carrierId = WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(sidecar.mProfileTransferRequest);
                builder.transferType = WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(sidecar.mProfileTransferRequest);
                builder.transferEventResultCode = 0;
                int sessionType = sidecar.sessionType;
                // The source device type is recorded as ANDROID unless isXosSessionType accepts
                // the sidecar's session type, in which case it is IOS.
                boolean isNotXosSessionType = !WindowInsetsCompat$TypeImpl30.isXosSessionType(sessionType);
                builder.sourceDeviceType = isNotXosSessionType ? "ANDROID" : "IOS";
                builder.profileType = WindowInsetsCompat$TypeImpl30.getProfileTypeFromTransferRequest(sidecar.mProfileTransferRequest);
                // The event is flagged as a retry with result 1 and result code 0.
                builder.isEventRetry = true;
                builder.esimTransferSessionType = sessionType;
                builder.eventResult = 1;
                WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
                // Restarted just before the credential request, so later logs measure only that
                // request.
                sidecar.mEsimRetrieveTokenStartTime = System.currentTimeMillis();
                // Cleared before the credential request is sent.
                sidecar.isRecoveryInProcess = false;
                InternalEsimTransferClient client = new InternalEsimTransferClient(sidecar.mContext);
                // mProfileTransferRequest is dereferenced here, so it must be non-null whenever
                // this case runs.
                Task task = client.retrieveProfileTransferCredential(sidecar.mProfileTransferRequest.mProfileTransferData);
                // A successful credential comes back through case 9 on the same sidecar, and a
                // failure goes to UpdateFailureListener case 11.
                task.addOnSuccessListener(new SuccessCallback(sidecar, 9));
                task.addOnFailureListener(new UpdateFailureListener(sidecar, 11));

                return;
            }
            case 13: {
                String deepLinkUrl = (String) result;
                EuiccLog.get().i("Success to get deepLinkUrl : %s", deepLinkUrl);
                TransferQrCodeActivity qrCodeActivity = (TransferQrCodeActivity) this.target;
                // The QR code is updated with the deep link before the session for that same link
                // is started.
                qrCodeActivity.updateQr(deepLinkUrl);
                qrCodeActivity.startSessionForPostDeviceTransferFlow(deepLinkUrl);
                return;
            }
            case 14: {
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                List<ProfileTransferData> profileTransferDataList;
                EuiccLog.get().i("Success to get transferable profiles");
                TransferQrCodeActivity activity = (TransferQrCodeActivity) this.target;
                // With isXosTransfer set and null or empty data, the user is sent to
                // SimMissingActivity unless isOemXosTransfer is set. The finally then runs
                // finishActivity after the event log, even if startActivity throws.
                if(activity.isXosTransfer && (profilesTransferData == null || (profileTransferDataList = profilesTransferData.profileTransferDataList) == null ||
                        profileTransferDataList.isEmpty())) {

                    boolean inSetupWizard = activity.inSetupWizard;
                    Intent intent = SimMissingActivity.getIntent((Context) this.target, inSetupWizard);
                    // The extra is set on the SimMissingActivity intent before it is started.
                    intent.putExtra("show_page_without_discovery", true);
                    try {
                        if (!((TransferQrCodeActivity) this.target).isOemXosTransfer) {
                            ((TransferQrCodeActivity) this.target).startActivity(intent);
                        }
                        WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(1, ((TransferQrCodeActivity) this.target).startRetrieveProfileTime, null, 7, 701, ((TransferQrCodeActivity) this.target).isTransferFromSetting);
                        return;
                    } finally {
                        activity.finishActivity();
                    }
                }
                // If the user asked to cancel, the result is dropped without touching the UI or
                // logging the list.
                if(!TransferProfileSidecar.get().isUserRequestedCancel) {
                    if (profilesTransferData != null) {
                        List<ProfileTransferData> transferDataList = profilesTransferData.profileTransferDataList;
                        if (transferDataList != null) {
                            EuiccLog.get().i("Transferable profile list:");

                            for (ProfileTransferData transferData : transferDataList) {
                                EuiccLog.get().i("    %s", transferData);
                            }
                        }
                    }

                    // The data is narrowed by selectedCarrierId and selectedCloudProfile to build
                    // the info list. showProfileSelectionScreen below receives the unnarrowed data
                    // together with the same selections.
                    ProfilesTransferData selectedProfilesTransferData = WindowInsetsCompat$TypeImpl30.getProfileTransferDataListWithSelections(profilesTransferData, activity.selectedCarrierId, activity.selectedCloudProfile);
                    activity.transferProfileInfoList = WindowInsetsCompat$TypeImpl30.getProfileInfoList(selectedProfilesTransferData, false);
                    int errResult = WindowInsetsCompat$TypeImpl30.showProfileSelectionScreen(profilesTransferData, false, activity.isXosTransfer, activity.selectedCarrierId, activity.selectedCloudProfile, activity.getApplicationContext());
                    // The wrapper and its list are non-null here for isXosTransfer, because the
                    // guard above has already returned for that flow when either is missing.
                    if (activity.isXosTransfer && errResult == 702) {
                        profileTransferDataList = profilesTransferData.profileTransferDataList;
                        if (!profileTransferDataList.isEmpty()) {
                            TransferProfileSidecar.get().notifyDownloadStatus(4, (ProfileTransferData) profileTransferDataList.get(0));
                        }
                    }

                    if (errResult != 0) {
                        int errorType;
                        // A cloud transfer logs error type 10, and any other transfer logs 7, each
                        // with the selection result as the code.
                        if (activity.isCloudTransfer) {
                            EuiccLog.get().e("Source device does not have the selected cloud profile: %s", activity.selectedCloudProfile);
                            errorType = 10;
                        } else {
                            errorType = 7;
                        }

                        WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(1, activity.startRetrieveProfileTime, null, errorType, errResult, activity.isTransferFromSetting);
                        boolean isCloudTransfer = activity.isCloudTransfer;
                        // The not-found screen is told whether this was a cloud transfer.
                        Intent intent = TransferProfileNotFoundActivity.getIntent((Context) this.target, isCloudTransfer);
                        try {
                            ((TransferQrCodeActivity) this.target).startActivity(intent);
                            ((TransferQrCodeActivity) this.target).activityDestroyedBeforeProfileRetrieve = false;
                        } finally {
                            // Runs after the not-found screen is launched and the flag is cleared,
                            // and still runs if either step throws.
                            activity.finishActivity();
                        }
                        return;
                    }

                    EuiccLog.get().i("Enable eSIM slot");
                    // As in case 2, the activity listens to the sidecar before it runs. A null
                    // sidecar ends the handler here.
                    if (activity.enableEsimSidecar != null) {
                        activity.enableEsimSidecar.addListener(activity);
                        activity.enableEsimSidecar.run();
                        return;
                    }
                    return;
                }

                return;
            }
            case 15: {
                TransferQrCodeActivity activity = (TransferQrCodeActivity) this.target;
                EuiccLog.get().i("Successfully started the esim transfer session.");

                long transferTotalTime = System.currentTimeMillis() - ViewCompat$Api28Impl.getStartTransferOrConversionTime();
                // Unlike cases 3 and 5, the session type is read from the activity field rather
                // than derived from a flag.
                int sessionType = ((TransferQrCodeActivity)this.target).sessionType;
                WindowInsetsCompat$TypeImpl30.logEsimTransferStartSessionInfo$ar$ds(6, transferTotalTime, 1, sessionType);
                EuiccLog.get().i("getProfilesTransferData");

                if (((TransferQrCodeActivity)this.target).isXosTransfer) {
                    Context context = (Context)this.target;
                    // In the isXosTransfer flow the screen is replaced by the
                    // continue-on-new-device layout.
                    activity.setContentView(ViewCompat$Api31Impl.getContentViewBasedOnTheme(context, R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle, R.style.ContinueTransferScreenStyleExpressive));
                    GlifLayout layout2 = (GlifLayout) activity.findViewById(R.id.glif_layout);
                    // The layout is null-checked before use, so the icon, the text and the footer
                    // button are all skipped if glif_layout is not found.
                    if (layout2 != null) {
                        layout2.setIcon(context.getDrawable(R.drawable.ic_continue_transfer_screen));
                        layout2.setHeaderText(R.string.transfer_continue_on_new_device_title);
                        layout2.setDescriptionText(R.string.transfer_continue_on_new_device_message);
                        layout2.setAccessibilityPaneTitle(activity.getString(R.string.transfer_continue_on_new_device_title));
                        FooterButton$Builder builder = new FooterButton$Builder(activity.getApplicationContext());
                        builder.setText(R.string.transfer_continue_on_new_device_button);
                        // The target is also cast to BaseActivity for the click listener, so it
                        // must be an instance of that type as well.
                        builder.onClickListener = new ContinueTransferClickListener((BaseActivity)this.target, 17);
                        builder.buttonType = 3;
                        builder.theme = R.style.ContinueTransferScreenButtonStyle;
                        FooterButton btn = builder.build();
                        ((FooterBarMixin)layout2.getMixin(FooterBarMixin.class)).setSecondaryButton(btn);
                    }

                } else {
                    // Outside the isXosTransfer flow, only the waiting illustration is shown.
                    activity.setWaitingIllustration();
                }
                // Set just before the profile request. Case 14 logs its events against this time.
                activity.startRetrieveProfileTime = System.currentTimeMillis();
                InternalEsimTransferClient client = new InternalEsimTransferClient(activity.getApplicationContext());
                Task task = client.retrieveProfilesTransferData();
                // The profile list comes back through case 14 on the same activity, and a failure
                // goes to UpdateFailureListener case 17.
                task.addOnSuccessListener(new SuccessCallback(this.target, 14));
                task.addOnFailureListener(new UpdateFailureListener(this.target, 17));
                return;
            }
            case 16: {

                TopicsSubscriber subscriber = (TopicsSubscriber) result;
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;

                // Each check below returns early. A sync is started only when auto-init is
                // enabled, a topic operation is pending, and no sync is already scheduled or
                // running.
                boolean autoInitEnabled = messaging.isAutoInitEnabled();
                if(!autoInitEnabled) {
                    return;
                }

                if(subscriber.store.getNextTopicOperation() == null) {
                    return;
                }
                boolean operation = subscriber.isSyncScheduledOrRunning();
                if(operation) {
                    return;
                }
                // A zero delay starts the sync right away.
                subscriber.syncWithDelaySecondsInternal(0L);
                return;
            }
            default: {
                // Reached for any caseId outside 0 to 16. A null message is ignored.
                CloudMessage message = (CloudMessage) result;
                if(message != null) {
                    Intent intent = message.intent;
                    // The notification intent is logged before the messaging target handles the
                    // proxied data.
                    DataCollectionDefaultChange.logNotificationReceived(intent);
                    ((FirebaseMessaging) this.target).handleProxiedNotificationData();

                    return;
                }

                return;
            }
        }
    }
}
