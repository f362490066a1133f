/*
 * Notifier that applies a retrieved provisioning credential to the sidecar behind the portal
 * listener. It first discards the event for terminal or uninitialized states, or for an ICCID that
 * differs from the active profile's. It then branches on the response type. Type 7 ends the
 * session. Types 4 and 6 prompt for user input, and type 6 counts against a per-carrier retry
 * limit. Any other type either opens a carrier WebSheet or hands a token off to download. Shared
 * fields are read and written under requestLock; metrics, transitions and failure reports run
 * outside it.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api28Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.EsimMetricsUtil;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.android.gms.esim.provisioning.model.ProvisioningCredential;
import com.google.android.gms.esim.provisioning.model.ProvisioningMessageInfo;
import com.google.android.gms.esim.provisioning.model.ProvisioningWebSheetInfo;

import java.util.UUID;

public final class InternalEsimProvisioningClient$7$2 implements ListenerHolder$Notifier {
    final String oldIccid;
    final ProvisioningCredential result;

    public InternalEsimProvisioningClient$7$2(String oldIccid, ProvisioningCredential result) {
        this.oldIccid = oldIccid;
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder$Notifier
    public final void notifyListener(Object listener) {
        FastSwitchOnboardingSidecar fastSwitchOnboardingSidecar = (FastSwitchOnboardingSidecar) ((TS43CarrierWebPortalActivity$EuiccPortal) listener).host;
        int state = fastSwitchOnboardingSidecar.getState();
        if (state == 7 || state == 3 || state == 5 || state == -1) {
            EuiccLog.get().i("Ignoring handleCredentialRetrieved; sidecar is in terminal or uninitialized state %d", state);
            return;
        }
        // Stays null when there is no companion data or profile info, and then the mismatch check
        // below cannot reject the event.
        String activeIccid = null;
        synchronized (fastSwitchOnboardingSidecar.requestLock) {
            ProfileProvisioningData profileProvisioningData = fastSwitchOnboardingSidecar.companionProvisioningData;
            if (profileProvisioningData != null) {
                ProfileInfo profileInfo = profileProvisioningData.profileInfo;
                if (profileInfo != null) {
                    activeIccid = profileInfo.profileIccId;
                }
            }
        }
        String iccid = this.oldIccid;
        // The event is rejected only when both ICCIDs are non-empty and differ, for example active
        // "A" against old "B". If either one is empty the check passes.
        if (!TextUtils.isEmpty(activeIccid) && !TextUtils.isEmpty(iccid) && !TextUtils.equals(activeIccid, iccid)) {
            EuiccLog.get().w("Ignoring handleCredentialRetrieved for mismatched profile ICCID %s; active profile ICCID is %s", ViewCompat$Api28Impl.iccid(iccid), ViewCompat$Api28Impl.iccid(activeIccid));
            return;
        }
        ProvisioningCredential provisioningCredential = this.result;
        if (provisioningCredential == null) {
            fastSwitchOnboardingSidecar.onCredentialRetrievalFailed(iccid, 703, "ProvisioningCredential is null");
            return;
        }
        synchronized (fastSwitchOnboardingSidecar.requestLock) {
            // Clearing the signal, marking the temp token acquired and storing errorText happen
            // before the response type is examined, so they apply on every branch below.
            fastSwitchOnboardingSidecar.provisioningSignal = null;
            fastSwitchOnboardingSidecar.tempTokenAcquired = true;
            fastSwitchOnboardingSidecar.errorText = provisioningCredential.errorText;
        }
        int responseType = provisioningCredential.provisioningResponseType;
        // Type 7 logs a metric with code 743, moves to state 7 with the error text, and ends and
        // resets the companion session.
        if (responseType == 7) {
            String errorText = provisioningCredential.errorText;
            fastSwitchOnboardingSidecar.logCompanionMetric(2, fastSwitchOnboardingSidecar.credentialStartTimeMs, 3, 743, errorText);
            fastSwitchOnboardingSidecar.transitionToState(7, 743, errorText);
            fastSwitchOnboardingSidecar.endCompanionSessionAndReset(1);
            return;
        }
        // Covers every type except 4, 6 and 7. Here a non-empty token always wins over a WebSheet
        // URL.
        if (responseType != 4 && responseType != 6) {
            ProvisioningWebSheetInfo provisioningWebSheetInfo = provisioningCredential.webSheetInfo;
            // This is true only when the info is non-null and its URL is non-empty, which
            // guarantees provisioningWebSheetInfo is non-null where it is dereferenced below.
            boolean hasWebSheetUrl = (provisioningWebSheetInfo == null || TextUtils.isEmpty(provisioningWebSheetInfo.subscriptionServiceUrl)) ? false : true;
            String token = provisioningCredential.token;
            if (TextUtils.isEmpty(token) && hasWebSheetUrl) {
                boolean inSetupWizard;
                synchronized (fastSwitchOnboardingSidecar.requestLock) {
                    inSetupWizard = fastSwitchOnboardingSidecar.inSetupWizard;
                }
                // WebSheet plan selection is refused inside the setup wizard and reported as
                // failure 719.
                if (inSetupWizard) {
                    fastSwitchOnboardingSidecar.onCredentialRetrievalFailed(iccid, 719, "WebSheet plan selection is only supported in Settings or Deferred Setup");
                    return;
                }
                synchronized (fastSwitchOnboardingSidecar.requestLock) {
                    fastSwitchOnboardingSidecar.webSheetUrl = provisioningWebSheetInfo.subscriptionServiceUrl;
                    fastSwitchOnboardingSidecar.webViewServiceUserData = provisioningWebSheetInfo.subscriptionServiceUserData;
                    fastSwitchOnboardingSidecar.webViewServiceContentType = provisioningWebSheetInfo.subscriptionServiceContentsType;
                    String authToken = provisioningWebSheetInfo.authToken;
                    // When the WebSheet brings an auth token, it is copied into the companion
                    // metadata so later requests carry it. Without companion data the token is not
                    // stored there.
                    if (!TextUtils.isEmpty(authToken)) {
                        ProfileProvisioningData companionData = fastSwitchOnboardingSidecar.companionProvisioningData;
                        if (companionData != null) {
                            ProfileProvisioningMetaData metaData = companionData.profileProvisioningMetaData;
                            ProfileProvisioningMetaData$Builder builder = metaData != null ? new ProfileProvisioningMetaData$Builder(metaData) : new ProfileProvisioningMetaData$Builder();
                            builder.token = authToken;
                            ProfileProvisioningMetaData updatedMetaData = builder.build();
                            UUID.randomUUID().toString();
                            ProfileProvisioningData currentData = fastSwitchOnboardingSidecar.companionProvisioningData;
                            DeviceInfo deviceInfo = currentData.deviceInfo;
                            ProfileInfo profileInfo = currentData.profileInfo;
                            // Only the metadata is replaced. Device info, profile info, uuid and
                            // xosSessionId are carried over from the current data.
                            fastSwitchOnboardingSidecar.companionProvisioningData = new ProfileProvisioningData(deviceInfo, profileInfo, updatedMetaData, currentData.uuid, currentData.xosSessionId);
                        }
                    }
                }
                EuiccLog.get().i("Launching carrier WebSheet: url=%s", ViewCompat$Api28Impl.s(provisioningWebSheetInfo.subscriptionServiceUrl));
                fastSwitchOnboardingSidecar.logCompanionMetric(20, fastSwitchOnboardingSidecar.credentialStartTimeMs, 1, 0, "");
                fastSwitchOnboardingSidecar.transitionToState(9, 0, null);
                return;
            }
            // Reached with no token and no usable WebSheet URL, which is reported as failure 703.
            if (TextUtils.isEmpty(token)) {
                fastSwitchOnboardingSidecar.onCredentialRetrievalFailed(iccid, 703, "Empty activation code and WebSheet URL in ProvisioningCredential");
                return;
            }
            synchronized (fastSwitchOnboardingSidecar.requestLock) {
                fastSwitchOnboardingSidecar.primaryConsentApproved = true;
                fastSwitchOnboardingSidecar.acquireConfigSucceeded = true;
                // An activation code already set is kept, but the download below is started with
                // this call's token.
                if (fastSwitchOnboardingSidecar.activationCode == null) {
                    fastSwitchOnboardingSidecar.activationCode = token;
                }
            }
            fastSwitchOnboardingSidecar.logCompanionMetric(2, fastSwitchOnboardingSidecar.credentialStartTimeMs, 1, 0, "");
            EuiccLog.get().i("download handoff: activationCode=%s", ViewCompat$Api28Impl.s(token));
            // The transition to state 1 with code 754 happens before the slot switch and download
            // start.
            fastSwitchOnboardingSidecar.transitionToState(1, 754, null);
            fastSwitchOnboardingSidecar.startSlotSwitchAndDownload(token);
            return;
        }
        ProvisioningMessageInfo provisioningMessageInfo = provisioningCredential.messageInfo;
        boolean hasMessage = (provisioningMessageInfo == null || TextUtils.isEmpty(provisioningMessageInfo.message)) ? false : true;
        Object lock = fastSwitchOnboardingSidecar.requestLock;
        // Only types 4 and 6 reach this point, so isRetry means type 6 and a first prompt means
        // type 4.
        boolean isRetry = responseType != 4;
        synchronized (lock) {
            // A retry may reuse the prompt that was shown before.
            if (isRetry) {
                hasMessage = hasMessage || fastSwitchOnboardingSidecar.messageInfo != null;
            }
        }
        // A first prompt (type 4) needs a non-empty message in this response. A retry (type 6) can
        // instead fall back on a message kept from before.
        if (!hasMessage) {
            fastSwitchOnboardingSidecar.onCredentialRetrievalFailed(iccid, 741, "Missing ProvisioningMessageInfo for user input prompt");
            return;
        }
        String errorText = provisioningCredential.errorText;
        synchronized (fastSwitchOnboardingSidecar.requestLock) {
            // A non-empty new message replaces the stored prompt. An empty one leaves the stored
            // prompt in place, and only a new auth token is added to it.
            if (provisioningMessageInfo != null) {
                if (!TextUtils.isEmpty(provisioningMessageInfo.message)) {
                    fastSwitchOnboardingSidecar.messageInfo = provisioningMessageInfo;
                } else if (fastSwitchOnboardingSidecar.messageInfo != null) {
                    String newAuthToken = provisioningMessageInfo.authToken;
                    if (!TextUtils.isEmpty(newAuthToken)) {
                        // Keep the earlier prompt and attach the new auth token to it.
                        ProvisioningMessageInfo previousInfo = fastSwitchOnboardingSidecar.messageInfo;
                        fastSwitchOnboardingSidecar.messageInfo = new ProvisioningMessageInfo(previousInfo.message, previousInfo.acceptButton, previousInfo.acceptButtonLabel, previousInfo.rejectButton, previousInfo.rejectButtonLabel, previousInfo.acceptFreetext, previousInfo.title, previousInfo.acceptFreetextHint, previousInfo.acceptFreetextValidation, previousInfo.acceptFreetextValidationFailedErrorText, newAuthToken);
                    }
                }
            }
            String authToken = provisioningMessageInfo != null ? provisioningMessageInfo.authToken : null;
            boolean isEmpty = TextUtils.isEmpty(authToken);
            // A first prompt resets the retry counter, so the limit below counts type 6 responses
            // since the last type 4.
            if (!isRetry) {
                fastSwitchOnboardingSidecar.userInputRetryCount = 0;
            }
            // Metadata is rebuilt when there is a new auth token or on a first prompt. A type 6
            // with no token leaves it unchanged.
            if (!isEmpty || !isRetry) {
                ProfileProvisioningData companionData = fastSwitchOnboardingSidecar.companionProvisioningData;
                if (companionData != null) {
                    ProfileProvisioningMetaData metaData = companionData.profileProvisioningMetaData;
                    ProfileProvisioningMetaData$Builder builder = metaData != null ? new ProfileProvisioningMetaData$Builder(metaData) : new ProfileProvisioningMetaData$Builder();
                    if (!isEmpty) {
                        builder.token = authToken;
                    }
                    // A first prompt clears any earlier user input and acceptance from the
                    // metadata.
                    if (!isRetry) {
                        builder.userInput = null;
                        builder.userAccepted = null;
                    }
                    UUID.randomUUID().toString();
                    ProfileProvisioningData currentData = fastSwitchOnboardingSidecar.companionProvisioningData;
                    DeviceInfo deviceInfo = currentData.deviceInfo;
                    ProfileInfo profileInfo = currentData.profileInfo;
                    ProfileProvisioningMetaData updatedMetaData = builder.build();
                    fastSwitchOnboardingSidecar.companionProvisioningData = new ProfileProvisioningData(deviceInfo, profileInfo, updatedMetaData, currentData.uuid, currentData.xosSessionId);
                }
            }
        }
        // Type 4 goes straight to the input prompt (state 11). Type 6 must first pass the retry
        // check below.
        if (responseType != 6) {
            fastSwitchOnboardingSidecar.userInputStartTimeMs = SystemClock.elapsedRealtime();
            fastSwitchOnboardingSidecar.transitionToState(11, 0, null);
            return;
        }
        int carrierId = -1;
        synchronized (fastSwitchOnboardingSidecar.requestLock) {
            ProfileProvisioningData companionData = fastSwitchOnboardingSidecar.companionProvisioningData;
            if (companionData != null) {
                ProfileInfo profileInfo = companionData.profileInfo;
                if (profileInfo != null) {
                    carrierId = profileInfo.carrierId;
                }
            }
        }
        // Without companion profile info the lookup uses carrier id -1.
        CarrierInfo transferCarrierInfo = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getTransferCarrierInfo(carrierId);
        // With no carrier info the limit is 0, so the first type 6 fails at once.
        int retryMax = transferCarrierInfo != null ? transferCarrierInfo.userInputRetryMax : 0;
        boolean canRetry;
        synchronized (fastSwitchOnboardingSidecar.requestLock) {
            int retryCount = fastSwitchOnboardingSidecar.userInputRetryCount;
            // For example, with a limit of 2 and a count of 0, the response is allowed and the
            // count becomes 1. With a count of 2, 2 < 2 is false and the retrieval fails with code
            // 739.
            canRetry = retryCount < retryMax;
            if (canRetry) {
                fastSwitchOnboardingSidecar.userInputRetryCount = retryCount + 1;
            }
        }
        if (!canRetry) {
            // Reports the server's errorText when it is non-empty, otherwise a fixed message about
            // exceeding the retry limit.
            fastSwitchOnboardingSidecar.onCredentialRetrievalFailed(iccid, 739, true != TextUtils.isEmpty(errorText) ? errorText : "User input retry limit exceeded");
        } else {
            fastSwitchOnboardingSidecar.userInputStartTimeMs = SystemClock.elapsedRealtime();
            fastSwitchOnboardingSidecar.transitionToState(11, 0, null);
        }
    }
}
