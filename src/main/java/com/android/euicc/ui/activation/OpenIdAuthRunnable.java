/*
 * Turns the redirect URL captured from the sign-in page into subscription service details, doing
 * blocking network work on whatever thread runs it. It first sends a GET to the captured URL
 * through the carrier's EapAkaApi and reads a "token" from the "TOKEN" node of the XML reply. It
 * then sends a ManageSubscription ODSA request that carries that token and the device EID, and
 * reads the service URL, user data and contents type from the "APPLICATION" node. Every checked
 * failure yields an empty Optional rather than an exception. run posts the outcome, empty or not,
 * to the fragment's entitleServerHandler and then shuts down the executor it was given.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$4;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.android.libraries.entitlement.http.HttpResponse;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Runnable that fetches the authentication token and transfers the subscription through the
 * ODSA server.
 */
public final class OpenIdAuthRunnable implements Runnable {
        /**
         * Marks user data that is Base64-encoded; the 13-character prefix is stripped before
         * decoding.
         */
        private static final String ENCODED_VALUE_PREFIX = "encodedValue=";

        // not null
        private final TS43OpenIDAuthFragment fragment;
        // not null
        private final String url;
        // not null
        private final ExecutorService executor;

        /**
         * The executor is shut down at the end of run, so nothing can be submitted to it
         * afterwards.
         */
        public OpenIdAuthRunnable(
                TS43OpenIDAuthFragment fragment, String url, ExecutorService executor) {
            this.fragment = fragment;
            this.url = url;
            this.executor = executor;
        }

        @Override
        public void run() {
            // Blocks on up to two network round trips; an unchecked exception from buildOperation
            // would escape here uncaught.
            Optional<SubscriptionServiceInfo> subscriptionServiceInfo =
                    getSubscriptionServiceInfo();
            ExecutorService executor = this.executor;
            TS43OpenIDAuthFragment entitleFragment = this.fragment;
            // The result goes to the main looper even when empty, so the fragment always receives
            // an outcome for this attempt.
            entitleFragment.entitleServerHandler.post(
                    new EuiccServiceImpl$4(entitleFragment, subscriptionServiceInfo, 7, null));

            // shutdown comes after the post and rejects any later submission to this executor.
            executor.shutdown();
        }

        private Optional<SubscriptionServiceInfo> getSubscriptionServiceInfo() {
            EntitlementServerCommunicatorWrapper entitlementServerCommunicatorWrapper =
                    EntitlementServerCommunicatorWrapper.get();
            CarrierInfo carrierInfo = fragment.carrier;
            // The communicator is picked by the same download-type URL that the fragment stores as
            // esUrl.
            DefaultQrCodeRenderer eapAkaApi = entitlementServerCommunicatorWrapper.getCommunicator$ar$class_merging(
                    carrierInfo.getUrlForDownloadType(carrierInfo.mDownloadType), carrierInfo);
            // get token from intercepted url as authentication token.
            Optional<String> token = getSubscription(url, eapAkaApi);

            // With no token the transfer request is never sent and an empty result is returned.
            if (!token.isEmpty()) {
                // Transfer eSIM profile to ODSA server.
                String authenticationToken = token.get();
                return getSubscriptionServiceInfo(authenticationToken, eapAkaApi);
            }
            return Optional.empty();
        }

        /**
         * Get the authentication token from interceptedUrl.
         * @param interceptedUrl  url to be intercepted to get authentication token.
         * @return the authentication token for further eSIM profile transfer.
         */
        private Optional<String> getSubscription(String interceptedUrl, DefaultQrCodeRenderer eapAkaApi) {
            // Sends a GET to the intercepted URL after parsing it and rebuilding it through Uri,
            // using the carrier config and the accept type and terminal headers of the default
            // request held by the communicator's client; it returns the token read from the reply.
            String responseBody;
            try {
                // The client objects are reached through the communicator's fields under their
                // existing names; the casts fail with ClassCastException if those fields hold
                // other types.
                TopicsStore serviceEntitlement = (TopicsStore) eapAkaApi.finderPatternRenderer;
                String requestUrl = Uri.parse(interceptedUrl).buildUpon().toString();
                ServiceEntitlementRequest defaultRequest = (ServiceEntitlementRequest)
                        serviceEntitlement.TopicsStore$ar$topicOperationsQueue;
                responseBody = ((EapAkaApi) serviceEntitlement.TopicsStore$ar$syncExecutor).httpGet(
                        requestUrl,
                        (CarrierConfig) serviceEntitlement.TopicsStore$ar$sharedPreferences,
                        defaultRequest.acceptContentType, defaultRequest.terminalVendor,
                        defaultRequest.terminalModel, defaultRequest.terminalSoftwareVersion).body;
            } catch (ServiceEntitlementException exception) {
                // A failed request becomes an empty Optional, so run still posts a result instead
                // of throwing.
                EuiccLog.get().e(exception,
                        "Failed to query entitlement status from OIDC: " + exception.getMessage());
                return Optional.empty();
            }

            // The XML body is flattened into the map, and the token is looked up under node
            // "TOKEN" with key "token"; a missing or empty value counts as failure.
            ArrayMap jsonMap = new ArrayMap<>();
            JsonUtil.parseXmlResponse$ar$objectUnboxing(responseBody, jsonMap);
            String token = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(
                    ImmutableList.of("TOKEN"), "token", jsonMap);
            if (TextUtils.isEmpty(token)) {
                EuiccLog.get().e("Failed to parse authentication token.");
                return Optional.empty();
            }
            return Optional.of(token);
        }

