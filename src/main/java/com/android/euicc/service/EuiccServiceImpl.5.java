package com.android.euicc.service;

import _COROUTINE._BOUNDARY;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.telephony.SubscriptionManager;
import android.telephony.UiccAccessRule;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccRulesAuthTable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.ArraySet;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.smdp.SmdpAuthenticateClientResponse;
import com.android.euicc.smdp.SmdpException;
import com.android.euicc.smdp.SmdsAuthenticateClientResponse;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
import com.google.android.gms.esim.SyncProfileCredentialRequest;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimProfile;
import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Implementation of EuiccService APIs.
 */
public class EuiccServiceImpl extends EuiccService {
    /**
     * Minimum card spec version for which a failed install also cancels the download session.
     */
    private static final EuiccSpecVersion RSP_V2_1_0;
    /** Guards {@link #mActiveDownloadSession}. */
    public final Object mActiveDownloadSessionLock = new Object();
    /** Rules authorisation tables, cached per slot id. */
    private final Map mRats = new ArrayMap<>();
    BlockingEuiccCardManager mBlockingEuiccCardManager;
    public DownloadableSubscription mLastAttemptedDownload;
    /**
     * Set when a fresh transaction authenticates, and cleared when downloadProfile ends unless the
     * attempt can be resumed. Guarded by mActiveDownloadSessionLock.
     */
    protected ProfileDownloadSession mActiveDownloadSession = null;

