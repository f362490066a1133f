/*
 * Runs on a background thread to send the user's parked-profile response to the carrier's
 * entitlement server and move the activity to the next screen. run builds a
 * SubscriptionActivationRequest from the activity's stored verification info and the user input,
 * and passes it to subscribeToParkedProfile. It then releases the communicator registered for
 * carrierEsDppAddr, dismisses the progress view, logs an event and swaps in a fragment chosen by
 * the result code. subscribeToParkedProfile sends one ManageSubscription ODSA operation, reads
 * fields under APPLICATION from the XML reply and maps them to a SubscriptionActivationInfo.
 * Across runs the task reads and increments the retry count on the activity's shared
 * SubscriptionVerificationInfo.
 */
package com.android.euicc.ui.activation;

import com.android.libraries.entitlement.EsimOdsaOperation$Builder;

import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.util.ArrayMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.entitlement.SubscriptionActivationInfo;
import com.android.euicc.entitlement.SubscriptionActivationRequest;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.TopicsStore;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

/**
 * Task to proceed the download request in background thread via entitlement server.
 */
public final class ParkedProfileDownloadTask implements Runnable {

    /**
     * Supplies the carrier info, verification info and flags used to build the request, and has
     * its fragment replaced with the outcome.
     */
    public final SmdsDownloadActivity activity;
    public final String carrierEsDppAddr;
    public final String userInput;
    /**
     * Passed unchanged as the time value of every event that run logs.
     */
    public final long startTimeMillis;
    /**
     * Upper bound for the retry counter on the activity's SubscriptionVerificationInfo; with
     * maxRetries 0, an invalid-input reply goes straight to the error screen.
     */
    public final int maxRetries;

    public ParkedProfileDownloadTask(
            SmdsDownloadActivity activity,
            String carrierEsDppAddr,
            String userInput,
            long startTimeMillis,
            int maxRetries) {
        this.activity = activity;
        this.carrierEsDppAddr = carrierEsDppAddr;
        this.userInput = userInput;
        this.startTimeMillis = startTimeMillis;
        this.maxRetries = maxRetries;
    }

