/*
 * Runs a chain of server steps that ends in an Optional of SubscriptionVerificationInfo, and
 * returns empty at the first step that fails, after logging why. It gets a communicator for the
 * stored url and carrier and checks a parked-profile support flag. It then asks the communicator
 * for an OIDC endpoint, sends a request to that endpoint for a redirect URL, and trades the
 * redirect URL for an auth token. The token and the device EID go into an AcquireConfiguration
 * eSIM ODSA request, and the XML reply is parsed into a map. Values read from that map under the
 * APPLICATION, PrimaryConfiguration and MSG paths are checked and then fill the result.
 */
package com.android.euicc.util;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.core.view.ViewCompat$Api31Impl;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.CarrierConfig$Builder;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.gms.common.api.internal.GooglePlayServicesUpdatedReceiver$Callback;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.libraries.flashmanagement.storagestats.DataPartitionSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.ImmutableList;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.Callable;

/** Callable to perform OIDC authentication and get subscription verification info if needed. */
public final class OidcActivationCallable implements Callable<Optional<SubscriptionVerificationInfo>> {

  /**
   * Server URL passed with carrierInfo to the wrapper to get the communicator; the field is final
   * and is read only in call().
   */
  private final String url;
  private final CarrierInfo carrierInfo;

  /**
   * Both arguments are stored as given, with no null checks; they are first used when call() asks
   * the wrapper for a communicator.
   */
  public OidcActivationCallable(String url, CarrierInfo carrierInfo) {
    this.url = url;
    this.carrierInfo = carrierInfo;
  }

