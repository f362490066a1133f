/*
 * Turns asynchronous success results into the next step of eSIM setup. The kind fixed at
 * construction chooses how the result object is read and what the target is. Kind 0 takes a
 * finished activation on a ProfileTransferManager. Kind 1 takes the transferable profiles for a
 * SuwFlowControllerActivity and chooses between transfer and a fresh download. Any other kind
 * takes transfer credentials, stores the activation code on the manager's record and continues on
 * a new single-thread executor. Each path ends with an ActivationReporter.report call for its
 * outcome.
 */
package unnamed;

import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.google.android.setupdesign.GlifLoadingLayout;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResultCallback implements SuccessListener {
    /**
     * Either a SuwFlowControllerActivity or a ProfileTransferManager, depending on the
     * constructor; each case casts it to the type its kind expects.
     */
    public final Object target;
    private final int kind;

    public ResultCallback(SuwFlowControllerActivity suwFlowControllerActivity, int i) {
        this.kind = i;
        this.target = suwFlowControllerActivity;
    }

    public ResultCallback(ProfileTransferManager profileTransferManager, int i) {
        this.kind = i;
        this.target = profileTransferManager;
    }

    @Override // unnamed.SuccessListener
    public final void onSuccess(Object obj) {
        ActivationRequest list;
        switch (this.kind) {
            case 0:
                Object object = this.target;
                // The activation result carries no value; only its arrival matters.
                Void ignored = (Void) obj;
                Logger.getInstance().debug("Activated the profile successfully");
                ProfileTransferManager profileTransferManager = (ProfileTransferManager) object;
                profileTransferManager.notifyStateChanged(2);
                ActivationReporter.report(4, profileTransferManager.lastActionTime, profileTransferManager.transferRequest, 1);
                break;
            case 1:
                Object object2 = this.target;
                ProfilesTransferData transfer = (ProfilesTransferData) obj;
                Logger.getInstance().debug("Success to get transferable profiles");
                // A null result is logged here and is then handled below as an empty list, not as
                // an error.
                String transferStr = transfer == null ? "Profiles not found" : transfer.toString();
                Logger.getInstance().verbose(transferStr);
                ResultCallback2 builderCreator = new ResultCallback2(null);
                // A null result or a null inner list both fall back to
                // ActivationRequestArray.EMPTY, which leads to the download branch below.
                if (transfer == null) {
                    Logger.getInstance().warn("No ProfilesTransferData, return an empty profile List");
                    int i = ActivationRequest.initMarker;
                    list = ActivationRequestArray.EMPTY;
                } else {
                    List transferList = transfer.transferDataList;
                    if (transferList == null) {
                        Logger.getInstance().warn("No ProfilesTransferDataList, return an empty profile List");
                        int i2 = ActivationRequest.initMarker;
                        list = ActivationRequestArray.EMPTY;
                    } else {
                        // Each transfer entry is fed to the builder through DelegatingConsumer,
                        // and build() then produces the profile list.
                        Collection$_EL.stream(transferList).forEach(new DelegatingConsumer(builderCreator, 0));
                        ResultCallback2 builderCreator2 = builderCreator;
                        list = builderCreator2.build();
                    }
                }
                // Counts the entries that match SlotPredicate.hasEmbeddedMarker. One or more
                // starts profile transfer; zero starts a new eSIM download. For example, three
                // entries with none matching lead to startEsimDownload.
                long eSimProfilesSize = Collection$_EL.stream(list).filter(SlotPredicate.hasEmbeddedMarker).count();
                boolean isEnabled = eSimProfilesSize >= 1;
                if (isEnabled) {
                    SuwFlowControllerActivity suwFlowControllerActivity = (SuwFlowControllerActivity) object2;
                    GlifLoadingLayout glifLoadingLayout = suwFlowControllerActivity.loadingLayout;
                    // When a loading layout is present, the next step waits until its animation
                    // finishes; without one, it starts at once.
                    if (glifLoadingLayout != null) {
                        glifLoadingLayout.registerAnimationFinishRunnable(new TaskRunnable3(suwFlowControllerActivity, list, 12));
                    } else {
                        suwFlowControllerActivity.startProfileTransfer(list);
                    }
                    // Reports the flow's start time, with a different outcome code for each
                    // branch.
                    long startTime = suwFlowControllerActivity.startTimeMillis2;
                    ActivationReporter.report(1, startTime, null, 6);
                } else {
                    SuwFlowControllerActivity flowActivity = (SuwFlowControllerActivity) object2;
                    GlifLoadingLayout loadingLayout = flowActivity.loadingLayout;
                    if (loadingLayout != null) {
                        loadingLayout.z(new DeferredTask(flowActivity, 6));
                    } else {
                        flowActivity.startEsimDownload();
                    }
                    long startTime2 = flowActivity.startTimeMillis2;
                    ActivationReporter.report(1, startTime2, null, 7);
                }
                break;
            default:
                Object object3 = this.target;
                ProfileTransferCredentials credentials = (ProfileTransferCredentials) obj;
                // A missing result or an empty activation code calls notifyStateChanged(4) and
                // reports the credentials step, without starting the slot switch.
                if (credentials == null) {
                    Logger.getInstance().warn("ProfileTransferCredentials not found");
                    ProfileTransferManager profileTransferManager2 = (ProfileTransferManager) object3;
                    profileTransferManager2.notifyStateChanged(4);
                    ActivationReporter.report(2, profileTransferManager2.transferStartTime, profileTransferManager2.transferRequest, 2);
                    break;
                } else {
                    String activationCode = credentials.activationCode;
                    boolean showConfirm = credentials.activated;
                    boolean isEmpty = activationCode == null || activationCode.isEmpty();
                    if (isEmpty) {
                        Logger.getInstance().warn("Empty activationCode");
                        ProfileTransferManager profileTransferManager3 = (ProfileTransferManager) object3;
                        profileTransferManager3.notifyStateChanged(4);
                        ActivationReporter.report(2, profileTransferManager3.transferStartTime, profileTransferManager3.transferRequest, 2);
                    } else {
                        // The record accepts its code only once. If a code is already set, the
                        // IllegalStateException is logged and the activated flag is not copied,
                        // yet the flow still goes on with the existing code.
                        try {
                            ProfileTransferRecord request = ((ProfileTransferManager) object3).transferRequest;
                            if (!request.activationCode.isEmpty()) {
                                throw new IllegalStateException("Activation code is already set");
                            }
                            request.activationCode = Optional.of(activationCode);
                            ProfileTransferRecord profileTransferRecord = ((ProfileTransferManager) object3).transferRequest;
                            profileTransferRecord.activated = showConfirm;
                        } catch (IllegalStateException e) {
                            Logger.getInstance().warn(e.getMessage());
                        }
                        ProfileTransferManager profileTransferManager4 = (ProfileTransferManager) object3;
                        ActivationReporter.report(2, profileTransferManager4.transferStartTime, profileTransferManager4.transferRequest, 1);
                        Logger.getInstance().debug("Switch to embedded slots");
                        // The slot switch runs off the calling thread on a fresh single-thread
                        // executor, which is also handed to the task.
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        TaskRunnable3 taskRunnable32 = new TaskRunnable3(profileTransferManager4, executorService, 13);
                        executorService.execute(taskRunnable32);
                        break;
                    }
                }
                break;
        }
    }
}
