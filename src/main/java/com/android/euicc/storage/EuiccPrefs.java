package com.android.euicc.storage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Base64;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.gson.JsonParseException;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Provides a typed interface to access persisted preferences. */
public final class EuiccPrefs {
    public static final int NO_OP = 0;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile long cachedUiActionSessionId = 0;

    private EuiccPrefs() {}

    /** Serializes a ArrayList of parcelable objects to a String. */
    public static String convertParcelableArrayListToString(ArrayList<? extends Parcelable> list) {
        // Packs the list with writeTypedList and Base64-encodes the bytes. The string can only be
        // read back by convertStringToParcelableArrayList with the matching CREATOR.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(list);
        // Flag 0 is Base64.DEFAULT, which may insert line breaks. The decoder below uses the same
        // flag and accepts them.
        String downloadRequestsAsString = Base64.encodeToString(parcel.marshall(), 0 /* flags */);
        // The bytes are already copied into the string, so the parcel can go back to the pool.
        parcel.recycle();
        return downloadRequestsAsString;
    }

    /** Deserialize a ArrayList of parcelable objects from a String. */
    public static <T> ArrayList<T> convertStringToParcelableArrayList(
            String stringToDeserialize, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        // Reverses convertParcelableArrayListToString. The input must be Base64 of a marshalled
        // typed list read with the same CREATOR.
        byte[] bytes = Base64.decode(stringToDeserialize, 0 /*flags*/);
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data. Without this rewind,
        // createTypedArrayList would read nothing.
        parcel.setDataPosition(0);
        ArrayList<T> arrayList = parcel.createTypedArrayList(creator);
        parcel.recycle();
        // A null list written by writeTypedList reads back as null. Callers always get a list,
        // empty in that case.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /** Retrieves the activation code requested by the carrier portal. */
    public static String getActivationCode() {
        return open().getString("cp_activation_code", null);
    }

    /** Gets the map of activation codes to SM-DS addresses. */
    public static Map<String, String> getActivationCodeAndSmdsAddressMap() {
        // An absent, empty or unparsable value yields an empty HashMap. Callers can always add to
        // the result, which putActivationCodeAndSmdsAddressInMap does.
        HashMap<String, String> activationCodeAndSmdsAddressMap = null;
        try {
            String activationCodeAndSmdsAddressString =
                    open().getString("activation_code_smds_address_mapping", null);
            if (!TextUtils.isEmpty(activationCodeAndSmdsAddressString)) {
                activationCodeAndSmdsAddressMap = (HashMap<String, String>)
                        JsonUtil.fromJson(
                                activationCodeAndSmdsAddressString,
                                new HashMapTypeToken().getType());
            }
        } catch (JsonParseException e) {
            // A corrupt value is logged and treated as an empty map. It is overwritten on the next
            // put.
            EuiccLog.get().e("Cannot parse JSON message to get activation code and SM-DS address map");
        }
        if (activationCodeAndSmdsAddressMap == null) {
            activationCodeAndSmdsAddressMap = new HashMap<>();
        }
        return activationCodeAndSmdsAddressMap;
    }

    /** Gets the activation code of the pending background download. */
    public static String getBackgroundDownloadPendingActivationCode() {
        return open().getString("background_pending_activation_code", null);
    }

    /** Gets the result of the pending background download. */
    public static int getBackgroundDownloadPendingResult() {
        // Integer.MIN_VALUE means no result has been stored.
        return open().getInt("background_pending_result", Integer.MIN_VALUE);
    }

    /** Gets an instance of BackgroundEuiccActivationData from preferences. */
    public static BackgroundEuiccActivationData getBackgroundEuiccActivationData() {
        String backgroundDataAsString =
                open().getString("background_euicc_activation_data", null /*defaultValue*/);
        // Returns null when nothing has been persisted. Callers must check before use.
        if (backgroundDataAsString == null) {
            return null;
        }
        return BackgroundEuiccActivationData.fromString(backgroundDataAsString);
    }

    /** Gets the bootstrap session start time from the last session. */
    public static long getBootstrapSessionStartTime() {
        // -1 means no session start has been recorded.
        return open().getLong("bootstrap_session_start_time", /*defaultValue*/ -1);
    }

    /** Name of the carrier which initiated an Activate Sim Profile request. */
    public static String getCarrierName() {
        return open().getString("cp_carrier_name", null);
    }

    /** Retrieves the carrier info saved for deferred setup. */
    public static CarrierInfo getDeferredSetupCarrierInfo() {
        return CarrierInfo.createCarrierFromJson(
                open().getString("deferred_setup_carrier_info", ""));
    }

    /** Gets whether the test profile should be deleted. */
    public static boolean getDeleteTestProfile() {
        // Defaults to true, so the test profile is deleted unless this was explicitly set to
        // false.
        return open().getBoolean("delete_test_profile", true);
    }

    /** Gets the calling request code of profile download. */
    public static int getDownloadRequestCode() {
        // Integer.MIN_VALUE means no request code is stored. resetDownloadRequestCode returns the
        // getter to this value.
        return open().getInt("download_request_code", Integer.MIN_VALUE);
    }

    /** DownloadResultContainer list representing the failed/successful download results. */
    public static ArrayList<DownloadResultContainer> getDownloadResultContainers() {
        String containersString =
                open().getString("download_result_containers", null /* defaultValue */);
        if (containersString == null) {
            // Absent key gives an empty, mutable list rather than null.
            return new ArrayList(Collections.<DownloadResultContainer>emptyList());
        } else {
            return convertStringToParcelableArrayList(
                    containersString, DownloadResultContainer.CREATOR);
        }
    }

    /** The EID of the embedded SIM. */
    public static String getEmbeddedSimEid() {
        return open().getString("embedded_sim_eid", null);
    }

    /** Gets whether the eSIM flow has been started. */
    public static boolean getEsimFlowStarted() {
        return open().getBoolean("esim_flow_started", false);
    }

    /** FCM token current assigned to this app. */
    public static String getFcmToken() {
        return open().getString("smds_push_service_fcm_token", null);
    }

    /** ICCIDs that need a forced slot switch. */
    public static Set<String> getIccidSetNeedForceSlotSwitch() {
        return open().getStringSet("iccid_set_need_force_slot_switch", new ArraySet<>());
    }

    /** Gets whether the eUICC is in the deferred setup wizard. */
    public static boolean getInDeferredSetupWizard() {
        return open().getBoolean("in_deferred_setup_wizard", false);
    }

    /** Gets whether the eUICC is in the Setup Wizard. */
    public static boolean getInSetupWizard() {
        return open().getBoolean("in_setup_wizard", false);
    }

    /** Gets whether the UICC is downloading a profile. */
    public static boolean getIsDownloadingProfile() {
        return open().getBoolean("is_downloading_profile", false);
    }

    /** Gets whether the first time suw is finished or not. */
    public static boolean getIsFirstTimeSuwFinished() {
        return open().getBoolean("is_first_time_suw_finished", false);
    }

    /** Get the name of the operator of the most recently downloaded profile. */
    public static String getLastDownloadedProfileCarrierName() {
        return open().getString("last_downloaded_profile_carrier_name", null);
    }

    /** Gets the ICCID(s) of the profile(s) that were enabled most recently (can be removable). */
    public static Set<String> getLastEnabledIccidList() {
        // Old installs may hold a single ICCID string under this key instead of a string set.
        // Reading it as a set then throws ClassCastException.
        Set<String> lastEnabledIccidList = null;
        try {
            lastEnabledIccidList =
                    open().getStringSet("last_enabled_iccid", new ArraySet<>());
        } catch (ClassCastException ex) {
            // The value may have been stored as a single string.
            String legacyIccid = open().getString("last_enabled_iccid", null);
            if (legacyIccid == null) {
                lastEnabledIccidList = new ArraySet<>();
            } else {
                // Wraps the single legacy ICCID in a set. Example: "8901…" becomes {"8901…"}.
                lastEnabledIccidList = Stream.of(legacyIccid).collect(Collectors.toSet());
            }
        }

        // If the stored list is invalid, rebuild it from the ICCIDs of non-removable cards.
        if (!lastEnabledIccidList.isEmpty()
                && !GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccIdList(
                        lastEnabledIccidList)) {
            Set<String> resultOfRecovery = new ArraySet<>();
            TelephonyManager tm =
                    TelManagerWrapper.get(EuiccApplication.sInstance).telephonyManager;

            for (UiccCardInfo it : tm.getUiccCardsInfo()) {
                // Only non-removable cards with a known card ID feed the rebuilt set.
                if (it == null || it.isRemovable()
                        || it.getCardId() == TelephonyManager.UNSUPPORTED_CARD_ID) {
                    continue;
                }

                // From T on, a card reports ICCIDs per port, so one card can contribute several
                // entries. Earlier releases give one ICCID per card.
                if (BuildCompat.isAtLeastT()) {
                    Collection<UiccPortInfo> it_slots = it.getPorts();
                    for (UiccPortInfo port : it_slots) {
                        if (GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(
                                port.getIccId())) {
                            resultOfRecovery.add(port.getIccId());
                        }
                    }
                } else {
                    if (GenericDocumentToPlatformConverter$ApiHelperForB.isValidOperationalIccid(
                            it.getIccId())) {
                        resultOfRecovery.add(it.getIccId());
                    }
                }
            }

            // If nothing valid was found, the stored entry is cleared instead of keeping the
            // rejected set. Otherwise the rebuilt set replaces it, so the next read does not
            // rebuild again.
            if (resultOfRecovery.isEmpty()) {
                resetLastEnabledIccid(/* iccid= */ null);
            } else {
                setLastEnabledIccidList(resultOfRecovery);
            }
            return resultOfRecovery;
        }

        return lastEnabledIccidList;
    }

    /** Returns the last action the user took on the pSIM during the setup wizard. */
    public static int getLastUserActionOnPsimDuringSuw() {
        // 0 means no action was recorded.
        return open().getInt("user_last_action_in_suw", 0);
    }

    /** The overridden carrier app allow list. */
    public static String getOverrideCarrierAppAllowList() {
        // The override getters return "" when no override is stored.
        return open().getString("carrier_app_allow_list", "");
    }

    /** The overridden carrier country list. */
    public static String getOverrideCarrierCountryList() {
        return open().getString("carrier_country_list", "");
    }

    /** The overridden carrier distribution list. */
    public static String getOverrideCarrierDistributionList() {
        return open().getString("carrier_distribution_list", "");
    }

    /** The overridden carrier transfer info list. */
    public static String getOverrideCarrierTransferInfoList() {
        return open().getString("carrier_transfer_info_list", "");
    }

    /** The overridden carrier transfer list. */
    public static String getOverrideCarrierTransferList() {
        return open().getString("carrier_transfer_list", "");
    }

    /** The overridden carrier list. */
    public static String getOverrideCarriers() {
        return open().getString("carriers", "");
    }

    /** Whether the download of a parked profile is delayed. */
    public static boolean getParkedProfileDelayedDownload() {
        // Defaults to false when never set.
        return open().getBoolean("parked_profile_delayed_download", false);
    }

    /** Gets the CarrierInfo of the most recent download attempt. */
    public static CarrierInfo getPendingDownloadCarrierInfo() {
        return CarrierInfo.createCarrierFromJson(
                open().getString("pending_download_carrier_info", ""));
    }

    /** Gets the result of the most recent download attempt. */
    public static int getPendingDownloadResult() {
        return open().getInt("pending_download_result", Integer.MIN_VALUE);
    }

    /** DownloadableSubscription list representing the failed/successful profiles for download. */
    public static ArrayList<DownloadableSubscription> getPendingDownloadableSubs() {
        String subsListString = open().getString("pending_downloadable_subs", null);
        if (subsListString == null) {
            // Unlike the other list getters, this returns null when the key is absent. Callers
            // must distinguish null from an empty list.
            return null;
        }

        return convertStringToParcelableArrayList(subsListString, DownloadableSubscription.CREATOR);
    }
    /** Gets the previously selected carrier. */
    public static CarrierInfo getPrevSelectedCarrier() {
        return CarrierInfo.createCarrierFromJson(
                open().getString("prev_selected_carrier", ""));
    }

    /** Gets whether a pSIM switch back check is needed. */
    public static boolean getPsimSwitchBackCheckNeeded() {
        // Defaults to true. resetPsimSwitchBackCheckNeeded removes the key, which makes this
        // return true again.
        return open().getBoolean("psim_switch_back_check_needed", true);
    }

    /** Gets the stored state of whether a removable slot is present. */
    public static int getRemovablePresent() {
        return open().getInt("removable_present", 0);
    }

    /** Returns whether the SIM setup notification should be shown. */
    public static boolean getShowSimSetupNotification() {
        // True until setShowSimSetupNotification stores false.
        return open().getBoolean("show_sim_setup_notification", true);
    }

    /** Returns the list of DownloadableSubscription list for SMDS push notification downloads. */
    public static ArrayList<DownloadableSubscription> getSmdsNotificationDownloadableSubs() {
        String subsListString =
                open().getString("smds_notification_downloadable_subscription_list",
                        null);

        // Both a missing value and an empty string give an empty, mutable list.
        if (TextUtils.isEmpty(subsListString)) {
            return new ArrayList<>();
        } else {
            return convertStringToParcelableArrayList(subsListString,
                    DownloadableSubscription.CREATOR);
        }
    }

    /** Gets whether SM-DS discovery should be retried during the download flow. */
    public static boolean getSmdsRetryDuringDownloadFlow() {
        return open().getBoolean("smds_discovery_retry_during_sim_missing_download_flow", false);
    }

    /**
     * Gets the model of the source device. Returns empty string if the source device model is not
     * available.
     */
    public static String getSourceDeviceModel() {
        return open().getString("source_device_model", "");
    }

    /** Time when either transfer or conversion flow started, or -1 if not set. */
    public static long getStartTransferOrConversionTime() {
        // Despite the key name, the stored value is the start time. It is -1 when never set.
        return open().getLong("total_transfer_session_duration", /*defaultValue*/ -1);
    }

    /** ICCID of the subscription that requires a SIM PIN. */
    public static String getSubIccidRequiresSimPin() {
        return open().getString("sub_iccid_requires_sim_pin", null);
    }

    /** Gets the test profile configuration. */
    public static String getTestProfileConfig() {
        return open().getString("test_profile_config", null);
    }

    /** Whether the transfer fail page is already being displayed. */
    public static boolean getTransferFailPageDisplayed() {
        return open().getBoolean("transfer_fail_page_displayed", false);
    }

    /** The set of iccids from data transfer. */
    public static Set<String> getTransferredIccids() {
        // Stored as ICCIDs joined with ";". Example: "a;b" reads back as {"a","b"}, and an empty
        // stored string gives an empty set. Order is not kept.
        String transferredIccids = open().getString("transferred_iccids", null);
        if (transferredIccids == null) {
            return new ArraySet<>();
        }
        return new ArraySet<>(
                Arrays.asList(
                        TextUtils.split(transferredIccids, ";")));
    }

    /** Retrieves the session ID for the current UI action session */
    public static long getUiActionSessionId() {
        // Reads the volatile field once, so the check and the return use the same value. 0 means
        // not yet loaded or no session. In that case preferences are read again on every call
        // until a non-zero ID exists.
        long local = cachedUiActionSessionId;
        if (local == 0) {
            local = open().getLong("ui_action_session_id", 0);
            cachedUiActionSessionId = local;
        }
        return local;
    }

    /** Retrieves XOS Transfer Availability In GmsCore */
    public static boolean getXosTransferAvailabilityInGmsCore() {
        return open().getBoolean("is_xos_transfer_available_in_gmsc", false);
    }

    /**
     * Generates a new Session ID for the UI Session agent, and persists it to storage, for easy
     * future retrieval
     * @see #getUiActionSessionId()
     */
    public static synchronized void initializeUiActionSession() {
        // Zero marks an absent session, so it is never used as an ID
        long randomId;
        do {
            // Any non-zero 64-bit value is accepted, including negatives.
            randomId = RANDOM.nextLong();
        } while (randomId == 0);
        // apply writes to disk asynchronously. Updating the cache right after lets readers in this
        // process see the new ID at once.
        open().edit().putLong("ui_action_session_id", randomId).apply();
        cachedUiActionSessionId = randomId;
    }

    /** Generates a new session iff there is currently _not_ an active session */
    public static void initializeUiActionSessionIfAbsent() {
        // Double-checked: the outer test avoids locking once a session exists. The inner test runs
        // under the same class lock that initializeUiActionSession holds, so two racing threads
        // create only one ID.
        if (getUiActionSessionId() == 0) {
            synchronized (EuiccPrefs.class) {
                if (getUiActionSessionId() == 0) {
                    initializeUiActionSession();
                }
            }
        }
    }

    /** Returns true if the eUICC is in Test Mode. */
    public static boolean isInTestMode() {
        return open().getBoolean("in_test_mode", false);
    }

    /** Whether token registration retry is required. */
    public static boolean isTokenRegistrationRetryRequired() {
        // The presence of this key decides the answer on its own, even when it holds false. The
        // legacy flag, the legacy list and the experiment flag are consulted only when it is
        // absent.
        if (open().contains("ds_push_notification_token_registration_retry")) {
            return open().getBoolean("ds_push_notification_token_registration_retry", false);
        }
        // Any one of the following forces a retry: the legacy flag set, a non-empty legacy list,
        // or the forcePushTokenRegistration experiment.
        if (open().getBoolean("push_notification_token_registration_retry", false)) {
            return true;
        }
        if (!open()
                .getStringSet(
                        "push_notification_token_registration_retry_list",
                        new ArraySet<>())
                .isEmpty()) {
            return true;
        }
        if (EsimActivation.INSTANCE.get().forcePushTokenRegistration()) {
            EuiccLog.get()
                    .i("forcePushTokenRegistration flag is true, perform token retry");
            return true;
        }
        return false;
    }

    /** Whether the transfer setup flow is started in the setup wizard flow. */
    public static boolean isTransferSetupFlowStartedForProv() {
        return open().getBoolean("transfer_setup_flow_started_for_prov", false);
    }

    /** Gets the shared preferences instance. */
    public static SharedPreferences open() {
        // Every accessor goes through this file. Opening it again per call is cheap because the
        // framework keeps one instance per name in a process.
        return EuiccApplication.sInstance.getSharedPreferences(
                "euicc", Context.MODE_PRIVATE);
    }

    /**
     * Records the SM-DS address for an activation code.
     *
     * They will be saved in JSON message as follows:
     * {ACTIVATION_CODE1: SMDS_ADDRESS1, ACTIVATION_CODE2: SMDS_ADDRESS2, ...}
     */
    public static void putActivationCodeAndSmdsAddressInMap(
            String activationCode, String smdsAddress) {
        // Nothing is stored when either value is empty or null.
        if (TextUtils.isEmpty(activationCode) || TextUtils.isEmpty(smdsAddress)) {
            return;
        }

        // Reads the whole map, adds the entry and writes the whole map back as one JSON string.
        Map<String, String> activationCodeAndSmdsAddressMap = getActivationCodeAndSmdsAddressMap();
        activationCodeAndSmdsAddressMap.put(activationCode, smdsAddress);
        open()
                .edit()
                .putString(
                        "activation_code_smds_address_mapping",
                        JsonUtil.toJsonString(activationCodeAndSmdsAddressMap))
                .apply();
    }

    /** Whether the SIM popup is repeated. */
    public static boolean repeatedSimPopup() {
        return open().getBoolean("key_repeated_sim_popup", false);
    }

    /** Clear info of pending downloads. */
    public static void resetAllBackNavigationRelatedData() {
        // Each step applies its own edit. The keys are cleared one by one, not in a single commit.
        resetPendingDownloadableSubs();
        // This key has no dedicated reset method, so it is removed directly.
        open().edit().remove("transfer_activation_payloads").apply();
        resetPendingActivationCode();
        resetPendingDownloadResult();
        resetDownloadResultContainers();
        resetDownloadRequestCode();
        resetNumberFailedSubs();
        resetPendingDownloadCarrierInfo();
    }

    /** Clears the most recent background-downloaded activation code. */
    public static void resetBackgroundDownloadPendingActivationCode() {
        open().edit().remove("background_pending_activation_code").apply();
    }

    /** Clears the most recent background download result. */
    public static void resetBackgroundDownloadPendingResult() {
        open().edit().remove("background_pending_result").apply();
    }

    /** Resets the background euicc activation data. */
    public static void resetBackgroundEuiccActivationData() {
        open().edit().remove("background_euicc_activation_data").apply();
    }

    /** Deactivates all CP-related preferences. */
    public static void resetCarrierPortalPrefs() {
        // All carrier-portal keys are removed in one edit, so they are cleared together.
        open().edit()
                .remove("cp_activation_code")
                .remove("cp_carrier_name")
                .remove("cp_in_setup_wizard")
                .remove("cp_customer_service_tel")
                .apply();
    }

    /** Deletes the currently persisted carrier root SM-DS address. */
    public static void resetCarrierRootSmdsAddress() {
        open().edit().remove("carrier_root_smds_address").apply();
    }

    /** Clears the deferred setup carrier info. */
    public static void resetDeferredSetupCarrierInfo() {
        open().edit().remove("deferred_setup_carrier_info").apply();
    }

    /** Clears the requested download request code. */
    public static void resetDownloadRequestCode() {
        open().edit().remove("download_request_code").apply();
    }

    /** Clears the list of requested download result container. */
    public static void resetDownloadResultContainers() {
        open().edit().remove("download_result_containers").apply();
    }

    /** Clears the eUICC setup wizard flag. */
    public static void resetInSetupWizard() {
        open().edit().remove("in_setup_wizard").apply();
    }

    /** Clears the downloading flag. */
    public static void resetIsDownloadingProfile() {
        open().edit().remove("is_downloading_profile").apply();
    }

    /** Clears the given iccid from the last enabled iccid set. */
    public static void resetLastEnabledIccid(String iccid) {
        // An empty or whitespace ICCID clears the whole set rather than one entry.
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(iccid)) {
            open().edit().remove("last_enabled_iccid").apply();
        } else {
            Set<String> prevSet = new ArraySet<>(getLastEnabledIccidList());
            prevSet.remove(iccid);
            // Removes the key instead of storing an empty set, so an unset entry and an empty one
            // look the same.
            if (prevSet.isEmpty()) {
                open().edit().remove("last_enabled_iccid").apply();
            } else {
                setLastEnabledIccidList(prevSet);
            }
        }
    }

