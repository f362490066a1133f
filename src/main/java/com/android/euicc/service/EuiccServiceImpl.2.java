package com.android.euicc.service;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.telephony.CarrierRestrictionRules;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccAccessRule;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierPrivilegeRule;
import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater$2;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm;
import googledata.experiments.mobile.euicc.features.EsimOta;
import googledata.experiments.mobile.euicc.features.EsimProfile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An eSIM service that holds the handler thread for OTA waits, the session timeout handler, and
 * the single active download session.
 */
public class EuiccServiceImpl extends EuiccService {
    private HandlerThread mEuiccThread;
    protected Handler mSessionTimeoutHandler;

    /**
     * Object used for synchronizing access to the {@link #mActiveDownloadSession} state.
     */
    public final Object mActiveDownloadSessionLock = new Object();

    /**
     * This field is guarded by mActiveDownloadSessionLock. Null means there is no session that a
     * later download could resume.
     */
    protected ProfileDownloadSession mActiveDownloadSession = null;

    PackageManager mPackageManager;

    /**
     * Returns whether the target profile's carrier passes the device's carrier restriction rules.
     * A null profile throws an exception. The check passes without comparing carriers for
     * provisioning profiles, subscriptions that use only non-terrestrial networks, devices without
     * the carrier-lock feature, and null or allow-all rules. Under real restrictions, a profile
     * without a CarrierIdentifier is rejected.
     */
    private final boolean isCarrierAllowed(int slotId, EuiccProfileInfo profileInfo)
            throws EuiccServiceException {

        if (profileInfo == null) {
            EuiccLog.get().i("isCarrierAllowed: slotId = %d, EuiccProfile is null", slotId);
            throw new EuiccServiceException(327682,
                    "isCarrierAllowed: invalid profile");
        }

        EuiccLog.get().i("isCarrierAllowed: slotId = %d, EuiccProfile = %s.", slotId,
                profileInfo.toString());

        if (profileInfo.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
            return true;
        }

        // Profiles that only use non-terrestrial networks are not checked against the SIM lock.
        SubscriptionInfo targetSubInfo = GenericDocumentToPlatformConverter$ApiHelperForB
                .getSubscriptionByIccid(this, profileInfo.getIccid());
        if (targetSubInfo != null
                && GenericDocumentToPlatformConverter$ApiHelperForB
                        .isOnlyNonTerrestrialNetwork(targetSubInfo)) {
            return true;
        }

        // The PackageManager is cached on first use.
        if (mPackageManager == null) mPackageManager = getPackageManager();
        if (!mPackageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CARRIERLOCK)) {
            return true;
        }

        TelephonyManager telephonyManager = getTelephonyManager();
        NetworkCache uiccSlotsManager =
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        uiccSlotsManager.getActiveModemCount();

        CarrierIdentifier targetCarrierId = profileInfo.getCarrierIdentifier();
        SubscriptionManager subMan = getSystemService(SubscriptionManager.class);
        CarrierRestrictionRules rules = telephonyManager.getCarrierRestrictionRules();
        if (rules == null) {
            EuiccLog.get().w("Null CarrierRestrictionRules");
            return true;
        } else if (rules.isAllCarriersAllowed()) {
            EuiccLog.get().v("SIM lock allows all carriers");
            return true;
        }
        EuiccLog.get().i("SIM lock has carrier restrictions");

        // Under active restrictions, a profile with no carrier identifier cannot be matched, so it
        // is rejected rather than allowed.
        if (targetCarrierId == null) {
            EuiccLog.get().w("Target profile's CarrierIdentifier is null");
            return false;
        }

