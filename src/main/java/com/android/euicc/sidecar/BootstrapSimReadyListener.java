/*
 * Handles SIM ready, service available and timeout events from a ServiceStateMonitor for one of
 * several owners, chosen by a mode fixed at construction. For the two bootstrap owners, service
 * availability calls checkAndDisableProvProfile and then starts the network wait on a fresh
 * single-thread executor, unless roaming is unsupported, in which case it reports result 3. The
 * monitor is stopped afterwards. On timeout, bootstrap owners report result 3, while the download,
 * setup SIM-missing and transfer owners run the same completion step as on SIM ready. Each case
 * casts the owner without checking, so it must match the mode.
 */
package com.android.euicc.sidecar;

import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.DownloadActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BootstrapSimReadyListener implements ServiceStateMonitor$SimReadyListener {
    // The mode tells which type the owner is.
    public static final int ENABLE_BOOTSTRAP_MODE = 0;
    public static final int ENABLE_BOOTSTRAP_SIDECAR_MODE = 1;
    public static final int DOWNLOAD_ACTIVATION_MODE = 2;
    /**
     * Any mode value outside 0 to 3 is treated as a TransferProfileActivityLogic owner.
     */
    public static final int SUW_SIM_MISSING_MODE = 3;

    /**
     * Package-visible so that the runnables started here receive this same object as their target.
     */
    final Object owner;
    private final int mode;

    public BootstrapSimReadyListener(Object obj, int listenerMode) {
        mode = listenerMode;
        owner = obj;
    }

    @Override
    public final void onSimReady() {
        switch (mode) {
            // The bootstrap owners ignore SIM ready and act on onServiceAvailable instead.
            case ENABLE_BOOTSTRAP_MODE:
            case ENABLE_BOOTSTRAP_SIDECAR_MODE:
                break;
            case DOWNLOAD_ACTIVATION_MODE:
                EuiccLog.get().i("esim_bootstrap: downloaded SIM is in full service with valid MDN");
                ((DownloadActivity) owner).showActivationCompleteFragment();
                break;
            case SUW_SIM_MISSING_MODE:
                EuiccLog.get().i("esim_bootstrap: pSIM is in full service with valid MDN");
                SuwSimMissingActivity._$$Nest$mshowChargeDialog$ar$ds((SuwSimMissingActivity) owner);
                break;
            default:
                EuiccLog.get().i("esim_bootstrap: transferred SIM is in full service with valid MDN");
                TransferProfileActivityLogic activity = (TransferProfileActivityLogic) (owner);
                activity.startTransferCompleteActivityOverProvProfile();
                break;
        }
    }

    @Override
    public final void onServiceAvailable() {
        switch (mode) {
            case ENABLE_BOOTSTRAP_MODE:
                // The boolean from this call is passed as roamingSupported, and it is consulted
                // only when the owner reports roaming.
                executeLogic((EnableBootstrapSidecarLogic) owner,
                        Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1());
                break;
            case ENABLE_BOOTSTRAP_SIDECAR_MODE:
                executeLogic((EnableBootstrapSidecar) owner,
                        Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1());
                break;
            // The other owners do nothing on service availability.
            default:
                break;
        }
    }

    /**
     * Each start uses a new single-thread executor and shuts it down at once. shutdown still lets
     * the queued task run to completion, so the thread ends only after mode 0 of BootstrapRunnable
     * finishes its blocking network wait.
     */
    private void executeLogic(EnableBootstrapSidecarLogic fragment, boolean roamingSupported) {
        fragment.checkAndDisableProvProfile();
        boolean isRoaming = fragment.isRoaming();
        // Home network and supported roaming both start the wait; only unsupported roaming reports
        // handleResult(3) directly.
        if (!isRoaming) {
            EuiccLog.get().i("esim_bootstrap: service is available in home network");
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new BootstrapRunnable(owner, 0));
            executor.shutdown();
        } else {
            if (roamingSupported) {
                EuiccLog.get().i("esim_bootstrap: service is supported in roaming network");
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new BootstrapRunnable(owner, 0));
                executor.shutdown();
            } else {
                EuiccLog.get().i("esim_bootstrap: service is not supported in roaming network");
                fragment.handleResult(3);
            }
        }
        // The monitor is stopped after every branch, so it is not left running once a result path
        // has started.
        if (fragment.simStateMonitor != null && fragment.simStateMonitor.isRunning()) {
            fragment.simStateMonitor.stopMonitoring();
        }
    }

    /**
     * Same flow as above for the EnableBootstrapSidecar owner, except the executor runs the lambda
     * built with owner and 20 instead of BootstrapRunnable.
     */
    private void executeLogic(EnableBootstrapSidecar fragment, boolean roamingSupported) {
        fragment.checkAndDisableProvProfile();
        boolean isRoaming = fragment.isRoaming();
        if (!isRoaming) {
            EuiccLog.get().i("esim_bootstrap: service is available in home network");
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(owner, 20));
            executor.shutdown();
        } else {
            if (roamingSupported) {
                EuiccLog.get().i("esim_bootstrap: service is supported in roaming network");
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(owner, 20));
                executor.shutdown();
            } else {
                EuiccLog.get().i("esim_bootstrap: service is not supported in roaming network");
                fragment.handleResult(3);
            }
        }
        if (fragment.simStateMonitor != null && fragment.simStateMonitor.isRunning()) {
            fragment.simStateMonitor.stopMonitoring();
        }
    }

    @Override
    public final void onTimeout() {
        switch (mode) {
            case ENABLE_BOOTSTRAP_MODE:
                switchToEuiccSubscriptionTimeout((EnableBootstrapSidecarLogic) owner);
                break;
            case ENABLE_BOOTSTRAP_SIDECAR_MODE:
                switchToEuiccSubscriptionTimeout((EnableBootstrapSidecar) owner);
                break;
            case DOWNLOAD_ACTIVATION_MODE:
                activationTimeout((DownloadActivity) owner);
                break;
            case SUW_SIM_MISSING_MODE:
                suwTransferTimeout((SuwSimMissingActivity) owner);
                break;
            default:
                transferTimeout((TransferProfileActivityLogic) (owner));
                break;
        }
    }

    /**
     * On timeout, checkAndDisableProvProfile still runs and result 3 is reported, the same outcome
     * as unsupported roaming.
     */
    private void switchToEuiccSubscriptionTimeout(EnableBootstrapSidecarLogic fragment) {
        EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
        fragment.checkAndDisableProvProfile();
        fragment.handleResult(3);
        if (fragment.simStateMonitor != null && fragment.simStateMonitor.isRunning()) {
            fragment.simStateMonitor.stopMonitoring();
        }
    }

    /**
     * Same timeout handling for the EnableBootstrapSidecar owner.
     */
    private void switchToEuiccSubscriptionTimeout(EnableBootstrapSidecar fragment) {
        EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
        fragment.checkAndDisableProvProfile();
        fragment.handleResult(3);
        if (fragment.simStateMonitor != null && fragment.simStateMonitor.isRunning()) {
            fragment.simStateMonitor.stopMonitoring();
        }
    }

    /**
     * The timeout goes to the same completion screen as SIM ready, so the activation flow
     * continues without confirmed service.
     */
    private void activationTimeout(DownloadActivity activity) {
        // Show the completion screen even without service or a valid MDN.
        EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
        activity.showActivationCompleteFragment();
    }

    /**
     * Both timeout handlers here reuse the step their owner runs on SIM ready, so setup and
     * transfer also continue without confirmed service.
     */
    private void suwTransferTimeout(SuwSimMissingActivity activity) {
        EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
        SuwSimMissingActivity._$$Nest$mshowChargeDialog$ar$ds(activity);
    }

    private void transferTimeout(TransferProfileActivityLogic activity) {
        EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
        activity.startTransferCompleteActivityOverProvProfile();
    }
}
