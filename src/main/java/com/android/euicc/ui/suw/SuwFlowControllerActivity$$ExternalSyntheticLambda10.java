/*
 * Implements one OnSuccessListener whose switchingField selects one of several unrelated handlers,
 * each casting target and the task result to the types it expects. Selectors 0 and 2 serve
 * SuwFlowControllerActivity: 2 follows a started transfer session by retrieving profiles, and 0
 * sends those profiles to seamless transfer or ends the session and falls back to the SIM missing
 * page. Selectors 3 and 4 advance TransferProfileSidecar after activation and token retrieval, and
 * 5 to 7 chain the QR-code transfer of TransferQrCodeActivity. Selector 1 records an in-app update
 * check, and any other value syncs Firebase topics. A target whose type does not match its
 * selector fails with ClassCastException.
 */
package com.android.euicc.ui.suw;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.view.WindowCallbackWrapper$Api26Impl;
import android.support.v7.widget.DropDownListView$Api33Impl;

import androidx.core.content.ContextCompat$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$7;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda1;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.QrCodeFragment;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda10;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.logging.UploadLimiterProtoDataStoreFactory;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import j$.util.Optional;

/** Success listener shared by several tasks; switchingField selects the handler. */
public final class SuwFlowControllerActivity$$ExternalSyntheticLambda10 implements OnSuccessListener {
    private final int switchingField;
    /**
     * Its runtime type must match what the chosen branch casts it to: the flow activity,
     * InAppUpdateSidecar, TransferProfileSidecar, TransferQrCodeActivity or FirebaseMessaging.
     */
    public final Object target;

