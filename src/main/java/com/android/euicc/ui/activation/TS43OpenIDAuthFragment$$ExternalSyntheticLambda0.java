/*
 * Runs on a worker thread and turns the string caught from the carrier's sign-in redirect into a
 * subscription-service description. It gets a token through the communicator built for the
 * carrier's current download URL, then reads the device EID. It sends a version 8.0 entitlement
 * request with a ManageSubscription ODSA operation, and reads the XML reply's values under
 * APPLICATION. The outcome is an Optional, empty on any failure, handed to the fragment's
 * entitleServerHandler, which onCreate binds to the main looper.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * Exchanges the OIDC auth code for a token, then asks the entitlement server to manage the
 * subscription. Every path sets result, posts it to the fragment's main-thread handler and shuts
 * the executor down.
 */
public final class TS43OpenIDAuthFragment$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Supplies the carrier info used to pick the communicator, and the handler the result is
     * posted to.
     */
    public final TS43OpenIDAuthFragment fragment;
    /**
     * transferByOIDCUrl passes the whole redirect URL caught at esUrl here, not a bare code.
     */
    public final String authCode;
    /**
     * The executor this task runs on, shut down at the end of run.
     */
    public final ExecutorService service;

    public TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(TS43OpenIDAuthFragment ts43OpenIDAuthFragment, String authCode, ExecutorService executorService) {
        this.fragment = ts43OpenIDAuthFragment;
        this.authCode = authCode;
        this.service = executorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Optional result;
        TS43OpenIDAuthFragment ts43OpenIDAuthFragment = this.fragment;
        EntitlementServerCommunicatorWrapper communicatorWrapper = EntitlementServerCommunicatorWrapper.get();
        CarrierInfo carrierInfo = ts43OpenIDAuthFragment.carrier;
        DefaultQrCodeRenderer communicator = communicatorWrapper.getCommunicator$ar$class_merging(carrierInfo.getUrlForDownloadType(carrierInfo.mDownloadType), ts43OpenIDAuthFragment.carrier);
        // An empty token stops the flow with an empty result, before the EID is read or any
        // request is sent.
        Optional authToken = communicator.getAuthToken(this.authCode);
        if (authToken.isEmpty()) {
            result = Optional.empty();
        } else {
            String token = (String) authToken.get();
            // The EID comes from the platform eUICC manager, reached through the communicator's
            // context; if that service is absent the EID is treated as empty.
            EuiccManager euiccManager = (EuiccManager) ((Context) communicator.qrCodeEncoder).getSystemService("euicc");
            String terminalEid = euiccManager != null ? FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid()) : "";
            // The EID and the terminal id both go into the request, so either one missing ends
            // with an empty result and a log of both values.
            if (FocusRingDrawable_IA.stringIsNullOrEmpty(terminalEid) || FocusRingDrawable_IA.stringIsNullOrEmpty((String) communicator.moduleRenderer)) {
                EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", terminalEid, communicator.moduleRenderer);
                result = Optional.empty();
            } else {
                ServiceEntitlementRequest$Builder builder = ServiceEntitlementRequest.builder();
                // Device identity comes from Build, and the token is the one fetched above; the
                // reply is asked for as connectivity XML, which the parser below reads.
                builder.entitlementVersion = "8.0";
                builder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
                builder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
                builder.setTerminalModel$ar$ds(Build.MODEL);
                builder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
                builder.acceptContentType = "text/vnd.wap.connectivity-xml";
                builder.setAuthenticationToken$ar$ds(token);
                builder.setAppName$ar$ds((String) communicator.iconRenderer);
                ServiceEntitlementRequest entitlementRequest = builder.build();
                EsimOdsaOperation$Builder odsaBuilder = EsimOdsaOperation.builder();
                // Operation type 3 is passed as is, and the EID read above goes into the
                // operation.
                odsaBuilder.operation = "ManageSubscription";
                odsaBuilder.setOperationType$ar$ds(3);
                odsaBuilder.terminalEid = terminalEid;
                EsimOdsaOperation odsaOperation = odsaBuilder.build();
                try {
                    // Blocking network call on this worker thread; a ServiceEntitlementException
                    // is caught below and becomes an empty result.
                    String response = ((TopicsStore) communicator.finderPatternRenderer).performEsimOdsa$ar$ds(entitlementRequest, odsaOperation);
                    ArrayMap map = new ArrayMap<>();
                    // The reply is parsed into the map once, and each later lookup reads a key
                    // under the APPLICATION path from it.
                    SearchResultToPlatformConverter$ApiHelperForB.parseXmlResponse$ar$objectUnboxing(response, map);
                    String operationResult = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "OperationResult", map);
                    String subscriptionResult = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionResult", map);
                    // Both codes must be exactly the string "1"; a null or any other value from
                    // either one is logged and gives an empty result.
                    if ("1".equals(subscriptionResult) && "1".equals(operationResult)) {
                        String serviceUrl = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", map);
                        // User data and content type become empty strings when absent, so only the
                        // service URL is required.
                        String userData = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", map));
                        String contentsType = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", map));
                        if (FocusRingDrawable_IA.stringIsNullOrEmpty(serviceUrl)) {
                            EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - %s: %s", "SubscriptionServiceURL", serviceUrl);
                            result = Optional.empty();
                        } else {
                            boolean decodeFailed = false;
                            // A value with this prefix is Base64: the 13 prefix characters are
                            // cut, so "encodedValue=aGk=" decodes to "hi". Other values pass
                            // through unchanged.
                            if (userData.startsWith("encodedValue=")) {
                                String encodedUserData = userData.substring(13);
                                try {
                                    // The decoded bytes are turned into text with the platform
                                    // default charset.
                                    userData = new String(Base64.getDecoder().decode(encodedUserData));
                                } catch (IllegalArgumentException e) {
                                    EuiccLog.get().e("Failed to decode %s: %s", "SubscriptionServiceUserData", encodedUserData);
                                    // Bad Base64 fails the whole result rather than passing the
                                    // undecoded text on.
                                    decodeFailed = true;
                                }
                            }
                            if (decodeFailed) {
                                result = Optional.empty();
                            } else {
                                result = Optional.of(new SubscriptionServiceInfo(serviceUrl, userData, contentsType));
                            }
                        }
                    } else {
                        EuiccLog.get().e("Failed to transfer subscription - %s: %s, %s: %s", "OperationResult", operationResult, "SubscriptionResult", subscriptionResult);
                        result = Optional.empty();
                    }
                } catch (ServiceEntitlementException e) {
                    EuiccLog.get().e("Failed to transfer subscription ".concat(String.valueOf(e.getMessage())));
                    result = Optional.empty();
                }
            }
        }
        ExecutorService executorService = this.service;
        // The result is posted rather than handled here, so the fragment's code runs on the
        // main-looper thread, not this worker.
        this.fragment.entitleServerHandler.post(new EuiccServiceImpl$$ExternalSyntheticLambda6(this.fragment, result, 9, null));
        // Called after the post; shutdown lets this running task finish and refuses new tasks, so
        // the single thread then ends.
        executorService.shutdown();
    }
}