    @Override
    public void run() {
        // The communicator is looked up by carrierEsDppAddr and removed again below once the
        // server call returns, whatever the outcome.
        DefaultQrCodeRenderer communicator =
                EntitlementServerCommunicatorWrapper.get().getCommunicator$ar$class_merging(
                        carrierEsDppAddr, activity.mParkedProfileCarrierInfo);
        SubscriptionVerificationInfo verificationInfo = activity.mSubscriptionVerificationInfo;
        SubscriptionActivationRequest request =
                new SubscriptionActivationRequest(
                        verificationInfo.authToken,
                        verificationInfo.iccId,
                        userInput);
        // Blocking network call; an empty result means there was no usable reply: parked profiles
        // unsupported, a missing EID or terminal id, or a ServiceEntitlementException.
        Optional<SubscriptionActivationInfo> activationInfo =
                subscribeToParkedProfile(communicator, request);
        long timeSpent = startTimeMillis;
        // Released before any branching, so no return path below leaves the communicator
        // registered.
        EntitlementServerCommunicatorWrapper.get().removeCommunicator$ar$ds(carrierEsDppAddr);
        // Posted to the UI thread because run executes off it.
        activity.runOnUiThread(activity::dismissProgressView);
        // With no response at all, the generic error screen is shown without server error text.
        if (activationInfo.isEmpty()) {
            EuiccLog.get().e("SubscriptionActivationInfo is empty.");
            NotificationCompat$BigPictureStyle$Api31Impl.logEsimParkedProfileEventData$ar$ds(
                    activity.mParkedProfileCarrierInfo.mCarrierName, 202, 304, timeSpent);
            activity.replaceFragment(
                    ErrorFragment.newInstance(
                            7,
                            activity.mDownloadType,
                            activity.inSetupWizard,
                            activity.carrierPkgName,
                            8,
                            activity.mParkedProfileCarrierInfo.mCarrierName,
                            activity.mParkedProfileCarrierInfo.mCustomerSupportNumber,
                            1, null,
                            null,
                            activity.usePartnerOverlay));
            return;
        }
        String carrierName = activity.mParkedProfileCarrierInfo.mCarrierName;
        // Result codes come from subscribeToParkedProfile: 0 means the code is ready, 1 means
        // delayed download, 2 means invalid user input, and 3 to 5 are other failures handled by
        // default.
        switch (activationInfo.get().result) {
            case 0:
                EuiccLog.get().i("Successful direct download: %s", activationInfo.get());
                NotificationCompat$BigPictureStyle$Api31Impl.logEsimParkedProfileEventData$ar$ds(
                        carrierName, 202, 303, timeSpent);
                // The decoded or assembled activation code is wrapped as the single subscription
                // handed to the metadata step.
                List<DownloadableSubscription> subscriptions = new ArrayList<>();
                DownloadableSubscription downloadableSubscription =
                        DownloadableSubscription.forActivationCode(
                                activationInfo.get().activationCode);
                subscriptions.add(downloadableSubscription);
                activity.replaceFragment(GetMetadataFragment.newInstance(3,
                        0,
                        activity.carrierPkgName, Integer.MAX_VALUE, subscriptions));
                return;
            case 1:
                EuiccLog.get().i("Successful delayed download: %s", activationInfo.get());
                NotificationCompat$BigPictureStyle$Api31Impl.logEsimParkedProfileEventData$ar$ds(
                        carrierName, 202, 302, timeSpent);

                // The delayed download is recorded in preferences under
                // parked_profile_delayed_download only during setup.
                if (activity.inSetupWizard) {
                    CoordinatorLayout$Behavior.open().edit().putBoolean(
                            "parked_profile_delayed_download", true).apply();
                }

                Bundle arguments = DelayedDownloadFragment.createArguments(
                        23,
                        activity.mDownloadType,
                        activity.carrierPkgName,
                        activity.inSetupWizard,
                        activity.usePartnerOverlay);
                // The carrier name is added on top of the arguments built by createArguments.
                arguments.putString("carrier_name", carrierName);
                DelayedDownloadFragment fragment = new DelayedDownloadFragment();
                fragment.setArguments(arguments);
                activity.replaceFragment(fragment);
                return;
            case 2:
                // A retry is allowed while the stored count is below maxRetries. For example, with
                // maxRetries 3, counts 0, 1 and 2 become 1, 2 and 3 and the input screen is shown
                // again; the next invalid reply, at count 3, falls through to the error path.
                if (maxRetries > activity.mSubscriptionVerificationInfo.retries) {
                    // The counter lives on the activity's verification info, so the next task
                    // built from the same activity sees the new value.
                    ++activity.mSubscriptionVerificationInfo.retries;
                    EuiccLog.get().i("Retry user input: %d of %d max retries",
                            activity.mSubscriptionVerificationInfo.retries, maxRetries);
                    NotificationCompat$BigPictureStyle$Api31Impl.logEsimParkedProfileEventData$ar$ds(
                            carrierName, 202, 306, timeSpent);
                    // The input screen is shown again with the previous input and the server's
                    // error text.
                    activity.replaceFragment(
                            Ts43UserInputFragment.newInstance(
                                    activity.mDownloadType,
                                    activity.carrierPkgName,
                                    activity.inSetupWizard,
                                    activity.usePartnerOverlay,
                                    activity.mParkedProfileCarrierInfo.mCarrierName,
                                    activity.mParkedProfileCarrierInfo.userInputType,
                                    activity.mSubscriptionVerificationInfo,
                                    userInput,
                                    activationInfo.get().errorText));
                    return;
                }
                // fall through
            default:
                EuiccLog.get().e("Activation failed: %s.", activationInfo.get());
                // Here result 2 means the retries were exhausted and is logged as 307; results 3,
                // 4 and 5 are logged as 305.
                int eventId = (activationInfo.get().result == 2) ? 307 : 305;

                NotificationCompat$BigPictureStyle$Api31Impl.logEsimParkedProfileEventData$ar$ds(
                        carrierName, 202, eventId, timeSpent);
                // Unlike the empty-response error, this one carries the server's GeneralErrorText,
                // which may be empty.
                activity.replaceFragment(
                        ErrorFragment.newInstance(
                                7,
                                activity.mDownloadType,
                                activity.inSetupWizard,
                                activity.carrierPkgName,
                                8,
                                activity.mParkedProfileCarrierInfo.mCarrierName,
                                activity.mParkedProfileCarrierInfo.mCustomerSupportNumber,
                                1,
                                activationInfo.get().errorText,
                                null,
                                activity.usePartnerOverlay));
                return;
        }
    }