        /**
         * Transfer a subscription from the ODSA server.
         *
         * @param token Authentication token.
         * @return an Optional containing a SubscriptionServiceInfo object with the result of the
         *     transfer if it was successful, Optional.isEmpty() otherwise.
         */
        private Optional<SubscriptionServiceInfo> getSubscriptionServiceInfo(String token, DefaultQrCodeRenderer eapAkaApi) {
            // Reads the EID from the system "euicc" service. A missing service or a null EID both
            // give "", and the terminal id comes from the communicator.
            EuiccManager euiccManager = (EuiccManager) ((Context) eapAkaApi.qrCodeEncoder)
                    .getSystemService("euicc");
            String eid = euiccManager != null ? Platform.nullToEmpty(euiccManager.getEid()) : "";
            String terminalId = (String) eapAkaApi.moduleRenderer;

            // Both identifiers are required, and a missing one stops here before any network call.
            if (TextUtils.isEmpty(eid) || TextUtils.isEmpty(terminalId)) {
                EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s",
                        eid, terminalId);
                return Optional.empty();
            }
            ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
            // The request carries entitlement version "8.0" and terminal details from Build. The
            // software version joins three Build values with "/", for example release "14", id "X"
            // and incremental "5" give "14/X/5".
            requestBuilder.entitlementVersion = "8.0";
            requestBuilder.setTerminalId$ar$ds(terminalId);
            requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
            requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
            requestBuilder.setTerminalSoftwareVersion$ar$ds(
                    Build.VERSION.RELEASE + "/" + Build.ID + "/" + Build.VERSION.INCREMENTAL);
            // Because the token is set, transferSubscription takes the token branch and skips
            // EAP-AKA.
            requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
            requestBuilder.authenticationToken = token;
            requestBuilder.appName = (String) eapAkaApi.iconRenderer;
            ServiceEntitlementRequest request = requestBuilder.build();

            // Start from the builder defaults, then request a subscription transfer.
            EsimOdsaOperation$Builder operationBuilder = new EsimOdsaOperation$Builder();
            operationBuilder.operation = "";
            operationBuilder.setOperationType$ar$ds(-1);
            ImmutableList<String> emptyList = ImmutableList.of();
            operationBuilder.operationTargets = emptyList;
            operationBuilder.companionTerminalId = "";
            operationBuilder.companionTerminalVendor = "";
            operationBuilder.companionTerminalModel = "";
            operationBuilder.companionTerminalSoftwareVersion = "";
            operationBuilder.companionTerminalFriendlyName = "";
            operationBuilder.companionTerminalService = "";
            operationBuilder.companionTerminalIccid = "";
            operationBuilder.companionTerminalEid = "";
            operationBuilder.terminalIccid = "";
            operationBuilder.terminalEid = "";
            operationBuilder.targetTerminalId = "";
            operationBuilder.targetTerminalIds = emptyList;
            operationBuilder.targetTerminalIccid = "";
            operationBuilder.targetTerminalEid = "";
            operationBuilder.targetTerminalSerialNumber = "";
            operationBuilder.targetTerminalModel = "";
            operationBuilder.oldTerminalId = "";
            operationBuilder.oldTerminalIccid = "";
            // The real operation then replaces the defaults: ManageSubscription with type 3, and
            // terminalEid set to the device EID read above.
            operationBuilder.operation = "ManageSubscription";
            operationBuilder.setOperationType$ar$ds(3);
            operationBuilder.terminalEid = eid;
            EsimOdsaOperation operation = buildOperation(operationBuilder);

