/*
 * Handles the success callback of many asynchronous Tasks. The constructor records a case number
 * and the object that started the call, and onSuccess switches on that number to cast both the
 * result and the captured object to the types that flow expects. The flows include update checks,
 * eSIM profile transfer steps, a Wi-Fi check on the source device, QR-code transfer screens,
 * pending transfer recovery, ending an Xos session and messaging topic sync. Some cases chain
 * further work by building a new listener with another number: case 12 leads to 9 and case 15
 * leads to 14, so these numbers must stay in step with their callers.
 */
package com.android.euicc.sidecar;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.android.euicc.ui.transfer.CloudProfilesTransferDataFilter;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectTransferProfileErrorActivity;
import com.android.euicc.ui.transfer.TransferClickListener;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.control.emulation.FragmentLifecycle;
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
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Only the success path is handled here; in cases 12 and 15 each chained instance is paired with
 * an EuiccServiceImpl$6 failure listener built from the same captured object.
 */
public final class SidecarSuccessListener implements OnSuccessListener {
    /**
     * Chooses the branch in onSuccess and is fixed at construction, so one instance serves exactly
     * one flow; any value outside 0 to 17 falls to the default branch.
     */
    private final int caseId;
    /**
     * The object that owns the asynchronous call; each branch casts it to a different type, so a
     * captured object of the wrong type for its case number fails with ClassCastException when the
     * Task succeeds.
     */
    public final Object captured;

    public SidecarSuccessListener(Object sidecar, int caseId) {
        this.caseId = caseId;
        this.captured = sidecar;
    }

