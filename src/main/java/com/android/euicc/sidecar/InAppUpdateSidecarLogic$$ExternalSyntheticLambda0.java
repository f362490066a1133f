/*
 * Routes the success result of many Play services Tasks to one handler per use, picking the branch
 * from an integer tag fixed at construction. Each tag expects a specific type for both the
 * captured object and the result, so whoever creates an instance must pair the tag with the
 * matching target: tag 0 with an InAppUpdateSidecarLogic and an AppUpdateInfo result, for example.
 * The branches cover in-app update checks, eSIM transfer session starts and profile retrieval,
 * cloud profile filtering, Wi-Fi wait results, QR-code transfer screens and Firebase messaging.
 * Some branches chain further: tag 12 starts a credential request whose success goes to a new
 * instance built with tag 9.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api31Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$7;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity$$ExternalSyntheticLambda3;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.CloudProfilesTransferDataFilter;
import com.android.euicc.ui.transfer.CloudProfilesTransferDataSidecarFunction;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferClickListener;
import com.android.euicc.ui.transfer.TransferConfirmActivity$$ExternalSyntheticLambda5;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.euicc.ui.transfer.TransferQrCodeActivity$$ExternalSyntheticLambda3;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.euicc.xos.ISessionConnectionCallback$Stub$Proxy;
import com.google.android.euicc.xos.XosConnectionService;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.common.collect.ImmutableList;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * One listener type stands in for many success callbacks; the tag, not the class, decides what
 * onSuccess does.
 */
