/*
 * Runs on a background executor and turns an OIDC redirect URL into an eSIM subscription result in
 * two network steps. First it fetches the URL and reads an authentication token from the response.
 * Then it sends a ManageSubscription request carrying that token and the device EID to the
 * carrier's entitlement server, and parses the reply into a SubscriptionServiceInfo. The
 * ServiceEntitlement, Context, terminal id and app name are read from static fields of
 * UploadLimiter. Each network, parse or decode failure yields an empty Optional; either way the
 * result is posted to the fragment's entitleServerHandler and the executor is shut down last.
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
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlement;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.libraries.entitlement.http.HttpResponse;
import com.google.android.libraries.consentverifier.logging.UploadLimiter;
import com.google.android.libraries.performance.primes.metrics.jank.WindowTrackerFactory;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * Runnable that holds the three values the background job needs, so that run() takes no arguments
 * and can be handed to the executor.
 */
public final class TS43OpenIDAuthFragment$$ExternalSyntheticLambda1 implements Runnable {
  /**
   * Source of the carrier info and of entitleServerHandler, which receives the final result.
   */
  public final TS43OpenIDAuthFragment fragment;
  /**
   * URL fetched in the first stage to obtain the authentication token.
   */
  public final String oidcUrl;
  /**
   * Executor running this task; run() shuts it down after posting the result.
   */
  public final ExecutorService executor;

  public TS43OpenIDAuthFragment$$ExternalSyntheticLambda1(
      TS43OpenIDAuthFragment fragment, String oidcUrl, ExecutorService executor) {
    this.fragment = fragment;
    this.oidcUrl = oidcUrl;
    this.executor = executor;
  }