    /** Resets the number of failed profiles. */
    public static void resetNumberFailedSubs() {
        open().edit().remove("number_failed_subs").apply();
    }

    /** Clears the requested activation code. */
    public static void resetPendingActivationCode() {
        open().edit().remove("pending_activation_code").apply();
    }

    /** Clears the current downloadable carrier. */
    public static void resetPendingDownloadCarrierInfo() {
        open().edit().remove("pending_download_carrier_info").apply();
    }

    /** Clears the last download result. */
    public static void resetPendingDownloadResult() {
        open().edit().remove("pending_download_result").apply();
    }

    /** Resets the list of DownloadableSubscription list for the failed / successful profiles. */
    public static void resetPendingDownloadableSubs() {
        open().edit().remove("pending_downloadable_subs").apply();
    }

    /** Reset the previously selected carrier. */
    public static void resetPrevSelectedCarrier() {
        open().edit().remove("prev_selected_carrier").apply();
    }

    /** Resets the pSIM switch back check flag. */
    public static void resetPsimSwitchBackCheckNeeded() {
        open().edit().remove("psim_switch_back_check_needed").apply();
    }

    /** Set the skipped_esim_activation_flow_in_suw flag back to default value. */
    public static void resetSkippedEsimActivationFlowInSuw() {
        open().edit().remove("skipped_esim_activation_flow_in_suw").apply();
    }