public final /* synthetic */ class InAppUpdateSidecarLogic$$ExternalSyntheticLambda0 implements OnSuccessListener {
    /**
     * Selects the branch in onSuccess; values 0 to 16 have their own case and any other value
     * falls to the Firebase CloudMessage branch.
     */
    private final /* synthetic */ int switching_field;
    /**
     * Captured target of the callback; its runtime type depends on the tag, and each branch casts
     * it without checking, so a mismatched pair throws ClassCastException when the Task succeeds.
     */
    public final /* synthetic */ Object InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * Stores the target and tag only; no work happens until the Task reports success.
     */
    public /* synthetic */ InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(Object obj, int i) {
        this.switching_field = i;
        this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0 = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Every case returns on its own, so no branch falls through into the next.
        switch (this.switching_field) {
            case 0:
                // Tags 0 and 1 run the same update check against two different sidecar classes.
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                int updateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", Integer.valueOf(updateAvailability));
                // Only availability code 2 together with an allowed update type counts as success;
                // any other code, or a disallowed type, ends in ERROR.
                if (updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed$ar$ds()) {
                    InAppUpdateSidecarLogic inAppUpdateSidecarLogic = (InAppUpdateSidecarLogic) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                    // The info is stored before setState so that listeners reacting to SUCCESS can
                    // already read it from the sidecar.
                    inAppUpdateSidecarLogic.mAppUpdateInfo = appUpdateInfo;
                    inAppUpdateSidecarLogic.setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                }
                ((InAppUpdateSidecarLogic) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).setState(AbstractSidecar.State.ERROR, 0);
                return;
            case 1:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) result;
                int updateAvailability2 = appUpdateInfo2.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", Integer.valueOf(updateAvailability2));
                if (updateAvailability2 == 2 && appUpdateInfo2.isUpdateTypeAllowed$ar$ds()) {
                    InAppUpdateSidecar inAppUpdateSidecar = (InAppUpdateSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                    // Same ordering as tag 0: the info is saved before the state change notifies
                    // listeners.
                    inAppUpdateSidecar.appUpdateInfo = appUpdateInfo2;
                    inAppUpdateSidecar.setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                }
                ((InAppUpdateSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).setState(AbstractSidecar.State.ERROR, 0);
                return;
            case 2:
                Object flowLogic = this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                EuiccLog.get().i("Success to get transferable profiles");
                // The null checks guard only the logging and the device-name step; a null result
                // still reaches the selection logic below.
                if (profilesTransferData != null && profilesTransferData.profileTransferDataList != null) {
                    EuiccLog.get().i("Transferable profile list:");
                    for (ProfileTransferData profileTransferData : (List<ProfileTransferData>) profilesTransferData.profileTransferDataList) {
                        EuiccLog.get().i("    %s", profileTransferData);
                    }
                    // The source device model name is taken from the result only when a profile
                    // list is present.
                    WindowInsetsCompat$TypeImpl30.setSourceDeviceModelName(profilesTransferData);
                }
                // For iOS migration an empty or missing list ends the flow here: an event is
                // logged with the retrieve start time and the transfer is finalized with code 14,
                // before any list is built.
                if (((SuwFlowControllerActivityLogic) flowLogic).iosMigration) {
                    if (profilesTransferData == null || profilesTransferData.profileTransferDataList == null || profilesTransferData.profileTransferDataList.isEmpty()) {
                        WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(1, ((SuwFlowControllerActivityLogic) flowLogic).mStartRetrieveProfileTime, null, 7, 701, ((BaseActivityLogic) flowLogic).transferFromSetting);
                        ((SuwFlowControllerActivityLogic) flowLogic).finalizeTransfer$ar$ds(14);
                        return;
                    }
                }
                // The converted profile list is both kept on the flow logic and written into the
                // outgoing intent under TRANSFER_PROFILES_LIST, so later screens receive the same
                // list.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) flowLogic;
                ((SuwFlowControllerActivityLogic) flowLogic).transferProfileInfoList = WindowInsetsCompat$TypeImpl30.getTransferProfileInfoList(profilesTransferData, baseActivityLogic.inSetupWizard);
                ((SuwFlowControllerActivityLogic) flowLogic).dualIntent.putExtra$ar$ds$5583fa51_0("TRANSFER_PROFILES_LIST", ((SuwFlowControllerActivityLogic) flowLogic).transferProfileInfoList, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0);
                // A result of 0 means the flow continues to enabling; any other value is treated
                // as an error code and passed on.
                int showProfileSelectionScreen = WindowInsetsCompat$TypeImpl30.showProfileSelectionScreen(profilesTransferData, baseActivityLogic.inSetupWizard, ((SuwFlowControllerActivityLogic) flowLogic).iosMigration, -1, null, baseActivityLogic.getContext());
                EuiccLog.get().i("showProfileSelectionScreenResult %d: ", Integer.valueOf(showProfileSelectionScreen));
                // The flag is cleared on every path past this point, whether selection succeeds or
                // fails.
                TransferProfileSidecar.get().switchBackToRemovableSlot = false;
                if (showProfileSelectionScreen != 0) {
                    // When iosMigration is true the earlier check has already returned on a null
                    // or empty list, so here the first entry exists and receives the same error
                    // code.
                    if (((SuwFlowControllerActivityLogic) flowLogic).iosMigration && !profilesTransferData.profileTransferDataList.isEmpty()) {
                        WindowInsetsCompat$TypeImpl30.notifyDownloadStatus((ProfileTransferData) profilesTransferData.profileTransferDataList.get(0), showProfileSelectionScreen);
                    }
                    ((SuwFlowControllerActivityLogic) flowLogic).handleError(showProfileSelectionScreen);
                    return;
                }
                // With no enable sidecar nothing more happens after a successful selection.
                AbstractEnableEsimSidecar abstractEnableEsimSidecar = ((SuwFlowControllerActivityLogic) flowLogic).enableEsimSidecar;
                if (abstractEnableEsimSidecar != null) {
                    // The listener is attached before run so that a state change raised during or
                    // right after run is not missed.
                    abstractEnableEsimSidecar.addListener((AbstractSidecar$Listener) flowLogic);
                    ((SuwFlowControllerActivityLogic) flowLogic).enableEsimSidecar.run();
                    return;
                }
                return;
            case 3:
                EuiccLog.get().i("onSuccessStartTransferSessionForDisconnect");
                ((SuwFlowControllerActivityLogic) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).endTransferSession$ar$ds(112);
                return;
            case 4:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                // The session timeout is cancelled only for iOS migration; other flows leave it
                // untouched.
                if (suwFlowControllerActivityLogic.iosMigration) {
                    suwFlowControllerActivityLogic.cancelTransferSessionTimeout();
                }
                suwFlowControllerActivityLogic.logSuccessStartTransferSession();
                // Profile retrieval starts only after the session start has been logged.
                suwFlowControllerActivityLogic.getProfilesTransferData();
                return;
            case 5:
                ((SuwFlowControllerActivityLogic) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).logSuccessStartTransferSession();
                ((SuwFlowControllerActivityLogic) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).startSelectProfileAsPreviousPage();
                return;
            case 6:
                Object cloudProfilesSidecar = this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                // Tag 6 filters cloud profiles against this device, stores the outcome and
                // releases a waiting thread through the latch.
                EuiccLog.get().i("CloudProfilesTransferDataSidecar: onSuccessRetrieveCloudProfilesTransferData");
                // The stored ICCID set is read first because both the filter and the later pruning
                // work on it.
                Set<String> transferredIccids = EuiccPrefs.getTransferredIccids();
                ProfilesTransferData profilesTransferData2 = (ProfilesTransferData) result;
                // A null, listless or empty result clears the stored outcome and leaves the ICCID
                // set as read, which is still saved below.
                if (profilesTransferData2 == null || profilesTransferData2.profileTransferDataList == null || profilesTransferData2.profileTransferDataList.isEmpty()) {
                    EuiccLog.get().i("CloudProfilesTransferDataSidecar: No profiles found in the cloud");
                    ((DrawingDelegate$PathPoint) cloudProfilesSidecar).DrawingDelegate$PathPoint$ar$posVec = null;
                } else {
                    // The captured object's transform field is used as the Context here, and its
                    // posVec field holds the outcome.
                    List visibleAvailableSubscriptions = ((Context) ((DrawingDelegate$PathPoint) cloudProfilesSidecar).DrawingDelegate$PathPoint$ar$transform).getSystemService(SubscriptionManager.class).getAvailableSubscriptionInfoList();
                    // A null subscription list is replaced by an empty immutable one, and removeIf
                    // runs only on the non-null list the system returned.
                    if (visibleAvailableSubscriptions == null) {
                        EuiccLog.get().e("getVisibleAvailableSubscriptions returned null.");
                        visibleAvailableSubscriptions = ImmutableList.of();
                    } else {
                        Collection$_EL.removeIf(visibleAvailableSubscriptions, new TransferConfirmActivity$$ExternalSyntheticLambda5(8));
                    }
                    // Each remaining subscription is mapped to a value, filtered, and gathered
                    // into a set that the profile filter compares against.
                    Set set = (Set) Collection$_EL.stream(visibleAvailableSubscriptions).map(new CloudProfilesTransferDataSidecarFunction(0)).filter(new SwitchConfirmDialogActivity$$ExternalSyntheticLambda3(6)).collect(Collectors.toSet());
                    HashSet hashSet = new HashSet();
                    // The filter receives the empty hashSet and may add to it while the stream
                    // runs, so the list must be fully collected before retainAll below reads
                    // hashSet.
                    List list = (List) Collection$_EL.stream(profilesTransferData2.profileTransferDataList).filter(new CloudProfilesTransferDataFilter(hashSet, transferredIccids, set)).collect(Collectors.toList());
                    // Drops every stored ICCID that is not in hashSet after filtering; with an
                    // empty hashSet the stored set becomes empty.
                    transferredIccids.retainAll(hashSet);
                    // An empty filtered list means nothing is left to offer, so the outcome is
                    // cleared as in the no-profiles case.
                    if (list.isEmpty()) {
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: All cloud profiles are from this device.");
                        ((DrawingDelegate$PathPoint) cloudProfilesSidecar).DrawingDelegate$PathPoint$ar$posVec = null;
                    } else {
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: Filtered cloud profiles:");
                        for (ProfileTransferData profileTransferData2 : (List<ProfileTransferData>) list) {
                            EuiccLog.get().i("CloudProfilesTransferDataSidecar:     %s", profileTransferData2);
                        }
                        ((DrawingDelegate$PathPoint) cloudProfilesSidecar).DrawingDelegate$PathPoint$ar$posVec = new ProfilesTransferData(profilesTransferData2.lastUpdateTimeMillis, list);
                    }
                }
                // Saves the possibly pruned set on both branches.
                EuiccPrefs.setTransferredIccids(transferredIccids);
                ((CountDownLatch) ((DrawingDelegate$PathPoint) cloudProfilesSidecar).DrawingDelegate$PathPoint$ar$tanVec).countDown();
                return;
            case 7:
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                // Tag 7 expects a Boolean result; a null would throw on unboxing.
                boolean wifiConnected = ((Boolean) result).booleanValue();
                EuiccLog.get().i("onSuccessWaitForWifiOnSourceDevice wifiConnected: " + wifiConnected);
                // The Wi-Fi check is logged with its start time before either outcome is handled.
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 1, 733, connectOtherDeviceToWifiActivity.transferFromSetting);
                // Without Wi-Fi the activity stays open and redraws its prompt; with Wi-Fi it
                // moves on and finishes.
                if (wifiConnected) {
                    connectOtherDeviceToWifiActivity.mTransferStarted = true;
                    // The finally block finishes the activity whether the next screen is returned
                    // as a result, started, or an exception is thrown while building the intent.
                    try {
                        ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity2 = (ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                        // The next screen gets this activity's single transfer request plus its
                        // setting, provisioning and cloud flags.
                        DualIntent dualIntent = TransferProfileActivityLogic.getDualIntent(connectOtherDeviceToWifiActivity2, connectOtherDeviceToWifiActivity2.inSetupWizard, false, Arrays.asList(connectOtherDeviceToWifiActivity2.mProfileTransferRequest), ((ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).transferFromSetting, ((ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).isExtraForProvProfile, ((ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).isCloudTransfer);
                        ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity3 = (ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                        Intent intent = connectOtherDeviceToWifiActivity3.getIntent();
                        // The intent that launched this activity may carry an original_intent
                        // extra, which is passed on to the next screen.
                        Intent parcelableExtra = (Intent) CoordinatorLayout$Behavior.getParcelableExtra(intent, "original_intent", Intent.class);
                        DualIntent originalIntent = null;
                        // When the extra is absent, a null original intent is put into the next
                        // intent.
                        if (parcelableExtra != null) {
                            originalIntent = new DualIntent(parcelableExtra, null);
                        }
                        dualIntent.putExtra$ar$ds$8e41b328_0("original_intent", originalIntent);
                        // The activity that
                        // started this one receives the next screen's result.
                        dualIntent.setFlags$ar$ds(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        // In an orchestrated flow with the feature flag on, the next step is
                        // handed back as a result with code 16 and is not started here.
                        if (((BaseActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                            dualIntent.putExtra$ar$ds$6f1f1d18_0("is_orchestrated", true);
                            Intent resultIntent = dualIntent.persistableIntent.toIntent();
                            ((ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).setResult(16, resultIntent);
                            return;
                        }
                        // Outside the orchestrated flow the next screen is started directly with
                        // the forward-result flag set above.
                        Intent nextIntent = dualIntent.intent;
                        ((ConnectOtherDeviceToWifiActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).startActivity(nextIntent);
                        return;
                    } finally {
                        connectOtherDeviceToWifiActivity.finish();
                        BuildCompat.isAtLeastU();
                    }
                }
                connectOtherDeviceToWifiActivity.setConnectOtherDeviceToWifiUi();
                return;
            case 8:
                PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                // The latch is released before logging, so a thread waiting on it does not also
                // wait for the recovery event.
                pendingTransferRecoverySidecar.countDownLatch.countDown();
                // A recovery event is logged only when there are pending profile IDs; a null or
                // empty list is only noted in the log.
                if (pendingTransferRecoverySidecar.profileTransferDataUuidsList != null && !pendingTransferRecoverySidecar.profileTransferDataUuidsList.isEmpty()) {
                    WindowInsetsCompat$TypeImpl30.logEsimTransferRecoveryEvent(PendingTransferRecoverySidecar.startTime, 1, 0, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog.get().i("Successfully retrieved the pending profiles");
                return;
            case 9:
                ((TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).onSuccessRetrieveActivationCode((ProfileTransferCredential) result);
                return;
            case 10:
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                // The activation event is measured from mEsimActivateStartTime, and the state then
                // moves to 3 with error code 0.
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(4, transferProfileSidecar.mEsimActivateStartTime, transferProfileSidecar.mProfileTransferRequest, 1, 0, transferProfileSidecar.mIsTransferRequestFromSetting);
                transferProfileSidecar.onTransferStateChanged(3, 0);
                return;
            case 11:
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) result;
                // The request's error text is copied from the credential before conversion, so
                // later steps can read it from the request.
                if (profileTransferCredential != null && ((TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).mProfileTransferRequest != null) {
                    ((TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).mProfileTransferRequest.errorText = profileTransferCredential.errorText;
                    TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                    transferProfileSidecar2.handleSuccessConversion(profileTransferCredential.token, profileTransferCredential.activated, profileTransferCredential.webSheetInfo);
                    return;
                }
                // A null credential, or a sidecar with no request, is logged with code 722 and
                // moves the state to 5 with the same code.
                EuiccLog.get().i("Empty ProfileTransferCredential");
                TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(16, transferProfileSidecar3.mEsimRetrieveTokenStartTime, transferProfileSidecar3.mProfileTransferRequest, 2, 722, transferProfileSidecar3.mIsConvertRequestFromSetting);
                transferProfileSidecar3.onTransferStateChanged(5, 722);
                return;
            case 12:
                EuiccLog.get().i("onSuccessStartTransferSession");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // Logs a successful session start: for example, with mSessionStartTime at 1000 and
                // the current time at 4500, timeElapsedInMillis is 3500.
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 6;
                long currentTimeMillis = System.currentTimeMillis();
                TransferProfileSidecar transferProfileSidecar4 = (TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                builder.timeElapsedInMillis = currentTimeMillis - transferProfileSidecar4.mSessionStartTime;
                builder.carrierId = WindowInsetsCompat$TypeImpl30.getCarrierIdFromTransferRequest(transferProfileSidecar4.mProfileTransferRequest);
                ProfileTransferRequest profileTransferRequest = transferProfileSidecar4.mProfileTransferRequest;
                builder.transferType = WindowInsetsCompat$TypeImpl30.getTransferTypeFromTransferRequest(profileTransferRequest);
                builder.transferEventResultCode = 0;
                // Sessions of the Xos type are labelled IOS, and every other session type is
                // labelled ANDROID.
                builder.sourceDeviceType = WindowInsetsCompat$TypeImpl30.isXosSessionType(transferProfileSidecar4.sessionType) ? "IOS" : "ANDROID";
                builder.profileType = WindowInsetsCompat$TypeImpl30.getProfileTypeFromTransferRequest(profileTransferRequest);
                builder.isEventRetry = true;
                builder.esimTransferSessionType = transferProfileSidecar4.sessionType;
                builder.eventResult = 1;
                WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);
                // The token timer is restarted here; tag 11 measures its failure event from this
                // time.
                transferProfileSidecar4.mEsimRetrieveTokenStartTime = System.currentTimeMillis();
                // Recovery is marked as finished before the credential is requested.
                transferProfileSidecar4.isRecoveryInProcess = false;
                InternalEsimTransferClient internalEsimTransferClient = new InternalEsimTransferClient(transferProfileSidecar4.mContext);
                TransferProfileSidecar transferProfileSidecar5 = (TransferProfileSidecar) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                Task retrieveProfileTransferCredential = internalEsimTransferClient.retrieveProfileTransferCredential(transferProfileSidecar5.mProfileTransferRequest.mProfileTransferData);
                // Success goes to a new listener with tag 9 on the same sidecar, and failure to a
                // handler built with tag 10.
                retrieveProfileTransferCredential.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0, 9));
                retrieveProfileTransferCredential.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$7(this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0, 10));
                return;
            case 13:
                String deepLinkUrl = (String) result;
                EuiccLog.get().i("Success to get deepLinkUrl : %s", deepLinkUrl);
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                // The QR is drawn with the link before the session for it starts.
                transferQrCodeActivity.updateQr(deepLinkUrl);
                transferQrCodeActivity.startSessionForPostDeviceTransferFlow(deepLinkUrl);
                return;
            case 14:
                TransferQrCodeActivity transferQrCodeActivity2 = (TransferQrCodeActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                EuiccLog.get().i("Successfully started the esim transfer session.");
                // Elapsed time is now minus the start time saved in EuiccPrefs.
                WindowInsetsCompat$TypeImpl30.logEsimTransferStartSessionInfo(6, System.currentTimeMillis() - EuiccPrefs.getStartTransferOrConversionTime(), 1, transferQrCodeActivity2.sessionType);
                EuiccLog.get().i("getProfilesTransferData");
                // Xos transfers get a full continue-on-new-device screen, other non-cloud
                // transfers get a waiting illustration, and cloud transfers keep their current
                // screen.
                if (transferQrCodeActivity2.isXosTransfer) {
                    View contentViewBasedOnTheme = ViewCompat$Api31Impl.getContentViewBasedOnTheme((Context) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0, R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle, R.style.ContinueTransferScreenStyleExpressive);
                    ((ComponentActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).setContentView(contentViewBasedOnTheme);
                    GlifLayout glifLayout = (GlifLayout) ((AppCompatActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).findViewById(R.id.glif_layout);
                    // With no GlifLayout found, the header, button and back-button setup is
                    // skipped but retrieval still starts.
                    if (glifLayout != null) {
                        TransferQrCodeActivity transferQrCodeActivity3 = (TransferQrCodeActivity) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0;
                        // The same header resource sets both the visible header and the
                        // accessibility pane title, so the two stay in step.
                        int transferHeaderText = WindowInsetsCompat$TypeImpl30.getTransferHeaderText(transferQrCodeActivity3, transferQrCodeActivity3.inSetupWizard);
                        glifLayout.setIcon(((Context) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).getDrawable(R.drawable.ic_continue_transfer_screen));
                        glifLayout.setHeaderText(transferHeaderText);
                        glifLayout.setDescriptionText(R.string.transfer_continue_on_new_device_message);
                        glifLayout.setAccessibilityPaneTitle(transferQrCodeActivity2.getString(transferHeaderText));
                        FooterButton$Builder footerButton$Builder = new FooterButton$Builder(transferQrCodeActivity2.getApplicationContext());
                        footerButton$Builder.setText$ar$ds(R.string.transfer_continue_on_new_device_button);
                        // The secondary footer button is wired to a click listener on this
                        // activity, with tag 19.
                        footerButton$Builder.onClickListener = new TransferClickListener(this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0, 19);
                        footerButton$Builder.buttonType = 3;
                        footerButton$Builder.theme = R.style.ContinueTransferScreenButtonStyle;
                        ((FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(footerButton$Builder.build());
                        // The floating back button is hidden only when transfer back navigation is
                        // disabled and the layout has that mixin.
                        if (!WindowInsetsCompat$TypeImpl30.isTransferBackButtonEnabled(transferQrCodeActivity2.getApplicationContext(), transferQrCodeActivity2.inSetupWizard) && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
                        }
                    }
                } else if (!transferQrCodeActivity2.isCloudTransfer) {
                    transferQrCodeActivity2.setWaitingIllustration();
                }
                // The retrieve start time is set right before the request so it measures only the
                // retrieval.
                transferQrCodeActivity2.retrieveProfileStartTime = System.currentTimeMillis();
                Task retrieveProfilesTransferData = new InternalEsimTransferClient(transferQrCodeActivity2.getApplicationContext()).retrieveProfilesTransferData();
                // Results go to this activity's own listener, and failures go to a handler with
                // tag 16.
                retrieveProfilesTransferData.addOnSuccessListener$ar$ds$da2406da_0(new TransferQrCodeActivity$$ExternalSyntheticLambda3(transferQrCodeActivity2));
                retrieveProfilesTransferData.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$7(this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0, 16));
                return;
            case 15:
                EuiccLog.get().i("endTransferSession success");
                // Reports success to the session callback once the session has ended.
                XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0, true);
                return;
            case 16:
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) result;
                // A topic sync runs at once only when auto-init is on, a topic operation is
                // pending and no sync is scheduled or running, which avoids starting a duplicate
                // sync.
                if (((FirebaseMessaging) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).isAutoInitEnabled() && topicsSubscriber.store.getNextTopicOperation() != null && !topicsSubscriber.isSyncScheduledOrRunning()) {
                    topicsSubscriber.syncWithDelaySecondsInternal(0L);
                    return;
                }
                return;
            default:
                // Any tag outside 0 to 16 lands here and expects a CloudMessage; a null message is
                // ignored.
                CloudMessage cloudMessage = (CloudMessage) result;
                if (cloudMessage != null) {
                    // The notification is logged from the message's intent before the proxied data
                    // is handled.
                    DataCollectionDefaultChange.logNotificationReceived(cloudMessage.intent);
                    ((FirebaseMessaging) this.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0$ar$f$0).handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
