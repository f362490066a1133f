/*
 * Failure listener whose behaviour depends on an int type fixed at construction, with target
 * holding the object that type expects. Types 0 and 1 log a failed removal or storage of an
 * activation code for an iccId String. Type 2 continues the setup flow after transferable profiles
 * could not be fetched, 3 retries profile activation, and 4 reports a failed activation-code
 * fetch. Type 5 and every other value log phenotype flag commit or registration failures. Each
 * case casts target without checking, so the type must match the constructor used.
 */
package unnamed;

import android.util.Log;

import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.google.android.setupdesign.GlifLoadingLayout;

public final class FailureCallback implements FailureListener {
    private final int type;
    final Object target;

    public FailureCallback(String str, int i) {
        this.type = i;
        this.target = str;
    }

    public FailureCallback(SuwFlowControllerActivity suwFlowControllerActivity, int i) {
        this.type = i;
        this.target = suwFlowControllerActivity;
    }

    public FailureCallback(String str, int i, char[] marker) {
        this.type = i;
        this.target = str;
    }

    public FailureCallback(ProfileTransferManager transferManager, int i) {
        this.type = i;
        this.target = transferManager;
    }

    public final void onFailure(Exception exc) {
        SuwFlowControllerActivity suwFlowControllerActivity;
        switch (this.type) {
            case 0:
                Logger.getInstance().info("failed to remove activation code for iccId: ".concat(String.valueOf(SetupMetricsUtils.redactPii((String) this.target))));
                return;
            case 1:
                Logger.getInstance().info("failed to store activation code for iccId: ".concat(String.valueOf(SetupMetricsUtils.redactPii((String) this.target))));
                return;
            case 2:
                String message = String.valueOf(exc.toString());
                Logger.getInstance().info("Fail to get transferable profiles: ".concat(message));
                suwFlowControllerActivity = (SuwFlowControllerActivity) this.target;
                GlifLoadingLayout glifLoadingLayout = suwFlowControllerActivity.loadingLayout;
                // With no loading layout the eSIM download starts immediately; with one, a
                // TaskRunnable4 is queued to run when the layout's animation finishes.
                if (glifLoadingLayout != null) {
                    glifLoadingLayout.registerAnimationFinishRunnable(new TaskRunnable4(suwFlowControllerActivity, 5));
                    return;
                } else {
                    suwFlowControllerActivity.startEsimDownload();
                    return;
                }
            case 3:
                ProfileTransferManager manager = (ProfileTransferManager) this.target;
                int i = manager.transferRequest.retryCount;
                Logger.getInstance().info("Failed to activate the profile, retry count: [%d], reason: %s", Integer.valueOf(i), exc.getMessage());
                // The maxActivationRetries flag limits retries: with a limit of 3, failures at
                // counts 0, 1 and 2 increase the count and retry, and the failure at count 3 gives
                // up.
                if (i < (int) ActivationFlags.instance.get().maxActivationRetries()) {
                    manager.transferRequest.retryCount++;
                    manager.activateProfile();
                    return;
                }
                // Giving up notifies state 3 and reports result 4, timed from lastActionTime; case
                // 4 below uses state 4, result 2 and transferStartTime instead.
                manager.notifyStateChanged(3);
                ActivationReporter.reportResult(4, manager.lastActionTime, manager.transferRequest, 2);
                return;
            case 4:
                Object obj = this.target;
                Logger.getInstance().warn("Fail to get an activation code: %s", exc.toString());
                ProfileTransferManager transferManager = (ProfileTransferManager) obj;
                transferManager.notifyStateChanged(4);
                ActivationReporter.reportResult(2, transferManager.transferStartTime, transferManager.transferRequest, 2);
                return;
            case 5:
                boolean commitFlagsEnabled = PhenotypeFlags.enabled;
                // target is formatted with %s, so any object type works for the two phenotype
                // cases.
                Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", this.target, exc));
                return;
            default:
                boolean registerFlagsEnabled = PhenotypeFlags.enabled;
                Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", this.target, exc));
                return;
        }
    }
}