        List<CarrierIdentifier> carrierIds;
        if (uiccSlotsManager.multiSimEnabled()) {
            // Check the target carrier together with the carriers of the active subscriptions
            // on the other logical slots.
            carrierIds = new ArrayList<>(uiccSlotsManager.getActiveModemCount());
            // The port is looked up from the caller's slotId first. It is replaced below if slotId
            // is -1.
            int portIndex =
                    EuiccApplication.sInstance
                            .getUiccSlotsManager$ar$class_merging()
                            .getFirstActivePortIndex(slotId);
            int logicalSlotIndex;
            try {
                // A slotId of -1 falls back to the first active eSIM slot and its port, taken as a
                // key and value pair.
                if (slotId == -1) {
                    slotId = (Integer) EuiccApplication.sInstance
                            .getUiccSlotsManager$ar$class_merging()
                            .getFirstActiveEuiccSlotIdAndPort()
                            .getKey();
                    portIndex = (Integer) EuiccApplication.sInstance
                            .getUiccSlotsManager$ar$class_merging()
                            .getFirstActiveEuiccSlotIdAndPort()
                            .getValue();
                    EuiccLog.get().w(
                            "Still getting -1 slotId from EuiccConnector, using eSIM slotId override: "
                                    + slotId);
                }
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                logicalSlotIndex = NetworkCache.getLogicalSlotIndex$ar$ds(slotId, portIndex);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get slot status for slotId %d", slotId);
                logicalSlotIndex = -1;
            }
            // This is only logged; the check goes on. With -1, each active subscription is
            // compared against -1 in the loop below.
            if (logicalSlotIndex == -1) {
                EuiccLog.get().wtf("Cannot get valid logical slotId");
            }
            List<SubscriptionInfo> activeSubs = subMan.getActiveSubscriptionInfoList();
            // A null list either rejects the profile or, if the flag allows it, is treated as
            // empty. In that case only the target carrier is checked.
            if (activeSubs == null) {
                boolean assumeNullIsEmpty = EsimProfile.INSTANCE.get().allowNullInCarrier();
                EuiccLog.get().w(
                        "Getting active subscriptions returned null; assumeNullIsEmpty=" +
                        assumeNullIsEmpty);
                if (!assumeNullIsEmpty) {
                    return false;
                }
                activeSubs = Collections.emptyList();
            }
            for (SubscriptionInfo activeSub : activeSubs) {
                if (activeSub.getSimSlotIndex() == logicalSlotIndex) {
                    // Subscriptions on the target logical slot are not checked.
                    EuiccLog.get().v(
                            "Skipping active subId %d on logical slot %d",
                            activeSub.getSubscriptionId(),
                            logicalSlotIndex);
                    continue;
                }
                TelephonyManager telephonyManagerForSub =
                        telephonyManager.createForSubscriptionId(activeSub.getSubscriptionId());
                String operator = telephonyManagerForSub.getSimOperator();
                String mcc = "";
                String mnc = "";
                // The operator string is MCC followed by MNC; the first three characters are the
                // MCC and the rest the MNC. For example, "00101" gives "001" and "01". A null
                // value or one shorter than three characters leaves both empty.
                if (operator != null && operator.length() >= 3) {
                    mcc = operator.substring(0, 3);
                    mnc = operator.substring(3);
                }
                String spn = telephonyManagerForSub.getSimOperatorName();
                String imsi = telephonyManagerForSub.getSubscriberId();
                String gid = telephonyManagerForSub.getGroupIdLevel1();
                int carrierId = telephonyManagerForSub.getSimCarrierId();
                int specificCarrierId = telephonyManagerForSub.getSimSpecificCarrierId();
                // The second group identifier is passed as null, so it is never part of the match.
                CarrierIdentifier carrierId2 =
                        new CarrierIdentifier(mcc, mnc, spn, imsi, gid, null,
                                carrierId, specificCarrierId);
                carrierIds.add(carrierId2);
            }
            // This must stay the final entry, because only the result at the last index is
            // returned. The results for the other subscriptions are computed but do not decide the
            // outcome.
            carrierIds.add(targetCarrierId);
        } else {
            // On a single-SIM device, only the target carrier is checked.
            carrierIds = Collections.singletonList(targetCarrierId);
        }
        List<Boolean> results = rules.areCarrierIdentifiersAllowed(carrierIds);
        // The target profile's carrier is the last entry.
        boolean lastResult = results.get(results.size() - 1);
        return lastResult;
    }

    /**
     * Whether the profile matches carrier blacklist.
     *
     * @param profileInfo the given profile.
     *
     * @return {@code true} if the profile's carrier is blacklisted.
     */
    private static final boolean isCarrierBlacklisted$ar$ds(EuiccProfileInfo profileInfo) {
        // Builds the profile's access rules, service provider name and MCC+MNC, and looks up the
        // matching config to read its blacklist flag.
        ProfileConfigManager configManager =
                EuiccApplication.sInstance.getProfileConfigManager();

        EsimProfileConfig config;
        if (profileInfo == null) {
            config = ProfileConfigManager.DEFAULT_PROFILE_CONFIG;
        } else {
            List<UiccAccessRule> accessRules = new ArrayList<>();
            List<UiccAccessRule> uiccAccessRules = profileInfo.getUiccAccessRules();
            String mccMnc = null;
            CarrierPrivilegeRule[] privilegeRules;
            if (uiccAccessRules == null) {
                privilegeRules = null;
            } else {
                UiccAccessRule[] ruleArray =
                        uiccAccessRules.toArray(new UiccAccessRule[uiccAccessRules.size()]);
                privilegeRules = new CarrierPrivilegeRule[ruleArray.length];
                for (int i = 0; i < ruleArray.length; i++) {
                    privilegeRules[i] = new CarrierPrivilegeRule(ruleArray[i]);
                }
            }
            if (privilegeRules != null) {
                for (int i = 0; i < privilegeRules.length; i++) {
                    CarrierPrivilegeRule rule = privilegeRules[i];
                    // A rule that wraps no UiccAccessRule is rebuilt from its certificate hash,
                    // package name and access type.
                    UiccAccessRule accessRule = rule.mAccessRule;
                    if (accessRule == null) {
                        accessRule = new UiccAccessRule(
                                rule.mCertificateHash, rule.mPackageName, rule.mAccessType);
                    }
                    accessRules.add(accessRule);
                }
            }
            String serviceProviderName = profileInfo.getServiceProviderName();
            if (profileInfo.getCarrierIdentifier() != null) {
                String mcc = profileInfo.getCarrierIdentifier().getMcc();
                String mnc = profileInfo.getCarrierIdentifier().getMnc();
                // String.valueOf turns a null MCC or MNC into "null". For example, a null MNC with
                // MCC "001" gives "001null".
                mccMnc = String.valueOf(mcc).concat(String.valueOf(mnc));
            }
            config = configManager.getMatchingProfileInfoInternal(
                    accessRules, serviceProviderName, mccMnc);
        }

        // A null profile always yields false, even though the default config is looked up for it.
        return profileInfo != null && config.carrierBlacklisted;
    }


    // Check whether it's developer mode enabled.
    private final boolean isDeveloperModeEnabled() {
        // A missing setting is read as 0, which means disabled.
        return Settings.Global.getInt(getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, /* default= */ 0) != 0;
    }

    /**
     * Check if the error is a resolvable one.
     *
     * @return true if the error code is -2.
     */
    private static final boolean isResolvableError$ar$ds(int errorCode) {
        EuiccLog.get().i("isResolvableError: error = %d.", errorCode);
        return errorCode == -2;
    }

    /**
     * Handle internal download subscription which assumes the device is not locked
     */
    private final EuiccServiceImpl$ResultInformation onDownloadSubscriptionInternal(
            int slotId,
            int portIndex,
            DownloadableSubscription subscription,
            boolean switchAfterDownload,
            boolean forceDeactivateSim,
            Bundle resolvedBundle,
            LoggingEvent$Builder loggingBuilder) {
        EuiccUpdater euiccUpdater = EuiccApplication.sInstance.getEuiccUpdater();
        // Wait for OTA complete if needed.
        if (euiccUpdater != null
                && EsimOta.INSTANCE.get().supportOtaStatusCheckInDownloadFlow()) {
            try {
                Looper looper = mEuiccThread.getLooper();
                EuiccGoogleUpdater googleUpdater = (EuiccGoogleUpdater) euiccUpdater;
                if (!DropLargestEventBatchReductionAlgorithm.isOtaInProgress(googleUpdater.context)) {
                    EuiccLog.get().i("Ota update is not in progress");
                } else {
                    EuiccLog.get().i("Ota update is in progress, wait for completion");
                    CountDownLatch otaLatch = new CountDownLatch(1);
                    Handler handler = new Handler(looper);
                    EuiccGoogleUpdater$2 otaObserver =
                            new EuiccGoogleUpdater$2(googleUpdater, handler, otaLatch);
                    try {
                        googleUpdater.context.getContentResolver().registerContentObserver(
                                Uri.parse("content://com.google.euiccpixel.provider.OtaContentProvider/ota_status"),
                                false, otaObserver);
                        // A timeout is thrown with error 13, which the catch below records as
                        // isOtaCheckTimedout. A timeout, another OTA error or an interrupt all
                        // still let the download proceed.
                        if (!otaLatch.await(EsimOta.INSTANCE.get().otaAwaitTimeoutMillis(),
                                TimeUnit.MILLISECONDS)) {
                            throw new EuiccOtaException(13, "Timed out waiting for OTA completion.");
                        }
                    } finally {
                        // Unregistering in finally ensures the observer never outlives the wait,
                        // whether it ends by success, timeout or interrupt.
                        googleUpdater.context.getContentResolver()
                                .unregisterContentObserver(otaObserver);
                    }
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored, because catching InterruptedException clears it.
                Thread.currentThread().interrupt();
                EuiccLog.get().w("Wait for OTA interrupted, continuing with download.");
            } catch (EuiccOtaException e) {
                EuiccLog.get().w(e, "Wait for OTA failed, continuing with download.");
                if (e.mErrorCode == 13) {
                    loggingBuilder.isOtaCheckTimedout = true;
                }
            }
        }

        int cardId =
                EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging()
                        .getCardIdFromSlotIndex(slotId);
        boolean isMultipleEnabledProfilesSupported =
                NetworkCache.isMultipleEnabledProfilesSupported(cardId);

        EuiccServiceImpl$EuiccOperationResult operationResult;
        boolean needSwitchBack = false;
        // Without MEP support, or without switch-after-download, the whole slot is made eSIM and
        // active. Otherwise only the port is. needSwitchBack records that this call did not switch
        // the port to eSIM, and it is later passed to downloadProfile.
        if (!isMultipleEnabledProfilesSupported || !switchAfterDownload) {
            operationResult = ensureSlotIsEuiccAndActive$ar$ds(slotId, forceDeactivateSim);
        } else {
            operationResult =
                    ensurePortIsEuiccAndActive(
                            slotId, portIndex, forceDeactivateSim, false);
            needSwitchBack = !operationResult.switchedToEsim;
        }
        EuiccLog.get().i(
                "onDownloadSubscriptionInternal: slotId = %d, "
                        + "portIndex = %d, "
                        + "switchAfterDownload = %b, "
                        + "forceDeactivateSim = %b, "
                        + "ensureSlotIsEuiccAndActive = %s, "
                        + "cardId = %d, "
                        + "isMEPsupported = %b",
                slotId,
                portIndex,
                switchAfterDownload,
                forceDeactivateSim,
                operationResult.toString(),
                cardId,
                isMultipleEnabledProfilesSupported);

        // If port cannot be switched to, don't carry out any more operations
        if (operationResult.errorCode != 0) {
            // Gather OTA status after operation.
            if (euiccUpdater != null) {
                loggingBuilder.isOtaInProgress = euiccUpdater.isOtaInProcess();
            }
            return new EuiccServiceImpl$ResultInformation(
                    operationResult.errorCode,
                    0,
                    "switchedToEsim :"
                            + operationResult.switchedToEsim
                            + " errorCode : "
                            + operationResult.errorCode
            );
        }

        boolean switchedToEsim = operationResult.switchedToEsim;
        // Pending notifications are sent only after the slot or port is confirmed active, and
        // before any download session is touched.
        sendAllPendingNotifications();

        ActivationCode code = parseActivationCode$ar$ds(subscription);
        // Handle the encoded activationCode is null case.
        if (code == null) {
            EuiccLog.get().i("onDownloadSubscriptionInternal: activationCode is null");
            // Error happened, switch back to initial state.
            switchBackToInitialSlotMapping$ar$ds(switchedToEsim, operationResult.slotMappings);
            // The slot mapping has already been restored on the line above, before this error is
            // returned.
            return new EuiccServiceImpl$ResultInformation(
                    393218,
                    0,
                    "onDownloadSubscriptionInternal: activationCode is null");
        }
        EuiccLog.get()
                .i(
                        "onDownloadSubscriptionInternal: encoded activationCode = %s",
                        code.asEncodedString());
        loggingBuilder.smdpAddress = code.mSmdpAddr;

        // Handle the profile downloads.
        // For resuming download case, we are checking whether the in-progress download
        // session (transaction) can be picked up or not. The rules are:
        //  - Same activation code, we reuse existing download session (transaction).
        //  - Different activation code, we create a new one after canceling the old one.
        ProfileDownloadTransaction downloadTransaction = null;
        boolean downloadSwitchBack = needSwitchBack;
        // The lock is held only to inspect or replace the active session. A new transaction is
        // created after the lock is released.
        synchronized (mActiveDownloadSessionLock) {
            if (mActiveDownloadSession != null) {
                if (TextUtils.equals(
                        mActiveDownloadSession.mEncodedActivationCode, code.asEncodedString())) {
                    EuiccLog.get().i("Resuming existing download transaction.");
                    downloadTransaction = mActiveDownloadSession.mTransaction;
                    Handler sessionTimeoutHandler = mSessionTimeoutHandler;
                    if (sessionTimeoutHandler != null) {
                        // This removes every pending callback on the handler, including any
                        // timeout that would otherwise end the session being resumed.
                        sessionTimeoutHandler.removeCallbacksAndMessages(null);
                    }
                } else {
                    EuiccLog.get().i("Cancelling different download transaction.");
                    cancelActiveDownloadSession(1);
                }
            }
        }
        if (downloadTransaction == null) {
            EuiccLog.get().i("Starting new download transaction.");
            try {
                downloadTransaction = createProfileDownloadTransaction(code.mSmdpAddr);
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e, "Failed to create download transaction.");
                // Error happened, switch back to initial state.
                switchBackToInitialSlotMapping$ar$ds(switchedToEsim, operationResult.slotMappings);
                // Gather OTA status after operation.
                if (euiccUpdater != null) {
                    loggingBuilder.isOtaInProgress = euiccUpdater.isOtaInProcess();
                }
                // The exception's own error code and message are returned to the caller.
                return new EuiccServiceImpl$ResultInformation(e.mErrorCode, 0, e.getMessage());
            }
        }

        EuiccServiceImpl$ResultInformation downloadProfileResult =
                downloadProfile(
                        slotId,
                        portIndex,
                        downloadTransaction,
                        code,
                        switchAfterDownload,
                        resolvedBundle,
                        subscription,
                        loggingBuilder,
                        downloadSwitchBack);
        EuiccLog.get().i("onDownloadSubscriptionInternal: downloadProfile = %s.",
                downloadProfileResult.toString());

        // Gather OTA status after operation.
        if (euiccUpdater != null) {
            loggingBuilder.isOtaInProgress = euiccUpdater.isOtaInProcess();
        }

        // States from 4 on mean the transaction is authenticated.
        if (downloadTransaction.mState >= 4) {
            EuiccLog.get().i("Profile download transaction is authenticated. Check if force "
                    + "slot switch needed.");
            // A profile found in the persisted force-switch set is removed from it and written
            // back, so it is handled once. It then counts as switched to eSIM, which enables the
            // switch-back below.
            Set<String> iccidNeedsForceSlotSwitch = EuiccPrefs.getIccidSetNeedForceSlotSwitch();
            String iccid = downloadTransaction.getProfileMetadata().getIccid();
            if (iccidNeedsForceSlotSwitch.contains(iccid)) {
                // Remove the profile from the pending set and treat it as switched to eSIM.
                iccidNeedsForceSlotSwitch.remove(iccid);
                EuiccPrefs.setIccidSetNeedForceSlotSwitch(iccidNeedsForceSlotSwitch);
                switchedToEsim = true;
            }
        }
        EuiccLog.get().i("onDownloadSubscriptionInternal: switchedToEsim: " + switchedToEsim);

        // Only a successful download records that eSIM profiles exist across FDR.
        if (downloadProfileResult.resultCode == 0) {
            updateEsimProfilesExistCrossFdr$ar$ds(1);
        }

        // Switch back to the initial slot mapping only if the slot was switched to eSIM and
        // the download failed with an error that is not resolvable.
        switchedToEsim = switchedToEsim
                && downloadProfileResult.resultCode != 0
                && !isResolvableError$ar$ds(downloadProfileResult.resultCode);
        switchBackToInitialSlotMapping$ar$ds(switchedToEsim, operationResult.slotMappings);
        return downloadProfileResult;
    }
}
