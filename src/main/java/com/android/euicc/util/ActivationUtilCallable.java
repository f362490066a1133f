/*
 * Runs a chain of entitlement-server requests for one account and carrier on whatever thread calls
 * it, and yields a j$.util.Optional that holds a SubscriptionVerificationInfo only when every step
 * succeeds. The steps run in a fixed order, each needing the one before: parked-profile support, a
 * server URL, the OIDC authentication endpoint, an auth token, the device EID, and an ODSA
 * AcquireConfiguration call whose XML reply is parsed into a map and checked field by field. The
 * communicator returned by EntitlementServerCommunicatorWrapper supplies the shared inputs:
 * context, timeout, connection factory, terminal ID, app name and the entitlement object used for
 * ODSA. Each failing step logs and returns an empty Optional rather than throwing.
 */
package com.android.euicc.util;

import android.content.Context;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;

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
import com.google.android.gms.common.api.internal.GooglePlayServicesUpdatedReceiver$Callback;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.libraries.flashmanagement.storagestats.DataPartitionSize;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.common.collect.ImmutableList;

import j$.util.Optional;

import java.util.concurrent.Callable;

/**
 * Callable that runs the OIDC entitlement flow for a carrier and, if a subscription is available,
 * returns the SubscriptionVerificationInfo data.
 */
public final class ActivationUtilCallable implements Callable {
    /**
     * Both values are used only to look up the communicator when call() runs.
     */
    public final String accountName;
    public final CarrierInfo carrierInfo;

    public ActivationUtilCallable(String accountName, CarrierInfo carrierInfo) {
        this.accountName = accountName;
        this.carrierInfo = carrierInfo;
    }

