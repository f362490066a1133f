/*
 * Routes SIM-readiness callbacks from a ServiceStateMonitor to one of five owners chosen by
 * callbackKind: 0 is DownloadActivity, 1 is EnableBootstrapSidecarLogic, 2 is
 * DownloadActivityLogic, 3 is SuwSimMissingActivity, and any other value is
 * TransferProfileActivityLogic. The outer object must have the type that matches the kind, or the
 * casts throw ClassCastException. For the screen-driven kinds, onSimReady and onTimeout lead to
 * the same next screen or dialog. Only kind 1 acts on onServiceAvailable, where it decides whether
 * bootstrap may start and then stops the owner's monitor.
 */
package com.android.euicc.ui.activation;

import _COROUTINE._BOUNDARY;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$2$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared SIM readiness listener; callbackKind selects which kind of owner is held in outer.
 */
public final class DownloadActivity$1 implements ServiceStateMonitor$SimReadyListener {
    /**
     * Fixed at construction, and every callback switches on it, so it must be paired with an outer
     * of the matching type.
     */
    private final int callbackKind;
    final Object outer;

    public DownloadActivity$1(Object outer, int callbackKind) {
        this.callbackKind = callbackKind;
        this.outer = outer;
    }

    @Override
    public final void onServiceAvailable() {
        boolean startBootstrap;
        boolean supportedOnRoaming;
        int callbackKind = this.callbackKind;
        if (callbackKind == 1) {
            // Bootstrap on roaming is allowed unless the content provider says otherwise.
            // supportedOnRoaming stays true when the URI is empty, the call throws, the bundle is
            // null, or the key is absent.
            String contentProviderURI = EuiccApplication.sInstance.getActivationFlags().getcontentProviderURI();
            if (TextUtils.isEmpty(contentProviderURI)) {
                EuiccLog.get().i("esim_bootstrap: ContentProvider URI is null or empty.");
                supportedOnRoaming = true;
            } else {
                Bundle bootstrapSupport = null;
                try {
                    Uri uri = Uri.parse(contentProviderURI);
                    bootstrapSupport = EuiccApplication.sInstance.getContentResolver().call(uri, "getBootstrapSupport", null, null);
                } catch (NullPointerException | IllegalArgumentException | SecurityException e) {
                    // String.valueOf turns a null message into the text "null", so concat never
                    // receives null.
                    String message = String.valueOf(e.getMessage());
                    EuiccLog.get().i("esim_bootstrap: Exp while calling Content Provider. ".concat(message));
                } catch (RuntimeException e) {
                    String message = String.valueOf(e.getMessage());
                    EuiccLog.get().i("esim_bootstrap: Unexpected Exp while calling Content Provider. ".concat(message));
                }
                if (bootstrapSupport == null) {
                    EuiccLog.get().i("esim_bootstrap: Content Provider returned a null bundle");
                    supportedOnRoaming = true;
                } else {
                    supportedOnRoaming = bootstrapSupport.getBoolean("esim_bootstrap_supported_on_roaming", true);
                    EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_15(supportedOnRoaming, "esim_bootstrap: esim_bootstrap_supported_on_roaming = "));
                }
            }
            // checkAndDisableProvProfile runs before the roaming decision, whichever branch is
            // taken afterwards.
            EnableBootstrapSidecarLogic enableBootstrapSidecarLogic = (EnableBootstrapSidecarLogic) this.outer;
            enableBootstrapSidecarLogic.checkAndDisableProvProfile();
            // Example: when not roaming, bootstrap starts regardless of the provider. When roaming
            // with the flag false, the owner gets result 3 and bootstrap is skipped.
            if (!enableBootstrapSidecarLogic.isRoaming()) {
                EuiccLog.get().i("esim_bootstrap: service is available in home network");
                startBootstrap = true;
            } else if (supportedOnRoaming) {
                EuiccLog.get().i("esim_bootstrap: service is supported in roaming network");
                startBootstrap = true;
            } else {
                EuiccLog.get().i("esim_bootstrap: service is not supported in roaming network");
                enableBootstrapSidecarLogic.handleResult(3);
                startBootstrap = false;
            }
            if (startBootstrap) {
                // A fresh single-thread executor runs the one task. Calling shutdown right after
                // execute lets that task finish while refusing new ones, so the thread ends once
                // the task returns.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new EuiccServiceImpl$2$$ExternalSyntheticLambda0(this.outer, 3));
                executor.shutdown();
            }
            // The monitor is stopped after each service-available event, whether or not bootstrap
            // started.
            ServiceStateMonitor serviceStateMonitor = enableBootstrapSidecarLogic.simStateMonitor;
            if (serviceStateMonitor != null && serviceStateMonitor.isRunning()) {
                enableBootstrapSidecarLogic.simStateMonitor.stopMonitoring();
            }
        }
    }

    @Override
    public final void onSimReady() {
        int callbackKind = this.callbackKind;
        if (callbackKind == 0) {
            EuiccLog.get().i("esim_bootstrap: downloaded SIM is in full service with valid MDN");
            ((DownloadActivity) this.outer).showActivationCompleteFragment();
        } else if (callbackKind == 1) {
        } else {
            // Kinds 2 and 3 are handled below, and any other value falls through to the transfer
            // owner.
            if (callbackKind != 2) {
                if (callbackKind != 3) {
                    EuiccLog.get().i("esim_bootstrap: transferred SIM is in full service with valid MDN");
                    ((TransferProfileActivityLogic) this.outer).startTransferCompleteActivityOverProvProfile();
                    return;
                }
                EuiccLog.get().i("esim_bootstrap: pSIM is in full service with valid MDN");
                ((SuwSimMissingActivity) this.outer).showChargeDialog();
                return;
            }
            DownloadActivityLogic downloadActivityLogic = (DownloadActivityLogic) this.outer;
            // Kind 2 checks isDestroyed first, so nothing is shown on an owner that reports itself
            // destroyed. Kind 0 has no such check.
            if (downloadActivityLogic.isDestroyed) {
                return;
            }
            EuiccLog.get().i("esim_bootstrap: downloaded SIM is in full service with valid MDN");
            downloadActivityLogic.showActivationCompleteFragment();
        }
    }

    @Override
    public final void onTimeout() {
        int callbackKind = this.callbackKind;
        // For the screen-driven kinds, a timeout ends in the same action as onSimReady, so the
        // flow moves on without full service.
        if (callbackKind == 0) {
            EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
            ((DownloadActivity) this.outer).showActivationCompleteFragment();
        } else if (callbackKind == 1) {
            EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
            // Kind 1 treats a timeout like an unsupported roaming network. It calls
            // checkAndDisableProvProfile and reports result 3, then stops the monitor if it is
            // still running.
            EnableBootstrapSidecarLogic enableBootstrapSidecarLogic = (EnableBootstrapSidecarLogic) this.outer;
            enableBootstrapSidecarLogic.checkAndDisableProvProfile();
            enableBootstrapSidecarLogic.handleResult(3);
            ServiceStateMonitor serviceStateMonitor = enableBootstrapSidecarLogic.simStateMonitor;
            // The early return skips only the stop call, for a monitor that is absent or already
            // stopped.
            if (serviceStateMonitor == null || !serviceStateMonitor.isRunning()) {
                return;
            }
            enableBootstrapSidecarLogic.simStateMonitor.stopMonitoring();
        } else if (callbackKind == 2) {
            DownloadActivityLogic downloadActivityLogic = (DownloadActivityLogic) this.outer;
            if (downloadActivityLogic.isDestroyed) {
                return;
            }
            EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
            downloadActivityLogic.showActivationCompleteFragment();
        } else if (callbackKind != 3) {
            EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
            ((TransferProfileActivityLogic) this.outer).startTransferCompleteActivityOverProvProfile();
        } else {
            EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
            ((SuwSimMissingActivity) this.outer).showChargeDialog();
        }
    }
}
