package com.android.euicc.service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.telephony.TelephonyManager;
import android.telephony.UiccAccessRule;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.smdp.SmdpException;
import com.android.euicc.smdp.SmdxApiImplV2;
import com.android.euicc.smdp.SmdxClient;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.EuiccErrorMapper;
import com.android.euicc.util.SpecVersion;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import googledata.experiments.mobile.euicc.features.EsimTelephony;
import java.security.KeyStore;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public class EuiccServiceImpl extends EuiccService {

    public static final String ACTION_DOWNLOAD_FINISHED;

    private HandlerThread mSmdpThread;

    // Lock for handling the download session
    public final Object mActiveDownloadSessionLock = new Object();

    // Tracks the active download session
    protected ProfileDownloadSession mActiveDownloadSession = null;

    // Handler whose pending session timeouts are cleared when the session is cancelled
    protected Handler mSessionTimeoutHandler;

    private KeyStore mKeyStore;

    BlockingEuiccCardManager mBlockingEuiccCardManager;

    /**
     * Builds the metadata result for a downloadable subscription. Every failure after a passing
     * slot check restores the initial slot mapping before returning. A failing slot check returns
     * at once without restoring it.
     */
    private final GetDownloadableSubscriptionMetadataResult
    onGetDownloadableSubscriptionMetadataInternal(
            int slotId, DownloadableSubscription subscription, boolean forceDeactivateSim,
            LoggingEvent$Builder logEventBuilder) {

        // Make sure this is a valid eUICC and there is no other operation in progress.
        EuiccOperationResult euiccOperationResult =
                ensureSlotIsEuiccAndActive$ar$ds(slotId, forceDeactivateSim);
        int status = euiccOperationResult.errorCode;
        boolean esimLoaded = euiccOperationResult.switchedToEsim;

        EuiccLog.get().i(
                "onGetDownloadableSubscriptionMetadataInternal: "
                        + "slotId = %d, forceDeactivateSim = %b, ensureSlotIsEuiccAndActive = %s.",
                slotId, forceDeactivateSim, euiccOperationResult.toString());

        if (status != 0) {
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(status), null);
        }
        if (subscription == null) {
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(458753), null);
        }
        // The carrier name is logged before parsing, so failed parses still record which
        // subscription was tried.
        logEventBuilder.profileName = subscription.getCarrierName();

        // Make sure we can parse the activation code.
        ActivationCode ac = parseActivationCode$ar$ds(subscription);
        if (ac == null) {
            EuiccLog.get().i("onGetDownloadableSubscriptionMetadataInternal:"
                    + " activationCode is null");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(458755), null);
        }

        EuiccLog.get().i("onGetDownloadableSubscriptionMetadataInternal:"
                + " encoded activationCode = %s", ac.asEncodedString());

        EuiccProfileInfo profile = null;
        // Send pending notifications before starting a new transaction
        sendAllPendingNotifications();
        // Create profile download transaction
        ProfileDownloadTransaction transaction;

        try {
            // Failures creating the transaction also restore the slot mapping before returning.
            transaction = createProfileDownloadTransaction(ac.mSmdpAddr);
        } catch (EuiccServiceException se) {
            EuiccLog.get().e(se, "Failed to create download transaction.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(se.mErrorCode), null);
        }
        try {
            profile = getProfileMetadata(transaction, slotId, ac);
            logEventBuilder.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging =
                    OnDeviceBarcodeDetectionLogEvent$Builder
                            .fromEuiccProfile$ar$class_merging$ar$class_merging$ar$class_merging(profile);

        } catch (InterruptedException e) {
            // Restore the interrupt flag so code further up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e, "Failed to get profile metadata.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(65537), null);
        } catch (ExecutionException ee) {
            EuiccLog.get().e(ee, "Failed to get profile metadata.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(getErrorCodeFromExecutionException(ee)), null);
        } catch (EuiccServiceException se) {
            EuiccLog.get().e(se, "Failed to get profile metadata.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(se.mErrorCode), null);
        }

        // Metadata from a blocklisted carrier is discarded even though the fetch succeeded.
        if (isCarrierBlacklisted$ar$ds(profile)) {
            EuiccLog
                    .get()
                    .e("Carrier %s is in the blacklist. Discard the metadata.",
                            profile.getServiceProviderName());
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(458757), null);
        }

        // The name is taken before the class override, which only changes the profile class, so
        // both give the same provider name.
        String carrierName =
                GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName());

        // Force a configured NTN profile to the operational profile class if needed.
        profile = overrideProfileClassIfNeeded$ar$ds(profile);

        List<UiccAccessRule> ruleList = profile.getUiccAccessRules();
        EuiccLog.get()
                .i(
                        "onGetDownloadableSubscriptionMetadataInternal:"
                                + " carrierName = %s UiccAccessRule = %s.",
                        carrierName, ruleList);

        // A reusable activation code is recognized only when the feature flag is on and the
        // encoded code contains "$ACR-".
        boolean acr = false;
        if (EsimTelephony.enableRacTransferViaSmdp()
                && ac.asEncodedString().contains("$ACR-")) {
            acr = true;
        }
        logEventBuilder.isAcr = acr;
        // For a reusable activation code, use the one returned by the transaction.
        String encodeActivationCode =
                (acr)
                        ? transaction.mReusableActivationCode
                        : subscription.getEncodedActivationCode();
        DownloadableSubscription subscription2 =
                new DownloadableSubscription.Builder()
                        .setEncodedActivationCode(encodeActivationCode)
                        .setConfirmationCode(subscription.getConfirmationCode())
                        .setCarrierName(carrierName)
                        .setAccessRules(ruleList)
                        .build();

        // Re-create the subscription through a Parcel to attach the carrier identifier.
        if (profile.getCarrierIdentifier() != null) {
            CarrierIdentifier newCarrierId = profile.getCarrierIdentifier();
            // The Builder has no setter for the carrier identifier, so the subscription is rebuilt
            // through a Parcel. The write order of code, confirmation code, carrier name, access
            // rules and carrier identifier must match the order DownloadableSubscription.CREATOR
            // reads, or the fields are read into the wrong slots.
            Parcel dest = Parcel.obtain();
            dest.writeString(subscription2.getEncodedActivationCode());
            dest.writeString(subscription2.getConfirmationCode());
            dest.writeString(subscription2.getCarrierName());
            dest.writeTypedList(subscription2.getAccessRules());
            dest.writeParcelable(newCarrierId, newCarrierId.describeContents());
            // Rewind to the start before reading, or createFromParcel reads from the end of the
            // written data.
            dest.setDataPosition(0);
            subscription2 = DownloadableSubscription.CREATOR.createFromParcel(dest);
            dest.recycle();

            EuiccLog.get()
                    .i(
                            "DownloadableSubscription with CarrierIdentifier: %s",
                            profile.getCarrierIdentifier());
        }

        // The ICCID is added when the eSIM slot was switched in for this request and removed when
        // it was not, so the stored set follows the last metadata fetch for that ICCID.
        Set<String> iccids = EuiccPrefs.getIccidSetNeedForceSlotSwitch();
        if (esimLoaded) {
            iccids.add(profile.getIccid());
        } else {
            iccids.remove(profile.getIccid());
        }
        // The updated set has to be stored back, because changes to the local set are not kept on
        // their own.
        EuiccPrefs.setIccidSetNeedForceSlotSwitch(iccids);
        return new GetDownloadableSubscriptionMetadataResult(
                EuiccErrorMapper.mapErrorCode(status),
                subscription2);
    }

    private static final EuiccProfileInfo overrideProfileClassIfNeeded$ar$ds(EuiccProfileInfo profile) {
        // Only provisioning-class profiles can be overridden. A null profile is returned as is.
        if (profile == null
                || profile.getProfileClass() != EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
            return profile;
        }

        EuiccNtnProfileClassOverrideMapping data =
                EuiccApplication.sInstance.getNtnProfileClassOverrideMapping();

        if (data == null || !data.shouldOverride()) {
            return profile;
        }

        String ntnProfileName = data.getNtnProfileName();
        // The match ignores case. An empty configured name never matches.
        if (!TextUtils.isEmpty(ntnProfileName)
                && ntnProfileName.equalsIgnoreCase(profile.getServiceProviderName())) {
            EuiccLog.get()
                    .i(
                            "NTN profile %s detected, forcing profileClass to OPERATIONAL.",
                            profile.getServiceProviderName());
            return GlobalSearchSessionImpl$ApiHelperForT.createEuiccProfileInfoBuilder(profile)
                    .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL)
                    .build();
        }

        return profile;
    }

    static final ActivationCode parseActivationCode$ar$ds(DownloadableSubscription subscription) {
        ActivationCode ac;
        try {
            ac = ActivationCode.fromString(subscription.getEncodedActivationCode());
        } catch (ParseActivationCodeException e) {
            EuiccLog.get().e(e, "Failed to parse the activation code.");
            // Returns null on a parse failure. The caller maps this to an error result.
            return null;
        }
        return ac;
    }

    private static final void sendDownloadFinishedBroadcast$ar$ds(
            DownloadableSubscription subscription, int result) {
        String pendingActivationCode = EuiccPrefs.open().getString(
                "pending_activation_code", null);
        EuiccLog.get().i("sendDownloadFinishedBroadcast: resultCode = %d,"
                        + " pendingActivationCode = %s.",
                result, pendingActivationCode);
        // A result for the pending foreground code is stored and the pending code is cleared
        // before the broadcast, so listeners read the new result.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(pendingActivationCode)
                && (pendingActivationCode.equals(subscription.getEncodedActivationCode()))) {
            EuiccPrefs.open().edit().putInt("pending_download_result",
                    result).apply();
            EuiccPrefs.resetPendingActivationCode();
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(new Intent(ACTION_DOWNLOAD_FINISHED));
        } else {
            // For any other code the result is stored under the background keys. A broadcast is
            // sent only if the background activation data lists this code.
            final String ac = subscription.getEncodedActivationCode();
            EuiccPrefs.open().edit().putString(
                    "background_pending_activation_code", ac).apply();
            EuiccPrefs.open().edit().putInt(
                    "background_pending_result", result).apply();

            BackgroundEuiccActivationData data = EuiccPrefs.getBackgroundEuiccActivationData();
            if (data != null && data.getAllActivationCodes().contains(
                    subscription.getEncodedActivationCode())) {
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(ACTION_DOWNLOAD_FINISHED));
            }
        }
    }

    /** Returns whether the SIM is locked by a PIN or PUK. */
    private final boolean shouldHandleSimPinLocked() {
        int state = getTelephonyManager().getSimState();
        return (state == TelephonyManager.SIM_STATE_PIN_REQUIRED
                || state == TelephonyManager.SIM_STATE_PUK_REQUIRED);
    }

    /**
     * Does nothing when the slot mapping was not changed for this request.
     */
    private static final void switchBackToInitialSlotMapping$ar$ds(
            boolean shouldSwitchBack, ImmutableList initialSlotMappings) {
        if (!shouldSwitchBack) {
            EuiccLog.get().i("No need to switch back to initial slot mapping");
            return;
        }


        EuiccLog.get().i("Switching to initial slot mapping: " + initialSlotMappings.toString());

        try {
            // From Android T on, a non-empty saved mapping is restored exactly. Otherwise the code
            // falls back to switching to the removable slot with -1.
            if (BuildCompat.isAtLeastT() && !initialSlotMappings.isEmpty()) {
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .performSetSimSlotMapping$ar$ds(initialSlotMappings);
            } else {
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .switchToRemovableSlot(-1);
            }
        } catch (UiccSlotsException | InterruptedException e) {
            EuiccLog.get().e(e, "Failed to switch back to initial slot mapping");
        }
    }

    /**
     * The built subscription carries only the activation code, carrier name and access rules. It
     * has no confirmation code and no carrier identifier.
     */
    private static final DownloadableSubscription toDownloadableSubscription$ar$ds(
            EuiccProfileInfo profile, ActivationCode activationCode) {
        String encodedActivationCode = activationCode.asEncodedString();
        String carrierName =
                GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName());
        List<UiccAccessRule> ruleList = profile.getUiccAccessRules();
        EuiccLog.get()
                .i(
                        "toDownloadableSubscription: profile = %s,"
                                + " activationCode = %s, encodedActivationCode = %s,"
                                + " carrierName = %s, UiccAccessRule = %s.",
                        profile.toString(), activationCode.toString(), encodedActivationCode,
                        carrierName, ruleList);

        return new DownloadableSubscription.Builder()
                .setEncodedActivationCode(encodedActivationCode)
                .setCarrierName(carrierName)
                .setAccessRules(ruleList)
                .build();
    }

    private static final void updateEsimProfilesExistCrossFdr$ar$ds(int esimProfilesExist) {
        // Integer.MIN_VALUE is the default when nothing is stored, so the first call writes any
        // other value. An unchanged value returns early and skips the radio config update too.
        if (EuiccPrefs.open().getInt("esim_profiles_exist_across_fdr", Integer.MIN_VALUE)
                == esimProfilesExist) {
            return;
        } else {
            EuiccPrefs.open()
                    .edit()
                    .putInt("esim_profiles_exist_across_fdr", esimProfilesExist)
                    .apply();
        }

        // The preference is written before the radio config is updated. A failed radio update is
        // only logged, and a later call with the same value returns early at the check above.
        if (EuiccApplication.sInstance.setEsimProfilesExistAcrossFdr(esimProfilesExist)) {
            EuiccLog.get().i("Update KEY_ESIM_PROFILES_EXIST_CROSS_FDR to %d.", esimProfilesExist);
        } else {
            EuiccLog.get().w("Cannot update radio config for eSIM profile existed.");
        }
    }

    /** Cancels the active download session, if any. */
    public final void cancelActiveDownloadSession(int finalResult) {
        EuiccLog.get().i("cancelActiveDownloadSession: reason = %d.", finalResult);
        // Cancel failures are only logged. Pending timeouts are still removed and the session is
        // still cleared, so a failed cancel never leaves a stale session.
        synchronized (mActiveDownloadSessionLock) {
            if (mActiveDownloadSession != null) {
                try {
                    mActiveDownloadSession.mTransaction.cancel(
                            mActiveDownloadSession.mSlotId, finalResult);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    EuiccLog.get()
                            .e(e, "Failed to cancel previous download transaction: %d",
                                    65537);
                } catch (ExecutionException ee) {
                    EuiccLog.get()
                            .e(ee, "Failed to cancel previous download transaction: %d",
                                    getErrorCodeFromExecutionException(ee));
                } catch (EuiccServiceException se) {
                    EuiccLog.get().e(se, "Failed to cancel previous download transaction: %d",
                            se.mErrorCode);
                }
                if (mSessionTimeoutHandler != null) {
                    // A null token removes every pending callback and message on this handler, not
                    // only the session timeouts.
                    mSessionTimeoutHandler.removeCallbacksAndMessages(null);
                }
                mActiveDownloadSession = null;
            }
        }
    }

    final ProfileDownloadTransaction createProfileDownloadTransaction(String address)
            throws EuiccServiceException {
        EuiccLog.get().i("createProfileDownloadTransaction: address = %s.", address);
        SmdxClient tempSmdpClient;
        // Prepare the SMDX client before creating it.
        try {
            EuiccLog.get().i("createSmdxClient: address = %s.", address);
            prepareSmdxClient(address);

            // Test mode uses the top version of the test range, and normal mode the top of the V2
            // range.
            EuiccSpecVersion version =
                    EuiccPrefs.isInTestMode()
                            ? SpecVersion.V2_VER_RANGE_TEST_MODE.mMaxVersion
                            : SpecVersion.V2_VER_RANGE.mMaxVersion;

            try {
                // The client runs on the SM-DP thread's looper, so mSmdpThread must be started
                // before a transaction is created.
                tempSmdpClient =
                        new SmdxClient(
                                mSmdpThread.getLooper(),
                                new SmdxApiImplV2(version, address, mKeyStore));
            } catch (SmdpException e) {
                // The SmdpException's error code is kept, so callers map the same code.
                throw new EuiccServiceException(
                        e.getEuiccServiceErrorCode(),
                        "Failed to create SmdxApiImplV2 instance.",
                        e);
            }

        } catch (EuiccServiceException e) {
            // Failures from prepareSmdxClient and from client creation are both logged here and
            // then rethrown unchanged.
            EuiccLog.get().e(e, "Failed creating smdp client.");
            throw e;
        }
        return new ProfileDownloadTransaction(tempSmdpClient, mBlockingEuiccCardManager);
    }
}