            String responseBody;
            try {
                // A failed transfer request becomes an empty Optional.
                responseBody = transferSubscription(eapAkaApi, request, operation).body;
            } catch (ServiceEntitlementException exception) {
                EuiccLog.get().e("Failed to transfer subscription " + exception.getMessage());
                return Optional.empty();
            }

            ArrayMap jsonMap = new ArrayMap<>();
            JsonUtil.parseXmlResponse$ar$objectUnboxing(responseBody, jsonMap);
            // All result fields are read from the "APPLICATION" node of the parsed XML.
            ImmutableList<String> odsaApplicationNode = ImmutableList.of("APPLICATION");

            String operationResult = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(
                    odsaApplicationNode, "OperationResult", jsonMap);
            String subscriptionResult = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(
                    odsaApplicationNode, "SubscriptionResult", jsonMap);

            // Both values must be exactly "1". A null value or anything else fails; for example
            // OperationResult "1" with SubscriptionResult "0" gives an empty Optional.
            if (!"1".equals(operationResult) || !"1".equals(subscriptionResult)) {
                EuiccLog.get().e("Failed to transfer subscription - "
                                + "%s: %s, %s: %s",
                        "OperationResult", operationResult,
                        "SubscriptionResult", subscriptionResult);
                return Optional.empty();
            }

            // The service URL is required, while user data and contents type fall back to "" when
            // absent.
            String subscriptionServiceUrl = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(
                    odsaApplicationNode, "SubscriptionServiceURL", jsonMap);
            String subscriptionServiceUserData = Platform.nullToEmpty(JsonUtil.get$ar$objectUnboxing$c39e58e0_0(
                    odsaApplicationNode, "SubscriptionServiceUserData", jsonMap));
            String subscriptionServiceContentsType = Platform.nullToEmpty(JsonUtil.get$ar$objectUnboxing$c39e58e0_0(
                    odsaApplicationNode, "SubscriptionServiceContentsType", jsonMap));

