/*
 * Runs an OIDC-based subscription check against a carrier entitlement server. It returns an
 * Optional holding SubscriptionVerificationInfo, or Optional.empty when a step fails. call() works
 * in order: confirm parked-profile support, get the OIDC endpoint from the communicator, ask that
 * endpoint for a redirect URL, and exchange the redirect URL for an auth token. It then sends an
 * ODSA AcquireConfiguration request with that token and the device EID. The XML reply is parsed
 * into a map and must report ServiceStatus "3", an ICCID and the required MSG fields before a
 * result is built. Each failure is logged and ends the call early, and ServiceEntitlementException
 * is caught rather than thrown.
 */
package com.android.euicc.util;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;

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
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.Callable;

public final class OidcVerificationCallable implements Callable {
    /**
     * Server address and carrier, passed to EntitlementServerCommunicatorWrapper to obtain the
     * communicator that call() uses for every request.
     */
    public final String address;
    public final CarrierInfo carrierInfo;

    public OidcVerificationCallable(String address, CarrierInfo carrierInfo) {
        this.address = address;
        this.carrierInfo = carrierInfo;
    }

    @Override
    public final Object call() {
        // The communicator supplies the context, timeout, connection factory, terminal ID
        // (moduleRenderer) and app name (iconRenderer) read throughout call(). It is obtained
        // before the parked-profile check, so it is fetched even when that check fails.
        DefaultQrCodeRenderer communicator = EntitlementServerCommunicatorWrapper.get().getCommunicator$ar$class_merging(address, carrierInfo);
        if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().supportParkedProfiles()) {
            EuiccLog.get().e("Parked profiles unsupported.");
            return Optional.empty();
        }
        Optional<String> checkOidcAuthEligibility = communicator.checkOidcAuthEligibility();
        // With no endpoint URL there is nothing to authenticate against, so the call stops before
        // any network request is built.
        if (checkOidcAuthEligibility.isEmpty()) {
            EuiccLog.get().e("OIDC endpoint URL is empty.");
            return Optional.empty();
        }
        Context context = (Context) communicator.qrCodeEncoder;
        String oidcEndpointUrl = checkOidcAuthEligibility.get();
        // A separate CarrierConfig is built for the redirect lookup, pointing at the OIDC endpoint
        // instead of the main server. It reuses the communicator's timeout and connection factory,
        // and the TopicsStore built from it serves only this step.
        CarrierConfig$Builder builder = CarrierConfig.builder();
        builder.setServerUrl$ar$ds(oidcEndpointUrl);
        builder.setTimeoutInSec$ar$ds(communicator.paddingPx);
        builder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging = (DefaultCrossProcessTaskManager$prepareService$1$listener$1) communicator.borderRenderer;
        CarrierConfig build = builder.build();
        TopicsStore topicsStore = new TopicsStore(context, build, -1);
        // First request: it identifies the device by terminal ID, manufacturer, model and software
        // version, asks for connectivity XML, and carries no auth token.
        ServiceEntitlementRequest$Builder builder2 = ServiceEntitlementRequest.builder();
        builder2.entitlementVersion = "8.0";
        String str2 = (String) communicator.moduleRenderer;
        builder2.setTerminalId$ar$ds(str2);
        builder2.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        builder2.setTerminalModel$ar$ds(Build.MODEL);
        builder2.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
        builder2.acceptContentType = "text/vnd.wap.connectivity-xml";
        builder2.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest build2 = builder2.build();
        Optional<String> redirectUrl;
        // A ServiceEntitlementException becomes an empty Optional, so a thrown error and an empty
        // answer share the single check below.
        try {
            redirectUrl = Optional.of(topicsStore.acquireOidcAuthenticationEndpoint$ar$ds(build2));
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e(e, "Failed to check OIDC redirect URL: ".concat(String.valueOf(e.getMessage())), new Object[0]);
            redirectUrl = Optional.empty();
        }
        if (redirectUrl.isEmpty()) {
            EuiccLog.get().e("Failed to get OIDC redirect URL.");
            return Optional.empty();
        }
        // The redirect URL is exchanged for an auth token, which authenticates the ODSA request
        // later.
        Optional<String> authToken = communicator.getAuthToken(redirectUrl.get());
        if (authToken.isEmpty()) {
            EuiccLog.get().e("Failed to get auth token from OIDC.");
            return Optional.empty();
        }
        String token = authToken.get();
        String str5;
        EuiccManager euiccManager = (EuiccManager) ((Context) communicator.qrCodeEncoder).getSystemService("euicc");
        // Without an EuiccManager the EID is an empty string, and the check below then logs both
        // values and returns empty.
        String terminalEid = euiccManager != null ? FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid()) : "";
        String terminalId = (String) communicator.moduleRenderer;
        if (FocusRingDrawable_IA.stringIsNullOrEmpty(terminalEid) || FocusRingDrawable_IA.stringIsNullOrEmpty(terminalId)) {
            EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", terminalEid, terminalId);
            return Optional.empty();
        }
        String odsaTerminalId = (String) communicator.moduleRenderer;
        // Second request: it repeats the first one's device fields and adds the auth token. It is
        // sent together with an AcquireConfiguration operation for this EID through the
        // communicator's own TopicsStore, not the OIDC one built above.
        ServiceEntitlementRequest$Builder builder3 = ServiceEntitlementRequest.builder();
        builder3.entitlementVersion = "8.0";
        builder3.setTerminalId$ar$ds(odsaTerminalId);
        builder3.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        builder3.setTerminalModel$ar$ds(Build.MODEL);
        builder3.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
        builder3.acceptContentType = "text/vnd.wap.connectivity-xml";
        builder3.setAuthenticationToken$ar$ds(token);
        builder3.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest build3 = builder3.build();
        EsimOdsaOperation$Builder builder4 = EsimOdsaOperation.builder();
        builder4.operation = "AcquireConfiguration";
        builder4.terminalEid = terminalEid;
        EsimOdsaOperation build4 = builder4.build();
        try {
            str5 = ((TopicsStore) communicator.finderPatternRenderer).performEsimOdsa$ar$ds(build3, build4);
            // The response carries an auth token, so its body is not logged.
            EuiccLog.get().i("Received subscription status response.");
        } catch (ServiceEntitlementException e2) {
            EuiccLog.get().e("Failed to get subscription status ".concat(String.valueOf(e2.getMessage())), new Object[0]);
            return Optional.empty();
        }
        // The XML reply is flattened into a map. Each value is then looked up by an element path
        // (APPLICATION/PrimaryConfiguration, its MSG child, APPLICATION/MSG or TOKEN) plus a
        // parameter name.
        ArrayMap arrayMap = new ArrayMap();
        SearchResultToPlatformConverter$ApiHelperForB.parseXmlResponse$ar$objectUnboxing(str5, arrayMap);
        String serviceStatus = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ServiceStatus", arrayMap);
        // Any ServiceStatus other than the literal "3", including a missing one, ends the call
        // with no result.
        if (!"3".equals(serviceStatus)) {
            EuiccLog.get().e("No subscription available. %s: %s", "ServiceStatus", serviceStatus);
            return Optional.empty();
        }
        String iccid = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ICCID", arrayMap);
        if (FocusRingDrawable_IA.stringIsNullOrEmpty(iccid)) {
            EuiccLog.get().e("ICCID unavailable: %s", iccid);
            return Optional.empty();
        }
        // All MSG fields are read before the checks, so the failure log below can report every one
        // of them.
        String acceptButton = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_btn", arrayMap);
        String rejectButton = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Reject_btn", arrayMap);
        String acceptFreetext = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext", arrayMap);
        String message = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Message", arrayMap);
        String title = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Title", arrayMap);
        final String acceptFreetextHint = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_hint", arrayMap);
        String validationValue = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation", arrayMap);
        String acceptFreetextValidationErrorText = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation_failed_error_text", arrayMap);
        // Only the exact string "1" turns on the free-text field; any other value, null included,
        // leaves it off.
        boolean freetextRequested = "1".equals(acceptFreetext);
        // The validation value may arrive Base64-encoded behind an "encodedValue=" prefix.
        if (freetextRequested && !FocusRingDrawable_IA.stringIsNullOrEmpty(validationValue) && validationValue.startsWith("encodedValue=")) {
            // 13 is the length of "encodedValue=", so the substring is the Base64 payload. For
            // example, "encodedValue=MTIz" yields "123". A malformed payload becomes an empty
            // string instead of failing the call.
            String substring = validationValue.substring(13);
            try {
                validationValue = new String(Base64.getDecoder().decode(substring));
            } catch (IllegalArgumentException unused) {
                EuiccLog.get().e("Failed to decode %s: %s", "Accept_freetext_validation", substring);
                validationValue = "";
            }
        }
        final String acceptFreetextValidation = validationValue;
        // A result is built only when Accept_btn, Reject_btn and Accept_freetext are all "1" and
        // Message has text. Otherwise every parameter is logged and the call returns empty.
        if ("1".equals(acceptButton) && "1".equals(rejectButton) && freetextRequested && !FocusRingDrawable_IA.stringIsNullOrEmpty(message)) {
            // Button labels come from APPLICATION/MSG, not from the PrimaryConfiguration MSG
            // block, and str5 and str2 are reused to hold the accept and reject labels.
            str5 = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Accept_btn_label", arrayMap));
            str2 = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Reject_btn_label", arrayMap));
            // A token found under TOKEN in the reply replaces the OIDC token in the result;
            // without one, the earlier token is passed on.
            String responseToken = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("TOKEN"), "token", arrayMap);
            if (!FocusRingDrawable_IA.stringIsNullOrEmpty(responseToken)) {
                token = responseToken;
                EuiccLog.get().i("Auth token updated");
            }
            // Positional order: token, ICCID, message, free-text flag, accept label, reject label,
            // title, hint, validation value, validation error text.
            return Optional.of(new SubscriptionVerificationInfo(token, iccid, message, acceptFreetext, str5, str2, title, acceptFreetextHint, acceptFreetextValidation, acceptFreetextValidationErrorText));
        }
        // Name and value alternate so the eight "%s: %s" pairs in the format line up; the
        // validation value logged is the one after decoding.
        Object[] logArgs = new Object[16];
        logArgs[0] = "Accept_btn";
        logArgs[1] = acceptButton;
        logArgs[2] = "Reject_btn";
        logArgs[3] = rejectButton;
        logArgs[4] = "Accept_freetext";
        logArgs[5] = acceptFreetext;
        logArgs[6] = "Message";
        logArgs[7] = message;
        logArgs[8] = "Title";
        logArgs[9] = title;
        logArgs[10] = "Accept_freetext_hint";
        logArgs[11] = acceptFreetextHint;
        logArgs[12] = "Accept_freetext_validation";
        logArgs[13] = acceptFreetextValidation;
        logArgs[14] = "Accept_freetext_validation_failed_error_text";
        logArgs[15] = acceptFreetextValidationErrorText;
        EuiccLog.get().e("MSG unavailable. %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s", logArgs);
        return Optional.empty();
    }
}