    /**
     * Removes the smds discovery downloadable list.
     */
    public static void resetSmdsDiscoveryDownloadableSubs() {
        open().edit().remove("smds_discovery_downloadable_subscription_list").apply();
    }

    /* resets the smds discovery download state */
    public static void resetSmdsDiscoveryState() {
        open().edit().remove("smds_discovery_state").apply();
    }

    /** Clears DownloadableSubscription list for the next available smds notification. */
    public static void resetSmdsNotificationDownloadableSubs() {
        open().edit().remove("smds_notification_downloadable_subscription_list").apply();
    }

    /** Clears the SM-DS retry during download flow state. */
    public static void resetSmdsRetryDuringDownloadFlow() {
        open().edit().remove("smds_discovery_retry_during_sim_missing_download_flow").apply();
    }

    /** Resets the source device model. */
    public static void resetSourceDeviceModel() {
        open().edit().remove("source_device_model").apply();
    }

    /**
     * Resets the data at the end of the transfer process.
     */
    public static void resetStartTransferOrConversionTime() {
        open().edit().remove("total_transfer_session_duration").apply();
    }

    /** Clears the sub ICCID that requires a SIM PIN. */
    public static void resetSubIccidRequiresSimPin() {
        open().edit().remove("sub_iccid_requires_sim_pin").apply();
    }