            if (TextUtils.isEmpty(subscriptionServiceUrl)) {
                EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - "
                                + "%s: %s",
                        "SubscriptionServiceURL", subscriptionServiceUrl);
                return Optional.empty();
            }

            // For example "encodedValue=QUJD" becomes "QUJD" before decoding; values without the
            // prefix are passed on unchanged.
            if (subscriptionServiceUserData.startsWith(ENCODED_VALUE_PREFIX)) {
                subscriptionServiceUserData =
                        subscriptionServiceUserData.substring(ENCODED_VALUE_PREFIX.length());
                try {
                    // Bytes are turned into text with the platform default charset. Malformed
                    // Base64 throws IllegalArgumentException, and that gives an empty Optional,
                    // with the stripped, still-encoded text in the log.
                    subscriptionServiceUserData = new String(
                            Base64.getDecoder().decode(subscriptionServiceUserData));
                } catch (IllegalArgumentException exception) {
                    EuiccLog.get().e("Failed to decode %s: %s",
                            "SubscriptionServiceUserData",
                            subscriptionServiceUserData);
                    return Optional.empty();
                }
            }

            // Success only when both result codes are "1" and a service URL is present.
            return Optional.of(
                    new SubscriptionServiceInfo(
                            subscriptionServiceUrl,
                            subscriptionServiceUserData,
                            subscriptionServiceContentsType));
        }

        /** Builds the operation, failing when a required property is unset. */
        private static EsimOdsaOperation buildOperation(EsimOdsaOperation$Builder builder) {
            // All or nothing: an operation is built only when set$0 is 1 and every field is
            // non-null. Otherwise the names of the missing fields are collected, each with a
            // leading space, and IllegalStateException is thrown; for example a null operation
            // with set$0 0 gives "Missing required properties: operation operationType".
            if (builder.set$0 == 1
                    && builder.operation != null
                    && builder.operationTargets != null
                    && builder.companionTerminalId != null
                    && builder.companionTerminalVendor != null
                    && builder.companionTerminalModel != null
                    && builder.companionTerminalSoftwareVersion != null
                    && builder.companionTerminalFriendlyName != null
                    && builder.companionTerminalService != null
                    && builder.companionTerminalIccid != null
                    && builder.companionTerminalEid != null
                    && builder.terminalIccid != null
                    && builder.terminalEid != null
                    && builder.targetTerminalId != null
                    && builder.targetTerminalIds != null
                    && builder.targetTerminalIccid != null
                    && builder.targetTerminalEid != null
                    && builder.targetTerminalSerialNumber != null
                    && builder.targetTerminalModel != null
                    && builder.oldTerminalId != null
                    && builder.oldTerminalIccid != null) {
                // Fields are passed positionally, so this order must match the EsimOdsaOperation
                // constructor.
                return new EsimOdsaOperation(builder.operation, builder.operationType,
                        builder.operationTargets, builder.companionTerminalId,
                        builder.companionTerminalVendor, builder.companionTerminalModel,
                        builder.companionTerminalSoftwareVersion,
                        builder.companionTerminalFriendlyName, builder.companionTerminalService,
                        builder.companionTerminalIccid, builder.companionTerminalEid,
                        builder.terminalIccid, builder.terminalEid, builder.targetTerminalId,
                        builder.targetTerminalIds, builder.targetTerminalIccid,
                        builder.targetTerminalEid, builder.targetTerminalSerialNumber,
                        builder.targetTerminalModel, builder.oldTerminalId,
                        builder.oldTerminalIccid);
            }
            StringBuilder missing = new StringBuilder();
            if (builder.operation == null) {
                missing.append(" operation");
            }
            if (builder.set$0 == 0) {
                missing.append(" operationType");
            }
            if (builder.operationTargets == null) {
                missing.append(" operationTargets");
            }
            if (builder.companionTerminalId == null) {
                missing.append(" companionTerminalId");
            }
            if (builder.companionTerminalVendor == null) {
                missing.append(" companionTerminalVendor");
            }
            if (builder.companionTerminalModel == null) {
                missing.append(" companionTerminalModel");
            }
            if (builder.companionTerminalSoftwareVersion == null) {
                missing.append(" companionTerminalSoftwareVersion");
            }
            if (builder.companionTerminalFriendlyName == null) {
                missing.append(" companionTerminalFriendlyName");
            }
            if (builder.companionTerminalService == null) {
                missing.append(" companionTerminalService");
            }
            if (builder.companionTerminalIccid == null) {
                missing.append(" companionTerminalIccid");
            }
            if (builder.companionTerminalEid == null) {
                missing.append(" companionTerminalEid");
            }
            if (builder.terminalIccid == null) {
                missing.append(" terminalIccid");
            }
            if (builder.terminalEid == null) {
                missing.append(" terminalEid");
            }
            if (builder.targetTerminalId == null) {
                missing.append(" targetTerminalId");
            }
            if (builder.targetTerminalIds == null) {
                missing.append(" targetTerminalIds");
            }
            if (builder.targetTerminalIccid == null) {
                missing.append(" targetTerminalIccid");
            }
            if (builder.targetTerminalEid == null) {
                missing.append(" targetTerminalEid");
            }
            if (builder.targetTerminalSerialNumber == null) {
                missing.append(" targetTerminalSerialNumber");
            }
            if (builder.targetTerminalModel == null) {
                missing.append(" targetTerminalModel");
            }
            if (builder.oldTerminalId == null) {
                missing.append(" oldTerminalId");
            }
            if (builder.oldTerminalIccid == null) {
                missing.append(" oldTerminalIccid");
            }
            // The only caller shown assigns every field first, and this unchecked exception is not
            // caught in getSubscriptionServiceInfo.
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        /** Sends the ODSA operation to the entitlement server and returns its response. */
        private static HttpResponse transferSubscription(DefaultQrCodeRenderer eapAkaApi,
                ServiceEntitlementRequest request, EsimOdsaOperation operation)
                throws ServiceEntitlementException {
            // Builds the ODSA request on the carrier config's serverUrl, adds authentication,
            // common and operation query parameters, then sends a single GET or runs a full
            // EAP-AKA exchange.
            TopicsStore serviceEntitlement = (TopicsStore) eapAkaApi.finderPatternRenderer;
            CarrierConfig carrierConfig =
                    (CarrierConfig) serviceEntitlement.TopicsStore$ar$sharedPreferences;
            Uri.Builder uriBuilder = Uri.parse(carrierConfig.serverUrl).buildUpon();
            EapAkaApi httpApi = (EapAkaApi) serviceEntitlement.TopicsStore$ar$syncExecutor;
            // The subscriber id and SIM operator used for authentication come from this
            // TelephonyManager.
            TelephonyManager telephonyManager = ((Context) httpApi.EapAkaApi$ar$mContext)
                    .getSystemService(TelephonyManager.class)
                    .createForSubscriptionId(-1);
            // Authentication precedence: token with IMSI first, then temporary_token, else an
            // EAP_ID built from SIM operator and IMSI; the caller here always sets a token.
            if (!TextUtils.isEmpty(request.authenticationToken)) {
                uriBuilder.appendQueryParameter("IMSI", telephonyManager.getSubscriberId())
                        .appendQueryParameter("token", request.authenticationToken);
            } else if (!TextUtils.isEmpty(request.temporaryToken)) {
                uriBuilder.appendQueryParameter("temporary_token", request.temporaryToken);
            } else {
                uriBuilder.appendQueryParameter("EAP_ID",
                        EapAkaApi.getImsiEap(telephonyManager.getSimOperator(),
                                telephonyManager.getSubscriberId()));
            }
            // Common entitlement parameters from the request are added for the "ap2009" app id
            // before the operation parameters.
            httpApi.appendParametersForServiceEntitlementRequest(
                    uriBuilder, ImmutableList.of("ap2009"), request);
            // operation is always sent, while operation_type is left out when it is -1; type 3
            // gives "operation_type=3".
            uriBuilder.appendQueryParameter("operation", operation.operation);
            int operationType = operation.operationType;
            if (operationType != -1) {
                uriBuilder.appendQueryParameter("operation_type", Integer.toString(operationType));
            }
            // Targets are joined with commas, so an empty list gives "".
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "operation_targets",
                    TextUtils.join(",", operation.operationTargets));
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_id",
                    operation.companionTerminalId);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_vendor",
                    operation.companionTerminalVendor);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_model",
                    operation.companionTerminalModel);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder,
                    "companion_terminal_sw_version", operation.companionTerminalSoftwareVersion);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder,
                    "companion_terminal_friendly_name", operation.companionTerminalFriendlyName);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_service",
                    operation.companionTerminalService);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_iccid",
                    operation.companionTerminalIccid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_eid",
                    operation.companionTerminalEid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "terminal_iccid",
                    operation.terminalIccid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "terminal_eid",
                    operation.terminalEid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_id",
                    operation.targetTerminalId);
            // Each non-empty IMEI becomes its own repeated "target_terminal_imeis" parameter; for
            // example ["a", "", "b"] adds two parameters.
            List<?> targetTerminalIds = operation.targetTerminalIds;
            if (targetTerminalIds != null) {
                for (int i = 0; i < targetTerminalIds.size(); i++) {
                    String targetTerminalImei = (String) targetTerminalIds.get(i);
                    if (!TextUtils.isEmpty(targetTerminalImei)) {
                        uriBuilder.appendQueryParameter("target_terminal_imeis", targetTerminalImei);
                    }
                }
            }
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_iccid",
                    operation.targetTerminalIccid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_eid",
                    operation.targetTerminalEid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_sn",
                    operation.targetTerminalSerialNumber);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_model",
                    operation.targetTerminalModel);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "old_terminal_iccid",
                    operation.oldTerminalIccid);
            EapAkaApi.appendOptionalQueryParameter$ar$ds(uriBuilder, "old_terminal_id",
                    operation.oldTerminalId);

            // Full authentication runs only without either token. It fetches an EAP-AKA challenge
            // with the eap-relay accept type, throws with the reply body if no challenge can be
            // parsed, and otherwise answers the challenge with that reply's cookies.
            if (TextUtils.isEmpty(request.authenticationToken)
                    && TextUtils.isEmpty(request.temporaryToken)) {
                Log.d("ServiceEntitlement", "Full Authentication");
                HttpResponse challengeResponse = httpApi.httpGet(uriBuilder.toString(),
                        carrierConfig, "application/vnd.gsma.eap-relay.v1.0+json",
                        request.terminalVendor, request.terminalModel,
                        request.terminalSoftwareVersion);
                String challenge = EapAkaApi.getEapAkaChallenge$ar$ds(challengeResponse);
                if (challenge == null) {
                    throw new ServiceEntitlementException(
                            "Failed to parse EAP-AKA challenge: " + challengeResponse.body,
                            (byte[]) null);
                }
                return httpApi.respondToEapAkaChallenge(carrierConfig, challenge,
                        challengeResponse.cookies, 3, request.acceptContentType,
                        request.terminalVendor, request.terminalModel,
                        request.terminalSoftwareVersion);
            }
            // With a token the request is one GET using the request's own accept type and terminal
            // headers.
            Log.d("ServiceEntitlement", "Fast Re-Authentication");
            return httpApi.httpGet(uriBuilder.toString(), carrierConfig,
                    request.acceptContentType, request.terminalVendor, request.terminalModel,
                    request.terminalSoftwareVersion);
        }
    }
