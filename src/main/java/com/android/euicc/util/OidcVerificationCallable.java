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

/**
 * The result is an Optional holding a SubscriptionVerificationInfo, or empty on any failure.
 * Failures are logged and never thrown.
 */
public final class OidcVerificationCallable implements Callable {
    public final String address;
    public final CarrierInfo carrierInfo;

    public OidcVerificationCallable(String str, CarrierInfo carrierInfo) {
        this.address = str;
        this.carrierInfo = carrierInfo;
    }

    @Override
    public final Object call() {
        DefaultQrCodeRenderer communicator = EntitlementServerCommunicatorWrapper.get().getCommunicator$ar$class_merging(address, carrierInfo);
        // The parked-profile check comes before any network request.
        if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().supportParkedProfiles()) {
            EuiccLog.get().e("Parked profiles unsupported.");
            return Optional.empty();
        }
        // An empty result means the carrier offers no OIDC endpoint, and the flow stops here.
        Optional<String> checkOidcAuthEligibility = communicator.checkOidcAuthEligibility();
        if (checkOidcAuthEligibility.isEmpty()) {
            EuiccLog.get().e("OIDC endpoint URL is empty.");
            return Optional.empty();
        }
        Context context = (Context) communicator.qrCodeEncoder;
        String str = checkOidcAuthEligibility.get();
        CarrierConfig$Builder builder = CarrierConfig.builder();
        builder.setServerUrl$ar$ds(str);
        builder.setTimeoutInSec$ar$ds(communicator.paddingPx);
        builder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging = (DefaultCrossProcessTaskManager$prepareService$1$listener$1) communicator.borderRenderer;
        CarrierConfig build = builder.build();
        // This is a separate client aimed at the OIDC endpoint URL. The later ODSA call uses the
        // communicator's own client instead.
        TopicsStore topicsStore = new TopicsStore(context, build, -1);
        ServiceEntitlementRequest$Builder builder2 = ServiceEntitlementRequest.builder();
        // The first request carries no authentication token. It only asks for the OIDC redirect
        // URL.
        builder2.entitlementVersion = "8.0";
        String str2 = (String) communicator.moduleRenderer;
        builder2.setTerminalId$ar$ds(str2);
        builder2.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        builder2.setTerminalModel$ar$ds(Build.MODEL);
        builder2.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
        builder2.acceptContentType = "text/vnd.wap.connectivity-xml";
        builder2.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest build2 = builder2.build();
        Optional<String> empty;
        try {
            empty = Optional.of(topicsStore.acquireOidcAuthenticationEndpoint$ar$ds(build2));
        } catch (ServiceEntitlementException e) {
            // An entitlement error is turned into an empty result, the same as every other failure
            // here.
            EuiccLog.get().e(e, "Failed to check OIDC redirect URL: ".concat(String.valueOf(e.getMessage())), new Object[0]);
            empty = Optional.empty();
        }
        if (empty.isEmpty()) {
            EuiccLog.get().e("Failed to get OIDC redirect URL.");
            return Optional.empty();
        }
        // This token authenticates the second request below.
        Optional<String> authToken = communicator.getAuthToken(empty.get());
        if (authToken.isEmpty()) {
            EuiccLog.get().e("Failed to get auth token from OIDC.");
            return Optional.empty();
        }
        String str4 = authToken.get();
        String str5;
        EuiccManager euiccManager = (EuiccManager) ((Context) communicator.qrCodeEncoder).getSystemService("euicc");
        // Without an EuiccManager, the EID is empty.
        String nullToEmpty = euiccManager != null ? FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid()) : "";
        String str6 = (String) communicator.moduleRenderer;
        // Both values are required: the EID goes into the ODSA operation and the terminal id into
        // the request.
        if (FocusRingDrawable_IA.stringIsNullOrEmpty(nullToEmpty) || FocusRingDrawable_IA.stringIsNullOrEmpty(str6)) {
            EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", nullToEmpty, str6);
            return Optional.empty();
        }
        String str7 = (String) communicator.moduleRenderer;
        // This request carries the same terminal fields as the first one, plus the OIDC token.
        ServiceEntitlementRequest$Builder builder3 = ServiceEntitlementRequest.builder();
        builder3.entitlementVersion = "8.0";
        builder3.setTerminalId$ar$ds(str7);
        builder3.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        builder3.setTerminalModel$ar$ds(Build.MODEL);
        builder3.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
        builder3.acceptContentType = "text/vnd.wap.connectivity-xml";
        builder3.setAuthenticationToken$ar$ds(str4);
        builder3.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest build3 = builder3.build();
        EsimOdsaOperation$Builder builder4 = EsimOdsaOperation.builder();
        builder4.operation = "AcquireConfiguration";
        builder4.terminalEid = nullToEmpty;
        EsimOdsaOperation build4 = builder4.build();
        try {
            str5 = ((TopicsStore) communicator.finderPatternRenderer).performEsimOdsa$ar$ds(build3, build4);
            // The response carries an auth token, so its body is not logged.
            EuiccLog.get().i("Received subscription status response.");
        } catch (ServiceEntitlementException e2) {
            EuiccLog.get().e("Failed to get subscription status ".concat(String.valueOf(e2.getMessage())), new Object[0]);
            return Optional.empty();
        }
        ArrayMap arrayMap = new ArrayMap();
        SearchResultToPlatformConverter$ApiHelperForB.parseXmlResponse$ar$objectUnboxing(str5, arrayMap);
        // Values are looked up by element path into the parsed map, here APPLICATION then
        // PrimaryConfiguration.
        String str9 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ServiceStatus", arrayMap);
        // Any ServiceStatus other than "3", including a missing one, means no subscription.
        if (!"3".equals(str9)) {
            EuiccLog.get().e("No subscription available. %s: %s", "ServiceStatus", str9);
            return Optional.empty();
        }
        String str10 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ICCID", arrayMap);
        if (FocusRingDrawable_IA.stringIsNullOrEmpty(str10)) {
            EuiccLog.get().e("ICCID unavailable: %s", str10);
            return Optional.empty();
        }
        // The fields below come from the MSG block under PrimaryConfiguration. Any of them may be
        // absent.
        String str11 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_btn", arrayMap);
        String str12 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Reject_btn", arrayMap);
        String str13 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext", arrayMap);
        String str14 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Message", arrayMap);
        String str15 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Title", arrayMap);
        final String str16 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_hint", arrayMap);
        String str17 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation", arrayMap);
        String str18 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext_validation_failed_error_text", arrayMap);
        boolean equals = "1".equals(str13);
        // The validation value may arrive Base64-encoded behind an "encodedValue=" prefix.
        if (equals && !FocusRingDrawable_IA.stringIsNullOrEmpty(str17) && str17.startsWith("encodedValue=")) {
            // "encodedValue=" is 13 characters, so only the Base64 payload after it is decoded. A
            // decode failure leaves an empty validation value, and the flow goes on.
            String substring = str17.substring(13);
            try {
                str17 = new String(Base64.getDecoder().decode(substring));
            } catch (IllegalArgumentException unused) {
                EuiccLog.get().e("Failed to decode %s: %s", "Accept_freetext_validation", substring);
                str17 = "";
            }
        }
        final String str19 = str17;
        // All of these are required: Accept_btn and Reject_btn equal to "1", Accept_freetext equal
        // to "1", and a non-empty Message. Any miss logs every MSG field and returns empty.
        if ("1".equals(str11) && "1".equals(str12) && equals && !FocusRingDrawable_IA.stringIsNullOrEmpty(str14)) {
            // str5 and str2 are reused here. They now hold the accept and reject button labels,
            // read from APPLICATION/MSG, not PrimaryConfiguration.
            str5 = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Accept_btn_label", arrayMap));
            str2 = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION", "MSG"), "Reject_btn_label", arrayMap));
            // A non-empty token in the response replaces the OIDC token. Otherwise the OIDC token
            // is passed on.
            String str20 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("TOKEN"), "token", arrayMap);
            if (!FocusRingDrawable_IA.stringIsNullOrEmpty(str20)) {
                str4 = str20;
                EuiccLog.get().i("Auth token updated");
            }
            return Optional.of(new SubscriptionVerificationInfo(str4, str10, str14, str13, str5, str2, str15, str16, str19, str18));
        }
        // There are 16 slots for 8 name and value pairs, matching the 8 "%s: %s" pairs in the
        // format.
        Object[] objArr = new Object[16];
        objArr[0] = "Accept_btn";
        objArr[1] = str11;
        objArr[2] = "Reject_btn";
        objArr[3] = str12;
        objArr[4] = "Accept_freetext";
        objArr[5] = str13;
        objArr[6] = "Message";
        objArr[7] = str14;
        objArr[8] = "Title";
        objArr[9] = str15;
        objArr[10] = "Accept_freetext_hint";
        objArr[11] = str16;
        objArr[12] = "Accept_freetext_validation";
        objArr[13] = str19;
        objArr[14] = "Accept_freetext_validation_failed_error_text";
        objArr[15] = str18;
        EuiccLog.get().e("MSG unavailable. %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s", objArr);
        return Optional.empty();
    }
}
