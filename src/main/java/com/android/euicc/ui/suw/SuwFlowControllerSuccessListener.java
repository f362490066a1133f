/*
 * Sends the result of a successful Play services task to one of many eSIM transfer, setup-wizard,
 * in-app-update or messaging targets, choosing the handler by the integer case id given at
 * construction. The target is held as Object and cast inside each case, so the id and the target's
 * type must match. Several cases start further tasks and register new instances of this same class
 * with other ids: 13 leads to 10, and 17 leads to 15 or 16. So one transfer can pass through this
 * listener more than once. Some cases also release latches or rewrite stored ICCID sets that other
 * sidecars share.
 */
package com.android.euicc.ui.suw;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImplFailureListener;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsManagerPredicate;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.transfer.CloudProfilesTransferDataSidecarProfileFilter;
import com.android.euicc.ui.transfer.CloudProfilesTransferDataSidecarSubscriptionMapper;
import com.android.euicc.ui.transfer.ConnectOtherDeviceToWifiActivity;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$ResourceQueue;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.xos.ISessionConnectionCallback$Stub$Proxy;
import com.google.android.euicc.xos.XosConnectionService;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferWebSheetInfo;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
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

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/** Routes a task's success result to the target chosen by the case id. */
public final class SuwFlowControllerSuccessListener implements OnSuccessListener {
    /**
     * Selects which branch of onSuccess runs. Values 0 to 19 have their own cases, and any other
     * value, including a negative one, falls to the default CloudMessage branch.
     */
    private final int caseId;
    /**
     * Its concrete type depends on caseId, and each case casts it, so pairing an id with the wrong
     * target type throws ClassCastException when the task succeeds.
     */
    public final Object target;