  @Override
  public final void run() {
    TS43OpenIDAuthFragment fragment = this.fragment;
    String oidcUrl = this.oidcUrl;
    ExecutorService executor = this.executor;
    EntitlementServerCommunicatorWrapper wrapper = EntitlementServerCommunicatorWrapper.get();
    CarrierInfo carrier = fragment.carrier;
    // The server URL is picked by the carrier's current download type, and the communicator for
    // that URL is looked up from the shared wrapper.
    String serverUrl = carrier.getUrlForDownloadType(carrier.mDownloadType);
    UploadLimiter communicator = wrapper.getCommunicator$ar$ds$ar$class_merging(serverUrl);

    // Exchange the OIDC redirect URL for an authentication token.
    Optional tokenOptional;
    // Labeled block: every exit assigns tokenOptional, and the break on a failed request skips
    // parsing so the next stage sees an empty token.
    tokenRequest: {
      String body;
      try {
        // The shared ServiceEntitlement supplies the HTTP helper, carrier config and OIDC accept
        // content type used for the token request.
        ServiceEntitlement entitlement = (ServiceEntitlement) com.google.android.libraries.consentverifier.logging.UploadLimiter$ar$lastLoggingTimes;
        WindowTrackerFactory entitlementApi =
            (WindowTrackerFactory) entitlement.ServiceEntitlement$ar$eapAkaApi$ar$class_merging;
        CarrierConfig carrierConfig = (CarrierConfig) entitlement.ServiceEntitlement$ar$carrierConfig;
        String acceptContentType = (String) entitlement.ServiceEntitlement$ar$mOidcAcceptContentType;
        // The URL is parsed and rebuilt without adding parameters, so the request uses Uri's
        // string form of oidcUrl.
        String url = Uri.parse(oidcUrl).buildUpon().toString();
        body = entitlementApi.httpGet(url, carrierConfig, acceptContentType).body;
      } catch (ServiceEntitlementException e) {
        EuiccLog log = EuiccLog.get();
        String message = String.valueOf(e.getMessage());
        Object[] args = new Object[0];
        // A request failure is logged rather than rethrown, so the result still reaches the
        // fragment, as an empty Optional.
        log.e(e, "Failed to query entitlement status from OIDC: ".concat(message), args);
        tokenOptional = Optional.empty();
        break tokenRequest;
      }

      ArrayMap jsonMap = new ArrayMap();
      // The response body is parsed into a flat map, which is then queried with a path and a key.
      JsonUtil.parseXmlResponse$ar$objectUnboxing(body, jsonMap);
      // Looks up key "token" under path "TOKEN"; a null or empty value is treated the same as a
      // failed request.
      String token = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(ImmutableList.of("TOKEN"), "token", jsonMap);
      if (TextUtils.isEmpty(token)) {
        EuiccLog.get().e("Failed to parse authentication token.");
        tokenOptional = Optional.empty();
      } else {
        tokenOptional = Optional.of(token);
      }
    }

    // Request a ManageSubscription operation with the token.
    Optional optional;
    // Labeled block for the transfer stage: each branch and each break leaves optional assigned
    // before the post below.
    transfer: {
      if (!tokenOptional.isEmpty()) {
        String token = (String) tokenOptional.get();
        // If the euicc system service is unavailable, eid stays "", and getEid's null is also
        // turned into "" so terminalEid is never null.
        EuiccManager euiccManager = (EuiccManager) ((Context) com.google.android.libraries.consentverifier.logging.UploadLimiter$ar$dataStore$ar$class_merging).getSystemService("euicc");
        String eid = "";
        if (euiccManager != null) {
          eid = Platform.nullToEmpty(euiccManager.getEid());
        }

        // Request parameters: entitlement version, terminal id from the shared state, and
        // manufacturer, model and release from Build.
        ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
        requestBuilder.entitlementVersion = "8.0";
        requestBuilder.setTerminalId$ar$ds((String) com.google.android.libraries.consentverifier.logging.UploadLimiter$ar$random);
        requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
        requestBuilder.setTerminalSoftwareVersion$ar$ds(Build.VERSION.RELEASE);
        // The reply is asked for as connectivity XML, which the parser further down reads.
        requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
        // Setting the token here decides the branch taken when the URL is built: token plus IMSI
        // parameters, then the fast re-authentication path.
        requestBuilder.authenticationToken = token;
        requestBuilder.appName = (String) com.google.android.libraries.consentverifier.logging.UploadLimiter$ar$telemetryUploadRecords;
        ServiceEntitlementRequest request = requestBuilder.build();
        // Every string field starts at "" and the target list starts empty so the null checks
        // below pass; operation and operation type are then overwritten with the values actually
        // sent.
        EsimOdsaOperation$Builder operationBuilder = new EsimOdsaOperation$Builder();
        operationBuilder.operation = "";
        operationBuilder.setOperationType$ar$ds(-1);
        int unused = ImmutableList.ImmutableList$ar$NoOp;
        ImmutableList emptyTargets = RegularImmutableList.EMPTY;
        if (emptyTargets == null) {
          throw new NullPointerException("Null operationTargets");
        }

        operationBuilder.operationTargets = emptyTargets;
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
        operationBuilder.targetTerminalIccid = "";
        operationBuilder.targetTerminalEid = "";
        operationBuilder.oldTerminalId = "";
        operationBuilder.oldTerminalIccid = "";
        // These three assignments override the defaults above: operation ManageSubscription,
        // operation type 3, and the EID read earlier.
        operationBuilder.operation = "ManageSubscription";
        operationBuilder.setOperationType$ar$ds(3);
        operationBuilder.terminalEid = eid;
        EsimOdsaOperation esimOdsaOperation;
        // set$0 equal to 1 records that setOperationType was called. Because every field was
        // assigned above, this branch is the one taken here.
        if (operationBuilder.set$0 == 1
            && operationBuilder.operation != null
            && operationBuilder.operationTargets != null
            && operationBuilder.companionTerminalId != null
            && operationBuilder.companionTerminalVendor != null
            && operationBuilder.companionTerminalModel != null
            && operationBuilder.companionTerminalSoftwareVersion != null
            && operationBuilder.companionTerminalFriendlyName != null
            && operationBuilder.companionTerminalService != null
            && operationBuilder.companionTerminalIccid != null
            && operationBuilder.companionTerminalEid != null
            && operationBuilder.terminalIccid != null
            && operationBuilder.terminalEid != null
            && operationBuilder.targetTerminalId != null
            && operationBuilder.targetTerminalIccid != null
            && operationBuilder.targetTerminalEid != null
            && operationBuilder.oldTerminalId != null
            && operationBuilder.oldTerminalIccid != null) {
          esimOdsaOperation = new EsimOdsaOperation(operationBuilder.operation, operationBuilder.operationType,
              operationBuilder.operationTargets, operationBuilder.companionTerminalId,
              operationBuilder.companionTerminalVendor, operationBuilder.companionTerminalModel,
              operationBuilder.companionTerminalSoftwareVersion, operationBuilder.companionTerminalFriendlyName,
              operationBuilder.companionTerminalService, operationBuilder.companionTerminalIccid,
              operationBuilder.companionTerminalEid, operationBuilder.terminalIccid,
              operationBuilder.terminalEid, operationBuilder.targetTerminalId,
              operationBuilder.targetTerminalIccid, operationBuilder.targetTerminalEid,
              operationBuilder.oldTerminalId, operationBuilder.oldTerminalIccid);
        } else {
          // Gathers the name of each unset property; set$0 equal to 0 is how an unset operation
          // type is detected.
          StringBuilder missing = new StringBuilder();
          if (operationBuilder.operation == null) {
            missing.append(" operation");
          }

          if (operationBuilder.set$0 == 0) {
            missing.append(" operationType");
          }

          if (operationBuilder.operationTargets == null) {
            missing.append(" operationTargets");
          }

          if (operationBuilder.companionTerminalId == null) {
            missing.append(" companionTerminalId");
          }

          if (operationBuilder.companionTerminalVendor == null) {
            missing.append(" companionTerminalVendor");
          }

          if (operationBuilder.companionTerminalModel == null) {
            missing.append(" companionTerminalModel");
          }

          if (operationBuilder.companionTerminalSoftwareVersion == null) {
            missing.append(" companionTerminalSoftwareVersion");
          }

          if (operationBuilder.companionTerminalFriendlyName == null) {
            missing.append(" companionTerminalFriendlyName");
          }

          if (operationBuilder.companionTerminalService == null) {
            missing.append(" companionTerminalService");
          }

          if (operationBuilder.companionTerminalIccid == null) {
            missing.append(" companionTerminalIccid");
          }

          if (operationBuilder.companionTerminalEid == null) {
            missing.append(" companionTerminalEid");
          }

          if (operationBuilder.terminalIccid == null) {
            missing.append(" terminalIccid");
          }

          if (operationBuilder.terminalEid == null) {
            missing.append(" terminalEid");
          }

          if (operationBuilder.targetTerminalId == null) {
            missing.append(" targetTerminalId");
          }

          if (operationBuilder.targetTerminalIccid == null) {
            missing.append(" targetTerminalIccid");
          }

          if (operationBuilder.targetTerminalEid == null) {
            missing.append(" targetTerminalEid");
          }

          if (operationBuilder.oldTerminalId == null) {
            missing.append(" oldTerminalId");
          }

          if (operationBuilder.oldTerminalIccid == null) {
            missing.append(" oldTerminalIccid");
          }

          String missingProperties = String.valueOf(missing);
          // Produces a message such as "Missing required properties: operation terminalEid". This
          // exception is not caught in run(), so the result would not be posted and the executor
          // would not be shut down.
          throw new IllegalStateException((new StringBuilder(missingProperties.length() + 20)).append("Missing required properties:").append(missingProperties).toString());
        }

        String body;
        try {
          ServiceEntitlement entitlement = (ServiceEntitlement) com.google.android.libraries.consentverifier.logging.UploadLimiter$ar$lastLoggingTimes;
          WindowTrackerFactory entitlementApi =
              (WindowTrackerFactory) entitlement.ServiceEntitlement$ar$eapAkaApi$ar$class_merging;
          CarrierConfig carrierConfig = (CarrierConfig) entitlement.ServiceEntitlement$ar$carrierConfig;
          // The transfer goes to the carrier config's server URL, not to oidcUrl.
          Uri.Builder uriBuilder = Uri.parse(carrierConfig.serverUrl).buildUpon();
          TelephonyManager telephonyManager = ((Context) entitlementApi.WindowTrackerFactory$ar$handlerProvider)
              .getSystemService(TelephonyManager.class)
              .createForSubscriptionId(-1);
          // Exactly one authentication mode is chosen: the token (with IMSI) first, then a
          // temporary token, else an EAP identity built from the SIM operator and subscriber id.
          if (!TextUtils.isEmpty(request.authenticationToken)) {
            uriBuilder.appendQueryParameter("IMSI", telephonyManager.getSubscriberId())
                .appendQueryParameter("token", request.authenticationToken);
          } else if (!TextUtils.isEmpty(request.temporaryToken)) {
            uriBuilder.appendQueryParameter("temporary_token", request.temporaryToken);
          } else {
            uriBuilder.appendQueryParameter("EAP_ID",
                WindowTrackerFactory.getImsiEap(telephonyManager.getSimOperator(), telephonyManager.getSubscriberId()));
          }
          // A single application id is passed with the request to add the common entitlement
          // parameters.
          ImmutableList appIds = ImmutableList.of("ap2009");
          entitlementApi.appendParametersForServiceEntitlementRequest(uriBuilder, appIds, request);
          uriBuilder.appendQueryParameter("operation", esimOdsaOperation.operation);
          int operationType = esimOdsaOperation.operationType;
          // -1 means no operation type, and then the parameter is left out; here the value is 3,
          // so "operation_type=3" is appended.
          if (operationType != -1) {
            uriBuilder.appendQueryParameter("operation_type", Integer.toString(operationType));
          }
          // Targets are joined with commas; the empty list gives "". Each remaining operation
          // field goes through the same optional-parameter helper.
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "operation_targets",
              TextUtils.join(",", esimOdsaOperation.operationTargets));
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_id",
              esimOdsaOperation.companionTerminalId);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_vendor",
              esimOdsaOperation.companionTerminalVendor);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_model",
              esimOdsaOperation.companionTerminalModel);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_sw_version",
              esimOdsaOperation.companionTerminalSoftwareVersion);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_friendly_name",
              esimOdsaOperation.companionTerminalFriendlyName);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_service",
              esimOdsaOperation.companionTerminalService);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_iccid",
              esimOdsaOperation.companionTerminalIccid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "companion_terminal_eid",
              esimOdsaOperation.companionTerminalEid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "terminal_iccid",
              esimOdsaOperation.terminalIccid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "terminal_eid",
              esimOdsaOperation.terminalEid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_id",
              esimOdsaOperation.targetTerminalId);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_iccid",
              esimOdsaOperation.targetTerminalIccid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "target_terminal_eid",
              esimOdsaOperation.targetTerminalEid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "old_terminal_iccid",
              esimOdsaOperation.oldTerminalIccid);
          WindowTrackerFactory.appendOptionalQueryParameter$ar$ds(uriBuilder, "old_terminal_id",
              esimOdsaOperation.oldTerminalId);
          // The EAP-AKA exchange runs only when both tokens are empty; with the token set above,
          // control takes the fast re-authentication path instead.
          if (TextUtils.isEmpty(request.authenticationToken) && TextUtils.isEmpty(request.temporaryToken)) {
            Log.d("ServiceEntitlement", "Full Authentication");
            String url = uriBuilder.toString();
            HttpResponse response = entitlementApi.httpGet(url, carrierConfig,
                "application/vnd.gsma.eap-relay.v1.0+json");
            // A response without a parseable challenge is turned into a
            // ServiceEntitlementException, so it ends in the same catch as a network failure.
            String challenge = WindowTrackerFactory.getEapAkaChallenge$ar$ds(response);
            if (challenge == null) {
              throw new ServiceEntitlementException(
                  "Failed to parse EAP-AKA challenge: ".concat(String.valueOf(response.body)), (byte[]) null);
            }
            ImmutableList cookies = response.cookies;
            String acceptContentType = request.acceptContentType;
            // The session cookies from the challenge response are passed back with the challenge
            // answer.
            body = entitlementApi.respondToEapAkaChallenge(carrierConfig, challenge, cookies, 3,
                acceptContentType).body;
          } else {
            Log.d("ServiceEntitlement", "Fast Re-Authentication");
            String url = uriBuilder.toString();
            String acceptContentType = request.acceptContentType;
            // Plain GET with the token already in the query string, asking for the accept content
            // type set on the request.
            body = entitlementApi.httpGet(url, carrierConfig, acceptContentType).body;
          }
        } catch (ServiceEntitlementException e) {
          EuiccLog log = EuiccLog.get();
          String message = String.valueOf(e.getMessage());
          Object[] args = new Object[0];
          // Failure is logged and becomes an empty result; nothing is rethrown.
          log.e((new StringBuilder(message.length() + 33)).append("Failed to transfer subscription ").append(message).toString(), args);
          optional = Optional.empty();
          break transfer;
        }

        ArrayMap responseMap = new ArrayMap();
        // The reply is parsed the same way as the token response, and fields are read under path
        // "APPLICATION".
        JsonUtil.parseXmlResponse$ar$objectUnboxing(body, responseMap);
        String operationResult = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(ImmutableList.of("APPLICATION"), "OperationResult", responseMap);
        String subscriptionResult = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(ImmutableList.of("APPLICATION"), "SubscriptionResult", responseMap);
        // Success needs both OperationResult and SubscriptionResult equal to "1"; for example "1"
        // and "0" falls through to the log line below and gives an empty result.
        if ("1".equals(operationResult) && "1".equals(subscriptionResult)) {
          String serviceUrl = JsonUtil.get$ar$objectUnboxing$c39e58e0_0(ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", responseMap);
          // Missing user data and contents type become "", but a missing or empty service URL
          // fails the whole transfer.
          String userData = Platform.nullToEmpty(JsonUtil.get$ar$objectUnboxing$c39e58e0_0(ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", responseMap));
          String contentsType = Platform.nullToEmpty(JsonUtil.get$ar$objectUnboxing$c39e58e0_0(ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", responseMap));
          if (TextUtils.isEmpty(serviceUrl)) {
            EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - %s: %s", "SubscriptionServiceURL", serviceUrl);
            optional = Optional.empty();
            break transfer;
          }

          String decodedUserData;
          // The prefix "encodedValue=" is 13 characters long, so substring(13) keeps only the
          // payload: "encodedValue=XYZ" passes "XYZ" to the Base64 decoder.
          if (userData.startsWith("encodedValue=")) {
            String encodedUserData = userData.substring(13);

            try {
              // The decoded bytes become a String in the platform default charset. Malformed
              // Base64 throws IllegalArgumentException, which becomes an empty result.
              decodedUserData = new String(Base64.getDecoder().decode(encodedUserData));
            } catch (IllegalArgumentException e) {
              EuiccLog.get().e("Failed to decode %s: %s", "SubscriptionServiceUserData", encodedUserData);
              optional = Optional.empty();
              break transfer;
            }

            userData = decodedUserData;
          }

          // Only path that yields a non-empty result: URL, user data (decoded if it had the
          // prefix) and contents type.
          optional = Optional.of(SubscriptionServiceInfo.create(serviceUrl, userData, contentsType));
          break transfer;
        }

        // Both result codes are logged together so a failure shows which one was not "1".
        EuiccLog.get().e("Failed to transfer subscription - %s: %s, %s: %s", "OperationResult", operationResult, "SubscriptionResult", subscriptionResult);
        optional = Optional.empty();
      } else {
        // No token from the first stage means no transfer request is sent.
        optional = Optional.empty();
      }
    }

    // Posting to the handler delivers the result on that handler's thread, never on this executor
    // thread.
    fragment.entitleServerHandler.post(new BaseActivity$$ExternalSyntheticLambda1(fragment, optional, 5));
    // Called after the post; the running task finishes normally, but the executor accepts no new
    // tasks.
    executor.shutdown();
  }
}