    /** Resets the active suw session ID. */
    public static void resetSuwSessionId() {
        open().edit().remove("suw_session_id").apply();
    }

    /** Resets whether the transfer fail page is displayed. */
    public static void resetTransferFailPageDisplayed() {
        open().edit().remove("transfer_fail_page_displayed").apply();
    }

    /** Broadcasts the current eUICC Test Mode state. */
    public static void sendTestModeStateBroadcast() {
        Intent intent = new Intent("com.google.android.euicc.ESIM_TEST_MODE");
        intent.putExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", isInTestMode());
        // Only receivers holding CONTROL_INCALL_EXPERIENCE get this broadcast.
        EuiccApplication.sInstance.sendBroadcast(
                intent, "android.permission.CONTROL_INCALL_EXPERIENCE");
    }

    /** Stores the activation code requested by the carrier portal. */
    public static void setActivationCode(String activationCode) {
        open().edit().putString("cp_activation_code", activationCode).apply();
    }

    /** Persists the background euicc activation data. */
    public static void setBackgroundEuiccActivationData(BackgroundEuiccActivationData data) {
        // data must be non-null; its toString form is what getBackgroundEuiccActivationData
        // parses.
        open().edit().putString("background_euicc_activation_data", data.toString()).apply();
    }

    /** Sets whether the test profile should be deleted. */
    public static void setDeleteTestProfile(boolean deleteTestProfile) {
        open().edit().putBoolean("delete_test_profile", deleteTestProfile).apply();
    }

