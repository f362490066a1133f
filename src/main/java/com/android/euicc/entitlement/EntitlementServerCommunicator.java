/*
 * Talks to a carrier entitlement server for one eSIM. It builds a service entitlement request,
 * identified by the device IMEI and build details, to fetch an OIDC authentication endpoint. It
 * also fetches an auth token from a given URL over the entitlement client's HTTP API. The terminal
 * id is read once in the constructor from the first active eUICC slot and reused by every request.
 * Both public methods handle their failures by logging and returning an empty Optional instead of
 * throwing.
 */
package com.android.euicc.entitlement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.google.android.libraries.flashmanagement.storagestats.DataPartitionSize;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.common.collect.ImmutableList;

import j$.util.Optional;

public final class EntitlementServerCommunicator {
    public final Context context;
    public final DataPartitionSize serviceEntitlement;
    public final int carrierId;
    public final int timeoutSec;
    public final String terminalId;
    public final String appName;

    public EntitlementServerCommunicator(
        Context context, DataPartitionSize serviceEntitlement,
        int carrierId, String appName, int timeoutSec) {

        this.context = context;
        this.serviceEntitlement = serviceEntitlement;
        this.carrierId = carrierId;
        this.timeoutSec = timeoutSec;
        this.appName = appName;
        // The IMEI of the first active eUICC logical slot becomes the terminal id. It is fixed for
        // the object's lifetime, so a slot change needs a new communicator.
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        this.terminalId = tm.getImei(EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .getFirstActiveEuiccLogicalSlotId());
    }

    public final Optional checkOidcAuthEligibility() {
        // When the terminal id check fails, no request is built and no network call is made.
        if (ApplicationExitMetricService.stringIsNullOrEmpty(terminalId)) {
            EuiccLog.get().e("Invalid terminalId, returning empty optional value.");
            return Optional.empty();
        }
        // The request identifies the device by IMEI, manufacturer, model and software version. It
        // asks for version 8.0 entitlement data in the WAP connectivity XML content type and names
        // the calling app.
        ServiceEntitlementRequest$Builder request = ServiceEntitlementRequest.builder();
        request.entitlementVersion = "8.0";
        request.setTerminalId$ar$ds(terminalId);
        request.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        request.setTerminalModel$ar$ds(Build.MODEL);
        request.setTerminalSoftwareVersion$ar$ds(
                MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
        request.acceptContentType = "text/vnd.wap.connectivity-xml";
        request.setAppName$ar$ds(appName);
        ServiceEntitlementRequest builtRequest = request.build();
        try {
            // Only ServiceEntitlementException is turned into an empty result; other exceptions
            // from the call propagate to the caller.
            return Optional.of(serviceEntitlement.acquireOidcAuthenticationEndpoint$ar$ds(builtRequest));
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e(e, "Failed to check OIDC authentication eligibility: " + e.getMessage());
            return Optional.empty();
        }
    }

    public final Optional getAuthToken(String url) {
        String response;
        try {
            // Queries the URL with the settings of the request held by the entitlement client.
            ServiceEntitlementRequest request =
                (ServiceEntitlementRequest) serviceEntitlement.DataPartitionSize$ar$dataPartition;
            String authUrl = Uri.parse(url).buildUpon().toString();
            // The GET reuses the client's HTTP API and carrier config. It passes the accept type
            // and device details held by the stored request rather than building new ones.
            response = ((EapAkaApi) serviceEntitlement.lock)
                .httpGet(authUrl, (CarrierConfig) serviceEntitlement.DataPartitionSize$ar$context,
                    request.acceptContentType, request.terminalVendor, request.terminalModel,
                    request.terminalSoftwareVersion).body;
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e(e, "Failed to query entitlement status from OIDC: " + e.getMessage());
            return Optional.empty();
        }
        // The XML body is flattened into a map, and the token is read from it under the TOKEN and
        // token names. A token that fails the null-or-empty check yields an empty result rather
        // than an empty string.
        ArrayMap authTokenElement = new ArrayMap<>();
        CoordinatorLayout$Behavior.parseXmlResponse$ar$objectUnboxing(response, authTokenElement);
        String authToken = CoordinatorLayout$Behavior.get$ar$objectUnboxing$c39e58e0_0(
            ImmutableList.of("TOKEN"), "token", authTokenElement);
        if (ApplicationExitMetricService.stringIsNullOrEmpty(authToken)) {
            EuiccLog.get().e("Failed to parse authentication token.");
            return Optional.empty();
        }
        return Optional.of(authToken);
    }
}
