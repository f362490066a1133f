/*
 * Runs an OIDC-based subscription check for one carrier, returning a SubscriptionVerificationInfo
 * or an empty Optional on any failure. call() gets the communicator for the stored carrier name
 * and CarrierInfo, checks parked-profile support, reads the OIDC endpoint URL, asks a TopicsStore
 * built over it for a redirect URL and exchanges that for an auth token. With the token and the
 * device EID it sends an AcquireConfiguration ODSA request through the communicator's
 * finderPatternRenderer store, then parses the XML reply into a map and reads status, ICCID and
 * MSG values. Each step logs and returns empty on failure, so later steps run only after earlier
 * ones succeed.
 */
package com.android.euicc.util;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;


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
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.Callable;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;

/** Callable that returns {@link SubscriptionVerificationInfo} for OIDC activation. */
public final class ActivationUtil$$ExternalSyntheticLambda0 implements Callable<Optional<SubscriptionVerificationInfo>> {
    /**
     * Both values are fixed at construction and handed to getCommunicator$ar$class_merging each
     * time call() runs.
     */
    public final CarrierInfo carrierInfo;
    public final String carrierName;

    /**
     * Takes the carrier name first and the CarrierInfo second.
     */
    public ActivationUtil$$ExternalSyntheticLambda0(String str, CarrierInfo carrierInfo) {
        this.carrierName = str;
        this.carrierInfo = carrierInfo;
    }