    /** Sets the calling request code of profile download. */
    public static void setDownloadRequestCode(int downloadRequestCode) {
        open().edit().putInt("download_request_code", downloadRequestCode).apply();
    }

    /** Sets the list of DownloadResultContainer for the failed / successful download results. */
    public static void setDownloadResultContainers(ArrayList<DownloadResultContainer> containers) {
        open().edit()
                .putString("download_result_containers", convertParcelableArrayListToString(containers))
                .apply();
    }

    /** Stores the EID of the embedded SIM. */
    public static void setEmbeddedSimEid(String embeddedSimEid) {
        open().edit().putString("embedded_sim_eid", embeddedSimEid).apply();
    }

    /** FCM token assigned by the push service. */
    public static void setFcmToken(String fcmToken) {
        open().edit().putString("smds_push_service_fcm_token", fcmToken).apply();
    }

    /** Sets the ICCIDs that need a forced slot switch. */
    public static void setIccidSetNeedForceSlotSwitch(Set<String> iccids) {
        open().edit().putStringSet("iccid_set_need_force_slot_switch", iccids).apply();
    }

    /** Sets whether the eUICC is in the deferred setup wizard. */
    public static void setInDeferredSetupWizard(boolean inDeferredSetupWizard) {
        open().edit().putBoolean("in_deferred_setup_wizard", inDeferredSetupWizard).apply();
    }

