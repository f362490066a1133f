/*
 * Runs an eSIM activation check as a Callable. It first requires parked-profile support and an
 * OIDC endpoint from the communicator. It then asks the entitlement server for an authentication
 * endpoint, exchanges that for an auth token, and sends an AcquireConfiguration ODSA request
 * carrying the device EID. The XML reply is parsed into a map and read by element path to build a
 * SubscriptionVerificationInfo. Each failure shown is logged and returned as Optional.empty()
 * instead of thrown, so callers only test for presence.
 */
package com.android.euicc.util;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.core.view.WindowInsetsCompat$TypeImpl34;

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
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Objects;
import j$.util.Optional;

import java.util.concurrent.Callable;

/** Authenticates through OIDC and acquires the subscription configuration from the entitlement server. */
public final class ActivationCallable implements Callable<Optional<SubscriptionVerificationInfo>> {
  public final CarrierInfo carrierInfo;
  public final String key;

  public ActivationCallable(String key, CarrierInfo carrierInfo) {
    this.key = key;
    this.carrierInfo = carrierInfo;
  }

  @Override
  public Optional<SubscriptionVerificationInfo> call() {
    EntitlementServerCommunicatorWrapper communicatorWrapper = EntitlementServerCommunicatorWrapper.get();
    // The communicator is built from the key and carrier info given at construction, and its
    // fields are reused below as the Context, timeout, connection factory, terminal ID, app name
    // and ODSA client.
    DefaultQrCodeRenderer communicator = communicatorWrapper.getCommunicator$ar$class_merging(key, carrierInfo);
    Optional<String> oidcAuthenticationEndpoint;
    // Without parked-profile support the flow stops before any network call is made.
    if (!WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().supportParkedProfiles()) {
      EuiccLog.get().e("Parked profiles unsupported.");
      return Optional.empty();
    }
    oidcAuthenticationEndpoint = communicator.checkOidcAuthEligibility();
    if (oidcAuthenticationEndpoint.isEmpty()) {
      EuiccLog.get().e("OIDC endpoint URL is empty.");
      return Optional.empty();
    }

    Optional<String> idToken;
    ServiceEntitlementRequest serviceEntitlementRequest;

    // The communicator's qrCodeEncoder is used as the Android Context, both for this client and
    // later for looking up the eUICC service.
    Object context = communicator.qrCodeEncoder;
    // The carrier config points the client at the endpoint from the eligibility check, with the
    // communicator's timeout and connection factory.
    CarrierConfig$Builder configBuilder = CarrierConfig.builder();
    configBuilder.setServerUrl$ar$ds(oidcAuthenticationEndpoint.get());
    configBuilder.setTimeoutInSec$ar$ds(communicator.paddingPx);
    configBuilder.urlConnectionFactory$ar$class_merging$8eee0f97_0 = communicator.borderRenderer;
    CarrierConfig carrierConfig = configBuilder.build();
    TopicsStore topicsStore = new TopicsStore((Context) context, carrierConfig, -1);
    // This first request carries no auth token; it only identifies the terminal and asks for an
    // XML connectivity response at entitlement version 8.0.
    ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
    requestBuilder.entitlementVersion = "8.0";
    requestBuilder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
    requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
    requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
    requestBuilder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_2((byte) 47));
    requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
    requestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
    serviceEntitlementRequest = requestBuilder.build();
    try {
      String acquiredEndpoint = topicsStore.acquireOidcAuthenticationEndpoint$ar$ds(serviceEntitlementRequest);
      // An empty endpoint is treated as missing only when the guard check also returns true.
      if (TextUtils.isEmpty(acquiredEndpoint) && WindowInsetsCompat$TypeImpl34.guardActivityIntentAndThemeEdgeCases()) {
        idToken = Optional.empty();
      } else {
        idToken = Optional.of(acquiredEndpoint);
      }
    } catch (ServiceEntitlementException e) {
      // A server error is handled like an empty endpoint, so both paths end at the log below.
      EuiccLog.get().e(e, "Failed to check OIDC redirect URL: " + e.getMessage());
      idToken = Optional.empty();
    }

    if (idToken.isEmpty()) {
      EuiccLog.get().e("Failed to get OIDC redirect URL.");
      return Optional.empty();
    }

    // The acquired endpoint string is the input for the token exchange, and an empty result ends
    // the flow.
    Optional<String> authToken = communicator.getAuthToken(idToken.get());
    if (authToken.isEmpty()) {
      EuiccLog.get().e("Failed to get auth token from OIDC.");
      return Optional.empty();
    }

