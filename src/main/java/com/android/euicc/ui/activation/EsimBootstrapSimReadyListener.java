/*
 * Routes eSIM bootstrap service-state callbacks to one of four owner objects, chosen by a type
 * code fixed at construction. Each callback casts the owner to the class that matches that code,
 * so an owner of another class fails with a ClassCastException. For the bootstrap sidecar, a
 * service-available event asks a content provider whether roaming is supported. It then either
 * reports result 3 or starts a sidecar task on a background thread, and in both cases stops the
 * monitor. For the other owners, a SIM-ready event and a timeout lead to the same next UI step.
 */
package com.android.euicc.ui.activation;

import _COROUTINE._BOUNDARY;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.EnableBootstrapSidecar;
import com.android.euicc.sidecar.EnableBootstrapSidecar$$ExternalSyntheticLambda0;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reacts to service state changes during eSIM bootstrap. The type selects the owner:
 * 0 = {@link DownloadActivity}, 1 = {@link EnableBootstrapSidecar},
 * 2 = {@link SuwSimMissingActivity}, otherwise {@link TransferProfileActivity}.
 */
public final class EsimBootstrapSimReadyListener implements ServiceStateMonitor$SimReadyListener {
    /**
     * Fixed for the listener's lifetime and must agree with the runtime class of the owner, since
     * every branch casts the owner without checking it.
     */
    private final int type;
    final Object owner;

    public EsimBootstrapSimReadyListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onServiceAvailable() {
        // Only the sidecar acts on service availability; the activities move on only through
        // onSimReady or onTimeout.
        if (type != 1) {
            return;
        }
        // Defaults to true, so an empty URI, a failed provider call, a null bundle or a missing
        // key all count as supported on roaming; only an explicit false blocks.
        boolean supportedOnRoaming = true;
        String uri = EuiccApplication.sInstance.getActivationFlags().getcontentProviderURI();
        if (TextUtils.isEmpty(uri)) {
            EuiccLog.get().i("esim_bootstrap: ContentProvider URI is null or empty.");
        } else {
            Bundle result = null;
            try {
                Uri contentUri = Uri.parse(uri);
                result = EuiccApplication.sInstance.getContentResolver()
                        .call(contentUri, "getBootstrapSupport", null, null);
            } catch (NullPointerException | IllegalArgumentException | SecurityException e) {
                EuiccLog.get().i("esim_bootstrap: Exp while calling Content Provider. "
                        + e.getMessage());
            } catch (RuntimeException e) {
                EuiccLog.get().i("esim_bootstrap: Unexpected Exp while calling Content Provider. "
                        + e.getMessage());
            }
            if (result == null) {
                EuiccLog.get().i("esim_bootstrap: Content Provider returned a null bundle");
            } else {
                supportedOnRoaming = result.getBoolean("esim_bootstrap_supported_on_roaming", true);
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_9(
                        supportedOnRoaming,
                        "esim_bootstrap: esim_bootstrap_supported_on_roaming = "));
            }
        }
        EnableBootstrapSidecar sidecar = (EnableBootstrapSidecar) owner;
        // Runs before the roaming decision, so it happens on both outcomes.
        sidecar.checkAndDisableProvProfile();
        boolean roaming = sidecar.isRoaming();
        // Example: with roaming true and the provider answering false, the sidecar gets result 3.
        // With roaming false, the provider's answer is ignored and the task runs.
        if (roaming && !supportedOnRoaming) {
            EuiccLog.get().i("esim_bootstrap: service is not supported in roaming network");
            sidecar.handleResult(3);
        } else {
            if (!roaming) {
                EuiccLog.get().i("esim_bootstrap: service is available in home network");
            } else {
                EuiccLog.get().i("esim_bootstrap: service is supported in roaming network");
            }
            // A new single-thread executor is made for each call. Calling shutdown right after
            // submitting still lets the queued task run, then lets the thread end; this method
            // does not wait for it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new EnableBootstrapSidecar$$ExternalSyntheticLambda0(sidecar, 2));
            executor.shutdown();
        }
        ServiceStateMonitor simStateMonitor = sidecar.simStateMonitor;
        // The null and isRunning checks mean stopMonitoring is only called on a live monitor; this
        // is reached on both branches once an outcome is chosen.
        if (simStateMonitor != null && simStateMonitor.isRunning()) {
            sidecar.simStateMonitor.stopMonitoring();
        }
    }

    @Override
    public final void onSimReady() {
        switch (type) {
            case 0:
                EuiccLog.get().i("esim_bootstrap: downloaded SIM is in full service with valid MDN");
                ((DownloadActivity) owner).showActivationCompleteFragment();
                return;
            case 1:
                // The sidecar ignores SIM readiness; its flow is driven by onServiceAvailable and
                // onTimeout.
                return;
            case 2:
                EuiccLog.get().i("esim_bootstrap: pSIM is in full service with valid MDN");
                ((SuwSimMissingActivity) owner).showChargeDialog();
                return;
            default:
                EuiccLog.get().i("esim_bootstrap: transferred SIM is in full service with valid MDN");
                ((TransferProfileActivity) owner).startTransferCompleteActivityOverProvProfile();
        }
    }

    @Override
    public final void onTimeout() {
        // For types 0, 2 and the default, a timeout leads to the same UI step as onSimReady, so
        // the flow continues with or without full service.
        switch (type) {
            case 0:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                ((DownloadActivity) owner).showActivationCompleteFragment();
                return;
            case 1:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                // The sidecar's timeout takes the same path as an unsupported roaming network:
                // check the provisioning profile, report result 3 and stop monitoring. Here no
                // content provider is queried.
                EnableBootstrapSidecar sidecar = (EnableBootstrapSidecar) owner;
                sidecar.checkAndDisableProvProfile();
                sidecar.handleResult(3);
                ServiceStateMonitor simStateMonitor = sidecar.simStateMonitor;
                if (simStateMonitor != null && simStateMonitor.isRunning()) {
                    sidecar.simStateMonitor.stopMonitoring();
                }
                return;
            case 2:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                ((SuwSimMissingActivity) owner).showChargeDialog();
                return;
            default:
                EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
                ((TransferProfileActivity) owner).startTransferCompleteActivityOverProvProfile();
        }
    }
}