  /** Performs OIDC authentication and entitlement check. */
  @Override
  public Optional<SubscriptionVerificationInfo> call() {
    // The communicator supplies every per-carrier input used below: the context, timeout,
    // connection factory, terminal id, app name, and the object that sends the ODSA request.
    DefaultQrCodeRenderer communicator =
        EntitlementServerCommunicatorWrapper.get().getCommunicator$ar$class_merging(url, carrierInfo);
    // Return empty if parked profiles not supported.
    if (!ViewCompat$Api31Impl.get$ar$class_merging$5e598765_0$ar$class_merging()
        .supportParkedProfiles()) {
      // This check runs before any server request, so when the flag is off the method returns
      // empty with no network traffic.
      EuiccLog.get().e("Parked profiles unsupported.");
      return Optional.empty();
    }

    // Get OIDC endpoint URL.
    Optional<String> endpointUrlOptional = communicator.checkOidcAuthEligibility();
    // An empty Optional here means no OIDC endpoint is available and the flow stops; a present
    // value becomes the server URL for the redirect request.
    if (endpointUrlOptional.isEmpty()) {
      EuiccLog.get().e("OIDC endpoint URL is empty.");
      return Optional.empty();
    }
    String endpointUrl = endpointUrlOptional.get();

    // Get OIDC redirect URL.
    Context context = (Context) communicator.qrCodeEncoder;
    // The first request goes to the endpoint from the eligibility check, not to the stored url;
    // the timeout and connection factory come from the communicator.
    CarrierConfig$Builder carrierConfigBuilder = CarrierConfig.builder();
    carrierConfigBuilder.setServerUrl$ar$ds(endpointUrl);
    carrierConfigBuilder.setTimeoutInSec$ar$ds(communicator.paddingPx);
    carrierConfigBuilder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging =
        (GooglePlayServicesUpdatedReceiver$Callback) communicator.borderRenderer;
    CarrierConfig carrierConfig = carrierConfigBuilder.build();
    DataPartitionSize oidcEntitlement = new DataPartitionSize(context, carrierConfig, -1);
    ServiceEntitlementRequest$Builder oidcRequestBuilder = ServiceEntitlementRequest.builder();
    // Both requests in this method set the same entitlement version, terminal fields, content type
    // and app name, so a change to one should be made to the other as well.
    oidcRequestBuilder.entitlementVersion = "8.0";
    oidcRequestBuilder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
    oidcRequestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
    oidcRequestBuilder.setTerminalModel$ar$ds(Build.MODEL);
    oidcRequestBuilder.setTerminalSoftwareVersion$ar$ds(
        MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
    oidcRequestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
    oidcRequestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
    ServiceEntitlementRequest oidcRequest = oidcRequestBuilder.build();
    Optional<String> redirectUrlOptional;
    // Only ServiceEntitlementException is caught; it becomes an empty Optional, so the single
    // isEmpty check below handles this failure.
    try {
      redirectUrlOptional =
          Optional.of(oidcEntitlement.acquireOidcAuthenticationEndpoint$ar$ds(oidcRequest));
    } catch (ServiceEntitlementException e) {
      EuiccLog.get().e(e, "Failed to check OIDC redirect URL: " + e.getMessage());
      redirectUrlOptional = Optional.empty();
    }
    if (redirectUrlOptional.isEmpty()) {
      EuiccLog.get().e("Failed to get OIDC redirect URL.");
      return Optional.empty();
    }
    String redirectUrl = redirectUrlOptional.get();

    // Get oidc auth token.
    Optional<String> tokenOptional = communicator.getAuthToken(redirectUrl);
    // The token is obtained from the redirect URL, and the later configuration request cannot
    // carry authentication without it, so an empty result ends the flow.
    if (tokenOptional.isEmpty()) {
      EuiccLog.get().e("Failed to get auth token from OIDC.");
      return Optional.empty();
    }
    String token = tokenOptional.get();

    // Check entitlement.
    EuiccManager mgr =
        (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
    // eid stays empty when no EuiccManager is returned, and nullToEmpty turns a null EID into an
    // empty string, so both cases fail the check below.
    String eid = "";
    if (mgr != null) {
      eid = EdgeTreatment.nullToEmpty(mgr.getEid());
    }
    String terminalId = (String) communicator.moduleRenderer;
    // The EID goes into the ODSA operation and the terminal id into the request; if either is null
    // or empty, the flow stops before the configuration request is sent.
    if (EdgeTreatment.stringIsNullOrEmpty(eid)
        || EdgeTreatment.stringIsNullOrEmpty(terminalId)) {
      EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", eid, terminalId);
      return Optional.empty();
    }
    ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
    requestBuilder.entitlementVersion = "8.0";
    requestBuilder.setTerminalId$ar$ds(terminalId);
    requestBuilder.setTerminalVendor$ar$ds(android.os.Build.MANUFACTURER);
    requestBuilder.setTerminalModel$ar$ds(android.os.Build.MODEL);
    requestBuilder.setTerminalSoftwareVersion$ar$ds(
        MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
    requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
    // Unlike the first request, this one carries the OIDC token.
    requestBuilder.setAuthenticationToken$ar$ds(token);
    requestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
    ServiceEntitlementRequest serviceEntitlementRequest = requestBuilder.build();
    EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
    // The operation name and the device EID are the only fields set on the ODSA operation.
    operationBuilder.operation = "AcquireConfiguration";
    operationBuilder.terminalEid = eid;
    EsimOdsaOperation esimOdsaOperation = operationBuilder.build();
    String response;
    try {
      // The request is sent through the communicator's own object, not through oidcEntitlement
      // built above, so the OIDC endpoint config does not apply here.
      response =
          ((DataPartitionSize) communicator.finderPatternRenderer)
              .performEsimOdsa$ar$ds(serviceEntitlementRequest, esimOdsaOperation);
      EuiccLog.get().i("Received subscription status response.");
    } catch (ServiceEntitlementException e) {
      EuiccLog.get().e("Failed to get subscription status " + e.getMessage());
      return Optional.empty();
    }
    // The reply is parsed into this map, and each lookup below passes a list of enclosing element
    // names plus a key name.
    ArrayMap responseMap = new ArrayMap<>();
    DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(response, responseMap);
    String availabilityStatus =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration"),
            "ServiceStatus",
            responseMap);
    // Only the exact string "3" lets the flow continue; because equals is called on the literal, a
    // null status also fails without throwing.
    if (!"3".equals(availabilityStatus)) {
      EuiccLog.get().e(
          "No subscription available. %s: %s", "ServiceStatus", availabilityStatus);
      return Optional.empty();
    }
    String iccid =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ICCID", responseMap);
    // ICCID is carried in the result, so a null or empty value ends the flow.
    if (EdgeTreatment.stringIsNullOrEmpty(iccid)) {
      EuiccLog.get().e("ICCID unavailable: %s", iccid);
      return Optional.empty();
    }
    // All MSG fields are read before any is checked, so the failure log below can print every one
    // of them.
    String acceptBtnAvailabilityStatus =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Accept_btn",
            responseMap);
    String rejectBtnAvailabilityStatus =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Reject_btn",
            responseMap);
    String displayCustomizeMessageAvailabilityStatus =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Accept_freetext",
            responseMap);
    String message =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Message",
            responseMap);
    String title =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Title",
            responseMap);
    String regex =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Accept_freetext_hint",
            responseMap);
    String regexEncoded =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Accept_freetext_validation",
            responseMap);
    String errorMessageEncoded =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"),
            "Accept_freetext_validation_failed_error_text",
            responseMap);
    // Accept_freetext must be exactly "1"; this flag gates the decoding below and is required
    // again by the availability check that follows.
    boolean displayCustomizeMessage =
        "1".equals(
            displayCustomizeMessageAvailabilityStatus);
    // Decoding runs only when the value starts with the "encodedValue=" prefix; otherwise
    // regexEncoded keeps the raw server value.
    if (displayCustomizeMessage
        && !EdgeTreatment.stringIsNullOrEmpty(regexEncoded)
        && regexEncoded.startsWith("encodedValue=")) {
      // The prefix is 13 characters long, so substring(13) keeps only the Base64 text after it.
      String encodedRegexValue =
          regexEncoded.substring("encodedValue=".length());
      try {
        byte[] decodedBytes = j$.util.Base64.getDecoder().decode(encodedRegexValue);
        regexEncoded = new String(decodedBytes);
      } catch (IllegalArgumentException e) {
        // Invalid Base64 makes the decoder throw IllegalArgumentException; the flow then continues
        // with an empty validation value instead of returning empty.
        EuiccLog.get().e(
            "Failed to decode %s: %s", "Accept_freetext_validation", encodedRegexValue);
        regexEncoded = "";
      }
    }
    // To continue, both button flags must be "1", the free-text flag must be set, and the message
    // must be non-empty; title, hint, validation and error text are not checked here.
    if (!"1".equals(
            acceptBtnAvailabilityStatus)
        || !"1".equals(
            rejectBtnAvailabilityStatus)
        || !displayCustomizeMessage
        || EdgeTreatment.stringIsNullOrEmpty(message)) {
      EuiccLog.get().e(
          "MSG unavailable. %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s",
          "Accept_btn",
          acceptBtnAvailabilityStatus,
          "Reject_btn",
          rejectBtnAvailabilityStatus,
          "Accept_freetext",
          displayCustomizeMessageAvailabilityStatus,
          "Message",
          message,
          "Title",
          title,
          "Accept_freetext_hint",
          regex,
          "Accept_freetext_validation",
          regexEncoded,
          "Accept_freetext_validation_failed_error_text",
          errorMessageEncoded);
      return Optional.empty();
    }

    // Button labels are read under APPLICATION then MSG, without PrimaryConfiguration, and
    // nullToEmpty turns a missing label into an empty string.
    String confirmButtonText =
        EdgeTreatment.nullToEmpty(
            DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION", "MSG"), "Accept_btn_label", responseMap));

    String cancelButtonText =
        EdgeTreatment.nullToEmpty(
            DefaultActivityLauncherKt.get$ar$objectUnboxing(
                ImmutableList.of("APPLICATION", "MSG"), "Reject_btn_label", responseMap));

    // Use the new token if provided by server, otherwise use the original token.
    String newToken =
        DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("TOKEN"), "token", responseMap);
    // A non-empty token under TOKEN replaces the token from getAuthToken; otherwise the original
    // token is returned.
    if (!EdgeTreatment.stringIsNullOrEmpty(newToken)) {
      EuiccLog.get().i("Auth token updated");
      token = newToken;
    }

    // The constructor takes its values by position, so the order matters: regex holds the
    // Accept_freetext_hint value and comes before regexEncoded, which holds either the decoded or
    // the raw validation value.
    return Optional.of(
        new SubscriptionVerificationInfo(
            token,
            iccid,
            message,
            displayCustomizeMessageAvailabilityStatus,
            confirmButtonText,
            cancelButtonText,
            title,
            regex,
            regexEncoded,
            errorMessageEncoded));
  }
}