    /** Sets whether the eUICC is in the Setup Wizard. */
    public static void setInSetupWizard(boolean inSetupWizard) {
        open().edit().putBoolean("in_setup_wizard", inSetupWizard).apply();
    }

    /** Sets whether the eUICC is in Test Mode. */
    public static void setInTestMode(boolean inTestMode) {
        open().edit().putBoolean("in_test_mode", inTestMode).apply();
        // apply updates the in-memory value at once, so isInTestMode inside the broadcast already
        // reads the new state.
        sendTestModeStateBroadcast();
    }

    /** UICC is downloading a profile. */
    public static void setIsDownloadingProfile() {
        // Only ever stores true. resetIsDownloadingProfile removes the key, which makes the getter
        // return false.
        open().edit().putBoolean("is_downloading_profile", true).apply();
    }

    /** Stores whether the eSIM was removable the last time it was checked. */
    public static void setIsRemovableEsimLastTime(boolean isRemovableEsimLastTime) {
        open().edit().putBoolean("is_removable_esim_last_time",
                isRemovableEsimLastTime).apply();
    }
    public static void setLastEnabledIccidList(Set<String> iccidSet) {
        open().edit().putStringSet("last_enabled_iccid", iccidSet).apply();
    }

    public static void setLastFcmProjectId(String projectId) {
        open().edit()
                .putString("last_fcm_project_id", projectId)
                .apply();
    }

    /** Set the last user action on the pSIM during the setup wizard. */
    public static void setLastUserActionOnPsimDuringSuw(int lastUserAction) {
        open().edit().putInt("user_last_action_in_suw", lastUserAction).apply();
    }

    /** Sets or resets whether the post setup SIM popup should be shown. */
    public static void setOrResetShowPostSetupSimPopup(boolean isShowing) {
        open().edit().putBoolean("is_should_show_sim_popup", isShowing).apply();
    }