    @Override
    public Object call() {
        // The communicator is fetched before the parked-profile check, so that lookup runs even
        // when the flow stops at the next step.
        DefaultQrCodeRenderer communicator =
                EntitlementServerCommunicatorWrapper.get().getCommunicator$ar$class_merging(accountName,
                        carrierInfo);
        // The capability check runs before any network request, so unsupported devices make no
        // server calls.
        if (!NotificationCompat$CallStyle$Api21Impl.get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                .supportParkedProfiles()) {
            EuiccLog.get().e("Parked profiles unsupported.");
            return Optional.empty();
        }
        // The returned URL becomes the server URL of the CarrierConfig built below, so an empty
        // value leaves nothing to contact.
        Optional<String> serverUrl = communicator.checkOidcAuthEligibility();
        if (serverUrl.isEmpty()) {
            EuiccLog.get().e("OIDC endpoint URL is empty.");
            return Optional.empty();
        }

        // Ask the entitlement server for the OIDC authentication endpoint.
        Context context = (Context) communicator.qrCodeEncoder;
        CarrierConfig$Builder configBuilder = CarrierConfig.builder();
        configBuilder.setServerUrl$ar$ds(serverUrl.get());
        configBuilder.setTimeoutInSec$ar$ds(communicator.paddingPx);
        configBuilder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging =
                (GooglePlayServicesUpdatedReceiver$Callback) communicator.borderRenderer;
        CarrierConfig carrierConfig = configBuilder.build();
        // A fresh DataPartitionSize is built per call from this config and used only for the OIDC
        // endpoint; the ODSA call later goes through communicator.finderPatternRenderer instead.
        DataPartitionSize oidcEntitlement = new DataPartitionSize(context, carrierConfig);
        ServiceEntitlementRequest$Builder oidcRequestBuilder = ServiceEntitlementRequest.builder();
        // Both requests set the same version, terminal fields, content type and app name, so a
        // change here usually needs the same change in the ODSA request; only the ODSA request
        // also carries the auth token.
        oidcRequestBuilder.entitlementVersion = "8.0";
        oidcRequestBuilder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
        oidcRequestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        oidcRequestBuilder.setTerminalModel$ar$ds(Build.MODEL);
        oidcRequestBuilder.setTerminalSoftwareVersion$ar$ds(
                MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
        oidcRequestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
        oidcRequestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest oidcRequest = oidcRequestBuilder.build();
        Optional<String> oidcRedirectUrl;
        // The catch turns the exception into an empty Optional, so the single check below handles
        // both failure paths.
        try {
            oidcRedirectUrl = Optional.of(oidcEntitlement.acquireOidcAuthenticationEndpoint$ar$ds(oidcRequest));
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e(e, "Failed to check OIDC redirect URL: ".concat(String.valueOf(e.getMessage())),
                    new Object[0]);
            oidcRedirectUrl = Optional.empty();
        }
        if (oidcRedirectUrl.isEmpty()) {
            EuiccLog.get().e("Failed to get OIDC redirect URL.");
            return Optional.empty();
        }
        Optional<String> authToken = communicator.getAuthToken(oidcRedirectUrl.get());
        if (authToken.isEmpty()) {
            EuiccLog.get().e("Failed to get auth token from OIDC.");
            return Optional.empty();
        }
        // The token is kept in a variable because a newer one from the ODSA reply may replace it
        // before it is returned.
        String token = authToken.get();

        EuiccManager euiccManager =
                (EuiccManager) ((Context) communicator.qrCodeEncoder)
                        .getSystemService("euicc");
        String eid;
        // If getSystemService returns null, eid becomes "" and the check below rejects it, so a
        // missing service ends the flow like a missing EID.
        if (euiccManager != null) {
            eid = ApplicationExitMetricService.nullToEmpty(euiccManager.getEid());
        } else {
            eid = "";
        }
        // Both the EID and the terminal ID must be non-empty; the ODSA operation and request each
        // need one of them.
        if (ApplicationExitMetricService.stringIsNullOrEmpty(eid)
                || ApplicationExitMetricService.stringIsNullOrEmpty(
                        (String) communicator.moduleRenderer)) {
            EuiccLog.get().e("Invalid field values terminalEid=%s and terminalId=%s", eid,
                    communicator.moduleRenderer);
            return Optional.empty();
        }

        // Query the subscription status with the ODSA AcquireConfiguration operation.
        ServiceEntitlementRequest$Builder odsaRequestBuilder = ServiceEntitlementRequest.builder();
        odsaRequestBuilder.entitlementVersion = "8.0";
        odsaRequestBuilder.setTerminalId$ar$ds((String) communicator.moduleRenderer);
        odsaRequestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        odsaRequestBuilder.setTerminalModel$ar$ds(Build.MODEL);
        odsaRequestBuilder.setTerminalSoftwareVersion$ar$ds(
                MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
        odsaRequestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
        odsaRequestBuilder.setAuthenticationToken$ar$ds(token);
        odsaRequestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest odsaRequest = odsaRequestBuilder.build();
        EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
        operationBuilder.operation = "AcquireConfiguration";
        operationBuilder.terminalEid = eid;
        EsimOdsaOperation operation = operationBuilder.build();
        String odsaResponse;
        try {
            odsaResponse = ((DataPartitionSize) communicator.finderPatternRenderer)
                    .performEsimOdsa$ar$ds(odsaRequest, operation);
        } catch (ServiceEntitlementException e) {
            // Unlike the OIDC failure above, this log gets only the message text, not the
            // exception itself.
            EuiccLog.get().e("Failed to get subscription status ".concat(String.valueOf(e.getMessage())),
                    new Object[0]);
            return Optional.empty();
        }

        ArrayMap response = new ArrayMap<>();
        // The parser fills the map, and each lookup below names a path of element names plus a
        // leaf key.
        CoordinatorLayout$Behavior.parseXmlResponse$ar$objectUnboxing(odsaResponse, response);
        String serviceStatus = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ServiceStatus", response);
        // Only the exact string "3" continues; a missing status gives null, which fails equals and
        // also returns empty.
        if (!"3".equals(serviceStatus)) {
            EuiccLog.get().e("No subscription available. %s: %s", "ServiceStatus", serviceStatus);
            return Optional.empty();
        }
        String iccid = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("APPLICATION", "PrimaryConfiguration"), "ICCID", response);
        // A subscription without an ICCID is rejected even when the status check passed.
        if (ApplicationExitMetricService.stringIsNullOrEmpty(iccid)) {
            EuiccLog.get().e("ICCID unavailable: %s", iccid);
            return Optional.empty();
        }
        // These four values are looked up under APPLICATION/PrimaryConfiguration/MSG, while the
        // labels below are looked up under APPLICATION/MSG.
        String acceptButton = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_btn",
                response);
        String rejectButton = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Reject_btn",
                response);
        String acceptFreetext = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Accept_freetext",
                response);
        String message = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("APPLICATION", "PrimaryConfiguration", "MSG"), "Message",
                response);
        // Both button flags must be exactly "1" and both texts non-empty; for example Accept_btn
        // "1" with Reject_btn "0" returns empty.
        if (!"1".equals(acceptButton) || !"1".equals(rejectButton)
                || ApplicationExitMetricService.stringIsNullOrEmpty(acceptFreetext)
                || ApplicationExitMetricService.stringIsNullOrEmpty(message)) {
            EuiccLog.get().e("MSG unavailable. %s: %s, %s: %s, %s: %s, %s: %s", "Accept_btn", acceptButton,
                    "Reject_btn", rejectButton, "Accept_freetext", acceptFreetext, "Message", message);
            return Optional.empty();
        }
        // The button labels are optional: a missing label becomes "" through nullToEmpty instead
        // of failing the flow.
        String acceptButtonLabel = ApplicationExitMetricService.nullToEmpty(
                CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                        ImmutableList.of("APPLICATION", "MSG"), "Accept_btn_label", response));
        String rejectButtonLabel = ApplicationExitMetricService.nullToEmpty(
                CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                        ImmutableList.of("APPLICATION", "MSG"), "Reject_btn_label", response));
        // The server may hand out a refreshed token with the response.
        String newToken = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
                ImmutableList.of("TOKEN"), "token", response);
        // A non-empty token from the reply replaces the OIDC token; otherwise the token from
        // getAuthToken is returned unchanged.
        if (!ApplicationExitMetricService.stringIsNullOrEmpty(newToken)) {
            EuiccLog.get().i("Auth token updated");
            token = newToken;
        }
        // The constructor takes its arguments in this order: token, ICCID, message, accept free
        // text, then the two labels.
        return Optional.of(new SubscriptionVerificationInfo(token, iccid, message, acceptFreetext,
                acceptButtonLabel, rejectButtonLabel));
    }
}