	String authTokenValue = authToken.get();
	EuiccManager manager = (EuiccManager) ((Context) communicator.qrCodeEncoder).getSystemService("euicc");
	// A missing EuiccManager and a null EID both become an empty string, which the next check
	// rejects along with an empty terminal ID.
	String eid = manager != null ? Objects.requireNonNullElse(manager.getEid(), "") : "";
	if (!TextUtils.isEmpty(eid) && !TextUtils.isEmpty((CharSequence) communicator.moduleRenderer)) {
		// This second request repeats the terminal fields of the first one and adds the OIDC auth
		// token.
		ServiceEntitlementRequest$Builder requestBuilder2 = ServiceEntitlementRequest.builder();
		requestBuilder2.entitlementVersion = "8.0";
		requestBuilder2.setTerminalId$ar$ds((String) communicator.moduleRenderer);
		requestBuilder2.setTerminalVendor$ar$ds(Build.MANUFACTURER);
		requestBuilder2.setTerminalModel$ar$ds(Build.MODEL);
		requestBuilder2.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_2((byte) 47));
		requestBuilder2.acceptContentType = "text/vnd.wap.connectivity-xml";
		requestBuilder2.setAuthenticationToken$ar$ds(authTokenValue);
		requestBuilder2.setAppName$ar$ds((String) communicator.iconRenderer);
		ServiceEntitlementRequest serviceEntitlementRequest2 = requestBuilder2.build();
		// The ODSA operation asks for configuration for this device's EID.
		EsimOdsaOperation$Builder builder2 = EsimOdsaOperation.builder();
		builder2.operation = "AcquireConfiguration";
		builder2.setTerminalEid$ar$ds(eid);
		EsimOdsaOperation operation2 = builder2.build();
		String response;
		try {
			// The communicator's finderPatternRenderer performs the ODSA call; any
			// ServiceEntitlementException ends the flow with an empty result.
			response = ((TopicsStore) communicator.finderPatternRenderer).performEsimOdsa$ar$ds(serviceEntitlementRequest2, operation2);
			// The response carries the auth token, so its content is not logged.
			EuiccLog.get().i("Received eSIM ODSA response");
		} catch (ServiceEntitlementException e) {
			EuiccLog.get().e("Failed to get subscription status ".concat(String.valueOf(e.getMessage())), new Object[0]);
			return Optional.empty();
		}
		ArrayMap parseXmlResponse = new ArrayMap<>();
		// Parsed values land in the map and are read back by an element path plus a leaf name, for
		// example APPLICATION/PrimaryConfiguration with ServiceStatus.
		DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(response, parseXmlResponse);
		String serviceStatus = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ServiceStatus", parseXmlResponse);
		// Only a ServiceStatus of "3" continues; any other value, including null, returns empty.
		if (!"3".equals(serviceStatus)) {
			EuiccLog.get().e("No subscription available. %s: %s", "ServiceStatus", serviceStatus);
			return Optional.empty();
		}
		String iccid = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ICCID", parseXmlResponse);
		if (TextUtils.isEmpty(iccid)) {
			EuiccLog.get().e("ICCID unavailable: %s", iccid);
			return Optional.empty();
		}
		// The message fields sit under the MSG element of PrimaryConfiguration and are all read
		// before validation, so the failure log can show each of them.
		String acceptBtn = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_btn", parseXmlResponse);
		String rejectBtn = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Reject_btn", parseXmlResponse);
		String acceptFreetext = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext", parseXmlResponse);
		String message = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Message", parseXmlResponse);
		String title = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Title", parseXmlResponse);
		String acceptFreetextHint = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_hint", parseXmlResponse);
		String acceptFreetextValidation = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation", parseXmlResponse);
		String validationFailedErrorText = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation_failed_error_text", parseXmlResponse);
		boolean freetextAccepted = "1".equals(acceptFreetext);
		// The validation value may arrive Base64-encoded behind an "encodedValue=" prefix.
		if (freetextAccepted && !TextUtils.isEmpty(acceptFreetextValidation) && acceptFreetextValidation.startsWith("encodedValue=")) {
			// 13 is the length of "encodedValue=", so only the payload after the prefix is
			// decoded.
			String encodedValue = acceptFreetextValidation.substring(13);
			try {
				// The decoded bytes become a String using the platform default charset.
				acceptFreetextValidation = new String(Base64.getDecoder().decode(encodedValue));
			} catch (IllegalArgumentException e) {
				EuiccLog.get().e("Failed to decode %s: %s", "Accept_freetext_validation", encodedValue);
				// Malformed Base64 leaves an empty validation value instead of failing the whole
				// flow.
				acceptFreetextValidation = "";
			}
		}
		// The flow needs Accept_btn, Reject_btn and Accept_freetext all equal to "1" and a
		// non-empty Message, while Title, hint and validation fields may be absent.
		if (!"1".equals(acceptBtn) || !"1".equals(rejectBtn) || !freetextAccepted || TextUtils.isEmpty(message)) {
			EuiccLog.get().e("MSG unavailable. %s: %s, %s: %s, %s: %s, %s: %s", "Accept_btn", acceptBtn, "Reject_btn", rejectBtn, "Accept_freetext", acceptFreetext, "Message", message, "Title", title, "Accept_freetext_hint", acceptFreetextHint, "Accept_freetext_validation", acceptFreetextValidation, "Accept_freetext_validation_failed_error_text", validationFailedErrorText);
			return Optional.empty();
		}
		// Button labels are read from APPLICATION/MSG, not from under PrimaryConfiguration, and
		// default to empty strings when absent.
		String acceptBtnLabel = Objects.requireNonNullElse(DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Accept_btn_label", parseXmlResponse), "");
		String rejectBtnLabel = Objects.requireNonNullElse(DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Reject_btn_label", parseXmlResponse), "");
		// A non-empty token in the reply replaces the OIDC token, so the result carries the newer
		// one.
		String newTokenStr = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("TOKEN"), "token", parseXmlResponse);
		if (!TextUtils.isEmpty(newTokenStr)) {
			EuiccLog.get().i("Auth token updated");
			authTokenValue = newTokenStr;
		}
		// acceptFreetext is passed as the raw string, which the check above already required to be
		// "1".
		return Optional.of(new SubscriptionVerificationInfo(authTokenValue, iccid, message, acceptFreetext, acceptBtnLabel, rejectBtnLabel, title, acceptFreetextHint, acceptFreetextValidation, validationFailedErrorText));
	} else {
		EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", eid, communicator.moduleRenderer);
		return Optional.empty();
	}
  }
}
