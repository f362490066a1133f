/*
 * Success callback for eSIM transfer tasks, with mType choosing the step and the class of mTarget.
 * Types 0 and 1 drive a SuwFlowControllerActivity: a started session leads to fetching profiles,
 * and the fetched list decides between a seamless transfer and a fresh eSIM download. Types 2 and
 * above drive a TransferProfileSidecar: activation reports state 3, while a received credential
 * stores its token in the shared ProfileTransferRequest, reports state 1 and switches to embedded
 * slots on a new executor. Each outcome is logged through logEsimTransferEventData with its step's
 * start time.
 */
package com.android.euicc.ui.suw;

import android.support.v7.widget.DropDownListView$Api33Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler$$ExternalSyntheticLambda0;
import com.android.euicc.ui.activation.BaseActivity$$ExternalSyntheticLambda1;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final /* synthetic */ class SuwFlowControllerActivity$$ExternalSyntheticLambda6 implements OnSuccessListener {
    private final int mType;
    public final Object mTarget;

    public SuwFlowControllerActivity$$ExternalSyntheticLambda6(Object target, int type) {
        this.mType = type;
        this.mTarget = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Cases 0 and 1 cast mTarget to SuwFlowControllerActivity and the rest to
        // TransferProfileSidecar, so the type code must match the target passed in.
        switch (mType) {
            case 0: {
                EuiccLog.get().i("Successfully started the esim transfer session.");
                ((SuwFlowControllerActivity) this.mTarget).getProfilesTransferData();
                return;
            }
            case 1: {
                ProfilesTransferData transferData = (ProfilesTransferData) obj;
                EuiccLog.get().i("Success to get transferable profiles");
                EuiccLog.get().d((transferData != null) ? transferData.toString() : "Profiles not found");

                // Filled only when both the data and its list are present; the null-data and
                // null-list branches fall back to the empty list instead.
                ImmutableSet$Builder profilesBuilder = new ImmutableSet$Builder(null);
                ImmutableList transferableProfiles;
                if (transferData == null) {
                    EuiccLog.get().w("No ProfilesTransferData, return an empty profile List");
                    transferableProfiles = RegularImmutableList.EMPTY;
                } else {
                    List transferProfiles = transferData.profileTransferDataList;
                    if (transferProfiles == null) {
                        EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List");
                        transferableProfiles = RegularImmutableList.EMPTY;
                    } else {
                        // Each ProfileTransferData goes through the type 0 Consumer, which adds it
                        // to profilesBuilder as a TransferProfileInfo.
                        Collection$_EL.stream(transferProfiles)
                                .forEach(new SuwFlowControllerActivity$$ExternalSyntheticLambda3(profilesBuilder, 0));
                        transferableProfiles = profilesBuilder.build();
                    }
                }
                SuwFlowControllerActivity activity = (SuwFlowControllerActivity) this.mTarget;
                // Zero profiles passing the filter, including the empty-list cases, ends the
                // session and downloads; otherwise the whole unfiltered list, not just the
                // matching profiles, goes to the seamless transfer.
                if (Collection$_EL.stream(transferableProfiles)
                        .filter(SlotChangeHandler$$ExternalSyntheticLambda0.INSTANCE$ar$class_merging$b2ea01f0_0)
                        .count() < 1L) {
                    // No transferable profile, start esim download
                    activity.endTransferSession();
                    // With a loading layout the next step waits for its animation to finish,
                    // otherwise it runs at once; the transfer branch below follows the same
                    // pattern.
                    GlifLoadingLayout layout = activity.mLayout;
                    if (layout != null) {
                        layout.registerAnimationFinishRunnable(activity::startDownloadEsim);
                    } else {
                        activity.startDownloadEsim();
                    }
                    // The last argument is 7 here and 6 on the transfer branch, telling the two
                    // outcomes apart; both are timed from mStartRetrieveProfileTime.
                    DropDownListView$Api33Impl.logEsimTransferEventData(1,
                            activity.mStartRetrieveProfileTime, null, 7);
                    return;
                }
                // Copied into a final local so the deferred runnable can capture it.
                final ImmutableList profiles = transferableProfiles;
                GlifLoadingLayout layout = activity.mLayout;
                if (layout != null) {
                    layout.registerAnimationFinishRunnable(
                            () -> activity.startSeamlessTransfer(profiles));
                } else {
                    activity.startSeamlessTransfer(profiles);
                }
                DropDownListView$Api33Impl.logEsimTransferEventData(1,
                        activity.mStartRetrieveProfileTime, null, 6);
                return;
            }
            case 2: {
                EuiccLog.get().i("Activated the profile successfully");
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.mTarget;
                // State 3 follows activation; the credential case below reports 5 when no usable
                // token arrives and 1 when download starts.
                sidecar.onTransferStateChanged(3);
                DropDownListView$Api33Impl.logEsimTransferEventData(4,
                        sidecar.mEsimTransferActivateStartTime,
                        sidecar.mProfileTransferRequest, 1);
                return;
            }
            default: {
                ProfileTransferCredential credential = (ProfileTransferCredential) obj;
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.mTarget;
                // A null credential and an empty or null token are handled alike: state 5, an
                // event with last argument 2, and no slot switch.
                if (credential == null) {
                    EuiccLog.get().w("ProfileTransferCredentials not found");
                    sidecar.onTransferStateChanged(5);
                    DropDownListView$Api33Impl.logEsimTransferEventData(2,
                            sidecar.mEsimTransferRetirveTokenStartTime,
                            sidecar.mProfileTransferRequest, 2);
                    return;
                }
                String profileTransferToken = credential.token;
                boolean profileActivated = credential.activated;
                if (profileTransferToken == null || profileTransferToken.isEmpty()) {
                    EuiccLog.get().w("Empty activationCode");
                    sidecar.onTransferStateChanged(5);
                    DropDownListView$Api33Impl.logEsimTransferEventData(2,
                            sidecar.mEsimTransferRetirveTokenStartTime,
                            sidecar.mProfileTransferRequest, 2);
                    return;
                }
                // An activation code already present throws and is caught here, so the old code
                // and activated flag stay and state 1 is not reported, yet the success event is
                // still logged and the slot switch still runs.
                try {
                    ProfileTransferRequest request = sidecar.mProfileTransferRequest;
                    // The activation code may only be set once
                    if (!request.mActivationCode.isEmpty()) {
                        throw new IllegalStateException("Activation code is already set");
                    }
                    // The token becomes the request's activation code and the credential's
                    // activated flag is copied alongside it before state 1 is reported.
                    request.mActivationCode = Optional.of(profileTransferToken);
                    sidecar.mProfileTransferRequest.mProfileActivated = profileActivated;
                    EuiccLog.get().i("Setting state to downloading profile.");
                    sidecar.onTransferStateChanged(1);
                } catch (IllegalStateException e) {
                    EuiccLog.get().w(e.getMessage());
                }
                DropDownListView$Api33Impl.logEsimTransferEventData(2,
                        sidecar.mEsimTransferRetirveTokenStartTime,
                        sidecar.mProfileTransferRequest, 1);
                EuiccLog.get().i("Switch to embedded slots");
                // A new single-thread executor is made for each credential and handed, with
                // mTarget, to the task it runs, so the slot switch happens off the calling thread.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(
                        new BaseActivity$$ExternalSyntheticLambda1(this.mTarget, executorService, 20));
                return;
            }
        }
    }
}
