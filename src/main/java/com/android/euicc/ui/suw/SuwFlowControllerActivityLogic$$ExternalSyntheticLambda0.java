/*
 * Routes the success results of asynchronous tasks back to the object that started them. A single
 * OnSuccessListener class stores a target and a branch number, and onSuccess casts both the result
 * and the target to the types that number selects. The branches cover steps of eSIM profile
 * transfer: fetching transferable or cloud profiles, starting and ending transfer sessions,
 * retrieving and activating credentials, QR deep links and a Wi-Fi check on the other device.
 * Other branches handle an app update check, Firebase topic sync and notification logging. Some
 * branches start new tasks and register further listeners of this same class, so one transfer can
 * pass through several cases in sequence, with shared state kept in the targets' fields.
 */
package com.android.euicc.ui.suw;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda0;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.sidecar.AbstractEnableEsimSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity$$ExternalSyntheticLambda3;
import com.android.euicc.ui.transfer.CloudProfilesTransferDataSidecarPredicate;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$ResourceQueue;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.euicc.ui.transfer.TransferQrCodeActivity$$ExternalSyntheticLambda3;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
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
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Holds only the two final fields set at construction. A branch number paired with the wrong
 * target type fails only when the task succeeds, as a ClassCastException on the first cast.
 */
public final class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0 implements OnSuccessListener {
    /**
     * Fixed for the listener's lifetime; onSuccess reads it once to pick the case.
     */
    private final /* synthetic */ int switching_field;
    /**
     * The object a branch acts on. It is cast without checks, and some branches cast it to several
     * types in turn.
     */
    public final /* synthetic */ Object SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * switchingField selects the branch in onSuccess. Values 0 to 17 have their own cases, and any
     * other value falls to the default case, which expects a FirebaseMessaging target. target must
     * be the type that branch casts to.
     */
    public /* synthetic */ SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0$ar$f$0 = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Both fields are copied to locals once. Case 0, for example, then treats the same target
        // as SuwFlowControllerActivityLogic, BaseActivityLogic and an AbstractSidecar$Listener.
        int switchingField = this.switching_field;
        Object target = this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0$ar$f$0;
        // Stays null unless case 6 finds an original intent; no other case reads it.
        DualIntent dualIntent = null;
        switch (switchingField) {
            // Handles the transferable-profile list in the setup flow. Each profile is logged and
            // the source model recorded. A migration run with no profiles is then finalized;
            // otherwise the info list is built and stored in the intent, and the selection check
            // result decides between handleError and starting the enable sidecar.
            case 0:
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                EuiccLog.get().i("Success to get transferable profiles");
                // A null result is treated like a missing list here, so logging and model
                // recording are skipped instead of failing.
                List profileTransferDataList = profilesTransferData != null ? profilesTransferData.profileTransferDataList : null;
                if (profileTransferDataList != null) {
                    EuiccLog.get().i("Transferable profile list:");
                    Iterator iterator = profileTransferDataList.iterator();
                    while (iterator.hasNext()) {
                        EuiccLog.get().i("    %s", (ProfileTransferData) iterator.next());
                    }
                    TransferUtil.setSourceDeviceModelName(profilesTransferData);
                }
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) target;
                boolean iosMigration = suwFlowControllerActivityLogic.iosMigration;
                // Only the migration flow stops on a null or empty result. Other flows continue
                // with whatever list there is and let showProfileSelectionScreen judge it.
                if (iosMigration && (profilesTransferData == null || profilesTransferData.profileTransferDataList == null || profilesTransferData.profileTransferDataList.isEmpty())) {
                    TransferUtil.logEsimTransferEventData(1, suwFlowControllerActivityLogic.mStartRetrieveProfileTime, null, 7, 701, ((BaseActivityLogic) target).transferFromSetting, 0, "");
                    suwFlowControllerActivityLogic.finalizeTransfer$ar$ds(14);
                    return;
                }
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) target;
                // The list is built with the inSetupWizard flag, so the same data can give a
                // different list inside and outside setup.
                suwFlowControllerActivityLogic.transferProfileInfoList = TransferUtil.getTransferProfileInfoList(profilesTransferData, baseActivityLogic.inSetupWizard);
                // Putting the list on dualIntent under TRANSFER_PROFILES_LIST lets later screens
                // reached through that intent read the same list.
                suwFlowControllerActivityLogic.dualIntent.putExtra$ar$ds$5583fa51_0("TRANSFER_PROFILES_LIST", suwFlowControllerActivityLogic.transferProfileInfoList, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0);
                // A result of 0 lets the flow continue. Any other value is an error code, passed
                // unchanged to handleError below.
                int showProfileSelectionScreen =
                        TransferUtil.showProfileSelectionScreen(
                                profilesTransferData,
                                baseActivityLogic.inSetupWizard,
                                iosMigration,
                                -1,
                                null,
                                baseActivityLogic.getContext());
                EuiccLog.get().i("showProfileSelectionScreenResult %d: ", showProfileSelectionScreen);
                // Both sidecars' switch-back flags are cleared before the check result is acted
                // on. The multi-transfer sidecar is touched only when its feature flag is on.
                if (EsimActivation.enableSuwPanAndroidMultiSimTransfer()) {
                    MultiTransferProfileSidecar.get().switchBackToRemovableSlot = false;
                }
                TransferProfileSidecar.get().switchBackToRemovableSlot = false;
                if (showProfileSelectionScreen != 0) {
                    // In migration mode the first profile is notified of the same error code
                    // before handleError runs; an empty list skips that notice.
                    if (iosMigration) {
                        List transferDataList = profilesTransferData.profileTransferDataList;
                        if (!transferDataList.isEmpty()) {
                            TransferUtil.notifyDownloadStatus((ProfileTransferData) transferDataList.get(0), showProfileSelectionScreen);
                        }
                    }
                    suwFlowControllerActivityLogic.handleError(showProfileSelectionScreen);
                    return;
                }
                AbstractEnableEsimSidecar abstractEnableEsimSidecar = suwFlowControllerActivityLogic.enableEsimSidecar;
                // The target is added as a listener before run() starts the work, so it is
                // registered before the sidecar can report. With no sidecar the branch ends and
                // nothing is started.
                if (abstractEnableEsimSidecar != null) {
                    abstractEnableEsimSidecar.addListener((AbstractSidecar$Listener) target);
                    suwFlowControllerActivityLogic.enableEsimSidecar.run();
                    return;
                }
                return;
            case 1:
                // Reports the app update check. SUCCESS needs availability value 2 and a non-null
                // pending intent for default options; any other value, such as 1 or 3, gives
                // ERROR.
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                int updateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", Integer.valueOf(updateAvailability));
                if (updateAvailability == 2 && appUpdateInfo.pendingIntent(new AppUpdateOptions(null)) != null) {
                    ((InAppUpdateSidecarLogic) target).mAppUpdateInfo = appUpdateInfo;
                    ((AbstractSidecarFragmentLogic) target).setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                }
                ((AbstractSidecarFragmentLogic) target).setState(AbstractSidecar.State.ERROR, 0);
                return;
            case 2:
                // A session started for returning to profile selection. The success is logged
                // before selection reopens as the previous page.
                SuwFlowControllerActivityLogic selectProfileLogic = (SuwFlowControllerActivityLogic) target;
                selectProfileLogic.logSuccessStartTransferSession();
                selectProfileLogic.startSelectProfileAsPreviousPage();
                return;
            case 3:
                // As the log text says, this session was started for a disconnect, so it is ended
                // at once with reason 112.
                EuiccLog.get().i("onSuccessStartTransferSessionForDisconnect");
                ((SuwFlowControllerActivityLogic) target).endTransferSession$ar$ds(112);
                return;
            case 4:
                SuwFlowControllerActivityLogic sessionLogic = (SuwFlowControllerActivityLogic) target;
                // In migration mode the session timeout is cancelled before fetching profile data
                // begins, so the timeout cannot end the session during the fetch.
                if (sessionLogic.iosMigration) {
                    sessionLogic.cancelTransferSessionTimeout();
                }
                sessionLogic.logSuccessStartTransferSession();
                sessionLogic.getProfilesTransferData();
                return;
            case 5:
                // Filters cloud profiles for a waiting caller. The target's transform field
                // supplies the Context, posVec receives the outcome (null or a filtered
                // ProfilesTransferData), and tanVec holds the latch the caller waits on.
                ProfilesTransferData cloudProfilesData = (ProfilesTransferData) result;
                EuiccLog.get().i("CloudProfilesTransferDataSidecar: onSuccessRetrieveCloudProfilesTransferData");
                DrawingDelegate$PathPoint pathPoint = (DrawingDelegate$PathPoint) target;
                // Loaded before branching so that the write-back after the branch covers every
                // path. With no cloud profiles the set is written back unchanged.
                Set transferredIccids = EuiccPrefs.getTransferredIccids();
                List cloudProfileList = cloudProfilesData != null ? cloudProfilesData.profileTransferDataList : null;
                if (cloudProfileList == null || cloudProfileList.isEmpty()) {
                    EuiccLog.get().i("CloudProfilesTransferDataSidecar: No profiles found in the cloud");
                    pathPoint.DrawingDelegate$PathPoint$ar$posVec = null;
                } else {
                    Context context = (Context) pathPoint.DrawingDelegate$PathPoint$ar$transform;
                    // These are two separately mapped and filtered views of the subscriptions
                    // visible on this device. The predicate below uses them, together with the
                    // stored ICCIDs, to decide which cloud profiles remain.
                    ImmutableSet immutableSet = (ImmutableSet) Collection$_EL.stream(GlobalSearchSessionImpl$ApiHelperForT.getVisibleAvailableSubscriptions(context)).map(new CarrierInfoStore$$ExternalSyntheticLambda0(15)).filter(new SwitchConfirmDialogActivity$$ExternalSyntheticLambda3(8)).collect(CollectCollectors.TO_IMMUTABLE_SET);
                    Set set = (Set) Collection$_EL.stream(GlobalSearchSessionImpl$ApiHelperForT.getVisibleAvailableSubscriptions(context)).map(new CarrierInfoStore$$ExternalSyntheticLambda0(16)).filter(new SwitchConfirmDialogActivity$$ExternalSyntheticLambda3(9)).collect(Collectors.toSet());
                    // hashSet is handed to the predicate, and afterwards the stored ICCIDs keep
                    // only entries also found in it. For example, stored {A, B} and hashSet {B, C}
                    // leave {B}.
                    HashSet hashSet = new HashSet();
                    List filteredProfiles = (List) Collection$_EL.stream(cloudProfileList).filter(new CloudProfilesTransferDataSidecarPredicate(hashSet, immutableSet, transferredIccids, set)).collect(Collectors.toList());
                    transferredIccids.retainAll(hashSet);
                    // A list emptied by filtering gives the same null outcome as having no cloud
                    // profiles, so the waiting caller cannot tell the two cases apart.
                    if (filteredProfiles.isEmpty()) {
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: All cloud profiles are from this device.");
                        pathPoint.DrawingDelegate$PathPoint$ar$posVec = null;
                    } else {
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: Filtered cloud profiles:");
                        Iterator filteredIterator = filteredProfiles.iterator();
                        while (filteredIterator.hasNext()) {
                            EuiccLog.get().i("CloudProfilesTransferDataSidecar:     %s", (ProfileTransferData) filteredIterator.next());
                        }
                        // Reached only with a non-empty list, so cloudProfilesData is non-null
                        // here. The update time is kept and the list is replaced by the filtered
                        // one.
                        long lastUpdateTimeMillis = cloudProfilesData.lastUpdateTimeMillis;
                        pathPoint.DrawingDelegate$PathPoint$ar$posVec = new ProfilesTransferData(lastUpdateTimeMillis, filteredProfiles);
                    }
                }
                // Saved on every path, including the two null outcomes.
                EuiccPrefs.setTransferredIccids(transferredIccids);
                ((CountDownLatch) pathPoint.DrawingDelegate$PathPoint$ar$tanVec).countDown();
                return;
            case 6:
                // Result of waiting for Wi-Fi on the source device. An event is logged with fixed
                // codes before branching on the boolean.
                boolean wifiConnected = ((Boolean) result).booleanValue();
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(wifiConnected, "onSuccessWaitForWifiOnSourceDevice wifiConnected: "));
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) target;
                TransferUtil.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 1, 733, ((ConnectOtherDeviceToWifiActivity) target).transferFromSetting, 0, "");
                if (wifiConnected) {
                    // Set before the try block, so the flag stays true even if building the intent
                    // throws.
                    connectOtherDeviceToWifiActivity.mTransferStarted = true;
                    try {
                        // The transfer intent carries exactly one request, this activity's
                        // mProfileTransferRequest, wrapped in a singleton list.
                        DualIntent transferIntent = TransferProfileActivityLogic.getDualIntent((Context) target, ((ConnectOtherDeviceToWifiActivity) target).inSetupWizard, false, java.util.Collections.singletonList(((ConnectOtherDeviceToWifiActivity) target).mProfileTransferRequest), ((ConnectOtherDeviceToWifiActivity) target).transferFromSetting, ((ConnectOtherDeviceToWifiActivity) target).isExtraForProvProfile, ((ConnectOtherDeviceToWifiActivity) target).isCloudTransfer, false);
                        Intent originalIntent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(((ConnectOtherDeviceToWifiActivity) target).getIntent(), "original_intent", Intent.class);
                        // Without an original intent the extra is still put, holding null.
                        if (originalIntent != null) {
                            dualIntent = new DualIntent(originalIntent, null);
                        }
                        transferIntent.putExtra$ar$ds$8e41b328_0("original_intent", dualIntent);
                        transferIntent.setFlags$ar$ds();
                        // The orchestrated flow with the feature flag on sends the intent back to
                        // the calling activity with result code 16 and is_orchestrated set,
                        // instead of starting it here.
                        if (((BaseActivity) target).useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                            transferIntent.putExtra$ar$ds$6f1f1d18_0("is_orchestrated", true);
                            Intent resultIntent = transferIntent.persistableIntent.toIntent();
                            ((ConnectOtherDeviceToWifiActivity) target).setResult(16, resultIntent);
                            return;
                        }
                        Intent nextIntent = transferIntent.intent;
                        ((ConnectOtherDeviceToWifiActivity) target).startActivity(nextIntent);
                        return;
                    } finally {
                        // Runs after either return and also when an exception leaves the try, so
                        // this activity finishes on every path once wifiConnected is true.
                        connectOtherDeviceToWifiActivity.finish();
                        BuildCompat.isAtLeastU();
                    }
                } else {
                    // On false the activity stays open and shows its connect-to-Wi-Fi UI.
                    connectOtherDeviceToWifiActivity.setConnectOtherDeviceToWifiUi();
                    return;
                }
            case 7:
                // A multi-profile session has started. The GMS queue is advanced, then each
                // pending request gets a session-start metric and its own queued credential
                // retrieval.
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) target;
                MultiTransferProfileSidecar$ResourceQueue resourceQueue = multiTransferProfileSidecar.gmsQueue;
                // next() runs once, before the loop adds one task per pending request. With no
                // pending requests, only next() happens.
                resourceQueue.next();
                EuiccLog.get().i("onSuccessStartTransferSession");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                for (ProfileTransferRequest profileTransferRequest : (Collection<ProfileTransferRequest>) multiTransferProfileSidecar.pendingTransferRequests.values()) {
                    EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
                    eventInfoBuilder.eventType = 6;
                    eventInfoBuilder.timeElapsedInMillis = AppSearchEnvironmentFactory.getDuration(multiTransferProfileSidecar.mSessionStartTime);
                    eventInfoBuilder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest);
                    eventInfoBuilder.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest);
                    eventInfoBuilder.transferEventResultCode = 0;
                    // The true != form inverts the check: XOS session types are logged as IOS, and
                    // all others as ANDROID.
                    eventInfoBuilder.sourceDeviceType = true != TransferUtil.isXosSessionType(profileTransferRequest.getSessionType()) ? "ANDROID" : "IOS";
                    eventInfoBuilder.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest);
                    eventInfoBuilder.isEventRetry = true;
                    eventInfoBuilder.esimTransferSessionType = profileTransferRequest.getSessionType();
                    eventInfoBuilder.eventResult = 1;
                    TransferUtil.logTransferMetricInfo(eventInfoBuilder);
                    // The start time is stamped per request just before its task is queued, so
                    // each request's retrieval timing begins here.
                    profileTransferRequest.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                    resourceQueue.execute(new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(target, profileTransferRequest, 15, null));
                }
                return;
            case 8:
                MultiTransferProfileSidecar retrievalSidecar = (MultiTransferProfileSidecar) target;
                // Retrieval is done, so the queue moves on and transferSignal is cleared.
                retrievalSidecar.gmsQueue.next();
                retrievalSidecar.transferSignal = null;
                EuiccLog.get().i("Successfully retrieved the profiles");
                return;
            case 9:
                PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) target;
                // The latch is released before any logging, so a waiting thread continues even
                // when no recovery event is logged.
                pendingTransferRecoverySidecar.countDownLatch.countDown();
                // A recovery event is logged only when there is a non-empty UUID list; null and
                // empty lists are skipped alike.
                if (pendingTransferRecoverySidecar.profileTransferDataUuidsList != null && !pendingTransferRecoverySidecar.profileTransferDataUuidsList.isEmpty()) {
                    TransferUtil.logEsimTransferRecoveryEvent(PendingTransferRecoverySidecar.startTime, 1, 0, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog.get().i("Successfully retrieved the pending profiles");
                return;
            case 10:
                ((TransferProfileSidecar) target).onSuccessRetrieveActivationCode((ProfileTransferCredential) result);
                return;
            case 11:
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                // Activation succeeded. After logging the metric, cloud transfer requests finish
                // with teardown, while any other request, including a null one, moves to transfer
                // state 3.
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
                TransferUtil.logEsimTransferEventData(4, transferProfileSidecar.mEsimActivateStartTime, transferProfileSidecar.mProfileTransferRequest, 1, 0, transferProfileSidecar.mIsTransferRequestFromSetting, 0, "");
                if (transferProfileSidecar.mProfileTransferRequest == null || !transferProfileSidecar.mProfileTransferRequest.isCloudTransferRequest) {
                    transferProfileSidecar.onTransferStateChanged(3, 0);
                    return;
                } else {
                    transferProfileSidecar.finishWithTeardown(0);
                    return;
                }
            case 12:
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) result;
                TransferProfileSidecar credentialSidecar = (TransferProfileSidecar) target;
                // Both the credential and the request must be present. errorText is copied onto
                // the request before handleSuccessConversion runs, so it is already set there.
                if (profileTransferCredential != null && credentialSidecar.mProfileTransferRequest != null) {
                    credentialSidecar.mProfileTransferRequest.errorText = profileTransferCredential.errorText;
                    credentialSidecar.handleSuccessConversion(profileTransferCredential.token, profileTransferCredential.activated, profileTransferCredential.webSheetInfo);
                    return;
                }
                // A null credential or a missing request is logged as a failure with code 722 and
                // moves the transfer to state 5.
                EuiccLog.get().i("Empty ProfileTransferCredential");
                TransferProfileSidecar emptyCredentialSidecar = (TransferProfileSidecar) target;
                TransferUtil.logEsimTransferEventData(16, emptyCredentialSidecar.mEsimRetrieveTokenStartTime, emptyCredentialSidecar.mProfileTransferRequest, 2, 722, emptyCredentialSidecar.mIsConvertRequestFromSetting, 0, "");
                emptyCredentialSidecar.onTransferStateChanged(5, 722);
                return;
            case 13:
                // Single-profile version of case 7. It logs the same session-start metric for this
                // sidecar's one request, then starts credential retrieval.
                EuiccLog.get().i("onSuccessStartTransferSession");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
                eventInfoBuilder.eventType = 6;
                eventInfoBuilder.timeElapsedInMillis = AppSearchEnvironmentFactory.getDuration(((TransferProfileSidecar) target).mSessionStartTime);
                eventInfoBuilder.carrierId = TransferUtil.getCarrierIdFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                eventInfoBuilder.transferType = TransferUtil.getTransferTypeFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                eventInfoBuilder.transferEventResultCode = 0;
                eventInfoBuilder.sourceDeviceType = true != TransferUtil.isXosSessionType(((TransferProfileSidecar) target).sessionType) ? "ANDROID" : "IOS";
                eventInfoBuilder.profileType = TransferUtil.getProfileTypeFromTransferRequest(((TransferProfileSidecar) target).mProfileTransferRequest);
                eventInfoBuilder.isEventRetry = true;
                eventInfoBuilder.esimTransferSessionType = ((TransferProfileSidecar) target).sessionType;
                eventInfoBuilder.eventResult = 1;
                TransferUtil.logTransferMetricInfo(eventInfoBuilder);
                ((TransferProfileSidecar) target).mEsimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                ((TransferProfileSidecar) target).isRecoveryInProcess = false;
                Task retrieveProfileTransferCredential = new InternalEsimTransferClient(((TransferProfileSidecar) target).mContext).retrieveProfileTransferCredential(((TransferProfileSidecar) target).mProfileTransferRequest.mProfileTransferData);
                // Success goes to case 10 with the same target, and failure goes to the failure
                // listener built with 13.
                retrieveProfileTransferCredential.addOnSuccessListener$ar$ds$da2406da_0(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(target, 10));
                retrieveProfileTransferCredential.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(target, 13));
                return;
            case 14:
                String deepLinkUrl = (String) result;
                EuiccLog.get().i("Success to get deepLinkUrl : %s", deepLinkUrl);
                // The QR code is updated first, and then a session is started using the same deep
                // link URL.
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
                transferQrCodeActivity.updateQr(deepLinkUrl);
                transferQrCodeActivity.startSessionForPostDeviceTransferFlow(deepLinkUrl);
                return;
            case 15:
                // The session has started. The start is logged, the UI is updated by transfer
                // type, and then the transferable profile data is requested.
                EuiccLog.get().i("Successfully started the esim transfer session.");
                TransferQrCodeActivity sessionQrCodeActivity = (TransferQrCodeActivity) target;
                TransferUtil.logEsimTransferStartSessionInfo$ar$ds(6, AppSearchEnvironmentFactory.getDuration(sessionQrCodeActivity.startSessionStartTime), 1, sessionQrCodeActivity.sessionType);
                EuiccLog.get().i("getProfilesTransferData");
                // XOS transfers show the action-on-source UI, cloud transfers leave the UI as it
                // is, and all others show the waiting illustration.
                if (sessionQrCodeActivity.isXosTransfer) {
                    sessionQrCodeActivity.updateUiForUserActionOnSource();
                } else if (!sessionQrCodeActivity.isCloudTransfer) {
                    sessionQrCodeActivity.setWaitingIllustration();
                }
                // Stamped just before the fetch, so the elapsed time measures only retrieval.
                sessionQrCodeActivity.retrieveProfileStartTime = SystemClock.elapsedRealtime();
                Task retrieveProfilesTransferData = new InternalEsimTransferClient(sessionQrCodeActivity.getApplicationContext()).retrieveProfilesTransferData();
                // Success goes to TransferQrCodeActivity's own listener, and failure goes to the
                // failure listener built with 19.
                retrieveProfilesTransferData.addOnSuccessListener$ar$ds$da2406da_0(new TransferQrCodeActivity$$ExternalSyntheticLambda3(sessionQrCodeActivity));
                retrieveProfilesTransferData.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(target, 19));
                return;
            case 16:
                EuiccLog.get().i("endTransferSession success");
                // The session ended; the callback proxy is notified with true.
                XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) target, true);
                return;
            case 17:
                // Starts a topic sync at once with a delay of 0 seconds, but only when auto-init
                // is enabled, a topic operation is pending and no sync is already scheduled or
                // running. In any other state, nothing happens.
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) result;
                if (((FirebaseMessaging) target).isAutoInitEnabled()) {
                    if (topicsSubscriber.store.getNextTopicOperation() != null) {
                        if (!topicsSubscriber.isSyncScheduledOrRunning()) {
                            topicsSubscriber.syncWithDelaySecondsInternal(0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // A null message is ignored. Otherwise the receipt is logged from the message's
                // intent before the proxied notification data is handled.
                CloudMessage cloudMessage = (CloudMessage) result;
                if (cloudMessage != null) {
                    DataCollectionDefaultChange.logNotificationReceived(cloudMessage.intent);
                    ((FirebaseMessaging) target).handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