    /**
     * Both entitlement calls catch ServiceEntitlementException, and every failure path logs an
     * error and returns Optional.empty() rather than null.
     */
    @Override
    public final Optional<SubscriptionVerificationInfo> call() {
        EntitlementServerCommunicatorWrapper wrapper = EntitlementServerCommunicatorWrapper.get();
        String str = this.carrierName;
        CarrierInfo carrierInfo = this.carrierInfo;
        DefaultQrCodeRenderer communicator = wrapper.getCommunicator$ar$class_merging(str, carrierInfo);
        // Checked first, so without parked-profile support none of the entitlement requests below
        // is built or sent.
        if (!WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().supportParkedProfiles()) {
            EuiccLog.get().e("Parked profiles unsupported.", new Object[0]);
            return Optional.empty();
        } else {
            // The URL returned here becomes the server URL of the CarrierConfig below; an empty
            // result ends the flow.
            Optional<String> optional3 = (Optional)communicator.checkOidcAuthEligibility();
            if (optional3.isEmpty()) {
                EuiccLog.get().e("OIDC endpoint URL is empty.", new Object[0]);
                return Optional.empty();
            } else {
                // This config targets the OIDC endpoint URL and takes its timeout from paddingPx
                // and its connection factory from borderRenderer; the TopicsStore built on it
                // serves only the redirect-URL request, while the later ODSA request goes through
                // communicator.finderPatternRenderer instead.
                final CarrierConfig$Builder configBuilder = CarrierConfig.builder();
                configBuilder.setServerUrl$ar$ds((String)optional3.get());
                configBuilder.setTimeoutInSec$ar$ds(communicator.paddingPx);
                configBuilder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging$ar$class_merging = (GooglePlayServicesUpdatedReceiver$Callback)communicator.borderRenderer;
                final CarrierConfig carrierConfig = configBuilder.build();
                final TopicsStore store = new TopicsStore((Context)communicator.qrCodeEncoder, carrierConfig);
                // This first request carries no authentication token; its terminal and app fields
                // match the second request built further down, which adds the token.
                final ServiceEntitlementRequest$Builder endpointBuilder = ServiceEntitlementRequest.builder();
                endpointBuilder.entitlementVersion = "8.0";
                endpointBuilder.setTerminalId$ar$ds((String)communicator.moduleRenderer);
                endpointBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
                endpointBuilder.setTerminalModel$ar$ds(Build.MODEL);
                endpointBuilder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
                endpointBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
                endpointBuilder.setAppName$ar$ds((String)communicator.iconRenderer);
                final ServiceEntitlementRequest endpointRequest = endpointBuilder.build();
                Optional<String> optional;
                // The exception is folded into an empty Optional so the single isEmpty check below
                // covers both the thrown and the empty case.
                try {
                    optional = Optional.of(store.acquireOidcAuthenticationEndpoint$ar$ds(endpointRequest));
                }
                catch (ServiceEntitlementException ex) {
                    EuiccLog.get().e(ex, "Failed to check OIDC redirect URL: " + ex.getMessage(), new Object[0]);
                    optional = Optional.empty();
                }
                if (optional.isEmpty()) {
                    EuiccLog.get().e("Failed to get OIDC redirect URL.", new Object[0]);
                    return Optional.empty();
                } else {
                    // The redirect URL is exchanged for an auth token, which also becomes the
                    // verification token in the result when the reply has no TOKEN entry.
                    final Optional<String> optional2 = (Optional)communicator.getAuthToken((String)optional.get());
                    if (optional2.isEmpty()) {
                        EuiccLog.get().e("Failed to get auth token from OIDC.", new Object[0]);
                        return Optional.empty();
                    } else {
                        final String token = (String)optional2.get();
                        final Context context = (Context)communicator.qrCodeEncoder;
                        // If the euicc system service is null the EID is an empty string, and a
                        // null getEid result is turned into empty too, so either case fails the
                        // check below.
                        final EuiccManager euiccManager = (EuiccManager)context.getSystemService("euicc");
                        final String eid = (euiccManager == null) ? "" : FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid());
                        final String terminalId = (String)communicator.moduleRenderer;
                        // The ODSA request needs both the EID and the terminal ID; if either is
                        // null or empty the second entitlement request is never sent.
                        if (FocusRingDrawable_IA.stringIsNullOrEmpty(eid) || FocusRingDrawable_IA.stringIsNullOrEmpty(terminalId)) {
                            EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", new Object[] { eid, communicator.moduleRenderer });
                            return Optional.empty();
                        } else {
                            final ServiceEntitlementRequest$Builder builder = ServiceEntitlementRequest.builder();
                            builder.entitlementVersion = "8.0";
                            builder.setTerminalId$ar$ds(terminalId);
                            builder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
                            builder.setTerminalModel$ar$ds(Build.MODEL);
                            builder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
                            builder.acceptContentType = "text/vnd.wap.connectivity-xml";
                            builder.setAuthenticationToken$ar$ds(token);
                            builder.setAppName$ar$ds((String)communicator.iconRenderer);
                            final ServiceEntitlementRequest build = builder.build();
                            // The operation is AcquireConfiguration and carries the EID read
                            // above.
                            final EsimOdsaOperation$Builder builder2 = EsimOdsaOperation.builder();
                            builder2.operation = "AcquireConfiguration";
                            builder2.terminalEid = eid;
                            final EsimOdsaOperation build2 = builder2.build();
                            String response;
                            try {
                                // Unlike the redirect step, a failure here returns at once from
                                // the catch block.
                                response = ((TopicsStore)communicator.finderPatternRenderer).performEsimOdsa$ar$ds(build, build2);
                                EuiccLog.get().i("Received subscription status response.", new Object[0]);
                            }
                            catch (ServiceEntitlementException ex) {
                                EuiccLog.get().e("Failed to get subscription status " + ex.getMessage(), new Object[0]);
                                return Optional.empty();
                            }
                            // parseXmlResponse fills responseMap, and each lookup below names a
                            // path of elements plus a key, such as APPLICATION,
                            // PrimaryConfiguration then ICCID.
                            ArrayMap responseMap = new ArrayMap<>();

                            DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(response, responseMap);

                            // parse service status
                            String serviceStatus = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ServiceStatus", responseMap);
                            // Only the exact string "3" passes; a null status also ends the flow,
                            // because "3".equals(null) is false.
                            if (!"3".equals(serviceStatus)) {
                                EuiccLog.get().e("No subscription available. %s: %s", "ServiceStatus", serviceStatus);
                                return Optional.empty();
                            }

                            // parse ICCID
                            String iccid = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ICCID", responseMap);
                            if (FocusRingDrawable_IA.stringIsNullOrEmpty(iccid)) {
                                EuiccLog.get().e("ICCID unavailable: %s", iccid);
                                return Optional.empty();
                            }

                            // All eight MSG values are read up front, so the failure log below can
                            // report each one.
                            String acceptBtn = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_btn", responseMap);
                            String rejectBtn = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Reject_btn", responseMap);
                            String acceptFreetext = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext", responseMap);
                            String message = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Message", responseMap);
                            String title = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Title", responseMap);
                            String acceptFreetextHint = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_hint", responseMap);
                            String acceptFreetextValidation = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation", responseMap);
                            String acceptFreetextValidationFailedErrorText = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation_failed_error_text", responseMap);
                            // accept is true only when Accept_freetext is exactly "1"; both the
                            // decoding step and the final check depend on it.
                            boolean accept = "1".equals(acceptFreetext);

                            // A validation value prefixed with "encodedValue=" carries a Base64 payload
                            if (accept && !FocusRingDrawable_IA.stringIsNullOrEmpty(acceptFreetextValidation) && acceptFreetextValidation.startsWith("encodedValue=")) {
                                String encodedString = acceptFreetextValidation.substring("encodedValue=".length());
                                try {
                                    byte[] decodedBytes = Base64.getDecoder().decode(encodedString);
                                    acceptFreetextValidation = new String(decodedBytes);
                                } catch (IllegalArgumentException e) {
                                    EuiccLog.get().e("Failed to decode %s: %s", "Accept_freetext_validation", encodedString);
                                    acceptFreetextValidation = "";
                                }
                            }

                            // A result is built only when Accept_btn, Reject_btn and
                            // Accept_freetext are all "1" and Message is non-empty; Title and the
                            // hint and validation values are not checked and pass through as read.
                            if ("1".equals(acceptBtn) && "1".equals(rejectBtn) && accept && !FocusRingDrawable_IA.stringIsNullOrEmpty(message)) {
                                // The labels are read under APPLICATION then MSG, not under
                                // PrimaryConfiguration like the other MSG values, and a null label
                                // becomes an empty string.
                                String acceptBtnLabel = FocusRingDrawable_IA.nullToEmpty(DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Accept_btn_label", responseMap));
                                String rejectBtnLabel = FocusRingDrawable_IA.nullToEmpty(DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Reject_btn_label", responseMap));
                                // A non-empty token under TOKEN replaces the OIDC auth token in
                                // the result; otherwise the token from getAuthToken is kept.
                                String finalToken = DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("TOKEN"), "token", responseMap);
                                String verificationToken;
                                if (!FocusRingDrawable_IA.stringIsNullOrEmpty(finalToken)) {
                                    verificationToken = finalToken;
                                    EuiccLog.get().i("Auth token updated", new Object[0]);
                                } else {
                                    verificationToken = token;
                                }

                                // acceptFreetext goes in as the raw string, which the check above
                                // fixes at "1".
                                return Optional.of(new SubscriptionVerificationInfo(verificationToken, iccid, message, acceptFreetext, acceptBtnLabel, rejectBtnLabel, title, acceptFreetextHint, acceptFreetextValidation, acceptFreetextValidationFailedErrorText));
                            } else {
                                // Each MSG value is logged next to its key so the field that
                                // failed the check can be seen.
                                EuiccLog.get().e("MSG unavailable. %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s", new Object[]{"Accept_btn", acceptBtn, "Reject_btn", rejectBtn, "Accept_freetext", acceptFreetext, "Message", message, "Title", title, "Accept_freetext_hint", acceptFreetextHint, "Accept_freetext_validation", acceptFreetextValidation,
                                        "Accept_freetext_validation_failed_error_text", acceptFreetextValidationFailedErrorText});
                                return Optional.empty();
                            }
                        }
                    }
                }
            }
        }
    }
}
