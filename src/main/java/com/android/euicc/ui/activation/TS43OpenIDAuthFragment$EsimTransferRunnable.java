/*
 * Runs on an executor thread: it exchanges an OpenID token for an entitlement auth token, asks the
 * carrier's entitlement server for a ManageSubscription eSIM operation, and turns the XML reply
 * into a SubscriptionServiceInfo. The fragment's carrier selects the communicator. The
 * communicator's fields supply the Context, the terminal ID, the app name and the object that
 * performs the ODSA request. Every path posts an EuiccServiceImpl$4 carrying the Optional result
 * to the fragment's entitleServerHandler, then shuts down the executor, so the outcome reaches the
 * handler's thread and the executor takes no further tasks.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$4;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.ExecutorService;

public final class TS43OpenIDAuthFragment$EsimTransferRunnable implements Runnable {
   /**
    * Source of the carrier and of the handler; the posted result is also built around this
    * fragment.
    */
   public final TS43OpenIDAuthFragment fragment;
   /**
    * Token passed to getAuthToken to obtain the entitlement authentication token.
    */
   public final String token;
   /**
    * Shut down at the end of run on every path, success or failure, so it accepts no new tasks
    * afterwards.
    */
   public final ExecutorService service;

   public TS43OpenIDAuthFragment$EsimTransferRunnable(TS43OpenIDAuthFragment fragment, String token, ExecutorService service) {
      this.fragment = fragment;
      this.token = token;
      this.service = service;
   }

   public void run() {
      EntitlementServerCommunicatorWrapper wrapper = EntitlementServerCommunicatorWrapper.get();
      CarrierInfo carrier = this.fragment.carrier;
      // The carrier's URL for its current download type selects the communicator.
      DefaultQrCodeRenderer communicator = wrapper.getCommunicator$ar$class_merging(carrier.getUrlForDownloadType(carrier.mDownloadType), this.fragment.carrier);
      // An empty result means no auth token was obtained, so no request is sent and an empty
      // Optional is posted.
      Optional response = communicator.getAuthToken(this.token);
      Optional profileOp;
      if (response.isEmpty()) {
         profileOp = Optional.empty();
      } else {
         String authToken = (String)response.get();
         // The EID comes from the system EuiccManager; when that service is unavailable the EID is
         // empty and fails the check below.
         EuiccManager euiccManager = (EuiccManager)((Context)communicator.qrCodeEncoder).getSystemService("euicc");
         String terminalEid = euiccManager != null ? FocusRingDrawable_IA.nullToEmpty(euiccManager.getEid()) : "";
         String terminalId = (String)communicator.moduleRenderer;
         // Both the EID and the terminal ID must be non-empty before any request is sent;
         // otherwise both values are logged and an empty result is posted.
         if (!FocusRingDrawable_IA.stringIsNullOrEmpty(terminalEid) && !FocusRingDrawable_IA.stringIsNullOrEmpty(terminalId)) {
            // The request uses entitlement version 8.0, vendor, model and software version from
            // the build, the XML connectivity content type, the auth token from the exchange above
            // and the communicator's app name.
            ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
            requestBuilder.entitlementVersion = "8.0";
            requestBuilder.setTerminalId$ar$ds(terminalId);
            requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
            requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
            requestBuilder.setTerminalSoftwareVersion$ar$ds(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
            requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
            requestBuilder.setAuthenticationToken$ar$ds(authToken);
            requestBuilder.setAppName$ar$ds((String)communicator.iconRenderer);
            ServiceEntitlementRequest entitlementRequest = requestBuilder.build();
            EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
            // Operation type 3 of ManageSubscription, with this device's EID naming the target
            // eUICC.
            operationBuilder.operation = "ManageSubscription";
            operationBuilder.setOperationType$ar$ds(3);
            operationBuilder.terminalEid = terminalEid;
            EsimOdsaOperation operation = operationBuilder.build();

            String odsaResp;
            try {
               // Blocking network request; a ServiceEntitlementException posts an empty result,
               // shuts down and returns at once instead of reaching the shared exit.
               odsaResp = ((TopicsStore)communicator.finderPatternRenderer).performEsimOdsa$ar$ds(entitlementRequest, operation);
            } catch (ServiceEntitlementException e) {
               EuiccLog.get().e("Failed to transfer subscription " + e.getMessage());
               profileOp = Optional.empty();
               this.fragment.entitleServerHandler.post(new EuiccServiceImpl$4(this.fragment, profileOp, 9, null));
               this.service.shutdown();
               return;
            }

            // The reply is flattened into a map, and each value is looked up under the APPLICATION
            // path.
            ArrayMap<String, String> xml = new ArrayMap<>();
            DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(odsaResp, xml);
            String operationResult = (String)DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "OperationResult", xml);
            String subscriptionResult = (String)DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionResult", xml);
            // Success requires both results to equal the string 1; any other value, including
            // null, is logged alongside the other one and yields an empty result.
            if ("1".equals(subscriptionResult) && "1".equals(operationResult)) {
               String csUrl = (String)DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", xml);
               // SubscriptionServiceUserData goes into uniqueToken and
               // SubscriptionServiceContentsType into userData; both pass through nullToEmpty
               // before use.
               String uniqueToken = FocusRingDrawable_IA.nullToEmpty((String)DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", xml));
               String userData = FocusRingDrawable_IA.nullToEmpty((String)DefaultActivityLauncherKt.get$ar$objectUnboxing(ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", xml));
               // A missing or empty SubscriptionServiceURL empties the whole result, even if the
               // other fields were found.
               if (FocusRingDrawable_IA.stringIsNullOrEmpty(csUrl)) {
                  EuiccLog.get().e("Failed to parse SubscriptionServiceInfo - %s: %s", "SubscriptionServiceURL", csUrl);
                  profileOp = Optional.empty();
               } else {
                  // A user-data value that starts with encodedValue= is Base64. The 13-character
                  // prefix is stripped, the rest is decoded, and the bytes become a String in the
                  // platform default charset. Values without the prefix are used unchanged.
                  if (uniqueToken.startsWith("encodedValue=")) {
                     String encodedUserData = uniqueToken.substring("encodedValue=".length());

                     try {
                        // Invalid Base64 throws IllegalArgumentException, which posts an empty
                        // result and returns early.
                        uniqueToken = new String(Base64.getDecoder().decode(encodedUserData));
                     } catch (IllegalArgumentException e) {
                        EuiccLog.get().e("Failed to decode %s: %s", "SubscriptionServiceUserData", encodedUserData);
                        profileOp = Optional.empty();
                        this.fragment.entitleServerHandler.post(new EuiccServiceImpl$4(this.fragment, profileOp, 9, null));
                        this.service.shutdown();
                        return;
                     }
                  }

                  // Argument order is URL, the user-data value, then the contents-type value.
                  profileOp = Optional.of(new SubscriptionServiceInfo(csUrl, uniqueToken, userData));
               }
            } else {
               EuiccLog.get().e("Failed to transfer subscription - %s: %s, %s: %s", "OperationResult", operationResult, "SubscriptionResult", subscriptionResult);
               profileOp = Optional.empty();
            }
         } else {
            EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", terminalEid, communicator.moduleRenderer);
            profileOp = Optional.empty();
         }
      }

      // Shared exit for every path that threw nothing: profileOp, present or empty, is handed to
      // the fragment's handler, and then the executor is shut down.
      this.fragment.entitleServerHandler.post(new EuiccServiceImpl$4(this.fragment, profileOp, 9, null));
      this.service.shutdown();
   }
}