  /**
   * Runs the download flow: authenticate, policy and confirmation checks, download, install,
   * nickname, and optional enable. Returns a result code, a resolvable-error mask and a message;
   * the result code -2 means the call can be retried after resolution.
   */
  final EuiccServiceImpl$ResultInformation downloadProfile(int slotId, int portIndex,
        ProfileDownloadTransaction downloadTask, ActivationCode activationCode, boolean switchAfterDownload,
        Bundle option, DownloadableSubscription lastAttemptedDownload, LoggingEvent$Builder loggingEvent, boolean isSlotPortSwitchNeeded) {
        try {
            EuiccLog.get().i("downloadProfile: slotId = %d, portIndex = %d, downloadTransactionState = %d, activationCode = %s, switchAfterDownload = %b, isSlotPortSwitchNeeded = %b.",
                    Integer.valueOf(slotId), Integer.valueOf(portIndex), Integer.valueOf(downloadTask.mState),
                    activationCode.toString(), Boolean.valueOf(switchAfterDownload), Boolean.valueOf(isSlotPortSwitchNeeded));
            // Whether the active download session is cleared once this attempt ends.
            boolean clearActiveDownloadSession = true;

            EuiccProfileInfo profile;
            try {
                long authenticationStartTime = SystemClock.elapsedRealtime();
                // State 0 is a fresh transaction, so it is initiated, authenticated and stored as
                // the active session. State 4 is a session resumed after an earlier
                // resolvable-error return, so initiate and authenticate are skipped. Any other
                // state fails with 393220.
                switch (downloadTask.mState) {
                    case 0:
                        downloadTask.initiate(slotId, activationCode.mSmdpOid);
                        EuiccLog.get().i("Successfully initiate download transaction.");
                        downloadTask.authenticate(slotId, activationCode.mToken, null, null);
                        EuiccLog.get().i("Successfully authenticate download transaction.");
                        storeCurrentDownloadSession(slotId, downloadTask, activationCode);
                        break;
                    case 4:
                        break;
                    default:
                        String msg = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                               downloadTask.mState,
                               "Unknown download transaction state: ");
                        EuiccLog.get().e(msg);
                        return new EuiccServiceImpl$ResultInformation(393220, 0, msg);
                }

                profile = downloadTask.getProfileMetadata();
                EuiccLog.get().i("Successfully get profile metadata.");
                // In state 0 this duration covers initiate, authenticate and the metadata fetch.
                // On a resumed session it covers only the metadata fetch.
                loggingEvent.authenticationDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(authenticationStartTime);

                // A test profile (class 0) on a user build is allowed only when test mode and
                // developer mode are both on. Provisioning profiles below have no such exception.
                boolean isTestModeAllowed =
                        EuiccPrefs.isInTestMode() && isDeveloperModeEnabled();
                if (EuiccApplication.sInstance.getProfileFlags$ar$class_merging$ar$class_merging().blockTestProfileDownloadOnUserBuild()
                        && Build.TYPE.equals("user")
                        && profile.getProfileClass() == 0 && !isTestModeAllowed) {
                    EuiccLog.get().e("Test profile download is not allowed on user build.");
                    return new EuiccServiceImpl$ResultInformation(393223, 0,
                            "Test profile download is not allowed on user build.");
                }
                if (EuiccApplication.sInstance.getProfileFlags$ar$class_merging$ar$class_merging().blockProvisioningProfileDownloadOnUserBuild()
                        && Build.TYPE.equals("user")
                        && profile.getProfileClass() == 1) {
                    EuiccLog.get().e("Provisioning profile download is not allowed on user build.");
                    return new EuiccServiceImpl$ResultInformation(393224, 0,
                            "Provisioning profile download is not allowed on user build.");
                }
                // This path returns without cancelling the transaction, unlike the SIM-lock check
                // that follows. The outer finally still clears the active session.
                if (isCarrierBlacklisted$ar$ds(profile)) {
                    String msg = "Carrier " + profile.getServiceProviderName()
                            + " is in the blacklist. Profile cannot be downloaded.";
                    EuiccLog.get().e(msg);
                    return new EuiccServiceImpl$ResultInformation(393221, 0, msg);
                }

                if (!isCarrierAllowed(slotId, profile)) {
                    EuiccLog.get().w("Profile may cause SIM lock.");
                    downloadTask.cancel(slotId, 1);
                    EuiccLog.get().i("Successfully cancel download transaction.");
                    return new EuiccServiceImpl$ResultInformation(393219, 0, "Profile may cause SIM lock.");
                }

                // Bit mask of problems the caller can resolve and retry: 1 means a confirmation
                // code is needed and 2 means policy rules need user consent. Both together give 3,
                // returned as the second field of a -2 result.
                int resolvableErrors = 0;
                if (profile.hasPolicyRules()) {
                    EuiccLog.get().w("Policy rules exist.");
                    EuiccLog.get().i("getRat: (getEuiccRulesAuthTable) slotId = %d.", Integer.valueOf(slotId));
                    EuiccRulesAuthTable ratTable;
                    // Only a successfully fetched RAT is cached. A fetch failure leaves ratTable
                    // null, which rejects this download, and the next call fetches again. A null
                    // EID throws 131081, which the outer catch turns into the result.
                    if (mRats.containsKey(slotId)) {
                        ratTable = (EuiccRulesAuthTable) mRats.get(slotId);
                    } else {
                        String eid = getEidFromSlotId(slotId);
                        if (eid == null) {
                            EuiccLog.get().i("EuiccRulesAuthTable: null eid");
                            throw new EuiccServiceException(131081, "Failed to get eid to get RAT.");
                        }
                        try {
                            ratTable = mBlockingEuiccCardManager.requestRulesAuthTable(eid);
                            mRats.put(slotId, ratTable);
                        } catch (EuiccServiceException e) {
                            EuiccLog.get().e(e, "requestRulesAuthTable failed.");
                            ratTable = null;
                        }
                    }
                    // Policy rules are accepted only when the RAT has a matching index with the
                    // rule flag set. An explicit false in the extras cancels with reason 3, and an
                    // explicit true accepts. A missing extra accepts for now but raises resolvable
                    // error 2.
                    boolean accept = false;
                    if (ratTable != null) {
                        if (profile.getCarrierIdentifier() == null) {
                            EuiccLog.get().w("Target profile's CarrierIdentifier is null");
                        } else {
                            int ridx = ratTable.findIndex(profile.getPolicyRules(),
                                    profile.getCarrierIdentifier());
                            if (ridx >= 0 && ratTable.hasPolicyRuleFlag(ridx,
                                    profile.getPolicyRules())) {
                                if (option != null && option.containsKey(
                                        EuiccService.EXTRA_RESOLUTION_ALLOW_POLICY_RULES)) {
                                    if (!option.getBoolean(
                                            EuiccService.EXTRA_RESOLUTION_ALLOW_POLICY_RULES)) {
                                        downloadTask.cancel(slotId, 3);
                                        EuiccLog.get().e(
                                                "Policy rules are not allowed by user. Cancel "
                                                        + "download transaction.");
                                        return new EuiccServiceImpl$ResultInformation(393217, 0,
                                                "Policy rules are not allowed by user. Cancel "
                                                        + "download transaction.");
                                    }
                                    accept = true;
                                } else {
                                    EuiccLog.get().i("Add RESOLVABLE_ERROR_POLICY_RULES");
                                    resolvableErrors |= 2;
                                    accept = true;
                                }
                            }
                        }
                    }
                    if (!accept) {
                        downloadTask.cancel(slotId, 3);
                        EuiccLog.get().e("RAT is null or policy rules are not allowed. Cancel "
                                + "download transaction.");
                        return new EuiccServiceImpl$ResultInformation(393217, 0, "RAT is null or policy rules are "
                                + "not allowed. Cancel download transaction.");
                    }
                }

                String confirmationCode = null;
                // The SM-DS check must come before the cast below, which assumes an SM-DP
                // response. checkStateAtLeast(4) guards reading a response that authenticate has
                // not produced yet.
                if (downloadTask.mAuthenticateClientResponse$ar$class_merging$ar$class_merging instanceof SmdsAuthenticateClientResponse) {
                    throw new UnsupportedOperationException("Invalid SM-DS operation");
                }
                downloadTask.checkStateAtLeast(4);
                final boolean confirmationCodeRequired =
                        ((SmdpAuthenticateClientResponse)
                                downloadTask.mAuthenticateClientResponse$ar$class_merging$ar$class_merging).mConfirmCodeRequired;
                loggingEvent.confirmCodeRequired = confirmationCodeRequired;
                if (confirmationCodeRequired) {
                    EuiccLog.get().i("Confirmation code required.");
                    // Kept only when a confirmation code is required.
                    mLastAttemptedDownload = lastAttemptedDownload;
                    // Prefer the confirmation code carried by the downloadable subscription.
                    confirmationCode = lastAttemptedDownload != null
                            ? lastAttemptedDownload.getConfirmationCode() : null;
                    // The code carried by the downloadable subscription wins over the resolution
                    // extra. Only when both are empty is resolvable error 1 raised.
                    if (TextUtils.isEmpty(confirmationCode)) {
                        EuiccLog.get().i("No confirmation code found in downloadable subscription.");
                        if (option != null) {
                            // Otherwise take the confirmation code passed in the resolution extras.
                            confirmationCode = option.getString(EXTRA_RESOLUTION_CONFIRMATION_CODE);
                            EuiccLog.get().i("Got confirmation code in >=Q: %b",
                                    Boolean.valueOf(!TextUtils.isEmpty(confirmationCode)));
                        }
                        if (TextUtils.isEmpty(confirmationCode)) {
                            EuiccLog.get().i("Add RESOLVABLE_ERROR_CONFIRMATION_CODE");
                            resolvableErrors |= 1;
                        }
                    }
                }

                if (resolvableErrors != 0) {
                    // Keep the session so the download can resume once the errors are resolved.
                    clearActiveDownloadSession = false;
                    final String msg = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                            resolvableErrors, "Resolvable errors exist: ");
                    EuiccLog.get().w(msg);
                    return new EuiccServiceImpl$ResultInformation(-2, resolvableErrors, msg);
                }
                boolean isDownloaded = false;
                try {
                    long downloadStartTime = SystemClock.elapsedRealtime();
                    if (confirmationCodeRequired) {
                        downloadTask.downloadProfile(slotId, confirmationCode);
                    } else {
                        downloadTask.downloadProfile(slotId, null);
                    }
                    isDownloaded = true;
                    loggingEvent.downloadDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                            downloadStartTime);
                    loggingEvent.profileSize =
                            downloadTask.getBoundProfilePackage().mEncodedLength;
                    EuiccLog.get().i("Successfully download profile.");
                } catch (ExecutionException e) {
                    try {
                        // A refused code is reported as resolvable error 1 so the caller can ask
                        // again. The session survives only when the reuse flag is on; otherwise
                        // the outer finally clears it.
                        if (e.getCause() instanceof SmdpException
                                && ((SmdpException) e.getCause()).mHttpResponseCode == 0x14) {
                            // Response code 0x14 means the confirmation code was refused.
                            EuiccLog.get().e("Confirmation code refused.");
                            if (EsimActivation.INSTANCE.get().reuseActiveDownloadSession()) {
                                EuiccLog.get().i("Reuse active download session");
                                clearActiveDownloadSession = false;
                            }
                            return new EuiccServiceImpl$ResultInformation(-2, 1,
                                    "Confirmation code refused.");
                        }
                        EuiccLog.get().e(e, "Failed to download profile.");
                        return new EuiccServiceImpl$ResultInformation(getErrorCodeFromExecutionException(e), 0,
                                e.getMessage());
                    } finally {
                        // isDownloaded turns true only after downloadProfile returns, so a
                        // notification is sent only when the download fails. ExecutionException is
                        // covered by this finally, and every other throwable by the catch below
                        // before it is rethrown.
                        if (!isDownloaded) {
                            sendNotification(slotId);
                        }
                    }
                } catch (Throwable e) {
                    if (!isDownloaded) {
                        sendNotification(slotId);
                    }
                    throw e;
                }

