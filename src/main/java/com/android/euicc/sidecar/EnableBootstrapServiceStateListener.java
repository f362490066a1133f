/*
 * Handles ServiceStateMonitor callbacks for several eSIM bootstrap screens; the case index fixed
 * at construction decides how the stored target is cast and driven. Indexes 0 and 1 serve two
 * bootstrap sidecar classes. When service becomes available, they start the provisioning-profile
 * check, then either launch the network-request task on a worker thread or report result 3, and
 * finally stop the monitor. Indexes 2, 3 and the default serve activities, where a ready SIM and a
 * timeout both lead to the same next screen or dialog.
 * EnableBootstrapSidecarLogic.startServiceStateMonitor creates index 0 and installs it as the
 * monitor's listener.
 */
package com.android.euicc.sidecar;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.DownloadActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EnableBootstrapServiceStateListener implements ServiceStateMonitor$SimReadyListener {
    /**
     * Cast in each callback to the type the case index expects; a mismatch throws
     * ClassCastException.
     */
    final Object target;
    private final int caseIndex;

    public EnableBootstrapServiceStateListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onServiceAvailable() {
        // Cases 0 and 1 run the same steps on two sidecar classes; every other index does nothing
        // when service becomes available.
        switch (caseIndex) {
            case 0: {
                Object obj = target;
                // Read up front, but the value matters only when the device is roaming.
                boolean isSupportedInRoaming = Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_5();
                EnableBootstrapSidecarLogic enableBootstrapSidecar =
                        (EnableBootstrapSidecarLogic) obj;
                // Runs before the support decision, so DisableProvProfileService is started on
                // each service-available call unless the sidecar is already disabling.
                enableBootstrapSidecar.checkAndDisableProvProfile();
                boolean isServiceSupported;
                // The home network always counts as supported, while roaming needs the flag read
                // above. For example, roaming with the flag false gives result 3 and no network
                // request.
                if (!enableBootstrapSidecar.isRoaming()) {
                    isServiceSupported = true;
                    EuiccLog.get().i("esim_bootstrap: service is available in home network");
                } else if (isSupportedInRoaming) {
                    isServiceSupported = true;
                    EuiccLog.get().i("esim_bootstrap: service is supported in roaming network");
                } else {
                    isServiceSupported = false;
                    EuiccLog.get().i("esim_bootstrap: service is not supported in roaming network");
                }
                if (isServiceSupported) {
                    // The network task can block on a latch for its whole timeout, so it runs on a
                    // fresh single-thread executor. shutdown lets the queued task finish and then
                    // ends the thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new EnableBootstrapTaskRunnable(obj, 2));
                    executor.shutdown();
                } else {
                    enableBootstrapSidecar.handleResult(3);
                }
                // Stops the monitor after a single decision, whichever way it went, so a later
                // service change does not repeat these steps.
                if (enableBootstrapSidecar.simStateMonitor != null && enableBootstrapSidecar.simStateMonitor.isRunning()) {
                    enableBootstrapSidecar.simStateMonitor.stopMonitoring();
                    break;
                }
                break;
            }
            // Same as case 0, but for EnableBootstrapSidecar, whose network task is index 1 of
            // EnableBootstrapTaskRunnable instead of 2.
            case 1: {
                Object obj3 = target;
                boolean isServiceSupported = Version$ECBlocks.DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_5();
                EnableBootstrapSidecar enableBootstrapSidecar1 = (EnableBootstrapSidecar) obj3;
                enableBootstrapSidecar1.checkAndDisableProvProfile();
                boolean isServiceSupported1;
                if (!enableBootstrapSidecar1.isRoaming()) {
                    isServiceSupported1 = true;
                    EuiccLog.get().i("esim_bootstrap: service is available in home network");
                } else if (isServiceSupported) {
                    isServiceSupported1 = true;
                    EuiccLog.get().i("esim_bootstrap: service is supported in roaming network");
                } else {
                    isServiceSupported1 = false;
                    EuiccLog.get().i("esim_bootstrap: service is not supported in roaming network");
                }
                if (isServiceSupported1) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new EnableBootstrapTaskRunnable(obj3, 1));
                    executor.shutdown();
                } else {
                    enableBootstrapSidecar1.handleResult(3);
                }
                if (enableBootstrapSidecar1.simStateMonitor != null && enableBootstrapSidecar1.simStateMonitor.isRunning()) {
                    enableBootstrapSidecar1.simStateMonitor.stopMonitoring();
                    break;
                }
                break;
            }
            default:
        }
    }

    @Override
    public final void onSimReady() {
        switch (caseIndex) {
            // The bootstrap sidecars ignore onSimReady and act only on onServiceAvailable or
            // onTimeout.
            case 0:
            case 1:
                break;
            // For the screen cases, a ready SIM and a timeout make the same call and differ only
            // in the log line.
            case 2:
                EuiccLog.get().i("esim_bootstrap: downloaded SIM is in full service with valid MDN");
                ((DownloadActivity) target).showActivationCompleteFragment();
                break;
            case 3:
                EuiccLog.get().i("esim_bootstrap: pSIM is in full service with valid MDN");
                SuwSimMissingActivity._$$Nest$mshowChargeDialog$ar$ds((SuwSimMissingActivity) target);
                break;
            default:
                EuiccLog.get().i("esim_bootstrap: transferred SIM is in full service with valid MDN");
                ((TransferProfileActivityLogic) target).startTransferCompleteActivityOverProvProfile();
                break;
        }
    }

    @Override
    public final void onTimeout() {
        // The bootstrap cases treat a timeout as failure: start the profile check, report result 3
        // and stop the monitor.
        switch (caseIndex) {
            case 0:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                EnableBootstrapSidecarLogic enableBootstrapSidecar2 = (EnableBootstrapSidecarLogic) target;
                enableBootstrapSidecar2.checkAndDisableProvProfile();
                enableBootstrapSidecar2.handleResult(3);
                if (enableBootstrapSidecar2.simStateMonitor != null && enableBootstrapSidecar2.simStateMonitor.isRunning()) {
                    enableBootstrapSidecar2.simStateMonitor.stopMonitoring();
                    break;
                }
                break;
            case 1:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                EnableBootstrapSidecar enableBootstrapSidecar = (EnableBootstrapSidecar) target;
                enableBootstrapSidecar.checkAndDisableProvProfile();
                enableBootstrapSidecar.handleResult(3);
                if (enableBootstrapSidecar.simStateMonitor != null && enableBootstrapSidecar.simStateMonitor.isRunning()) {
                    enableBootstrapSidecar.simStateMonitor.stopMonitoring();
                    break;
                }
                break;
            // A timeout still moves the download screen on, the same as a ready SIM.
            case 2:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                ((DownloadActivity) target).showActivationCompleteFragment();
                break;
            case 3:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                SuwSimMissingActivity._$$Nest$mshowChargeDialog$ar$ds((SuwSimMissingActivity) target);
                break;
            default:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                ((TransferProfileActivityLogic) target).startTransferCompleteActivityOverProvProfile();
                break;
        }
    }
}
