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
 * subscription. Every path sets optional, posts it to the fragment's main-thread handler and shuts
 * the executor down.
 */
public final class TS43OpenIDAuthFragment$$ExternalSyntheticLambda0 implements Runnable {
    public final TS43OpenIDAuthFragment fragment;
    public final String authCode;
    public final ExecutorService service;

    public TS43OpenIDAuthFragment$$ExternalSyntheticLambda0(TS43OpenIDAuthFragment ts43OpenIDAuthFragment, String str, ExecutorService executorService) {
        this.fragment = ts43OpenIDAuthFragment;
        this.authCode = str;
        this.service = executorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Optional optional;
        TS43OpenIDAuthFragment ts43OpenIDAuthFragment = this.fragment;
        EntitlementServerCommunicatorWrapper instance = EntitlementServerCommunicatorWrapper.get();
        CarrierInfo carrierInfo = ts43OpenIDAuthFragment.carrier;
        // This is the same download-type URL that esUrl was taken from.
        DefaultQrCodeRenderer communicator = instance.getCommunicator$ar$class_merging(carrierInfo.getUrlForDownloadType(carrierInfo.mDownloadType), ts43OpenIDAuthFragment.carrier);
        Optional authToken = communicator.getAuthToken(this.authCode);
        // An empty optional always means failure. The fragment gets the same empty value whatever
        // the cause.
        if (authToken.isEmpty()) {
            optional = Optional.empty();
        } else {
            String str = (String) authToken.get();
            EuiccManager euiccManager = (EuiccManager) ((Context) communicator.qrCodeEncoder).getSystemService("euicc");
            // With no EuiccManager, or no EID, the value becomes "" and fails the check below.
            String nullToEmpty = euiccManager != null ? FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid()) : "";
            if (FocusRingDrawable_IA.stringIsNullOrEmpty(nullToEmpty) || FocusRingDrawable_IA.stringIsNullOrEmpty((String) communicator.moduleRenderer)) {
                EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", nullToEmpty, communicator.moduleRenderer);
                optional = Optional.empty();
            } else {
                ServiceEntitlementRequest$Builder builder = ServiceEntitlementRequest.builder();
                builder.entitlementVersion = "8.0";
                builder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
                builder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
                builder.setTerminalModel$ar$ds(Build.MODEL);
                builder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
                // The response is requested as XML, which is parsed into map below.
                builder.acceptContentType = "text/vnd.wap.connectivity-xml";
                builder.setAuthenticationToken$ar$ds(str);
                builder.setAppName$ar$ds((String) communicator.iconRenderer);
                ServiceEntitlementRequest build = builder.build();
                EsimOdsaOperation$Builder builder2 = EsimOdsaOperation.builder();
                builder2.operation = "ManageSubscription";
                builder2.setOperationType$ar$ds(3);
                builder2.terminalEid = nullToEmpty;
                EsimOdsaOperation build2 = builder2.build();
                try {
                    String performEsimOdsa$ar$ds = ((TopicsStore) communicator.finderPatternRenderer).performEsimOdsa$ar$ds(build, build2);
                    ArrayMap map = new ArrayMap<>();
                    SearchResultToPlatformConverter$ApiHelperForB.parseXmlResponse$ar$objectUnboxing(performEsimOdsa$ar$ds, map);
                    // Both results are read from the APPLICATION characteristic. Success needs
                    // both to be exactly "1"; a missing value counts as failure.
                    String str2 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "OperationResult", map);
                    String str3 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionResult", map);
                    if ("1".equals(str3) && "1".equals(str2)) {
                        String str4 = SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", map);
                        // User data and content type may be absent and become "". Only the service
                        // URL is required.
                        String str5 = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", map));
                        String str6 = FocusRingDrawable_IA.nullToEmpty(SearchResultToPlatformConverter$ApiHelperForB.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", map));
                        if (FocusRingDrawable_IA.stringIsNullOrEmpty(str4)) {
                            EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - %s: %s", "SubscriptionServiceURL", str4);
                            optional = Optional.empty();
                        } else {
                            boolean decodeFailed = false;
                            // The prefix "encodedValue=" is 13 characters long, so substring(13)
                            // keeps only the Base64 payload.
                            if (str5.startsWith("encodedValue=")) {
                                String substring = str5.substring(13);
                                try {
                                    // new String(byte[]) decodes with the platform default
                                    // charset.
                                    str5 = new String(Base64.getDecoder().decode(substring));
                                } catch (IllegalArgumentException e) {
                                    EuiccLog.get().e("Failed to decode %s: %s", "SubscriptionServiceUserData", substring);
                                    // Invalid Base64 fails the whole result rather than passing
                                    // the raw text on.
                                    decodeFailed = true;
                                }
                            }
                            if (decodeFailed) {
                                optional = Optional.empty();
                            } else {
                                optional = Optional.of(new SubscriptionServiceInfo(str4, str5, str6));
                            }
                        }
                    } else {
                        EuiccLog.get().e("Failed to transfer subscription - %s: %s, %s: %s", "OperationResult", str2, "SubscriptionResult", str3);
                        optional = Optional.empty();
                    }
                } catch (ServiceEntitlementException e2) {
                    // A failed entitlement call is logged and reported as an empty result.
                    EuiccLog.get().e("Failed to transfer subscription ".concat(String.valueOf(e2.getMessage())), new Object[0]);
                    optional = Optional.empty();
                }
            }
        }
        ExecutorService executorService = this.service;
        // The result is handled on the main looper. Shutting down afterwards stops the executor
        // from accepting new tasks.
        this.fragment.entitleServerHandler.post(new EuiccServiceImpl$$ExternalSyntheticLambda6(this.fragment, optional, 9, null));
        executorService.shutdown();
    }
}