                // This value is replaced by the cached entry once the download succeeds.
                loggingEvent.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging =
                        OnDeviceBarcodeDetectionLogEvent$Builder.fromEuiccProfile$ar$class_merging$ar$class_merging$ar$class_merging(profile);
                String nameOverride = GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName());
                EuiccLog.get().i("updateLastDownloadedProfileName: carrierName = %s", nameOverride);
                // The carrier name is stored before install, so it is recorded even if installing
                // fails later.
                EuiccPrefs.open().edit().putString("last_downloaded_profile_carrier_name",
                        nameOverride).apply();

                boolean isInstalled = false;
                try {
                    String eid = getEidFromSlotId(slotId);
                    // Returning here still sends a notification through the finally below, because
                    // isInstalled is still false.
                    if (eid == null) {
                        return new EuiccServiceImpl$ResultInformation(131081, 0,
                                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId,
                                        "EID is null for slotId : "));
                    }
                    long installStartTime = SystemClock.elapsedRealtime();
                    try {
                        byte[] result = mBlockingEuiccCardManager.loadBoundProfilePackage(eid,
                                downloadTask.getBoundProfilePackage().toBytes());
                        // Only the first ASN.1 node of the card's reply is decoded, as a format
                        // check. A malformed reply becomes error 196614.
                        new Asn1Decoder(result).nextNode();
                    } catch (InvalidAsn1DataException | IllegalStateException e) {
                        EuiccLog.get().e(e, "Invalid result from loadBoundProfilePackage.");
                        throw new EuiccServiceException(196614,
                                "No result from loadBoundProfilePackage", e);
                    } catch (EuiccServiceException e) {
                        // Card errors are mapped with stage 5 for install, while the profile
                        // switch below uses stage 10, so the detailed code shows which step
                        // failed.
                        int errorCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(5,
                                e.mErrorCode);
                        throw new EuiccServiceException(errorCode,
                                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(errorCode,
                                        "Failed executing loadBoundProfilePackage while installing profile with error code: "),
                                e);
                    }
                    loggingEvent.installDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(installStartTime);
                    isInstalled = true;
                    EuiccLog.get().i("Successfully installed profile.");
                    try {
                        EuiccLog.get().i("set EUICC_PROVISIONED.");
                        // A SecurityException here is only logged, and the install still counts as
                        // successful.
                        Settings.Global.putInt(getContentResolver(), "euicc_provisioned", 1);
                    } catch (SecurityException e) {
                        EuiccLog.get().e(e, "Failed to store eUICC provisioned value to Settings");
                    }
                    String iccid = profile.getIccid();
                    String encodedActivationCode = activationCode.asEncodedString();
                    // Credential sync runs only for a non-empty ICCID. It is asynchronous, and its
                    // listeners only handle the outcome, so the download does not wait for it.
                    if (!TextUtils.isEmpty(iccid)) {
                        EsimTransfer.enforceNonNullFields();
                        SyncProfileCredentialRequest request = new SyncProfileCredentialRequest(1,
                                iccid, encodedActivationCode);
                        Task task = new InternalEsimTransferClient(this).syncProfileCredential(request);
                        task.addOnSuccessListener$ar$ds$da2406da_0(new EuiccServiceImpl$7(iccid, 1));
                        task.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(iccid, 1));
                    }
                } catch (EuiccServiceException e) {
                    EuiccLog.get().e(e, "Error installing profile.");
                    // The session is cancelled with reason 5 only on cards at RSP_V2_1_0 or later.
                    // A failed cancel is only logged, and the original install error is still
                    // rethrown.
                    if (readCardVersion().compareTo(RSP_V2_1_0) >= 0) {
                        try {
                            downloadTask.cancel(slotId, 5);
                        } catch (ExecutionException | EuiccServiceException e2) {
                            EuiccLog.get().e(e2, "Failed to cancel session");
                        }
                    }
                    throw e;
                } finally {
                    if (!isInstalled) {
                        sendNotification(slotId);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                EuiccLog.get().e(e, "Failed to download/install profile.");
                return new EuiccServiceImpl$ResultInformation(65537, 0, e.getMessage());
            } catch (ExecutionException e2) {
                EuiccLog.get().e(e2, "Failed to download/install profile.");
                return new EuiccServiceImpl$ResultInformation(getErrorCodeFromExecutionException(e2), 0,
                        e2.getMessage());
            } catch (EuiccServiceException e3) {
                EuiccLog.get().e(e3, "Failed to download/install profile.");
                return new EuiccServiceImpl$ResultInformation(e3.mErrorCode, 0, e3.getMessage());
            } finally {
                EuiccLog.get().i("clearActiveDownloadSession: %b", clearActiveDownloadSession);
                if (clearActiveDownloadSession) {
                    synchronized (mActiveDownloadSessionLock) {
                        mActiveDownloadSession = null;
                    }
                }
            }

            // Pending notifications are flushed here only while the bootstrap network is in use.
            if (EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                long notificationStartTime = SystemClock.elapsedRealtime();
                boolean isSuccess = sendAllPendingNotifications();
                loggingEvent.notificationDuration =
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(notificationStartTime);
                EuiccLog.get().i("downloadProfile: notification sending time=%d, isSuccess=%b",
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(notificationStartTime),
                        Boolean.valueOf(isSuccess));
            }

            // The display name is read before saveProfile, so it holds the name stored for this
            // ICCID ahead of this download. The nickname choice below compares against that value.
            String displayName = CachedProfileInformation.get().getDisplayName(profile.getIccid());
            CachedProfileInformation.get().saveProfile(profile);
            loggingEvent.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging =
                    CachedProfileInformation.get().getProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging(profile.getIccid());
            EuiccLog.get().i("applyDefaultNicknameIfNeeded: slotId = %d, existingDisplayName = %s, EuiccProfile = %s.", Integer.valueOf(slotId), displayName, profile.toString());
            // Nickname precedence: provisioning profiles are skipped. Next, a server nickname that
            // differs from the local name is used; if the local name is only the SPN, the server
            // nickname is left in place, otherwise the local name is written back. Next, a local
            // name different from the SPN is applied. Last, a numbered default is used unless the
            // SPN or a carrier certificate is excluded.
            if (profile.getProfileClass() == 1) {
                EuiccLog.get().i("applyDefaultNicknameIfNeeded: skip for provisioning profile");
            } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(profile.getNickname()) && !TextUtils.equals(profile.getNickname(), displayName)) {
                if (TextUtils.equals(displayName, profile.getServiceProviderName())) {
                    EuiccLog.get().v("Honoring server-set nickname; none in local storage");
                    profile.getNickname();
                } else {
                    onUpdateSubscriptionNickname(slotId, profile.getIccid(), displayName);
                    EuiccLog.get().w("Profile has different nicknames on the server and in local storage; prefer local nickname");
                }
            } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(displayName) && !TextUtils.equals(profile.getServiceProviderName(), displayName)) {
                onUpdateSubscriptionNickname(slotId, profile.getIccid(), displayName);
                EuiccLog.get().v("Set nickname from existing entry");
            } else {
                // Empty entries are dropped, and both the raw and the overridden provider name are
                // checked against the list.
                Set<String> spns = new ArraySet<>();
                for (String spn : (List<String>) EsimProfile.INSTANCE.get().spnsWithoutDefaultNicknames().element_) {
                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(spn)) {
                        spns.add(spn);
                    }
                }
                if (spns.contains(profile.getServiceProviderName()) || spns.contains(GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName()))) {
                    EuiccLog.get().v("Not providing default nickname due to service provider name match");
                    EuiccLog.get().v("Not applying default nickname");
                } else {
                    // Certificate hashes are uppercased with Locale.US on both sides, so the match
                    // ignores case without locale-specific case rules.
                    Set<String> carrierCerts = new ArraySet<String>();
                    boolean shouldNotNickname = false;
                    for (String cert : (List<String>) EsimProfile.INSTANCE.get().certHashWithoutDefaultNickname().element_) {
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(cert)) {
                            carrierCerts.add(cert.toUpperCase(Locale.US));
                        }
                    }
                    if (profile.getUiccAccessRules() != null) {
                        for (UiccAccessRule rule : profile.getUiccAccessRules()) {
                            if (carrierCerts.contains(rule.getCertificateHexString().toUpperCase(Locale.US))) {
                                shouldNotNickname = true;
                                break;
                            }
                        }
                    }
                    if (shouldNotNickname) {
                        EuiccLog.get().v("Not providing default nickname due to carrier cert match");
                        EuiccLog.get().v("Not applying default nickname");
                    } else {
                        EuiccLog.get().v("Applying default nickname...");
                        EuiccProfileInfo[] existingProfiles = null;
                        try {
                            existingProfiles = getProfileInfoList(slotId);
                        } catch (EuiccServiceException e) {
                            EuiccLog.get().e(e, "Failed fetching profiles");
                            // If the profiles cannot be fetched, the cache is initialised with an
                            // empty array and naming carries on with what is already cached.
                            existingProfiles = new EuiccProfileInfo[0];
                        }
                        CachedProfileInformation.get().initializeWithExistingProfiles(existingProfiles);
                        Set<String> displayNames = CachedProfileInformation.get().getAllDisplayNamesForServiceProviderName(profile.getServiceProviderName(), profile.getIccid());
                        EuiccLog.get().i("applyDefaultNicknameIfNeeded: displayNames = %s.", displayNames.toString());
                        // A default nickname is applied only when the plain provider name is
                        // already taken by another profile's display name.
                        if (displayNames.contains(profile.getServiceProviderName())) {
                            String defaultNickname = null;
                            int i = 2;
                            while (true) {
                                // The loop tries numbers 2 through displayNames.size() + 2, which
                                // is size + 1 candidates against at most size taken names. A free
                                // suggestion is therefore always found if the format gives
                                // distinct strings for distinct numbers. For example, 3 taken
                                // names means trying 2, 3, 4 and 5.
                                if (i >= displayNames.size() + 3) {
                                    break;
                                }
                                String suggestion = getString(R.string.default_profile_nickname_format, new Object[]{profile.getServiceProviderName(), Integer.valueOf(i)});
                                if (!displayNames.contains(suggestion)) {
                                    defaultNickname = suggestion;
                                    break;
                                }
                                i++;
                            }
                            if (defaultNickname != null) {
                                onUpdateSubscriptionNickname(slotId, profile.getIccid(), defaultNickname);
                                EuiccLog.get().v("Automatically nicknamed new profile: ".concat(defaultNickname));
                            } else {
                                EuiccLog.get().wtf("Exhausted all integers attempting to automatically nickname new profile");
                            }
                        }
                    }
                }
            }
            if (profile.getProfileClass() == 1) {
                EuiccLog.get().i("esim_bootstrap: Not enabling the profile as it is bootstrap");
            }
            try {
                // Provisioning profiles (class 1) are never enabled, even when switchAfterDownload
                // is set. A failed slot or port switch returns its own error code before any
                // profile switch.
                if (switchAfterDownload && profile.getProfileClass() != 1) {
                    if (isSlotPortSwitchNeeded) {
                        EuiccServiceImpl$EuiccOperationResult result = ensurePortIsEuiccAndActive(slotId, portIndex, true, true);
                        if (result.errorCode != 0) {
                            EuiccLog.get().i("downloadProfile: slot switching failed");
                            int errorCode = result.errorCode;
                            return new EuiccServiceImpl$ResultInformation(errorCode, 0, "downloadProfile: slot switching failed");
                        }
                    }
                    long startEnablingTime = SystemClock.elapsedRealtime();
                    // The waiter is armed only after switchToProfile succeeds. On a null EID or a
                    // switch failure it is closed without being armed.
                    try (EuiccServiceImpl$SimStateWaiter waiter = new EuiccServiceImpl$SimStateWaiter(this, slotId, null)) {
                        String eid = getEidFromSlotId(slotId);
                        if (eid == null) {
                            EuiccLog.get().i("downloadProfile: null eid");
                            return new EuiccServiceImpl$ResultInformation(131081, 0, "downloadProfile: null eid");
                        }
                        try {
                            mBlockingEuiccCardManager.switchToProfile$ar$ds(eid, profile.getIccid(), portIndex);
                        } catch (EuiccServiceException e) {
                            int errorCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(10,
                                    e.mErrorCode);
                            throw new EuiccServiceException(errorCode,
                                    EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                            profile.getIccid(), errorCode,
                                            "Failed to switch to profile with iccid ",
                                            " after download with error code: "),
                                    e);
                        }
                        waiter.setShouldAwait();
                        EuiccLog.get().i("downloadProfile: Set last_enabled_iccid to " + RoomDatabaseKt__RoomDatabase_androidKt.iccid(profile.getIccid()));
                        // The list is a set, so enabling an ICCID that is already listed changes
                        // nothing.
                        Set<String> enabledSubs = EuiccPrefs.getLastEnabledIccidList();
                        enabledSubs.add(profile.getIccid());
                        EuiccPrefs.setLastEnabledIccidList(enabledSubs);
                    }

                    loggingEvent.enableDuration =
                            GlobalSearchSessionImpl$ApiHelperForT.getDuration(startEnablingTime);
                    // The SIM PIN marker is set or reset after every enable, so it tracks only the
                    // most recently enabled profile.
                    if (shouldHandleSimPinLocked()) {
                        EuiccLog.get().i("DownloadProfile: The profile requires SIM PIN.");
                        EuiccPrefs.setSubIccidRequiresSimPin(profile.getIccid());
                    } else {
                        EuiccPrefs.resetSubIccidRequiresSimPin();
                    }
                }
            } catch (InterruptedException | ExecutionException | EuiccServiceException e) {
                EuiccLog.get().e(e, "Failed to switch profile.");
                EsimSetupFunctions.requestEmbeddedSubscriptionInfoListRefresh(
                        SubscriptionManager.from(this));
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    return new EuiccServiceImpl$ResultInformation(65537, 0, e.getMessage());
                }
                if (e instanceof ExecutionException) {
                    return new EuiccServiceImpl$ResultInformation(getErrorCodeFromExecutionException(
                            (ExecutionException) e), 0, e.getMessage());
                }
                return new EuiccServiceImpl$ResultInformation(((EuiccServiceException) e).mErrorCode, 0,
                        e.getMessage());
            } finally {
                // A notification is sent after the enable step on every outcome, including success
                // and when no switch was requested.
                sendNotification(slotId);
            }
            return new EuiccServiceImpl$ResultInformation(0, 0, "Success");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
