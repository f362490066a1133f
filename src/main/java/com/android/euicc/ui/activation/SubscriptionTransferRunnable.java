/*
 * Runs on the given executor once the OpenID flow has produced a token. It gets a communicator for
 * the carrier's download-type url and exchanges the token for an auth token. It then sends a
 * ManageSubscription eSIM ODSA request to the entitlement server and parses the XML reply into a
 * SubscriptionServiceInfo. Every failure along the way yields an empty Optional. The result, empty
 * or not, is posted to the fragment's entitleServerHandler for transferEsimProfile, and the
 * executor is then shut down.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.libraries.flashmanagement.storagestats.DataPartitionSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.ImmutableList;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * Holds the fragment whose carrier and handler it uses, the token to exchange, and the executor it
 * shuts down once it has posted its result.
 */
final class SubscriptionTransferRunnable implements Runnable {
    private final TS43OpenIDAuthFragment fragment;
    private final String token;
    private final ExecutorService executor;

    SubscriptionTransferRunnable(
            TS43OpenIDAuthFragment fragment,
            String token,
            ExecutorService executor
            ) {
        this.fragment = fragment;
        this.token = token;
        this.executor = executor;
    }
    @Override
    public void run() {
        EntitlementServerCommunicatorWrapper communicatorWrapper =
                EntitlementServerCommunicatorWrapper.get();
        DefaultQrCodeRenderer communicator =
                communicatorWrapper.getCommunicator$ar$class_merging(
                        fragment.carrier.getUrlForDownloadType(fragment.carrier.mDownloadType),
                        fragment.carrier);
        Optional<SubscriptionServiceInfo> result =
                getSubscriptionServiceInfo(communicator);

        ExecutorService finalExecutor = executor;
        // The result is posted because run executes on an executor thread. transferEsimProfile
        // runs on the handler's thread and must handle an empty result.
        fragment.entitleServerHandler.post(
                () -> fragment.transferEsimProfile(result));
        // shutdown blocks new submissions but does not interrupt this task, which finishes
        // normally after the post.
        finalExecutor.shutdown();
    }

    /** Requests the subscription service info from the entitlement server with the auth token. */
    private Optional<SubscriptionServiceInfo> getSubscriptionServiceInfo(
            DefaultQrCodeRenderer communicator) {
        // An empty auth token ends the work before any entitlement request is built or sent.
        Optional<?> authToken = communicator.getAuthToken(token);
        if (authToken.isEmpty()) {
            return Optional.empty();
        }
        // The qrCodeEncoder field is cast to a Context to look up the system EuiccManager. A
        // missing manager and a null EID both become an empty string, and the check below treats
        // that as missing.
        EuiccManager euiccManager = (EuiccManager)
                ((Context) communicator.qrCodeEncoder)
                        .getSystemService("euicc");
        String terminalEid;
        if (euiccManager != null) {
            terminalEid = EdgeTreatment.nullToEmpty(euiccManager.getEid());
        } else {
            terminalEid = "";
        }
        String terminalId = (String) communicator.moduleRenderer;
        // The request needs both the EID and the terminal id held in moduleRenderer, so if either
        // is null or empty, the error is logged and nothing is sent.
        if (EdgeTreatment.stringIsNullOrEmpty(terminalEid)
                || EdgeTreatment.stringIsNullOrEmpty(terminalId)) {
            EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s",
                    terminalEid, communicator.moduleRenderer);
            return Optional.empty();
        }

        // The request carries entitlement version 8.0, terminal vendor and model from Build, an
        // XML accept type, the exchanged auth token, and the app name held in iconRenderer.
        ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
        requestBuilder.entitlementVersion = "8.0";
        requestBuilder.setTerminalId$ar$ds(terminalId);
        requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
        requestBuilder.setTerminalSoftwareVersion$ar$ds(
                MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
        requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
        requestBuilder.setAuthenticationToken$ar$ds((String) authToken.get());
        requestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest request = requestBuilder.build();

        EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
        operationBuilder.operation = "ManageSubscription";
        operationBuilder.setOperationType$ar$ds(3);
        operationBuilder.terminalEid = terminalEid;
        EsimOdsaOperation operation = operationBuilder.build();

        String response;
        try {
            // Only ServiceEntitlementException is caught and turned into an empty result; other
            // runtime exceptions propagate out of run before anything is posted.
            response = ((DataPartitionSize) communicator.finderPatternRenderer)
                    .performEsimOdsa$ar$ds(request, operation);
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e("Failed to transfer subscription " + e.getMessage());
            return Optional.empty();
        }

        ArrayMap responseMap = new ArrayMap<>();
        // Each lookup below reads a value under the APPLICATION characteristic of the parsed
        // response.
        DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(response, responseMap);
        String operationResult = DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION"), "OperationResult", responseMap);
        String subscriptionResult = DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION"), "SubscriptionResult", responseMap);
        // With the literal as the receiver, a missing value (null) simply fails the check; both
        // results must be exactly the string "1".
        if (!"1".equals(subscriptionResult) || !"1".equals(operationResult)) {
            EuiccLog.get().e("Failed to transfer subscription - %s: %s, %s: %s",
                    "OperationResult", operationResult, "SubscriptionResult", subscriptionResult);
            return Optional.empty();
        }

        String serviceUrl = DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", responseMap);
        // User data and contents type default to an empty string when absent; only the service url
        // is required.
        String userData = EdgeTreatment.nullToEmpty(DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", responseMap));
        String contentsType = EdgeTreatment.nullToEmpty(DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", responseMap));
        if (EdgeTreatment.stringIsNullOrEmpty(serviceUrl)) {
            EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - %s: %s",
                    "SubscriptionServiceURL", serviceUrl);
            return Optional.empty();
        }
        // User data may be delivered Base64 encoded behind an "encodedValue=" prefix.
        if (userData.startsWith("encodedValue=")) {
            // 13 is the length of "encodedValue=", so a 20-character value leaves a 7-character
            // Base64 payload.
            String encodedUserData = userData.substring(13);
            try {
                // Malformed Base64 throws IllegalArgumentException, which is logged and turned
                // into an empty result.
                userData = new String(Base64.getDecoder().decode(encodedUserData));
            } catch (IllegalArgumentException e) {
                EuiccLog.get().e("Failed to decode %s: %s",
                        "SubscriptionServiceUserData", encodedUserData);
                return Optional.empty();
            }
        }
        // On success the info carries the url, the user data (decoded if it was prefixed) and the
        // contents type.
        return Optional.of(new SubscriptionServiceInfo(serviceUrl, userData, contentsType));
    }
}