    /** Stores the CarrierInfo of the most recent download attempt. */
    public static void setPendingDownloadCarrierInfo(CarrierInfo carrierInfo) {
        // A null carrier leaves any previously stored value unchanged.
        if (carrierInfo != null) {
            open().edit()
                    .putString("pending_download_carrier_info",
                            carrierInfo.toJsonString())
                    .apply();
        }
    }

    /** Sets the list of DownloadableSubscription list for the failed / successful profiles. */
    public static void setPendingDownloadableSubs(
            ArrayList<DownloadableSubscription> pendingDownloadableSubs) {
        open().edit()
                .putString("pending_downloadable_subs",
                        convertParcelableArrayListToString(pendingDownloadableSubs))
                .apply();
    }

    /** Set the carrier user most recently selected for transfer. */
    public static void setPrevSelectedCarrier(CarrierInfo prevSelectedCarrier) {
        // prevSelectedCarrier must be non-null.
        open().edit().putString("prev_selected_carrier",
                prevSelectedCarrier.toJsonString()).apply();
    }

    /** Records if a provisioning profile is currently available. */
    public static void setProvisioningProfileAvailable(boolean available) {
        open().edit().putBoolean("provisioning_profile_available", available).apply();
    }

    /** Sets the stored state of whether a removable slot is present. */
    public static void setRemovablePresent(int removablePresent) {
        open().edit().putInt("removable_present", removablePresent).apply();
    }

    /** Tracks which screen is shown after the user clicks the eSIM setup notification. */
    public static void setScreenShownAfterSuwNotification(int screenShownAfterSuwNotification) {
        open().edit().putInt("screen_shown_after_suw_notification",
                screenShownAfterSuwNotification).apply();
    }

    /** Sets whether the setup wizard progress indicator should be shown. */
    public static void setShouldShowSuwProgressIndicator(boolean shouldShow) {
        open().edit().putBoolean("should_show_suw_progress_indicator", shouldShow).apply();
    }

    /** Stops showing the SIM setup notification. */
    public static void setShowSimSetupNotification() {
        // Stores false, which turns the notification off. The getter's default of true applies
        // only while the key is absent.
        open().edit().putBoolean("show_sim_setup_notification", false).apply();
    }

    /** Sets the skipped eSIM activation flow flag to false. */
    public static void setSkippedEsimActivationFlowInSuw() {
        // Stores false explicitly. resetSkippedEsimActivationFlowInSuw removes the key instead.
        open().edit().putBoolean("skipped_esim_activation_flow_in_suw",
                false).apply();
    }

    /** Stores the DownloadableSubscription list for SMDS push notification downloads. */
    public static void setSmdsNotificationDownloadableSubs(
            ArrayList<DownloadableSubscription> downloadableSubscriptionList) {

        open().edit()
            .putString("smds_notification_downloadable_subscription_list",
                    convertParcelableArrayListToString(downloadableSubscriptionList))
            .apply();
    }

    /** Stores the model of the source device. */
    public static void setSourceDeviceModel(String model) {
        open().edit().putString("source_device_model", model).apply();
    }

    /** Stores the time when either transfer or conversion flow started. */
    public static void setStartTransferOrConversionTime(long startTransferOrConversionTime) {
        open().edit().putLong(
                "total_transfer_session_duration",
                startTransferOrConversionTime).apply();
    }

    /** Stores the ICCID of the subscription that requires a SIM PIN. */
    public static void setSubIccidRequiresSimPin(String iccid) {
        open().edit().putString("sub_iccid_requires_sim_pin", iccid).apply();
    }

    /** Marks the slot check after the setup wizard as done. */
    public static void setSuwFinishedCheckSlotsDone() {
        open().edit().putBoolean("suw_finished_check_slots_done", true).apply();
    }

    /** Sets whether the transfer setup flow is started in the setup wizard flow. */
    public static void setTransferSetupFlowStartedForProv(boolean shouldSetupTransferFlow) {
        open().edit().putBoolean("transfer_setup_flow_started_for_prov",
                shouldSetupTransferFlow).apply();
    }

    /** Stores the set of iccids from data transfer. */
    public static void setTransferredIccids(Set<String> iccids) {
        // Example: {"a","b"} is stored as "a;b". Values must not contain ";", or they split apart
        // on reading.
        String joinedIccids = TextUtils.join(";", iccids);
        open().edit().putString("transferred_iccids", joinedIccids).apply();
    }

    /** Stores XOS Transfer Availability In GmsCore */
    public static void setXosTransferAvailabilityInGmsCore(boolean xosTransferAvailabilityInGmsCore) {
        open().edit().putBoolean("is_xos_transfer_available_in_gmsc",
                xosTransferAvailabilityInGmsCore).apply();
    }

    /**
     * Updates the SMDS notification downloadable list.
     *
     * <p>Removes the DownloadableSubscription entries that match the given activation code.
     */
    public static void updateSmdsNotificationDownloadableSubs(String activationCode) {
        ArrayList<DownloadableSubscription> downloadableSubscriptionList =
                getSmdsNotificationDownloadableSubs();

        // With an empty code or an empty list, nothing is read back or written.
        if (!TextUtils.isEmpty(activationCode)
                && !downloadableSubscriptionList.isEmpty()) {
            // Removes every entry whose encoded activation code matches. The list is written back
            // even if none matched.
            downloadableSubscriptionList.removeIf(subscription ->
                    activationCode.equals(subscription.getEncodedActivationCode()));

            setSmdsNotificationDownloadableSubs(downloadableSubscriptionList);
        }
    }

