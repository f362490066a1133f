/*
 * Exchanges an auth code with an entitlement server for subscription service info, then hands the
 * result back to the fragment. run builds a server communicator from the fragment's carrier and
 * calls transferSubscriptionByAuthCode. It then posts the Optional result through the fragment's
 * handler and shuts down the executor it was given. The helper gets a token, reads the device EID
 * and a terminal ID, and sends a ManageSubscription request. It parses the XML reply, and each
 * failure it checks for is logged and returned as an empty Optional rather than thrown.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.work.impl.foreground.SystemForegroundDispatcher$1;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.entitlement.SubscriptionServiceInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Base64;
import j$.util.Optional;

import java.util.concurrent.ExecutorService;

public final class TS43OpenIDAuthFragmentEntitlementTask implements Runnable {

  /**
   * Supplies the carrier used to reach the server and the handler that receives the result.
   */
  public final TS43OpenIDAuthFragment fragment;
  public final String authCode;
  /**
   * Shut down at the end of run, so it accepts no new tasks afterwards.
   */
  public final ExecutorService executor;

  public TS43OpenIDAuthFragmentEntitlementTask(TS43OpenIDAuthFragment fragment, String authCode,
      ExecutorService executor) {
    this.fragment = fragment;
    this.authCode = authCode;
    this.executor = executor;
  }

  @Override
  public void run() {
    // The server URL is the carrier's URL for its current download type, and the carrier itself is
    // passed along with it.
    DefaultQrCodeRenderer serverCommunicator =
        EntitlementServerCommunicatorWrapper.get()
        .getCommunicator$ar$class_merging(fragment.carrier.getUrlForDownloadType(
            fragment.carrier.mDownloadType), fragment.carrier);

    Optional<SubscriptionServiceInfo> serviceInfo =
        transferSubscriptionByAuthCode(serverCommunicator, authCode);

    // The result, empty or not, always reaches the fragment through its handler, so it arrives on
    // that handler's thread rather than on this worker thread.
    fragment.entitleServerHandler.post(new SystemForegroundDispatcher$1((Object) fragment,
        (Object) serviceInfo, 20, (char[]) null));

    // Calling shutdown lets tasks already submitted finish but rejects later submissions.
    executor.shutdown();
  }

  /**
   * Exchanges the auth code for a token and requests the subscription service info from the
   * entitlement server.
   */
  private static Optional<SubscriptionServiceInfo> transferSubscriptionByAuthCode(
      DefaultQrCodeRenderer serverCommunicator, String authCode) {
    // Without a token the request cannot be authenticated, so the method stops here.
    Optional authToken = serverCommunicator.getAuthToken(authCode);
    if (authToken.isEmpty()) {
      return Optional.empty();
    }

    EuiccManager euiccManager = (EuiccManager) ((Context)
        serverCommunicator.qrCodeEncoder)
        .getSystemService("euicc");
    // A missing EuiccManager or a null EID becomes "", which the check below rejects.
    String terminalEid = euiccManager != null
        ? EdgeTreatment.nullToEmpty(euiccManager.getEid()) : "";
    String terminalId = (String) serverCommunicator.moduleRenderer;
    // Both IDs go into the request. If either is null or empty, both values are logged and nothing
    // is sent.
    if (EdgeTreatment.stringIsNullOrEmpty(terminalEid)
        || EdgeTreatment.stringIsNullOrEmpty(terminalId)) {
      EuiccLog.get()
          .e("Invalid field values terminalEid=%s and terminalId=%s", terminalEid, terminalId);
      return Optional.empty();
    }

    ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
    requestBuilder.entitlementVersion = "8.0";
    requestBuilder.setTerminalId$ar$ds(terminalId);
    requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
    requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
    requestBuilder.setTerminalSoftwareVersion$ar$ds(
        MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1());
    // The reply is requested as connectivity XML, which is what the parser below reads.
    requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
    requestBuilder.setAuthenticationToken$ar$ds((String) authToken.get());
    requestBuilder.setAppName$ar$ds(
        (String) serverCommunicator.iconRenderer);
    ServiceEntitlementRequest request = requestBuilder.build();

    EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
    operationBuilder.operation = "ManageSubscription";
    operationBuilder.setOperationType$ar$ds(3);
    operationBuilder.terminalEid = terminalEid;
    EsimOdsaOperation operation = operationBuilder.build();

    String response;
    // A ServiceEntitlementException from the server call is logged with its message and turned
    // into an empty result.
    try {
      response = ((TopicsStore) serverCommunicator.finderPatternRenderer)
          .performEsimOdsa$ar$ds(request, operation);
    } catch (ServiceEntitlementException e) {
      EuiccLog.get().e("Failed to transfer subscription " + e.getMessage());
      return Optional.empty();
    }

    // The XML is flattened into this map, and each lookup below reads one key under the
    // APPLICATION node.
    ArrayMap responseMap = new ArrayMap();
    DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(response, responseMap);
    String operationResult = DefaultActivityLauncherKt.get$ar$objectUnboxing(
        ImmutableList.of("APPLICATION"), "OperationResult", responseMap);
    String subscriptionResult = DefaultActivityLauncherKt.get$ar$objectUnboxing(
        ImmutableList.of("APPLICATION"), "SubscriptionResult", responseMap);
    // Both results must be exactly "1", and a missing value (null) fails too. For example,
    // OperationResult "1" with SubscriptionResult "0" logs both values and returns empty.
    if (!"1".equals(subscriptionResult) || !"1".equals(operationResult)) {
      EuiccLog.get()
          .e("Failed to transfer subscription - %s: %s, %s: %s", "OperationResult",
              operationResult, "SubscriptionResult", subscriptionResult);
      return Optional.empty();
    }

    // Only the URL is required. User data and contents type fall back to "" when absent.
    String serviceUrl = DefaultActivityLauncherKt.get$ar$objectUnboxing(
        ImmutableList.of("APPLICATION"), "SubscriptionServiceURL", responseMap);
    String userData = EdgeTreatment.nullToEmpty(DefaultActivityLauncherKt.get$ar$objectUnboxing(
        ImmutableList.of("APPLICATION"), "SubscriptionServiceUserData", responseMap));
    String contentsType = EdgeTreatment.nullToEmpty(
        DefaultActivityLauncherKt.get$ar$objectUnboxing(
            ImmutableList.of("APPLICATION"), "SubscriptionServiceContentsType", responseMap));
    if (EdgeTreatment.stringIsNullOrEmpty(serviceUrl)) {
      EuiccLog.get()
          .e("Failed to parse SubscriptionServiceInfo - %s: %s", "SubscriptionServiceURL",
              serviceUrl);
      return Optional.empty();
    }

    // user data may come Base64-encoded behind an "encodedValue=" prefix
    if (userData.startsWith("encodedValue=")) {
      // Only the text after the 13-character prefix is decoded; for example, "encodedValue=XYZ"
      // passes just "XYZ" to the decoder.
      String encodedUserData = userData.substring("encodedValue=".length());
      try {
        // The decoded bytes become a String in the platform default charset. Malformed Base64
        // throws IllegalArgumentException, which is logged and returns empty.
        userData = new String(Base64.getDecoder().decode(encodedUserData));
      } catch (IllegalArgumentException e) {
        EuiccLog.get().e("Failed to decode %s", "SubscriptionServiceUserData");
        return Optional.empty();
      }
    }
    // Reached only after a token, both IDs, a success result and a non-empty URL were all
    // obtained.
    return Optional.of(new SubscriptionServiceInfo(serviceUrl, userData, contentsType));
  }
}
