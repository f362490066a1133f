/*
 * Exchanges the given input for an auth token, sends a ManageSubscription service-entitlement
 * request with this device's details, and turns the XML reply into a SubscriptionServiceInfo. Work
 * runs on the supplied executor. The fragment's carrier picks the server URL, and a communicator
 * built for that URL supplies the token, context, terminal id, app name and the object that sends
 * the request. Every handled failure logs and yields an empty Optional. The Optional, empty or
 * filled, is posted to the fragment's entitleServerHandler, and then the executor is shut down.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * All three fields are set once in the constructor and only read in run().
 */
public final class TS43OpenIDAuthFragment$TransferTask implements Runnable {
    public final TS43OpenIDAuthFragment fragment;
    /**
     * Passed to getAuthToken; the constructor takes it as url.
     */
    public final String input;
    /**
     * Shut down at the end of run(), so this task should be the last one it is given.
     */
    public final ExecutorService executor;

    public TS43OpenIDAuthFragment$TransferTask(TS43OpenIDAuthFragment fragment, String url, ExecutorService executor) {
        this.fragment = fragment;
        this.input = url;
        this.executor = executor;
    }

    @Override
    public final void run() {
        Optional result;
        EntitlementServerCommunicatorWrapper wrapper = EntitlementServerCommunicatorWrapper.get();

        String url = fragment.carrier.getUrlForDownloadType(fragment.carrier.mDownloadType);
        DefaultQrCodeRenderer communicator = wrapper.getCommunicator$ar$class_merging(url, fragment.carrier);
        Optional authToken = communicator.getAuthToken(input);
        // The labelled block lets a failure leave early with result already set. Posting and
        // shutdown below still happen for every handled outcome.
        query: {
            if (authToken.isEmpty()) {
                result = Optional.empty();
            } else {
                String token = (String) authToken.get();
                EuiccManager systemService = (EuiccManager) ((Context) communicator.qrCodeEncoder).getSystemService("euicc");
                // With no EuiccManager the EID becomes "", which the next check rejects.
                String deviceEid = systemService != null ? JankObserverFactory.nullToEmpty(systemService.getEid()) : "";
                // Both the EID and the terminal id must be non-empty. Otherwise no request is sent
                // and the result is empty.
                if (JankObserverFactory.stringIsNullOrEmpty(deviceEid) || JankObserverFactory.stringIsNullOrEmpty((String) communicator.moduleRenderer)) {
                    EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", deviceEid, communicator.moduleRenderer);
                    result = Optional.empty();
                } else {
                    ServiceEntitlementRequest$Builder builder = ServiceEntitlementRequest
                            .builder();
                    // The entitlement version and accepted content type are fixed strings rather
                    // than carrier settings.
                    builder.entitlementVersion = "8.0";
                    builder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
                    builder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
                    builder.setTerminalModel$ar$ds(Build.MODEL);
                    builder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
                    builder.acceptContentType = "text/vnd.wap.connectivity-xml";
                    builder.setAuthenticationToken$ar$ds(token);
                    builder.setAppName$ar$ds((String) communicator.iconRenderer);
                    ServiceEntitlementRequest request = builder.build();
                    // The same EID checked above goes into the operation as terminalEid.
                    EsimOdsaOperation$Builder odsaBuilder = EsimOdsaOperation.builder();
                    odsaBuilder.operation = "ManageSubscription";
                    odsaBuilder.setOperationType$ar$ds(3);
                    odsaBuilder.terminalEid = deviceEid;
                    EsimOdsaOperation odsaOperation = odsaBuilder.build();
                    final String body;
                    try {
                        body = ((TopicsStore) communicator.finderPatternRenderer)
                                .performEsimOdsa$ar$ds(request, odsaOperation);
                    } catch (ServiceEntitlementException e) {
                        EuiccLog.get().e("Failed to transfer subscription " + e.getMessage());
                        result = Optional.empty();
                        break query;
                    }
                    ArrayMap parsedXml = new ArrayMap<>();
                    // Fills parsedXml from the response body. Each lookup below reads a key under
                    // the APPLICATION path.
                    EmbeddingConfiguration$Builder.parseXmlResponse$ar$objectUnboxing(body, parsedXml);
                    String operationResult = (String) EmbeddingConfiguration$Builder.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "OperationResult", parsedXml);
                    final String subscriptionResult = (String) EmbeddingConfiguration$Builder.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionResult", parsedXml);
                    // Both values must be exactly "1". For example, OperationResult "1" with a
                    // missing SubscriptionResult (null) counts as a failure.
                    if (!("1".equals(subscriptionResult) && "1".equals(operationResult))) {
                        EuiccLog.get().e("Failed to transfer subscription - %s: %s, %s: %s", "OperationResult", operationResult, "SubscriptionResult", subscriptionResult);
                        result = Optional.empty();
                    } else {
                        final String serviceUrl = (String) EmbeddingConfiguration$Builder.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", parsedXml);
                        // User data and contents type default to "" when absent, but the service
                        // URL has no default and must be present.
                        String subscriptionServiceUserData = JankObserverFactory.nullToEmpty((String) EmbeddingConfiguration$Builder.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", parsedXml));
                        final String subscriptionServiceContentsType = JankObserverFactory.nullToEmpty((String) EmbeddingConfiguration$Builder.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", parsedXml));
                        if (JankObserverFactory.stringIsNullOrEmpty(serviceUrl)) {
                            EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - %s: %s", "SubscriptionServiceURL", serviceUrl);
                            result = Optional.empty();
                        } else {
                            // With the "encodedValue=" prefix, the rest is Base64-decoded. Without
                            // it, the user data is used exactly as received.
                            if (subscriptionServiceUserData.startsWith("encodedValue=")) {
                                String encoded = subscriptionServiceUserData.substring("encodedValue=".length());
                                try {
                                    subscriptionServiceUserData = new String(Base64.getDecoder().decode(encoded));
                                } catch (IllegalArgumentException e) {
                                    EuiccLog.get().e("Failed to decode %s: %s", "SubscriptionServiceUserData", encoded);
                                    result = Optional.empty();
                                    break query;
                                }
                            }
                            result = Optional.of(new SubscriptionServiceInfo(serviceUrl, subscriptionServiceUserData, subscriptionServiceContentsType));
                        }
                    }
                }
            }
        }
        ExecutorService executor = this.executor;
        // The result is handed to the fragment through its handler rather than used on this
        // executor thread.
        fragment.entitleServerHandler.post(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1(fragment, result, 4, null));
        // Runs after posting, so the executor accepts no new tasks. The posted work runs on the
        // handler, not on this executor.
        executor.shutdown();
    }
}