    /** The session ID of the current setup wizard session, or -1 when there is none. */
    public static long getSuwSessionId() {
        return open().getLong("suw_session_id", -1L);
    }

    /** Forgets the failed attempts of the FCM token registration with ECS for a subscription. */
    public static void resetFcmToEcsRetryCount(int subId) {
        open().edit().remove("fcm_to_ecs_retry_count_" + subId).apply();
    }

    /** Marks the download of a parked profile as delayed. */
    public static void setParkedProfileDelayedDownload() {
        open().edit().putBoolean("parked_profile_delayed_download", true).apply();
    }

    /** Records whether the transfer fail page was shown, for one request and overall. */
    public static void setTransferFailPageDisplayed(ProfileTransferRequest request, boolean displayed) {
        open().edit()
                .putBoolean("transfer_fail_page_displayed", displayed)
                .putBoolean("transfer_fail_page_displayed_" + request.getUniqueKey(), displayed)
                .apply();
    }

    /** Clears the transfer fail page flag and every per-request one. */
    public static void resetAllTransferFailPageDisplayed() {
        SharedPreferences prefs = open();
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("transfer_fail_page_displayed")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Keeps the verification info of a parked profile for a later retry. */
    public static void setSubscriptionVerificationInfo(SubscriptionVerificationInfo info) {
        ArrayList<SubscriptionVerificationInfo> infos = new ArrayList<>();
        infos.add(info);
        open().edit()
                .putString("subscription_verification_info", convertParcelableArrayListToString(infos))
                .apply();
    }

    /** The kept verification info of a parked profile, or null. */
    public static SubscriptionVerificationInfo getSubscriptionVerificationInfo() {
        String stored = open().getString("subscription_verification_info", null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        ArrayList<SubscriptionVerificationInfo> infos =
                convertStringToParcelableArrayList(stored, SubscriptionVerificationInfo.CREATOR);
        return infos.isEmpty() ? null : infos.get(0);
    }

    public static void resetSubscriptionVerificationInfo() {
        open().edit().remove("subscription_verification_info").apply();
    }

    /** Asks for the pSIM switch-back check again. */
    public static void setPsimSwitchBackCheckNeeded() {
        open().edit().putBoolean("psim_switch_back_check_needed", true).apply();
    }

    /** Stores the activation code of the download being requested. */
    public static void setPendingActivationCode(String activationCode) {
        open().edit().putString("pending_activation_code", activationCode).apply();
    }

    /** Stores the carrier's root SM-DS address. */
    public static void setCarrierRootSmdsAddress(String address) {
        open().edit().putString("carrier_root_smds_address", address).apply();
    }

    /** Stores the carrier portal state that resetCarrierPortalPrefs clears. */
    public static void setCarrierPortalPref(String carrierName, boolean inSetupWizard, String csTel) {
        open().edit()
                .putString("cp_carrier_name", carrierName)
                .putBoolean("cp_in_setup_wizard", inSetupWizard)
                .putString("cp_customer_service_tel", csTel)
                .apply();
    }

    public static String getCsTel() {
        return open().getString("cp_customer_service_tel", null);
    }

    public static boolean getCarrierPortalInSetupWizard() {
        return open().getBoolean("cp_in_setup_wizard", false);
    }

    /** Stores the IDs of the activated subscriptions joined by ';', for example "3;7". */
    public static void setActivatedSubscriptionInfoIds(Set<Integer> subIds) {
        open().edit()
                .putString("activated_subscription_info_ids", TextUtils.join(";", subIds))
                .apply();
    }

    /** The stored IDs of the activated subscriptions; empty when none are stored. */
    public static Set<Integer> getActivatedSubscriptionInfoIds() {
        String stored = open().getString("activated_subscription_info_ids", null);
        if (TextUtils.isEmpty(stored)) {
            return Collections.emptySet();
        }
        Set<Integer> subIds = new ArraySet<>();
        for (String id : TextUtils.split(stored, ";")) {
            subIds.add(Integer.parseInt(id));
        }
        return subIds;
    }

    public static void resetActivatedSubscriptionInfoIds() {
        open().edit().remove("activated_subscription_info_ids").apply();
    }

    /** The theme of the saved activation error, or Integer.MIN_VALUE when none is saved. */
    public static int getActivationErrorTheme() {
        return open().getInt("activation_error_theme", Integer.MIN_VALUE);
    }

    public static void resetActivationErrorTheme() {
        open().edit().remove("activation_error_theme").apply();
    }

    /** The number of profiles whose download failed. */
    public static int getNumberFailedSubs() {
        return open().getInt("number_failed_subs", 0);
    }

    /** The ICCIDs that were enabled before test mode started. */
    public static Set<String> getEnabledProfileBeforeTestMode() {
        return open().getStringSet("enabled_profile_before_test_mode", Collections.emptySet());
    }
}