    /**
     * The result type depends on the case: AppUpdateInfo, ProfilesTransferData,
     * ProfileTransferCredential, Boolean, String, TopicsSubscriber or CloudMessage. Cases 3, 4, 5,
     * 8, 10, 12, 15 and 16 ignore it.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Declared outside the switch, but only case 15 assigns and reads it.
        String headerText;
        switch (this.caseId) {
            // Result of the update query started by InAppUpdateSidecarLogic.doInBackground.
            case 0:
                int updateAvailability = ((AppUpdateInfo) result).updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", Integer.valueOf(updateAvailability));
                // Only availability value 2 with an allowed update type is accepted, e.g.
                // availability 1, or 2 with a disallowed type, sets ERROR and leaves
                // mAppUpdateInfo unchanged. On acceptance the info is stored before SUCCESS is
                // set, so it is already in place when the state changes.
                if (updateAvailability != 2 || !((AppUpdateInfo) result).isUpdateTypeAllowed$ar$ds()) {
                    ((FragmentLifecycle) this.captured).setState(AbstractSidecar.State.ERROR, 0);
                    break;
                } else {
                    ((InAppUpdateSidecarLogic) this.captured).mAppUpdateInfo = (AppUpdateInfo) result;
                    ((FragmentLifecycle) this.captured).setState(AbstractSidecar.State.SUCCESS, 0);
                    break;
                }
            // Same acceptance rule as case 0, but the captured object is an InAppUpdateSidecar,
            // which keeps the info in its appUpdateInfo field.
            case 1:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                int appUpdateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog.get().i("updateAvailability result:%d", Integer.valueOf(appUpdateAvailability));
                // Both conditions must hold; a value of 2 with the update type not allowed still
                // takes the ERROR path below.
                if (appUpdateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed$ar$ds()) {
                    InAppUpdateSidecar inAppUpdateSidecar = (InAppUpdateSidecar) this.captured;
                    inAppUpdateSidecar.appUpdateInfo = appUpdateInfo;
                    ((SidecarFragment) inAppUpdateSidecar).setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                }
                ((SidecarFragment) this.captured).setState(AbstractSidecar.State.ERROR, 0);
                return;
            // Transferable profiles for the setup flow held by SuwFlowControllerActivityLogic; the
            // result, or its list, may be null.
            case 2:
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                EuiccLog.get().i("Success to get transferable profiles");
                // Logging and setting the source model name need an existing list; with a null
                // result or list the case still continues below.
                if (profilesTransferData != null && profilesTransferData.profileTransferDataList != null) {
                    EuiccLog.get().i("Transferable profile list:");
                    for (Object profileTransferData : profilesTransferData.profileTransferDataList) {
                        Object[] logArgs = new Object[1];
                        logArgs[0] = profileTransferData;
                        EuiccLog.get().i("    %s", logArgs);
                    }
                    GenericDocumentToPlatformConverter$ApiHelperForB.setSourceDeviceModelName(profilesTransferData);
                }
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.captured;
                List transferDataList;
                // With iosMigration set, a missing or empty list ends the transfer at once: the
                // retrieval event is logged with values 7 and 701 and finalizeTransfer$ar$ds
                // receives 14. Without iosMigration an empty result goes on to the selection
                // check.
                if (suwFlowControllerActivityLogic.iosMigration && (profilesTransferData == null || (transferDataList = profilesTransferData.profileTransferDataList) == null || transferDataList.isEmpty())) {
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(1, suwFlowControllerActivityLogic.mStartRetrieveProfileTime, null, 7, 701, ((BaseActivityLogic) this.captured).transferFromSetting);
                    ((SuwFlowControllerActivityLogic) this.captured).finalizeTransfer$ar$ds(14);
                    return;
                }
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic2 = (SuwFlowControllerActivityLogic) this.captured;
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.captured;
                // The profile info list is stored on the logic object and also put into dualIntent
                // as TRANSFER_PROFILES_LIST, so the same list travels with that intent.
                suwFlowControllerActivityLogic2.transferProfileInfoList = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferProfileInfoList(profilesTransferData, baseActivityLogic.inSetupWizard);
                suwFlowControllerActivityLogic2.dualIntent.putExtra$ar$ds$5583fa51_0("TRANSFER_PROFILES_LIST", suwFlowControllerActivityLogic2.transferProfileInfoList, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0);
                // Zero means the profiles can be shown; any other value is treated as an error
                // code for handleError. The -1 and null fill the carrier id and cloud profile
                // slots that case 14 fills from TransferQrCodeActivity.
                int showProfileSelectionScreen = GenericDocumentToPlatformConverter$ApiHelperForB.showProfileSelectionScreen(profilesTransferData, baseActivityLogic.inSetupWizard, suwFlowControllerActivityLogic2.iosMigration, -1, null, baseActivityLogic.getContext());
                EuiccLog.get().i("showProfileSelectionScreenResult %d: ", Integer.valueOf(showProfileSelectionScreen));
                TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                // Cleared for every result, before either branch, so the instance returned by
                // TransferProfileSidecar.get() has it false whatever the selection outcome.
                transferProfileSidecar.switchBackToRemovableSlot = false;
                if (showProfileSelectionScreen != 0) {
                    // For iosMigration the first profile is told the error code before handleError
                    // runs.
                    if (((SuwFlowControllerActivityLogic) this.captured).iosMigration && !profilesTransferData.profileTransferDataList.isEmpty()) {
                        GenericDocumentToPlatformConverter$ApiHelperForB.notifyDownloadStatus((ProfileTransferData) profilesTransferData.profileTransferDataList.get(0), showProfileSelectionScreen);
                    }
                    ((SuwFlowControllerActivityLogic) this.captured).handleError(showProfileSelectionScreen);
                    return;
                }
                // On success the enable-eSIM sidecar runs next, with the captured logic added as a
                // listener before run() so it is listening when the sidecar starts. If no such
                // sidecar is set, nothing more happens.
                AbstractEnableEsimSidecar abstractEnableEsimSidecar = ((SuwFlowControllerActivityLogic) this.captured).enableEsimSidecar;
                if (abstractEnableEsimSidecar != null) {
                    abstractEnableEsimSidecar.addListener((AbstractSidecar$Listener) this.captured);
                    ((SuwFlowControllerActivityLogic) this.captured).enableEsimSidecar.run();
                    return;
                }
                return;
            // The transfer session started: the success is logged and the flow returns to profile
            // selection.
            case 3:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic3 = (SuwFlowControllerActivityLogic) this.captured;
                suwFlowControllerActivityLogic3.logSuccessStartTransferSession();
                suwFlowControllerActivityLogic3.startSelectProfileAsPreviousPage();
                return;
            // Success of the session start used for disconnect, as the log text says; the session
            // is ended right away with value 112.
            case 4:
                EuiccLog.get().i("onSuccessStartTransferSessionForDisconnect");
                ((SuwFlowControllerActivityLogic) this.captured).endTransferSession$ar$ds(112);
                return;
            // The transfer session started: the timeout is cancelled only for iosMigration, then
            // the success is logged and the profile data is requested.
            case 5:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic4 = (SuwFlowControllerActivityLogic) this.captured;
                if (suwFlowControllerActivityLogic4.iosMigration) {
                    suwFlowControllerActivityLogic4.cancelTransferSessionTimeout();
                }
                ((SuwFlowControllerActivityLogic) this.captured).logSuccessStartTransferSession();
                ((SuwFlowControllerActivityLogic) this.captured).getProfilesTransferData();
                return;
            // Cloud profiles for a DrawingDelegate$PathPoint holder. Its transform field supplies
            // a Context, posVec receives the filtered ProfilesTransferData or null, and the
            // CountDownLatch in tanVec is released after both branches, so a waiting thread can
            // then read posVec.
            case 6:
                ProfilesTransferData profilesTransferData2 = (ProfilesTransferData) result;
                EuiccLog.get().i("CloudProfilesTransferDataSidecar: onSuccessRetrieveCloudProfilesTransferData");
                // Loaded before the null check so the save at the end runs on every path; on the
                // empty path the set is written back unchanged.
                Set transferredIccids = EuiccPrefs.getTransferredIccids();
                // A null result, a null list and an empty list are treated alike: posVec is
                // cleared.
                if (profilesTransferData2 == null || profilesTransferData2.profileTransferDataList == null || profilesTransferData2.profileTransferDataList.isEmpty()) {
                    EuiccLog.get().i("CloudProfilesTransferDataSidecar: No profiles found in the cloud");
                    ((DrawingDelegate$PathPoint) this.captured).DrawingDelegate$PathPoint$ar$posVec = null;
                } else {
                    SubscriptionManager subscriptionManager = ((Context) ((DrawingDelegate$PathPoint) this.captured).DrawingDelegate$PathPoint$ar$transform).getSystemService(SubscriptionManager.class);
                    List availableSubscriptionInfoList = subscriptionManager.getAvailableSubscriptionInfoList();
                    // A null subscription list is logged as an error and replaced by an empty
                    // immutable list, so set below ends up empty.
                    if (availableSubscriptionInfoList == null) {
                        EuiccLog.get().e("getVisibleAvailableSubscriptions returned null.");
                        availableSubscriptionInfoList = RegularImmutableList.EMPTY;
                    } else {
                        // Removes matching entries in place; this runs only on the non-null list,
                        // since the empty replacement is immutable and cannot be changed.
                        Collection$_EL.removeIf(availableSubscriptionInfoList, new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(11));
                    }
                    // Maps each remaining subscription to a value and keeps the ones that pass the
                    // filter, giving the set that CloudProfilesTransferDataFilter compares cloud
                    // profiles against.
                    Set set = (Set) Collection$_EL.stream(availableSubscriptionInfoList).map(new CarrierInfoList$$ExternalSyntheticLambda0(16)).filter(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(7)).collect(Collectors.toSet());
                    HashSet hashSet2 = new HashSet();
                    // hashSet2 starts empty and is filled only by the filter while it streams,
                    // together with the stored transferredIccids and set.
                    List list = (List) Collection$_EL.stream(profilesTransferData2.profileTransferDataList).filter(new CloudProfilesTransferDataFilter(hashSet2, transferredIccids, set)).collect(Collectors.toList());
                    // Keeps only stored entries that the filter also recorded, e.g. stored {A, B}
                    // and hashSet2 {B, C} leave {B}, so entries not seen in this cloud list are
                    // dropped before saving.
                    transferredIccids.retainAll(hashSet2);
                    // The cloud had profiles but none passed the filter; posVec is cleared just as
                    // when the cloud had none.
                    if (list.isEmpty()) {
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: All cloud profiles are from this device.");
                        ((DrawingDelegate$PathPoint) this.captured).DrawingDelegate$PathPoint$ar$posVec = null;
                    } else {
                        EuiccLog.get().i("CloudProfilesTransferDataSidecar: Filtered cloud profiles:");
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            EuiccLog.get().i("CloudProfilesTransferDataSidecar:     %s", (ProfileTransferData) it.next());
                        }
                        // The new ProfilesTransferData keeps the original update time but holds
                        // only the filtered list.
                        long lastUpdateTimeMillis = profilesTransferData2.lastUpdateTimeMillis;
                        ((DrawingDelegate$PathPoint) this.captured).DrawingDelegate$PathPoint$ar$posVec = new ProfilesTransferData(lastUpdateTimeMillis, list);
                    }
                }
                // Saved on every path, including the unchanged set from the empty case.
                EuiccPrefs.setTransferredIccids(transferredIccids);
                ((CountDownLatch) ((DrawingDelegate$PathPoint) this.captured).DrawingDelegate$PathPoint$ar$tanVec).countDown();
                return;
            // The result says whether Wi-Fi is connected on the source device; the check is logged
            // with values 1 and 733 whatever the outcome.
            case 7:
                boolean wifiConnected = ((Boolean) result).booleanValue();
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(wifiConnected, "onSuccessWaitForWifiOnSourceDevice wifiConnected: "));
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) this.captured;
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 1, 733, connectOtherDeviceToWifiActivity.transferFromSetting);
                // Connected: mark the transfer started and hand off to the transfer screen. Not
                // connected: show the connect UI and keep this activity open.
                if (wifiConnected) {
                    connectOtherDeviceToWifiActivity.mTransferStarted = true;
                    try {
                        // Builds the next screen's intent from the single pending request and the
                        // inSetupWizard, transferFromSetting, isExtraForProvProfile and
                        // isCloudTransfer flags.
                        DualIntent dualIntent2 = TransferProfileActivityLogic.getDualIntent((Context) connectOtherDeviceToWifiActivity, connectOtherDeviceToWifiActivity.inSetupWizard, false, Arrays.asList(new ProfileTransferRequest[]{connectOtherDeviceToWifiActivity.mProfileTransferRequest}), connectOtherDeviceToWifiActivity.transferFromSetting, connectOtherDeviceToWifiActivity.isExtraForProvProfile, connectOtherDeviceToWifiActivity.isCloudTransfer);
                        Intent intent2 = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(connectOtherDeviceToWifiActivity.getIntent(), "original_intent", Intent.class);
                        // original_intent is carried forward, wrapped in a DualIntent, only if the
                        // current intent has it; otherwise null is put.
                        dualIntent2.putExtra$ar$ds$8e41b328_0("original_intent", intent2 != null ? new DualIntent(intent2, null) : null);
                        dualIntent2.setFlags$ar$ds();
                        // In the orchestrated flow with the feature flag on, the intent is
                        // returned to the caller with result code 16 instead of being started
                        // directly.
                        if (((BaseActivity) this.captured).useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                            dualIntent2.putExtra$ar$ds$6f1f1d18_0("is_orchestrated", true);
                            Intent intent3 = dualIntent2.persistableIntent.toIntent();
                            connectOtherDeviceToWifiActivity.setResult(16, intent3);
                        } else {
                            connectOtherDeviceToWifiActivity.startActivity(dualIntent2.intent);
                        }
                    } finally {
                        // Runs in finally, so this activity finishes whether the hand-off succeeds
                        // or throws.
                        connectOtherDeviceToWifiActivity.finish();
                        BuildCompat.isAtLeastU();
                    }
                    return;
                } else {
                    connectOtherDeviceToWifiActivity.setConnectOtherDeviceToWifiUi();
                    return;
                }
            // Pending transfers were retrieved for PendingTransferRecoverySidecar.
            case 8:
                PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) this.captured;
                // The latch is released before logging, so a thread waiting on it is unblocked
                // even if the logging below throws.
                pendingTransferRecoverySidecar.countDownLatch.countDown();
                // The recovery event is logged only for a non-empty UUID list, timed from the
                // static startTime.
                if (pendingTransferRecoverySidecar.profileTransferDataUuidsList != null && !pendingTransferRecoverySidecar.profileTransferDataUuidsList.isEmpty()) {
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferRecoveryEvent$ar$ds(PendingTransferRecoverySidecar.startTime, 1, 0, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog.get().i("Successfully retrieved the pending profiles");
                return;
            // The credential requested by case 12 arrived; its handling belongs to the sidecar.
            case 9:
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) result;
                ((TransferProfileSidecar) this.captured).onSuccessRetrieveActivationCode(profileTransferCredential);
                return;
            // Activation succeeded: the event is logged from mEsimActivateStartTime, then the
            // sidecar gets transfer state 3 with code 0.
            case 10:
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) this.captured;
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(4, transferProfileSidecar2.mEsimActivateStartTime, transferProfileSidecar2.mProfileTransferRequest, 1, 0, transferProfileSidecar2.mIsTransferRequestFromSetting);
                transferProfileSidecar2.onTransferStateChanged(3, 0);
                return;
            // Conversion result for TransferProfileSidecar.
            case 11:
                ProfileTransferCredential profileTransferCredential2 = (ProfileTransferCredential) result;
                // A null credential or a missing request counts as failure: event 16 is logged
                // with values 2 and 722 and state 5 is reported with 722. Otherwise the
                // credential's errorText is copied onto the request before handleSuccessConversion
                // receives the token, activated flag and web sheet info.
                if (profileTransferCredential2 == null || ((TransferProfileSidecar) this.captured).mProfileTransferRequest == null) {
                    EuiccLog.get().i("Empty ProfileTransferCredential");
                    TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) this.captured;
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(16, transferProfileSidecar3.mEsimRetrieveTokenStartTime, transferProfileSidecar3.mProfileTransferRequest, 2, 722, transferProfileSidecar3.mIsConvertRequestFromSetting);
                    transferProfileSidecar3.onTransferStateChanged(5, 722);
                    return;
                }
                ((TransferProfileSidecar) this.captured).mProfileTransferRequest.errorText = profileTransferCredential2.errorText;
                ((TransferProfileSidecar) this.captured).handleSuccessConversion(profileTransferCredential2.token, profileTransferCredential2.activated, profileTransferCredential2.webSheetInfo);
                return;
            // The session started: a metric is logged, then the credential retrieval begins with
            // case 9 handling its success.
            case 12:
                EuiccLog.get().i("onSuccessStartTransferSession");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(SystemClock.elapsedRealtime()));
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 6;
                builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(((TransferProfileSidecar) this.captured).mSessionStartTime);
                builder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(((TransferProfileSidecar) this.captured).mProfileTransferRequest);
                builder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(((TransferProfileSidecar) this.captured).mProfileTransferRequest);
                builder.transferEventResultCode = 0;
                // true != x means !x: isXosSessionType true gives "IOS", false gives "ANDROID".
                builder.sourceDeviceType = true != GenericDocumentToPlatformConverter$ApiHelperForB.isXosSessionType(((TransferProfileSidecar) this.captured).sessionType) ? "ANDROID" : "IOS";
                builder.profileType = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTypeFromTransferRequest(((TransferProfileSidecar) this.captured).mProfileTransferRequest);
                builder.isEventRetry = true;
                builder.esimTransferSessionType = ((TransferProfileSidecar) this.captured).sessionType;
                builder.eventResult = 1;
                GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(builder);
                ((TransferProfileSidecar) this.captured).mEsimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                ((TransferProfileSidecar) this.captured).isRecoveryInProcess = false;
                // The token start time set just above is what case 11 logs from. The request needs
                // a non-null mProfileTransferRequest, since its mProfileTransferData is read here.
                Task retrieveProfileTransferCredential = new InternalEsimTransferClient(((TransferProfileSidecar) this.captured).mContext).retrieveProfileTransferCredential(((TransferProfileSidecar) this.captured).mProfileTransferRequest.mProfileTransferData);
                retrieveProfileTransferCredential.addOnSuccessListener$ar$ds$da2406da_0(new SidecarSuccessListener(this.captured, 9));
                retrieveProfileTransferCredential.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this.captured, 12));
                return;
            // The result is a deep link URL; it is drawn as the QR code and then used to start the
            // post-device-transfer session.
            case 13:
                EuiccLog.get().i("Success to get deepLinkUrl : %s", (String) result);
                ((TransferQrCodeActivity) this.captured).updateQr((String) result);
                ((TransferQrCodeActivity) this.captured).startSessionForPostDeviceTransferFlow((String) result);
                return;
            // Transferable profiles for the QR-code screen, requested by case 15.
            case 14:
                ProfilesTransferData profilesTransferData3 = (ProfilesTransferData) result;
                EuiccLog.get().i("Success to get transferable profiles");
                // For Xos transfers a missing or empty list goes to the SIM-missing page in the
                // outer else; non-Xos transfers continue even with a null result.
                if (!((TransferQrCodeActivity) this.captured).isXosTransfer || (profilesTransferData3 != null && profilesTransferData3.profileTransferDataList != null && !profilesTransferData3.profileTransferDataList.isEmpty())) {
                    // If the user has already cancelled, the result is dropped with no logging and
                    // no navigation.
                    if (!TransferProfileSidecar.get().isUserRequestedCancel) {
                        ((TransferQrCodeActivity) this.captured).logQrCodeDisplayDurationEvent(1);
                        if (profilesTransferData3 != null && profilesTransferData3.profileTransferDataList != null) {
                            EuiccLog.get().i("Transferable profile list:");
                            for (Object profileTransferData4 : profilesTransferData3.profileTransferDataList) {
                                Object[] profileLogArgs = new Object[1];
                                profileLogArgs[0] = profileTransferData4;
                                EuiccLog.get().i("    %s", profileLogArgs);
                            }
                            GenericDocumentToPlatformConverter$ApiHelperForB.setSourceDeviceModelName(profilesTransferData3);
                        }
                        // The list is narrowed by selectedCarrierId and selectedCloudProfile
                        // before the info list is built.
                        List profileTransferDataListWithSelections = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileTransferDataListWithSelections(profilesTransferData3, ((TransferQrCodeActivity) this.captured).selectedCarrierId, ((TransferQrCodeActivity) this.captured).selectedCloudProfile);
                        ((TransferQrCodeActivity) this.captured).transferProfileInfoList = GenericDocumentToPlatformConverter$ApiHelperForB.getProfileInfoList(profileTransferDataListWithSelections, false);
                        TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) this.captured;
                        ImmutableList immutableList3 = transferQrCodeActivity.transferProfileInfoList;
                        // size is 0 when no info list was built, which later rules out the
                        // carrier-locked screen.
                        int size = immutableList3 != null ? immutableList3.size() : 0;
                        int showProfileSelectionScreen2 = GenericDocumentToPlatformConverter$ApiHelperForB.showProfileSelectionScreen(profilesTransferData3, false, transferQrCodeActivity.isXosTransfer, transferQrCodeActivity.selectedCarrierId, transferQrCodeActivity.selectedCloudProfile, transferQrCodeActivity.getApplicationContext());
                        EuiccLog.get().i("TransferableChecker: result=%d, profile_count=%d", Integer.valueOf(showProfileSelectionScreen2), Integer.valueOf(size));
                        // A non-zero result is an error: Xos transfers notify the first profile,
                        // cloud transfers show the wrong-device dialog and stop, and the rest log
                        // once and open an error screen.
                        if (showProfileSelectionScreen2 != 0) {
                            if (transferQrCodeActivity.isXosTransfer) {
                                if (!profilesTransferData3.profileTransferDataList.isEmpty()) {
                                    GenericDocumentToPlatformConverter$ApiHelperForB.notifyDownloadStatus((ProfileTransferData) profilesTransferData3.profileTransferDataList.get(0), showProfileSelectionScreen2);
                                }
                            }
                            if (transferQrCodeActivity.isCloudTransfer) {
                                transferQrCodeActivity.showWrongDeviceScannedDialog();
                                return;
                            }
                            // This flag, shared with the SIM-missing path, makes the retrieval
                            // event log at most once per activity.
                            if (!transferQrCodeActivity.isRetrieveDataEventLogged) {
                                transferQrCodeActivity.isRetrieveDataEventLogged = true;
                                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(1, transferQrCodeActivity.retrieveProfileStartTime, null, 7, showProfileSelectionScreen2, transferQrCodeActivity.isTransferFromSetting);
                            }
                            Intent errorIntent;
                            // Only 744 with at least one profile picks the carrier-locked screen
                            // for the first profile, e.g. 744 with size 0, or any other code,
                            // opens the not-found screen.
                            if (size > 0 && showProfileSelectionScreen2 == 744) {
                                errorIntent = SelectTransferProfileErrorActivity.getIntent((Context) this.captured, transferQrCodeActivity.inSetupWizard, (TransferProfileInfo) transferQrCodeActivity.transferProfileInfoList.get(0), transferQrCodeActivity.isTransferFromSetting).putExtra("carrier_locked", true).putExtra("is_oem_xos_transfer", transferQrCodeActivity.isOemXosTransfer);
                            } else {
                                errorIntent = TransferProfileNotFoundActivity.getIntent((Context) this.captured, transferQrCodeActivity.isCloudTransfer).putExtra("is_oem_xos_transfer", transferQrCodeActivity.isOemXosTransfer);
                            }
                            // finishActivity runs in finally, so the activity closes even if
                            // startActivity throws; activityDestroyedBeforeProfileRetrieve is
                            // cleared only after a successful start.
                            try {
                                ((TransferQrCodeActivity) this.captured).startActivity(errorIntent);
                                ((TransferQrCodeActivity) this.captured).activityDestroyedBeforeProfileRetrieve = false;
                                return;
                            } finally {
                                transferQrCodeActivity.finishActivity();
                            }
                        } else {
                            // A zero result: as in case 2, the enable-eSIM sidecar runs with this
                            // activity added as a listener first, and nothing happens if it is
                            // null.
                            EuiccLog.get().i("Enable eSIM slot");
                            SidecarFragment enableEsimSidecar2 = transferQrCodeActivity.enableEsimSidecar;
                            if (enableEsimSidecar2 != null) {
                                enableEsimSidecar2.addListener((AbstractSidecar$Listener) this.captured);
                                transferQrCodeActivity.enableEsimSidecar.run();
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    // The SIM-missing page is built to open without discovery, but it is started
                    // only when isOemXosTransfer is false.
                    Intent intent5 = SimMissingActivity.getIntent((Context) this.captured, ((TransferQrCodeActivity) this.captured).inSetupWizard);
                    intent5.putExtra("show_page_without_discovery", true);
                    // Logging is done at most once, and the activity finishes in every outcome
                    // through finally.
                    try {
                        if (!((TransferQrCodeActivity) this.captured).isOemXosTransfer) {
                            ((TransferQrCodeActivity) this.captured).startActivity(intent5);
                        }
                        if (!((TransferQrCodeActivity) this.captured).isRetrieveDataEventLogged) {
                            TransferQrCodeActivity transferQrCodeActivity4 = (TransferQrCodeActivity) this.captured;
                            transferQrCodeActivity4.isRetrieveDataEventLogged = true;
                            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(1, transferQrCodeActivity4.retrieveProfileStartTime, null, 7, 701, transferQrCodeActivity4.isTransferFromSetting);
                            return;
                        }
                        return;
                    } finally {
                        ((TransferQrCodeActivity) this.captured).finishActivity();
                    }
                }
                return;
            // The transfer session started: it is logged, the waiting screen is set up, and then
            // the profiles are requested with case 14 handling the result.
            case 15:
                EuiccLog.get().i("Successfully started the esim transfer session.");
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferStartSessionInfo$ar$ds(6, GlobalSearchSessionImpl$ApiHelperForT.getDuration(((TransferQrCodeActivity) this.captured).startSessionStartTime), 1, ((TransferQrCodeActivity) this.captured).sessionType);
                EuiccLog.get().i("getProfilesTransferData");
                // Xos and cloud transfers get the continue-on-new-device layout; every other
                // transfer only shows the waiting illustration.
                if (((TransferQrCodeActivity) this.captured).isXosTransfer || ((TransferQrCodeActivity) this.captured).isCloudTransfer) {
                    Context context = (Context) this.captured;
                    ((ComponentActivity) this.captured).setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(context, R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle, R.style.ContinueTransferScreenStyleExpressive));
                    GlifLayout glifLayout = (GlifLayout) ((AppCompatActivity) this.captured).findViewById(R.id.glif_layout);
                    // Without a glif_layout view the header and button setup is skipped, but the
                    // profile request below still runs.
                    if (glifLayout != null) {
                        // Xos uses the setup-aware transfer title. Cloud uses the plain title when
                        // the source device model is empty and the model-named title otherwise,
                        // which needs selectedCloudProfile and its deviceInfo to be non-null.
                        if (((TransferQrCodeActivity) this.captured).isXosTransfer) {
                            headerText = ((TransferQrCodeActivity) this.captured).getString(GenericDocumentToPlatformConverter$ApiHelperForB.getTransferHeaderText(context, ((TransferQrCodeActivity) this.captured).inSetupWizard));
                        } else if (TextUtils.isEmpty(((TransferQrCodeActivity) this.captured).selectedCloudProfile.deviceInfo.deviceModel)) {
                            headerText = ((TransferQrCodeActivity) this.captured).getString(R.string.transfer_continue_on_new_device_title);
                        } else {
                            TransferQrCodeActivity transferQrCodeActivity5 = (TransferQrCodeActivity) this.captured;
                            headerText = transferQrCodeActivity5.getString(R.string.transfer_continue_on_cloud_device_title, transferQrCodeActivity5.selectedCloudProfile.deviceInfo.deviceModel);
                        }
                        glifLayout.setIcon(context.getDrawable(R.drawable.ic_continue_transfer_screen));
                        glifLayout.setHeaderText(headerText);
                        glifLayout.setDescriptionText(R.string.transfer_continue_on_new_device_message);
                        glifLayout.setAccessibilityPaneTitle(headerText);
                        // A secondary footer button whose click goes to TransferClickListener case
                        // 19 on this activity.
                        FooterButton$Builder builder2 = new FooterButton$Builder(((TransferQrCodeActivity) this.captured).getApplicationContext());
                        builder2.setText$ar$ds(R.string.transfer_continue_on_new_device_button);
                        builder2.onClickListener = new TransferClickListener(this.captured, 19);
                        builder2.buttonType = 3;
                        builder2.theme = R.style.ContinueTransferScreenButtonStyle;
                        FooterButton build = builder2.build();
                        ((FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(build);
                        // The floating back button is hidden only when transfer back is disabled
                        // for this context and the layout has that mixin.
                        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(((TransferQrCodeActivity) this.captured).getApplicationContext(), ((TransferQrCodeActivity) this.captured).inSetupWizard) && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
                            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
                        }
                    }
                } else if (!((TransferQrCodeActivity) this.captured).isCloudTransfer) {
                    ((TransferQrCodeActivity) this.captured).setWaitingIllustration();
                }
                ((TransferQrCodeActivity) this.captured).retrieveProfileStartTime = SystemClock.elapsedRealtime();
                // The start time set just above is what case 14 logs the retrieval duration from.
                Task retrieveProfilesTransferData = new InternalEsimTransferClient(((TransferQrCodeActivity) this.captured).getApplicationContext()).retrieveProfilesTransferData();
                retrieveProfilesTransferData.addOnSuccessListener$ar$ds$da2406da_0(new SidecarSuccessListener(this.captured, 14));
                retrieveProfilesTransferData.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this.captured, 19));
                return;
            // Reports to the captured callback proxy, with true, that ending the session
            // succeeded.
            case 16:
                EuiccLog.get().i("endTransferSession success");
                XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) this.captured, true);
                return;
            // The result is the messaging TopicsSubscriber.
            case 17:
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) result;
                // An immediate sync with delay 0 runs only when auto-init is enabled, a topic
                // operation is pending and no sync is already scheduled or running.
                if (((FirebaseMessaging) this.captured).isAutoInitEnabled() && topicsSubscriber.store.getNextTopicOperation() != null && !topicsSubscriber.isSyncScheduledOrRunning()) {
                    topicsSubscriber.syncWithDelaySecondsInternal(0L);
                    return;
                }
                return;
            // Any other case number: a non-null CloudMessage is logged as received and the proxied
            // notification data is handled, while null is ignored.
            default:
                CloudMessage cloudMessage = (CloudMessage) result;
                if (cloudMessage != null) {
                    DataCollectionDefaultChange.logNotificationReceived(cloudMessage.intent);
                    ((FirebaseMessaging) this.captured).handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