    /**
     * Sends the user response to the entitlement server and parses the activation result.
     */
    static Optional<SubscriptionActivationInfo> subscribeToParkedProfile(
            DefaultQrCodeRenderer communicator, SubscriptionActivationRequest request) {
        // Returns before any system lookup when parked profiles are not supported.
        if (!NotificationCompat$CallStyle$Api21Impl
                .get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                .supportParkedProfiles()) {
            EuiccLog.get().e("Parked profiles unsupported.");
            return Optional.empty();
        }
        // The communicator's qrCodeEncoder field is used as the Context for the EuiccManager
        // lookup; a null manager gives an empty EID.
        EuiccManager euiccManager = (EuiccManager)
                ((Context) communicator.qrCodeEncoder)
                        .getSystemService("euicc");
        // Stays empty unless subscription result 2 produces a code, so it is returned empty for
        // every failure.
        String activationCode = "";
        String terminalEid = euiccManager != null
                ? JankObserverFactory.nullToEmpty(euiccManager.getEid())
                : "";
        String terminalId = (String) communicator.moduleRenderer;
        // Both the EID and the terminal id are required; either being null or empty ends the call
        // before any network request.
        if (JankObserverFactory.stringIsNullOrEmpty(terminalEid)
                || JankObserverFactory.stringIsNullOrEmpty(terminalId)) {
            EuiccLog.get().e("Invalid values terminalEid=%s and terminalId=%s", terminalEid,
                    terminalId);
            return Optional.empty();
        }

        ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
        // Entitlement version 8.0 with an XML accept type, matching the XML parsing of the reply
        // below.
        requestBuilder.entitlementVersion = "8.0";
        requestBuilder.setTerminalId$ar$ds(terminalId);
        requestBuilder.setTerminalVendor$ar$ds(Build.MANUFACTURER);
        requestBuilder.setTerminalModel$ar$ds(Build.MODEL);
        requestBuilder.setTerminalSoftwareVersion$ar$ds(
                MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0());
        requestBuilder.acceptContentType = "text/vnd.wap.connectivity-xml";
        requestBuilder.setAuthenticationToken$ar$ds(request.authToken);
        // The app name comes from the communicator's iconRenderer field.
        requestBuilder.setAppName$ar$ds((String) communicator.iconRenderer);
        ServiceEntitlementRequest entitlementRequest = requestBuilder.build();

        EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
        // The ManageSubscription operation has type 0 and is tied to this device's EID and the
        // request's ICCID; it carries the user's input as the message response with button value
        // 1.
        operationBuilder.operation = "ManageSubscription";
        operationBuilder.setOperationType$ar$ds(0);
        operationBuilder.terminalEid = terminalEid;
        operationBuilder.setTerminalIccid$ar$ds(request.iccId);
        operationBuilder.setMessageResponse$ar$ds(request.userResponse);
        operationBuilder.messageButton = "1";
        EsimOdsaOperation operation = operationBuilder.build();

        String response;
        try {
            // Only ServiceEntitlementException is caught, and it becomes an empty result.
            response = ((TopicsStore) communicator.finderPatternRenderer)
                    .performEsimOdsa$ar$ds(entitlementRequest, operation);
            EuiccLog.get().i("Received ODSA response.");
        } catch (ServiceEntitlementException e) {
            EuiccLog.get().e("Failed to subscribe to parked profile: " + e.getMessage());
            return Optional.empty();
        }

        // parseXmlResponse fills the map, and each field is then looked up under its parent path.
        // nullToEmpty turns missing fields into empty strings, so the checks below compare against
        // empty rather than null.
        ArrayMap responseValues = new ArrayMap<>();
        EmbeddingConfiguration$Builder.parseXmlResponse$ar$objectUnboxing(response, responseValues);
        String errorText = JankObserverFactory.nullToEmpty(
                EmbeddingConfiguration$Builder.get$ar$objectUnboxing(
                        ImmutableList.of("APPLICATION"), "GeneralErrorText", responseValues));
        String operationResult = JankObserverFactory.nullToEmpty(
                EmbeddingConfiguration$Builder.get$ar$objectUnboxing(
                        ImmutableList.of("APPLICATION"), "OperationResult", responseValues));
        String subscriptionResult = JankObserverFactory.nullToEmpty(
                EmbeddingConfiguration$Builder.get$ar$objectUnboxing(
                        ImmutableList.of("APPLICATION"), "SubscriptionResult", responseValues));
        String encodedActivationCode = JankObserverFactory.nullToEmpty(
                EmbeddingConfiguration$Builder.get$ar$objectUnboxing(
                        ImmutableList.of("APPLICATION", "DownloadInfo"), "ProfileActivationCode",
                        responseValues));
        String smdpAddress = JankObserverFactory.nullToEmpty(
                EmbeddingConfiguration$Builder.get$ar$objectUnboxing(
                        ImmutableList.of("APPLICATION", "DownloadInfo"), "ProfileSmdpAddress",
                        responseValues));
        String profileIccid = JankObserverFactory.nullToEmpty(
                EmbeddingConfiguration$Builder.get$ar$objectUnboxing(
                        ImmutableList.of("APPLICATION", "DownloadInfo"), "ProfileIccid",
                        responseValues));

        // Any OperationResult other than "1" ends here: "104" maps to 2, which run treats as
        // retryable, and anything else, including a missing value, maps to 3.
        if (!"1".equals(operationResult)) {
            int failure;
            if ("104".equals(operationResult)) {
                EuiccLog.get().e("Invalid user input.");
                failure = 2;
            } else {
                EuiccLog.get().e("Invalid operation result: %s", operationResult);
                failure = 3;
            }
            return Optional.of(new SubscriptionActivationInfo(failure, "", errorText));
        }

        // Starts at 5, the code kept whenever case 2 or case 4 cannot produce a result.
        int result = 5;
        switch (subscriptionResult) {
            case "2":
                // A ProfileActivationCode takes precedence. It is Base64-decoded using the
                // platform default charset, and invalid Base64 leaves the result at 5.
                if (!JankObserverFactory.stringIsNullOrEmpty(encodedActivationCode)) {
                    try {
                        activationCode = new String(Base64.getDecoder().decode(encodedActivationCode));
                        result = 0;
                    } catch (IllegalArgumentException e) {
                        EuiccLog.get().e("Failed to decode activation code.");
                    }
                } else if (JankObserverFactory.stringIsNullOrEmpty(profileIccid)
                        || JankObserverFactory.stringIsNullOrEmpty(smdpAddress)) {
                    // Without an activation code, both the SM-DP+ address and the ICCID are
                    // needed; if either is empty, the result stays 5.
                    EuiccLog.get().e("Missing either smdpAddress=%s or iccId=%s", smdpAddress,
                            profileIccid);
                } else if (!profileIccid.equals(request.iccId)) {
                    // A profile whose ICCID differs from the requested one is rejected, leaving
                    // the result at 5.
                    EuiccLog.get().e("Mismatched ICCID: request=%s, response=%s", request.iccId,
                            profileIccid);
                } else {
                    // Build an activation code from the first SM-DP+ address without its scheme.
                    String address = smdpAddress.split("\\s*,\\s*")[0];
                    if (address.startsWith("https://")) {
                        address = address.substring(8);
                    } else if (address.startsWith("http://")) {
                        address = address.substring(7);
                    }
                    activationCode = "1$" + address + "$";
                    result = 0;
                }
                break;
            case "4":
                // Delayed download is reported only when the communicator's backgroundColor equals
                // 1187; any other value leaves the result at 5.
                if (communicator.backgroundColor == 1187) {
                    result = 1;
                } else {
                    EuiccLog.get().w("Polling unsupported for delayed download.");
                }
                break;
            default:
                EuiccLog.get().e("Unsupported subscription result: %s", subscriptionResult);
                // Any other SubscriptionResult, including an empty one, yields 4.
                result = 4;
        }
        // errorText is passed along on success as well as on failure.
        return Optional.of(new SubscriptionActivationInfo(result, activationCode, errorText));
    }
}