    /**
     * Takes the target first and the case id second; the nested registrations in cases 13 and 17
     * pass their arguments in this order.
     */
    public SuwFlowControllerSuccessListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The result's expected type also depends on caseId: provisioning data, app update info, a
     * Boolean, a String, a credential, a TopicsSubscriber or a CloudMessage.
     */
    @Override
    public final void onSuccess(Object result) {
        // Only case 17 reads this flag; it starts true and is cleared there when the
        // cloud-transfer check fails.
        boolean cloudTransfer = true;
        switch (caseId) {
            case 0:
                SubscriptionsProvisioningData subscriptionsProvisioningData = (SubscriptionsProvisioningData) result;
                Object[] logArgs = new Object[1];
                logArgs[0] = subscriptionsProvisioningData;
                EuiccLog euiccLog = EuiccLog.get();
                euiccLog.i("Success to discover subscriptions via Pipeline 2: %s", logArgs);
                // The raw provisioning data is kept on the activity logic, and a copy converted to
                // the legacy ProfilesTransferData shape then goes down the same path that case 2
                // takes.
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.target;
                suwFlowControllerActivityLogic.subscriptionsProvisioningData = subscriptionsProvisioningData;
                suwFlowControllerActivityLogic.onSuccessRetrieveProfileTransferData(FastSwitchOnboardingLpaHelper.toLegacyProfilesTransferData(subscriptionsProvisioningData));
                return;
            case 1:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                int updateAvailability = appUpdateInfo.updateAvailability;
                EuiccLog euiccLog2 = EuiccLog.get();
                Object[] logArgs2 = new Object[1];
                logArgs2[0] = Integer.valueOf(updateAvailability);
                euiccLog2.i("updateAvailability result:%d", logArgs2);
                Object updateSidecar = this.target;
                // Success needs both updateAvailability equal to 2 and a non-null pending intent
                // for default options; the pending intent is only queried once the first check
                // passes. Any other availability, for example 1 or 3, moves the sidecar to ERROR
                // with code 0. On success the info is stored before the state moves to SUCCESS, so
                // code reacting to that state can read it.
                if (updateAvailability != 2 || appUpdateInfo.pendingIntent(new AppUpdateOptions(null)) == null) {
                    ((AbstractSidecarFragmentLogic) updateSidecar).setState(AbstractSidecar.State.ERROR, 0);
                    return;
                } else {
                    ((InAppUpdateSidecarLogic) updateSidecar).mAppUpdateInfo = appUpdateInfo;
                    ((AbstractSidecarFragmentLogic) updateSidecar).setState(AbstractSidecar.State.SUCCESS, 0);
                    return;
                }
            // Receives legacy ProfilesTransferData directly and hands it to the same method that
            // case 0 reaches after conversion.
            case 2:
                ((SuwFlowControllerActivityLogic) this.target).onSuccessRetrieveProfileTransferData((ProfilesTransferData) result);
                return;
            // The log names this a session start for disconnect; on success the session is ended
            // at once, passing code 112.
            case 3:
                EuiccLog euiccLog3 = EuiccLog.get();
                euiccLog3.i("onSuccessStartTransferSessionForDisconnect");
                ((SuwFlowControllerActivityLogic) this.target).endTransferSession(112);
                return;
            case 4:
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic2 = (SuwFlowControllerActivityLogic) this.target;
                // Only iOS migrations cancel the session timeout here; other flows skip the cancel
                // and go straight to logging.
                if (suwFlowControllerActivityLogic2.iosMigration) {
                    suwFlowControllerActivityLogic2.cancelTransferSessionTimeout();
                }
                suwFlowControllerActivityLogic2.logSuccessStartTransferSession();
                // Runs after the success metric is logged, so the profile-data request always
                // follows the recorded session start.
                suwFlowControllerActivityLogic2.getProfilesTransferData();
                return;
            case 5:
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) result;
                EuiccLog euiccLog4 = EuiccLog.get();
                euiccLog4.i("CloudProfilesTransferDataSidecar: onSuccessRetrieveCloudProfilesTransferData");
                Object pathPoint = this.target;
                // Read once at the start. The same set is pruned below and written back whichever
                // branch runs, even when the cloud returned nothing.
                Set<String> transferredIccids = EuiccPrefs.getTransferredIccids();
                List list;
                // A null result, a null list and an empty list all count as no cloud profiles, and
                // posVec is cleared so no earlier value stays there.
                if (profilesTransferData == null || (list = profilesTransferData.profileTransferDataList) == null || list.isEmpty()) {
                    EuiccLog euiccLog5 = EuiccLog.get();
                    euiccLog5.i("CloudProfilesTransferDataSidecar: No profiles found in the cloud");
                    ((DrawingDelegate$PathPoint) pathPoint).DrawingDelegate$PathPoint$ar$posVec = null;
                } else {
                    // The $ar$transform field is expected to hold a Context, which is used to read
                    // the visible available subscriptions twice, once per mapper.
                    Context context = (Context) ((DrawingDelegate$PathPoint) pathPoint).DrawingDelegate$PathPoint$ar$transform;
                    // Two sets come from the same subscriptions. Mapper 1 with predicate 14 yields
                    // an ImmutableSet, and mapper 0 with predicate 15 yields a mutable Set. Both
                    // go into the profile filter together with the stored ICCIDs.
                    ImmutableSet set = (ImmutableSet) Collection$_EL.stream(EdgeEffectCompat$Api31Impl.getVisibleAvailableSubscriptions(context)).map(new CloudProfilesTransferDataSidecarSubscriptionMapper(1)).filter(new UiccSlotsManagerPredicate(14)).collect(CollectCollectors.TO_IMMUTABLE_SET);
                    Set set2 = (Set) Collection$_EL.stream(EdgeEffectCompat$Api31Impl.getVisibleAvailableSubscriptions(context)).map(new CloudProfilesTransferDataSidecarSubscriptionMapper(0)).filter(new UiccSlotsManagerPredicate(15)).collect(Collectors.toSet());
                    HashSet newHashSet = new HashSet<>();
                    // The filter also receives newHashSet, which starts empty here and is the only
                    // thing the stored ICCIDs are compared against afterwards.
                    List list2 = (List) Collection$_EL.stream(list).filter(new CloudProfilesTransferDataSidecarProfileFilter(newHashSet, set, transferredIccids, set2)).collect(Collectors.toList());
                    // Keeps only the stored ICCIDs that are in newHashSet after filtering. With
                    // stored {A, B} and newHashSet {B}, only {B} survives, and if the filter
                    // leaves newHashSet empty the stored set is emptied.
                    transferredIccids.retainAll(newHashSet);
                    // The cloud timestamp carries over unchanged into the filtered result.
                    long lastUpdateTimeMillis = profilesTransferData.lastUpdateTimeMillis;
                    // A filtered list that ends up empty is treated like no cloud data and clears
                    // posVec, even though the cloud did return profiles.
                    if (list2.isEmpty()) {
                        EuiccLog euiccLog6 = EuiccLog.get();
                        euiccLog6.i("CloudProfilesTransferDataSidecar: All cloud profiles are from this device.");
                        ((DrawingDelegate$PathPoint) pathPoint).DrawingDelegate$PathPoint$ar$posVec = null;
                    } else {
                        EuiccLog euiccLog7 = EuiccLog.get();
                        euiccLog7.i("CloudProfilesTransferDataSidecar: Filtered cloud profiles:");
                        // Each remaining profile is logged on its own line after the header line.
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            Object[] logArgs3 = new Object[1];
                            logArgs3[0] = (ProfileTransferData) it.next();
                            EuiccLog euiccLog8 = EuiccLog.get();
                            euiccLog8.i("CloudProfilesTransferDataSidecar:     %s", logArgs3);
                        }
                        ((DrawingDelegate$PathPoint) pathPoint).DrawingDelegate$PathPoint$ar$posVec = new ProfilesTransferData(lastUpdateTimeMillis, list2);
                    }
                }
                // Written back on both branches so the pruning persists; on the no-profiles branch
                // the set is saved as it was read. The latch in $ar$tanVec is counted down only
                // after posVec and the prefs are settled, so a thread waiting on it sees the final
                // values.
                EuiccPrefs.setTransferredIccids(transferredIccids);
                ((CountDownLatch) ((DrawingDelegate$PathPoint) pathPoint).DrawingDelegate$PathPoint$ar$tanVec).countDown();
                return;
            case 6:
                // The Boolean reports whether the source device reached Wi-Fi.
                boolean booleanValue = ((Boolean) result).booleanValue();
                EuiccLog euiccLog9 = EuiccLog.get();
                euiccLog9.i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_15(booleanValue, "onSuccessWaitForWifiOnSourceDevice wifiConnected: "));
                Object wifiActivity = this.target;
                ConnectOtherDeviceToWifiActivity connectOtherDeviceToWifiActivity = (ConnectOtherDeviceToWifiActivity) wifiActivity;
                // Event 23 is logged before the branch, so connected and unconnected outcomes are
                // both recorded with the same start time.
                TransferUtil.logEsimTransferEventData(23, connectOtherDeviceToWifiActivity.mCheckWifionSourceDeviceStartTime, connectOtherDeviceToWifiActivity.mProfileTransferRequest, 1, 733, connectOtherDeviceToWifiActivity.transferFromSetting, 0, "");
                // Without Wi-Fi the activity shows the connect instructions and stays open; this
                // return sits outside the try, so finish is not called.
                if (!booleanValue) {
                    connectOtherDeviceToWifiActivity.setConnectOtherDeviceToWifiUi();
                    return;
                }
                // Marked as started before the next screen is launched; the finally block below
                // ends this activity whether the launch succeeds or throws.
                connectOtherDeviceToWifiActivity.mTransferStarted = true;
                try {
                    // The next intent is built from this activity's own fields, so the
                    // setup-wizard, settings, cloud, provisioning-profile and multi-transfer modes
                    // carry over.
                    DualIntent dualIntent = TransferProfileActivityLogic.getDualIntent((Context) wifiActivity, ((ConnectOtherDeviceToWifiActivity) wifiActivity).inSetupWizard, false, ((ConnectOtherDeviceToWifiActivity) wifiActivity).profileTransferRequests, ((ConnectOtherDeviceToWifiActivity) wifiActivity).transferFromSetting, ((ConnectOtherDeviceToWifiActivity) wifiActivity).isExtraForProvProfile, ((ConnectOtherDeviceToWifiActivity) wifiActivity).isCloudTransfer, ((ConnectOtherDeviceToWifiActivity) wifiActivity).isMultiTransfer);
                    // The intent that started this flow is forwarded as original_intent, wrapped
                    // in a DualIntent when present and passed as null otherwise.
                    Intent intent = (Intent) NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(((ConnectOtherDeviceToWifiActivity) wifiActivity).getIntent(), "original_intent", Intent.class);
                    DualIntent originalIntent = null;
                    if (intent != null) {
                        originalIntent = new DualIntent(intent, null);
                    }
                    dualIntent.putExtra$ar$ds$8e41b328_0("original_intent", originalIntent);
                    // The flags are set on the DualIntent before either launch branch below reads
                    // it.
                    dualIntent.setFlags(33554432);
                    // In the orchestrated flow with the cosmic-ray transfer flag on, the intent
                    // goes back to the caller as result code 16, in its persistable form, instead
                    // of being started directly.
                    if (((BaseActivity) wifiActivity).useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                        dualIntent.putExtra("is_orchestrated", true);
                        ((ConnectOtherDeviceToWifiActivity) wifiActivity).setResult(16, dualIntent.persistableIntent.toIntent());
                    } else {
                        ((ConnectOtherDeviceToWifiActivity) wifiActivity).startActivity(dualIntent.intent);
                    }
                    return;
                } finally {
                    // Runs on every exit from the try, including the normal return and any
                    // exception from building or launching the intent.
                    connectOtherDeviceToWifiActivity.finish();
                    BuildCompat.isAtLeastU();
                }
            case 7:
                Object multiSidecar = this.target;
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) multiSidecar;
                // One shared queue serves every pending request in this session.
                MultiTransferProfileSidecar$ResourceQueue resourceQueue = multiTransferProfileSidecar.gmsQueue;
                // The queue is advanced once, before any per-request work is queued below.
                resourceQueue.next();
                EuiccLog euiccLog10 = EuiccLog.get();
                euiccLog10.i("onSuccessStartTransferSession");
                EuiccLog euiccLog11 = EuiccLog.get();
                int noOp = EsimMetricsUtil.noOp;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] logArgs4 = new Object[1];
                logArgs4[0] = Long.valueOf(elapsedRealtime);
                euiccLog11.d("QA latency - D2D connection start success timestamp: %d", logArgs4);
                // Each pending request gets its own success metric and its own queued task; an
                // empty map logs no metric and queues nothing.
                for (ProfileTransferRequest profileTransferRequest : multiTransferProfileSidecar.pendingTransferRequests.values()) {
                    EsimTransferEventInfo$Builder builder11 = new EsimTransferEventInfo$Builder();
                    builder11.eventType = 6;
                    builder11.timeElapsedInMillis = EsimMetricsUtil.getDuration(multiTransferProfileSidecar.mSessionStartTime);
                    builder11.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest);
                    builder11.transferType = TransferUtil.getTransferTypeFromTransferRequest(profileTransferRequest);
                    builder11.transferEventResultCode = 0;
                    // The source is reported as IOS when the request's session type is an XOS
                    // session type, and as ANDROID otherwise.
                    builder11.sourceDeviceType = true != TransferUtil.isXosSessionType(profileTransferRequest.getSessionType()) ? "ANDROID" : "IOS";
                    builder11.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest);
                    builder11.isEventRetry = true;
                    builder11.esimTransferSessionType = profileTransferRequest.getSessionType();
                    builder11.eventResult = 1;
                    TransferUtil.logTransferMetricInfo(builder11);
                    // The token-retrieval start time is stamped per request just before that
                    // request's task enters the queue.
                    profileTransferRequest.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                    // The queued lambda, tagged 15, receives both the sidecar and this request.
                    resourceQueue.execute(new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(multiSidecar, profileTransferRequest, 15, null));
                }
                return;
            case 8:
                MultiTransferProfileSidecar multiTransferProfileSidecar2 = (MultiTransferProfileSidecar) this.target;
                // After advancing the queue, transferSignal is cleared once the profiles have been
                // retrieved.
                multiTransferProfileSidecar2.gmsQueue.next();
                multiTransferProfileSidecar2.transferSignal = null;
                EuiccLog euiccLog13 = EuiccLog.get();
                euiccLog13.i("Successfully retrieved the profiles");
                return;
            case 9:
                PendingTransferRecoverySidecar pendingTransferRecoverySidecar = (PendingTransferRecoverySidecar) this.target;
                // The latch is released before the recovery metric is logged, so a waiting thread
                // does not depend on the logging call.
                pendingTransferRecoverySidecar.countDownLatch.countDown();
                List list3 = pendingTransferRecoverySidecar.profileTransferDataUuidsList;
                // The recovery event is logged only when pending UUIDs exist, measured from the
                // static startTime; a null or empty list skips it.
                if (list3 != null && !list3.isEmpty()) {
                    TransferUtil.logEsimTransferRecoveryEvent(PendingTransferRecoverySidecar.startTime, 1, 0, pendingTransferRecoverySidecar.profileTransferDataUuidsList);
                }
                EuiccLog euiccLog14 = EuiccLog.get();
                euiccLog14.i("Successfully retrieved the pending profiles");
                return;
            // Reached through the task chained from case 13; the credential goes to the sidecar
            // unchanged.
            case 10:
                ((TransferProfileSidecar) this.target).onSuccessRetrieveActivationCode((ProfileTransferCredential) result);
                return;
            case 11:
                EuiccLog euiccLog15 = EuiccLog.get();
                euiccLog15.i("Activated the profile successfully");
                EuiccLog euiccLog16 = EuiccLog.get();
                int noOp2 = EsimMetricsUtil.noOp;
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                Object[] logArgs5 = new Object[1];
                logArgs5[0] = Long.valueOf(elapsedRealtime2);
                euiccLog16.d("QA latency - Transfer end timestamp: %d", logArgs5);
                Object activationSidecar = this.target;
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) activationSidecar;
                // Event 4 is logged as a success, measured from mEsimActivateStartTime.
                TransferUtil.logEsimTransferEventData(4, transferProfileSidecar.mEsimActivateStartTime, transferProfileSidecar.mProfileTransferRequest, 1, 0, transferProfileSidecar.mIsTransferRequestFromSetting, 0, "");
                ProfileTransferRequest profileTransferRequest2 = transferProfileSidecar.mProfileTransferRequest;
                // A null request counts as not a cloud transfer. Cloud transfers finish with
                // teardown code 0, and all others report state 3 with code 0.
                if (profileTransferRequest2 != null ? profileTransferRequest2.isCloudTransferRequest : false) {
                    transferProfileSidecar.finishWithTeardown(0);
                    return;
                } else {
                    transferProfileSidecar.onTransferStateChanged(3, 0);
                    return;
                }
            case 12:
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) result;
                Object credentialSidecar = this.target;
                // Conversion needs both a credential and a current request; if either is null,
                // control falls through to the empty-credential path below.
                if (profileTransferCredential != null) {
                    TransferProfileSidecar transferProfileSidecar2 = (TransferProfileSidecar) credentialSidecar;
                    ProfileTransferRequest profileTransferRequest3 = transferProfileSidecar2.mProfileTransferRequest;
                    if (profileTransferRequest3 != null) {
                        // The credential's error text is copied onto the request even on this
                        // path, before the token, the activated flag and the web sheet info go to
                        // handleSuccessConversion.
                        profileTransferRequest3.errorText = profileTransferCredential.errorText;
                        ProfileTransferWebSheetInfo profileTransferWebSheetInfo = profileTransferCredential.webSheetInfo;
                        boolean activated = profileTransferCredential.activated;
                        transferProfileSidecar2.handleSuccessConversion(profileTransferCredential.token, activated, profileTransferWebSheetInfo);
                        return;
                    }
                }
                EuiccLog euiccLog18 = EuiccLog.get();
                euiccLog18.i("Empty ProfileTransferCredential");
                TransferProfileSidecar transferProfileSidecar3 = (TransferProfileSidecar) credentialSidecar;
                // The empty case is logged as event 16 with result 2 and code 722, and the same
                // code 722 goes with state 5, so the log and the state change carry one code.
                TransferUtil.logEsimTransferEventData(16, transferProfileSidecar3.mEsimRetrieveTokenStartTime, transferProfileSidecar3.mProfileTransferRequest, 2, 722, transferProfileSidecar3.mIsConvertRequestFromSetting, 0, "");
                transferProfileSidecar3.onTransferStateChanged(5, 722);
                return;
            case 13:
                EuiccLog euiccLog19 = EuiccLog.get();
                euiccLog19.i("onSuccessStartTransferSession");
                EuiccLog euiccLog20 = EuiccLog.get();
                int noOp3 = EsimMetricsUtil.noOp;
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                Object[] logArgs6 = new Object[1];
                logArgs6[0] = Long.valueOf(elapsedRealtime3);
                euiccLog20.d("QA latency - D2D connection start success timestamp: %d", logArgs6);
                EsimTransferEventInfo$Builder builder5 = new EsimTransferEventInfo$Builder();
                builder5.eventType = 6;
                Object sessionSidecar = this.target;
                // Two local names point at the same sidecar; the metric fields come from its
                // current request and from its own sessionType.
                TransferProfileSidecar transferProfileSidecar4 = (TransferProfileSidecar) sessionSidecar;
                builder5.timeElapsedInMillis = EsimMetricsUtil.getDuration(transferProfileSidecar4.mSessionStartTime);
                ProfileTransferRequest profileTransferRequest4 = transferProfileSidecar4.mProfileTransferRequest;
                builder5.carrierId = TransferUtil.getCarrierIdFromTransferRequest(profileTransferRequest4);
                TransferProfileSidecar transferProfileSidecar5 = (TransferProfileSidecar) sessionSidecar;
                builder5.transferType = TransferUtil.getTransferTypeFromTransferRequest((ProfileTransferRequest) transferProfileSidecar5.mProfileTransferRequest);
                builder5.transferEventResultCode = 0;
                // Reported as IOS when the sidecar's sessionType is an XOS session type, and as
                // ANDROID otherwise.
                builder5.sourceDeviceType = true != TransferUtil.isXosSessionType(transferProfileSidecar5.sessionType) ? "ANDROID" : "IOS";
                builder5.profileType = TransferUtil.getProfileTypeFromTransferRequest(profileTransferRequest4);
                builder5.isEventRetry = true;
                builder5.esimTransferSessionType = transferProfileSidecar5.sessionType;
                builder5.eventResult = 1;
                TransferUtil.logTransferMetricInfo(builder5);
                ((TransferProfileSidecar) sessionSidecar).mEsimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                ((TransferProfileSidecar) sessionSidecar).isRecoveryInProcess = false;
                // Before this task starts, the sidecar stamps the token-retrieval start and clears
                // isRecoveryInProcess. The credential request is built from the request's
                // mProfileTransferData. Its success comes back to case 10, and its failure goes to
                // the failure listener with id 13.
                Task retrieveProfileTransferCredential = new InternalEsimTransferClient(((TransferProfileSidecar) sessionSidecar).mContext).retrieveProfileTransferCredential(((ProfileTransferRequest) ((TransferProfileSidecar) sessionSidecar).mProfileTransferRequest).mProfileTransferData);
                retrieveProfileTransferCredential.addOnSuccessListener(new SuwFlowControllerSuccessListener(sessionSidecar, 10));
                retrieveProfileTransferCredential.addOnFailureListener(new EuiccServiceImplFailureListener(sessionSidecar, 13));
                return;
            case 14:
                // The result is the deep-link URL string.
                String deepLinkUrl = (String) result;
                Object[] logArgs7 = new Object[1];
                logArgs7[0] = deepLinkUrl;
                EuiccLog euiccLog22 = EuiccLog.get();
                euiccLog22.i("Success to get deepLinkUrl : %s", logArgs7);
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) this.target;
                // The QR code shows the URL before the post-device-transfer session is started
                // with the same URL.
                transferQrCodeActivity.updateQr(deepLinkUrl);
                transferQrCodeActivity.startSessionForPostDeviceTransferFlow(deepLinkUrl);
                return;
            case 15:
                SubscriptionsProvisioningData subscriptionsProvisioningData2 = (SubscriptionsProvisioningData) result;
                Object[] logArgs8 = new Object[1];
                logArgs8[0] = subscriptionsProvisioningData2;
                EuiccLog euiccLog23 = EuiccLog.get();
                euiccLog23.i("Success to discover subscriptions via Pipeline 2: %s", logArgs8);
                TransferQrCodeActivity transferQrCodeActivity2 = (TransferQrCodeActivity) this.target;
                // Mirrors case 0 for the QR activity: the raw data is kept and a legacy copy goes
                // to the shared handler used by case 16.
                transferQrCodeActivity2.subscriptionsProvisioningData = subscriptionsProvisioningData2;
                transferQrCodeActivity2.onSuccessRetrieveProfileTransferData(FastSwitchOnboardingLpaHelper.toLegacyProfilesTransferData(subscriptionsProvisioningData2));
                return;
            case 16:
                ((TransferQrCodeActivity) this.target).onSuccessRetrieveProfileTransferData((ProfilesTransferData) result);
                return;
            case 17:
                EuiccLog euiccLog24 = EuiccLog.get();
                euiccLog24.i("Successfully started the esim transfer session.");
                Object qrActivity = this.target;
                TransferQrCodeActivity transferQrCodeActivity3 = (TransferQrCodeActivity) qrActivity;
                // Start-session event 6 is measured from startSessionStartTime and tagged with
                // this activity's session type.
                TransferUtil.logEsimTransferStartSessionInfo(6, EsimMetricsUtil.getDuration(transferQrCodeActivity3.startSessionStartTime), 1, transferQrCodeActivity3.sessionType);
                EuiccLog euiccLog25 = EuiccLog.get();
                euiccLog25.i("getProfilesTransferData");
                // XOS transfers show the user-action-on-source UI, other non-cloud transfers show
                // the waiting illustration, and cloud transfers change neither here.
                if (transferQrCodeActivity3.isXosTransfer) {
                    transferQrCodeActivity3.updateUiForUserActionOnSource();
                } else if (!transferQrCodeActivity3.isCloudTransfer) {
                    transferQrCodeActivity3.setWaitingIllustration();
                }
                // The profile-retrieval timer starts before either discovery path, so both are
                // measured from the same point.
                transferQrCodeActivity3.retrieveProfileStartTime = SystemClock.elapsedRealtime();
                // With fast-switch companion onboarding on, subscriptions are discovered and the
                // answer arrives in case 15; otherwise legacy profile data is fetched and the
                // answer arrives in case 16.
                if (FastSwitchOnboardingLpaHelper.isFastSwitchCompanionOnboardingEnabled()) {
                    // Cleared so data from an earlier discovery does not remain while the new one
                    // is in flight.
                    transferQrCodeActivity3.subscriptionsProvisioningData = null;
                    EuiccLog euiccLog26 = EuiccLog.get();
                    euiccLog26.i("Discovering subscriptions via Pipeline 2 (EsimProvisioningClient)");
                    Context applicationContext = transferQrCodeActivity3.getApplicationContext();
                    // With the telemetry flag on, cloudTransfer is true only when sessionType is
                    // 4, so sessionType 3 sends false even if isCloudTransfer is true. With the
                    // flag off, isCloudTransfer is used as it is.
                    if (EsimActivation.fixCloudTransferTelemetry()) {
                        if (transferQrCodeActivity3.sessionType != 4) {
                            cloudTransfer = false;
                        }
                    } else {
                        cloudTransfer = transferQrCodeActivity3.isCloudTransfer;
                    }
                    // The two false arguments are fixed, and only the last one follows
                    // cloudTransfer; failure goes to the failure listener with id 19.
                    Task discoverSubscriptions = ViewCompat$Api28Impl.discoverSubscriptions(applicationContext, false, false, cloudTransfer);
                    discoverSubscriptions.addOnSuccessListener(new SuwFlowControllerSuccessListener(qrActivity, 15));
                    discoverSubscriptions.addOnFailureListener(new EuiccServiceImplFailureListener(qrActivity, 19));
                    return;
                }
                Context applicationContext2 = transferQrCodeActivity3.getApplicationContext();
                // Legacy path: success goes to case 16 and failure to the failure listener with id
                // 20.
                Task retrieveProfilesTransferData = new InternalEsimTransferClient(applicationContext2).retrieveProfilesTransferData();
                retrieveProfilesTransferData.addOnSuccessListener(new SuwFlowControllerSuccessListener(qrActivity, 16));
                retrieveProfilesTransferData.addOnFailureListener(new EuiccServiceImplFailureListener(qrActivity, 20));
                return;
            case 18:
                EuiccLog euiccLog27 = EuiccLog.get();
                euiccLog27.i("endTransferSession success");
                // The XOS session callback is told that ending the session succeeded.
                XosConnectionService.notifyCallback((ISessionConnectionCallback$Stub$Proxy) this.target, true);
                return;
            case 19:
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) result;
                // An immediate sync with delay 0 starts only when auto-init is on, a topic
                // operation is waiting and no sync is already scheduled or running; otherwise
                // nothing happens.
                if (((FirebaseMessaging) this.target).isAutoInitEnabled() && topicsSubscriber.store.getNextTopicOperation() != null && !topicsSubscriber.isSyncScheduledOrRunning()) {
                    topicsSubscriber.syncWithDelaySecondsInternal(0L);
                    return;
                }
                return;
            default:
                // Any caseId outside 0 to 19 lands here and expects a CloudMessage result with a
                // FirebaseMessaging target.
                CloudMessage cloudMessage = (CloudMessage) result;
                // A null message is ignored. Otherwise the notification receipt is logged from its
                // intent before the proxied notification data is handled.
                if (cloudMessage != null) {
                    Intent intent2 = cloudMessage.intent;
                    DataCollectionDefaultChange.logNotificationReceived(intent2);
                    ((FirebaseMessaging) this.target).handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
