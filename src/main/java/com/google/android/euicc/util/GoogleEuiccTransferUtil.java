/*
 * Fetches eSIM activation payloads from the device-to-device transfer client, blocking until they
 * arrive or a timeout from the EsimTimeout flag passes. It keeps only payloads whose carrier name
 * equals the given carrier app package name and converts each into an EuiccActivationPayload. An
 * exception, a timeout or a null list all produce an empty immutable list, so callers cannot tell
 * failure apart from no match. Callers must be off the main thread because the call blocks.
 */
package com.google.android.euicc.util;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.EuiccActivationPayload;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.Assertions;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.TargetDeviceClient;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Utility class to transfer euicc from old device.
 */
public class GoogleEuiccTransferUtil {

    /**
     * Returns a list of transfer euicc activation payloads.
     */
    public static ImmutableList<EuiccActivationPayload> getTransferEuiccActivationPayloads(
            String carrierAppPackageName) {
        // Tasks.await blocks the calling thread, so this assertion rejects callers on the main
        // thread before any waiting starts.
        Assertions.assertNotOnMainThread();
        EuiccApplication app = EuiccApplication.get();
        List<EuiccActivationPayload> euiccActivationPayloadList = new ArrayList<>();
        TargetDeviceClient d2dTargetDeviceClient = new TargetDeviceClient(app);
        List<EsimActivationPayload> source;
        try {
            // The wait is capped in milliseconds by the flag value; when the cap is reached a
            // TimeoutException is raised and caught below.
            source =
                    Tasks.await(d2dTargetDeviceClient.getEsimActivationInfo(),
                    EsimTimeout.waitForGettingEsimProfileTransferActivationCodeTimeoutMillis(),
                    TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            EuiccLog.get().e(e, "Failed to get esim activation payload list.");
            return ImmutableList.of();
        }
        if (source == null) {
            EuiccLog.get().e("Failed to get esim activation payload list is null.");
            return ImmutableList.of();
        }
        for (EsimActivationPayload esimActivationPayload : source) {
            // The equals call runs on the argument, so a null carrierAppPackageName throws
            // NullPointerException once the list has any entry, while a payload with a null
            // carrier name simply does not match.
            if (carrierAppPackageName.equals(esimActivationPayload.getCarrierName())) {
                EuiccActivationPayload euiccActivationPayload =
                        new EuiccActivationPayload(esimActivationPayload.getActivationCode(),
                                esimActivationPayload.getCarrierName(),
                                esimActivationPayload.getPhoneNumber());
                EuiccLog.get().i(
                        "Found activation payload activationCode:", JsonUtil.toJsonString(euiccActivationPayload));
                euiccActivationPayloadList.add(euiccActivationPayload);
            }
        }

        // The result keeps source order: with three payloads of which the first and third match,
        // it holds those two in that order.
        return ImmutableList.copyOf(euiccActivationPayloadList);
    }
}