    public SuwFlowControllerActivity$$ExternalSyntheticLambda10(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.switchingField) {
            case 0: {
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                if (profilesTransferData != null) {
                    profilesTransferData.toString();
                }
                EuiccLog.get().i("Transferable profile list : %s", profilesTransferData);
                ImmutableList transferProfileInfoList =
                        DropDownListView$Api33Impl.getTransferProfileInfoList(profilesTransferData);
                int profileCount = transferProfileInfoList.size();
                SuwFlowControllerActivity activity = (SuwFlowControllerActivity) this.target;
                // When no selection screen is warranted, the session is ended and the flow falls
                // back to the SIM missing page. Zero profiles give reason 105 and event data 701.
                // Any other count, say three profiles that still fail the check, gives 103 and
                // 702.
                if (!DropDownListView$Api33Impl.showProfileSelectionScreen(profilesTransferData)) {
                    int failReason = profileCount == 0 ? 105 : 103;
                    activity.endTransferSession(failReason);
                    // With a loading page, a callback is registered for when its animation
                    // finishes; without one, startDownloadEsim runs at once.
                    GlifLoadingLayout glifLoadingLayout = activity.mLayout;
                    if (glifLoadingLayout != null) {
                        glifLoadingLayout.registerAnimationFinishRunnable(
                                new TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda1(activity, 16));
                    } else {
                        activity.startDownloadEsim();
                    }
                    int eventData = profileCount == 0 ? 701 : 702;
                    DropDownListView$Api33Impl.logEsimTransferEventData(1, activity.mStartRetrieveProfileTime, null, 7, eventData);
                    return;
                }
                // Profiles worth selecting go to seamless transfer, after the loading animation if
                // one is shown. The event is logged with code 6.
                GlifLoadingLayout glifLoadingLayout = activity.mLayout;
                if (glifLoadingLayout != null) {
                    glifLoadingLayout.registerAnimationFinishRunnable(
                            new TransferProfileSidecar$$ExternalSyntheticLambda10(activity, transferProfileInfoList, 1));
                } else {
                    activity.startSeamlessTransfer(transferProfileInfoList);
                }
                DropDownListView$Api33Impl.logEsimTransferEventData(1, activity.mStartRetrieveProfileTime, null, 6, 0);
                return;
            }
            case 1: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                InAppUpdateSidecar inAppUpdateSidecar = (InAppUpdateSidecar) this.target;
                EuiccLog.get().i("updateAvailability result:%d", appUpdateInfo.updateAvailability);
                // Only availability 2 with a pending intent for the default options counts as an
                // offered update; anything else sets state 3. appUpdateInfo is stored before state
                // 2 is set, so it is present when that state is reported.
                if (appUpdateInfo.updateAvailability != 2
                        || appUpdateInfo.pendingIntent(AppUpdateOptions.defaultOptions$ar$ds()) == null) {
                    inAppUpdateSidecar.setState(AbstractSidecar.State.ERROR, 0);
                    return;
                }
                inAppUpdateSidecar.appUpdateInfo = appUpdateInfo;
                inAppUpdateSidecar.setState(AbstractSidecar.State.SUCCESS, 0);
                return;
            }
            case 2: {
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", SystemClock.elapsedRealtime());
                // Latency is the current time minus getStartTransferTime, logged before the
                // activity requests the transferable profiles.
                DropDownListView$Api33Impl.logEsimTransferStartSessionInfo$ar$ds(
                        System.currentTimeMillis() - WindowCallbackWrapper$Api26Impl.getStartTransferTime(), 1, "0");
                ((SuwFlowControllerActivity) this.target).getProfilesTransferData();
                return;
            }
            case 3: {
                EuiccLog.get().i("Activated the profile successfully");
                EuiccLog.get().d("QA latency - Transfer end timestamp: %d", SystemClock.elapsedRealtime());
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
                // Activation succeeded: the event is logged against the activate start time, then
                // the sidecar moves to state 3.
                DropDownListView$Api33Impl.logEsimTransferEventData(4, transferProfileSidecar.mEsimTransferActivateStartTime,
                        transferProfileSidecar.mProfileTransferRequest, 1, 0);
                transferProfileSidecar.onTransferStateChanged(3, 0);
                return;
            }
            case 4: {
                ProfileTransferCredential profileTransferCredential = (ProfileTransferCredential) obj;
                TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
                // A null credential and an empty or null token are handled the same way: event 703
                // is logged and the sidecar moves to state 5 with 703.
                if (profileTransferCredential == null) {
                    EuiccLog.get().w("ProfileTransferCredentials not found");
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                    DropDownListView$Api33Impl.logEsimTransferEventData(2, transferProfileSidecar.mEsimTransferRetirveTokenStartTime,
                            transferProfileSidecar.mProfileTransferRequest, 2, 703);
                    transferProfileSidecar.onTransferStateChanged(5, 703);
                    return;
                }
                String token = profileTransferCredential.token;
                boolean activated = profileTransferCredential.activated;
                if (token == null || token.isEmpty()) {
                    EuiccLog.get().w("Empty activationCode");
                    EuiccLog.get().d("QA latency - Download end fail timestamp: %d", SystemClock.elapsedRealtime());
                    EuiccLog.get().d("QA latency - Transfer end fail timestamp: %d", SystemClock.elapsedRealtime());
                    DropDownListView$Api33Impl.logEsimTransferEventData(2, transferProfileSidecar.mEsimTransferRetirveTokenStartTime,
                            transferProfileSidecar.mProfileTransferRequest, 2, 703);
                    transferProfileSidecar.onTransferStateChanged(5, 703);
                    return;
                }
                // mActivationCode must still be empty. If it is already set, the exception is only
                // logged and the token, the activated flag and the state change are skipped, but
                // the success event is still logged and switchToEmbeddedSlot still runs.
                try {
                    ProfileTransferRequest profileTransferRequest = transferProfileSidecar.mProfileTransferRequest;
                    if (!profileTransferRequest.mActivationCode.isEmpty()) {
                        throw new IllegalStateException("Activation code is already set");
                    }
                    profileTransferRequest.mActivationCode = Optional.of(token);
                    transferProfileSidecar.mProfileTransferRequest.mProfileActivated = activated;
                    EuiccLog.get().i("Setting state to downloading profile.");
                    transferProfileSidecar.onTransferStateChanged(1, 393222);
                } catch (IllegalStateException e) {
                    EuiccLog.get().w(e.getMessage());
                }
                DropDownListView$Api33Impl.logEsimTransferEventData(2, transferProfileSidecar.mEsimTransferRetirveTokenStartTime,
                        transferProfileSidecar.mProfileTransferRequest, 1, 0);
                transferProfileSidecar.switchToEmbeddedSlot();
                return;
            }
            case 5: {
                EuiccLog.get().i("Successfully started the esim transfer session.");
                EuiccLog.get().i("getProfilesTransferData");
                EuiccLog.get().d("Set the loading animation");
                // Builds the same loading page as setWaitingIllustration on the QR activity, then
                // retrieves profiles with selector 7 chained as the success listener.
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) this.target;
                transferQrCodeActivity.setContentView(R.layout.bc_loading_fragment);
                transferQrCodeActivity.mLayout =
                        (GlifLoadingLayout) transferQrCodeActivity.findViewById(R.id.bc_loading_layout);
                transferQrCodeActivity.mLayout.setIllustrationType("default");
                Drawable drawable = ContextCompat$Api21Impl.getDrawable(transferQrCodeActivity,
                        R.drawable.ic_sim_card_alt_32dp_blue);
                transferQrCodeActivity.mLayout.setIcon(drawable);
                transferQrCodeActivity.mLayout.setHeaderText(R.string.get_default_sub_title);
                // This client is built from the application context, whereas selector 6 builds its
                // client from the activity.
                Task retrieveProfilesTransferData = UploadLimiterProtoDataStoreFactory
                        .getClient$ar$class_merging$8142959b_0(transferQrCodeActivity.getApplicationContext())
                        .retrieveProfilesTransferData();
                retrieveProfilesTransferData.addOnSuccessListener$ar$ds$da2406da_0(
                        new SuwFlowControllerActivity$$ExternalSyntheticLambda10(transferQrCodeActivity, 7));
                retrieveProfilesTransferData.addOnFailureListener$ar$ds(
                        new EuiccServiceImpl$7(transferQrCodeActivity, 10));
                return;
            }
            case 6: {
                String deepLinkUrl = (String) obj;
                EuiccLog.get().i("Success to get deepLinkUrl : %s", deepLinkUrl);
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) this.target;
                QrCodeFragment qrCodeFragment = transferQrCodeActivity.fragment;
                // Without a QR fragment, nothing happens and no session starts. Otherwise the deep
                // link is stored, shown as a QR code and used to open a session, with selector 5
                // chained on success.
                if (qrCodeFragment != null) {
                    qrCodeFragment.deeplinkUrl = deepLinkUrl;
                    qrCodeFragment.setQrImageView(deepLinkUrl);
                    EsimTransferStartSessionRequest esimTransferStartSessionRequest =
                            new EsimTransferStartSessionRequest(1, 1, deepLinkUrl);
                    Task startTransferSession = UploadLimiterProtoDataStoreFactory
                            .getClient$ar$class_merging$fbf78b8f_0(transferQrCodeActivity)
                            .startTransferSession(esimTransferStartSessionRequest);
                    startTransferSession.addOnSuccessListener$ar$ds$da2406da_0(
                            new SuwFlowControllerActivity$$ExternalSyntheticLambda10(transferQrCodeActivity, 5));
                    startTransferSession.addOnFailureListener$ar$ds(
                            new EuiccServiceImpl$7(transferQrCodeActivity, 7));
                }
                return;
            }
            case 7: {
                ProfilesTransferData profilesTransferData = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                ImmutableList transferProfileInfoList =
                        DropDownListView$Api33Impl.getTransferProfileInfoList(profilesTransferData);
                boolean showProfileSelectionScreen =
                        DropDownListView$Api33Impl.showProfileSelectionScreen(profilesTransferData);
                TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) this.target;
                // Unlike selector 0, there is no SIM missing fallback and no session end. Without
                // a selection screen, TransferProfileNotFoundActivity opens, and the seamless
                // intent carries no original intent.
                Intent intent = showProfileSelectionScreen
                        ? DropDownListView$Api33Impl.getIntentForSeamlessTransfer(transferQrCodeActivity,
                                transferProfileInfoList, null, false, true)
                        : new Intent(transferQrCodeActivity, TransferProfileNotFoundActivity.class);
                // finish and the disabled finish animation apply even if startActivity throws.
                try {
                    transferQrCodeActivity.startActivity(intent);
                } finally {
                    transferQrCodeActivity.finish();
                    transferQrCodeActivity.setFinishAnimation(false);
                }
                return;
            }
            default: {
                TopicsSubscriber topicsSubscriber = (TopicsSubscriber) obj;
                // Any other selector: a pending topic operation triggers an immediate sync, with 0
                // seconds of delay, only if auto-init is enabled and no sync is already scheduled
                // or running.
                if (((FirebaseMessaging) this.target).isAutoInitEnabled()
                        && topicsSubscriber.store.getNextTopicOperation() != null
                        && !topicsSubscriber.isSyncScheduledOrRunning()) {
                    topicsSubscriber.syncWithDelaySecondsInternal(0L);
                }
                return;
            }
        }
    }
}
