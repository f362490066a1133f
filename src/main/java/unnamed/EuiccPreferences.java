/*
 * Keeps eSIM-related state in one private SharedPreferences file and exposes it through static
 * getters, setters and clear methods, each of which opens the file again through getPreferences,
 * so EuiccApp.instance must exist before any of them runs. Getters supply a default when a key is
 * absent, setters write with apply, and lists of parcelables are stored as Base64 text through
 * encodeList and decodeList. getLastEnabledIccids repairs its stored set from live card info, and
 * removeLastEnabledIccid reads through it. A few helpers outside storage broadcast the test-mode
 * flag and register or unregister back-invoked callbacks on a dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.util.ArraySet;
import android.util.Base64;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class EuiccPreferences {

    /**
     * Name of the preferences file that every key below is stored in; getPreferences opens it with
     * mode 0, which keeps it private to the app.
     */
    private static final String SHARED_PREFERENCE_FILE = "euicc";
    private static final String SHARED_PREFERENCE_PENDING_DOWNLOAD_CARRIER_INFO = "pending_download_carrier_info";
    private static final String SHARED_PREFERENCE_PREV_SELECTED_CARRIER = "prev_selected_carrier";
    private static final String SHARED_PREFERENCE_DOWNLOAD_RESULTS = "download_result_containers";
    private static final String SHARED_PREFERENCE_PENDING_DOWNLOAD_SUBS = "pending_downloadable_subs";
    private static final String SHARED_PREFERENCE_BACKGROUND_EUICC_ACTIVATION_DATA = "background_euicc_activation_data";
    private static final String SHARED_PREFERENCE_CP_ACTIVATION_CODE = "cp_activation_code";
    private static final String SHARED_PREFERENCE_CP_CARRIER_NAME = "cp_carrier_name";
    private static final String SHARED_PREFERENCE_CP_IN_SETUP_WIZARD = "cp_in_setup_wizard";
    private static final String SHARED_PREFERENCE_CP_CUSTOMER_SERVICE_TEL = "cp_customer_service_tel";
    private static final String SHARED_PREFERENCE_IN_SETUP_WIZARD = "in_setup_wizard";
    private static final String SHARED_PREFERENCE_IN_TEST_MODE = "in_test_mode";
    private static final String SHARED_PREFERENCE_IS_REMOVABLE_ESIM_LAST_TIME = "is_removable_esim_last_time";
    private static final String SHARED_PREFERENCE_ICCID_SET_NEED_FORCE_SLOT_SWITCH = "iccid_set_need_force_slot_switch";
    private static final String SHARED_PREFERENCE_LAST_ENABLED_ICCID = "last_enabled_iccid";
    private static final String SHARED_PREFERENCE_BACKGROUND_PENDING_RESULT = "background_pending_result";
    private static final String SHARED_PREFERENCE_BACKGROUND_PENDING_ACTIVATION_CODE = "background_pending_activation_code";
    private static final String SHARED_PREFERENCE_DOWNLOAD_REQUEST_CODE = "download_request_code";
    private static final String SHARED_PREFERENCE_USER_LAST_ACTION_IN_SUW = "user_last_action_in_suw";
    private static final String SHARED_PREFERENCE_PENDING_DOWNLOAD_RESULT = "pending_download_result";
    private static final String SHARED_PREFERENCE_REMOVABLE_PRESENT = "removable_present";
    private static final String SHARED_PREFERENCE_SUW_FINISHED_CHECK_SLOTS_DONE = "suw_finished_check_slots_done";
    private static final String SHARED_PREFERENCE_SUB_ICCID_REQUIRES_SIM_PIN = "sub_iccid_requires_sim_pin";
    private static final String SHARED_PREFERENCE_EMBEDDED_SIM_EID = "embedded_sim_eid";
    private static final String SHARED_PREFERENCE_SCREEN_SHOWN_AFTER_SUW_NOTIFICATION = "screen_shown_after_suw_notification";
    private static final String SHARED_PREFERENCE_CARRIER_ROOT_SMDS_ADDRESS = "carrier_root_smds_address";
    private static final String SHARED_PREFERENCE_NUMBER_FAILED_SUBS = "number_failed_subs";
    private static final String SHARED_PREFERENCE_SKIPPED_ESIM_ACTIVATION_FLOW_IN_SUW = "skipped_esim_activation_flow_in_suw";
    private static final String SHARED_PREFERENCE_TRANSFER_ACTIVATION_PAYLOADS = "transfer_activation_payloads";
    private static final String SHARED_PREFERENCE_PENDING_ACTIVATION_CODE = "pending_activation_code";
    private static final String SHARED_PREFERENCE_LAST_DOWNLOADED_PROFILE_CARRIER_NAME = "last_downloaded_profile_carrier_name";
    private static final String SHARED_PREFERENCE_CARRIER_APP_ALLOW_LIST = "carrier_app_allow_list";
    private static final String SHARED_PREFERENCE_CARRIER_COUNTRY_LIST = "carrier_country_list";
    private static final String SHARED_PREFERENCE_CARRIER_DISTRIBUTION_LIST = "carrier_distribution_list";
    private static final String SHARED_PREFERENCE_CARRIERS = "carriers";
    private static final String SHARED_PREFERENCE_TEST_PROFILE_CONFIG = "test_profile_config";

    /**
     * When the key is absent, an empty string reaches CarrierInfo.fromJson, so the result in that
     * case depends on that parser; the stored text comes from CarrierInfo.toJson in
     * setPendingDownloadCarrierInfo.
     */
    public static CarrierInfo getPendingDownloadCarrierInfo() {
        String json = getPreferences().getString(SHARED_PREFERENCE_PENDING_DOWNLOAD_CARRIER_INFO, "");
        return CarrierInfo.fromJson(json);
    }

    /**
     * Read the same way as getPendingDownloadCarrierInfo, through CarrierInfo.fromJson with an
     * empty-string default.
     */
    public static CarrierInfo getPrevSelectedCarrier() {
        String json = getPreferences().getString(SHARED_PREFERENCE_PREV_SELECTED_CARRIER, "");
        return CarrierInfo.fromJson(json);
    }

    /**
     * An absent key yields a fresh empty list the caller may change, unlike
     * getPendingDownloadableSubs, which returns null; stored text is decoded with
     * DownloadResult.CREATOR, so it must have been written by setDownloadResultContainers.
     */
    public static ArrayList<DownloadResult> getDownloadResultContainers() {
        String encoded = getPreferences().getString(SHARED_PREFERENCE_DOWNLOAD_RESULTS, null);
        return (encoded == null)
               ? new ArrayList<>(Collections.EMPTY_LIST) : decodeList(encoded, DownloadResult.CREATOR);
    }

    /**
     * Returns null rather than an empty list when nothing is stored, so callers must check;
     * clearPendingDownloadableSubs and clearPendingActivationData both bring back that state.
     */
    public static ArrayList<DownloadableSubscription> getPendingDownloadableSubs() {
        String encoded = getPreferences().getString(SHARED_PREFERENCE_PENDING_DOWNLOAD_SUBS, null);
        return (encoded == null)
                ? null : decodeList(encoded, DownloadableSubscription.CREATOR);
    }

    /**
     * The stored text is what IccidStateMap.toString produced in setBackgroundEuiccActivationData,
     * so the round trip depends on parse accepting that form; null means nothing is stored.
     */
    public static IccidStateMap getBackgroundEuiccActivationData() {
        String encoded = getPreferences().getString(
                SHARED_PREFERENCE_BACKGROUND_EUICC_ACTIVATION_DATA, null);
        return (encoded == null) ? null : IccidStateMap.parse(encoded);
    }

    public static String getCpActivationCode() {
        return getPreferences().getString(SHARED_PREFERENCE_CP_ACTIVATION_CODE, null);
    }

    public static String getCpCarrierName() {
        return getPreferences().getString(SHARED_PREFERENCE_CP_CARRIER_NAME, null);
    }

    public static String getLastDownloadedProfileCarrierName() {
        return getPreferences().getString(SHARED_PREFERENCE_LAST_DOWNLOADED_PROFILE_CARRIER_NAME, null);
    }

    /**
     * The carrier list getters here default to an empty string, while the other string getters in
     * this class default to null, so an absent entry reads differently between the two groups.
     */
    public static String getCarrierAppAllowList() {
        return getPreferences().getString(SHARED_PREFERENCE_CARRIER_APP_ALLOW_LIST, "");
    }

    public static String getCarrierCountryList() {
        return getPreferences().getString(SHARED_PREFERENCE_CARRIER_COUNTRY_LIST, "");
    }

    public static String getCarrierDistributionList() {
        return getPreferences().getString(SHARED_PREFERENCE_CARRIER_DISTRIBUTION_LIST, "");
    }

    public static String getCarriers() {
        return getPreferences().getString(SHARED_PREFERENCE_CARRIERS, "");
    }

    public static String getSubIccidRequiresSimPin() {
        return getPreferences().getString(SHARED_PREFERENCE_SUB_ICCID_REQUIRES_SIM_PIN, null);
    }

    public static String getTestProfileConfig() {
        return getPreferences().getString(SHARED_PREFERENCE_TEST_PROFILE_CONFIG, null);
    }

    public static boolean isInSetupWizard() {
        return getPreferences().getBoolean(SHARED_PREFERENCE_IN_SETUP_WIZARD, false);
    }

    public static boolean isInTestMode() {
        return getPreferences().getBoolean(SHARED_PREFERENCE_IN_TEST_MODE, false);
    }

    /**
     * The returned set comes from SharedPreferences and must not be modified; copy it before
     * changing it and store the copy with setIccidSetNeedForceSlotSwitch. A new empty ArraySet is
     * the default on each call.
     */
    public static Set<String> getIccidSetNeedForceSlotSwitch() {
        return getPreferences().getStringSet(
                SHARED_PREFERENCE_ICCID_SET_NEED_FORCE_SLOT_SWITCH, new ArraySet<>());
    }

    /**
     * Returns the ICCIDs stored as last enabled, accepting both the set form and a single-string
     * form, and rewrites storage when the stored set holds an invalid ICCID.
     */
    public static Set<String> getLastEnabledIccids() {
        Set<String> lastEnabledSet;
        try {
            // getStringSet throws ClassCastException when the key holds a value that is not a set,
            // which sends a string entry to the fallback below, where it becomes a one-element
            // set.
            lastEnabledSet = getPreferences().getStringSet(
                    SHARED_PREFERENCE_LAST_ENABLED_ICCID, new ArraySet<>());
        } catch (ClassCastException e) {
            // Older data stored a single ICCID as a string.
            String iccid = getPreferences().getString(SHARED_PREFERENCE_LAST_ENABLED_ICCID, null);
            lastEnabledSet = iccid == null
                    ? new ArraySet<>() : Stream.of(iccid).collect(Collectors.toSet());
        }

        // An empty set, or one that holds only valid ICCIDs, is returned as read, and neither the
        // cards nor storage are touched. A set that holds any invalid ICCID is replaced by what
        // the cards report now.
        if (!lastEnabledSet.isEmpty() && StringUtils.containsInvalidIccid(lastEnabledSet)) {
            // Rebuild the set from the ICCIDs of the non-removable cards.
            Set<String> iccids;

            // Without the card-info API flag the rebuilt set is empty, so the stored entry is
            // dropped and an empty set is returned.
            if (FeatureFlags5.hasUiccCardsApi()) {
                iccids = new ArraySet<>();
                TelephonyManager manager = (TelephonyManager) TelephonyHolder.from(EuiccApp.instance).manager;
                List<UiccCardInfo> cardInfos = manager.getUiccCardsInfo();

                for (UiccCardInfo info : cardInfos) {
                    // Null entries and cards whose id is -1 are skipped; on multi-port hardware
                    // every port's ICCID is checked, otherwise the card-level ICCID, and only
                    // valid ones are kept.
                    if (info != null && !info.isRemovable() && info.getCardId() != -1) {
                        if (FeatureFlags5.hasMultiplePorts()) {
                            Collection<UiccPortInfo> portInfos = info.getPorts();

                            for (UiccPortInfo portInfo : portInfos) {
                                String iccid = portInfo.getIccId();

                                if (StringUtils.isValidIccid(iccid)) {
                                    iccids.add(iccid);
                                }
                            }
                        } else {
                            String iccid = info.getIccId();

                            if (StringUtils.isValidIccid(iccid)) {
                                iccids.add(iccid);
                            }
                        }
                    }
                }
            } else {
                iccids = Collections.emptySet();
            }

            // An empty result goes through removeLastEnabledIccid(null) instead of being stored as
            // an empty set. Example: stored {A, B} with B invalid, and one non-removable card
            // reporting a valid C, gives {C} stored and returned; A is not kept.
            if (iccids.isEmpty()) {
                removeLastEnabledIccid(null);
            } else {
                setLastEnabledIccids(iccids);
            }
            lastEnabledSet = iccids;
        }

        return lastEnabledSet;
    }

    /**
     * Integer.MIN_VALUE marks an absent entry, so any stored value, including 0, can be told apart
     * from nothing stored; getDownloadRequestCode and getPendingDownloadResult use the same
     * default.
     */
    public static int getBackgroundPendingResult() {
        return getPreferences().getInt(SHARED_PREFERENCE_BACKGROUND_PENDING_RESULT, Integer.MIN_VALUE);
    }

    public static int getDownloadRequestCode() {
        return getPreferences().getInt(SHARED_PREFERENCE_DOWNLOAD_REQUEST_CODE, Integer.MIN_VALUE);
    }

    /**
     * The default here is 0, so an absent entry and a stored 0 read the same; getRemovablePresent
     * behaves alike.
     */
    public static int getUserLastActionInSuw() {
        return getPreferences().getInt(SHARED_PREFERENCE_USER_LAST_ACTION_IN_SUW, 0);
    }

    public static int getPendingDownloadResult() {
        return getPreferences().getInt(SHARED_PREFERENCE_PENDING_DOWNLOAD_RESULT, Integer.MIN_VALUE);
    }

    public static int getRemovablePresent() {
        return getPreferences().getInt(SHARED_PREFERENCE_REMOVABLE_PRESENT, 0);
    }

    /**
     * Looked up on every call instead of kept in a field; if EuiccApp.instance is still null, this
     * throws NullPointerException.
     */
    public static SharedPreferences getPreferences() {
        return EuiccApp.instance.getSharedPreferences(SHARED_PREFERENCE_FILE, 0);
    }

    /**
     * This class only ever writes true for this key.
     */
    public static void setSuwFinishedCheckSlotsDone() {
        getPreferences().edit().putBoolean(SHARED_PREFERENCE_SUW_FINISHED_CHECK_SLOTS_DONE, true)
                .apply();
    }

    /**
     * Stores one ICCID as a plain string, replacing any earlier one; clearSubIccidRequiresSimPin
     * removes it.
     */
    public static void setSubIccidRequiresSimPin(String iccid) {
        getPreferences().edit().putString(SHARED_PREFERENCE_SUB_ICCID_REQUIRES_SIM_PIN, iccid)
                .apply();
    }

    /**
     * Both arguments are cast, so anything that is not an OnBackInvokedDispatcher and an
     * OnBackInvokedCallback throws ClassCastException; pass the object that
     * registerBackInvokedCallback returned.
     */
    static void unregisterBackInvokedCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    /**
     * Wraps the BackPressCallback in a BackPressCallbackAdapter, registers it at overlay priority
     * so it runs ahead of default-priority callbacks, and returns the adapter, which
     * unregisterBackInvokedCallback must later receive. A null callback fails before anything is
     * registered.
     */
    static OnBackInvokedCallback registerBackInvokedCallback(
            Object dispatcher, BackPressCallback callback) {
        Objects.requireNonNull(callback);
        BackPressCallbackAdapter onBackInvokedCallback = new BackPressCallbackAdapter(callback, 1);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    /**
     * getOnBackInvokedDispatcher exists only on platform versions that include
     * OnBackInvokedDispatcher, so callers must guard this call on older ones.
     */
    static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Reads the flag back from preferences instead of taking it as a parameter, and only receivers
     * holding the named permission get the broadcast.
     */
    public static void broadcastEsimTestMode() {
        Intent intent = new Intent("com.google.android.euicc.ESIM_TEST_MODE");
        intent.putExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", EuiccPreferences.isInTestMode());
        EuiccApp.instance.sendBroadcast(intent, "android.permission.CONTROL_INCALL_EXPERIENCE");
    }

    public static void setCpActivationCode(String activationCode) {
        getPreferences().edit().putString(SHARED_PREFERENCE_CP_ACTIVATION_CODE, activationCode).apply();
    }

    /**
     * Stores data.toString(), so a null argument throws NullPointerException here; use
     * clearBackgroundEuiccActivationData to remove the entry.
     */
    public static void setBackgroundEuiccActivationData(IccidStateMap data) {
        getPreferences().edit()
                .putString(SHARED_PREFERENCE_BACKGROUND_EUICC_ACTIVATION_DATA, data.toString())
                .apply();
    }

    public static void setDownloadRequestCode(int currentTime) {
        getPreferences().edit().putInt(SHARED_PREFERENCE_DOWNLOAD_REQUEST_CODE, currentTime)
                .apply();
    }

    /**
     * A null list still encodes, because Parcel writes a -1 length for it, and decodeList turns
     * that back into an empty list.
     */
    public static void setDownloadResultContainers(
            ArrayList<DownloadResult> arrayList) {
        String encoded = encodeList(arrayList);
        getPreferences().edit().putString(SHARED_PREFERENCE_DOWNLOAD_RESULTS, encoded)
                .apply();
    }

    public static void setEmbeddedSimEid(String s) {
        getPreferences().edit().putString(SHARED_PREFERENCE_EMBEDDED_SIM_EID, s).apply();
    }

    public static void setIccidSetNeedForceSlotSwitch(Set<String> iccids) {
        getPreferences().edit().putStringSet(SHARED_PREFERENCE_ICCID_SET_NEED_FORCE_SLOT_SWITCH, iccids).apply();
    }

    public static void setInSetupWizard(boolean inSetupWizard) {
        getPreferences().edit().putBoolean(SHARED_PREFERENCE_IN_SETUP_WIZARD, inSetupWizard).apply();
    }

    /**
     * The write must come first, because broadcastEsimTestMode reads the flag back; apply updates
     * the in-memory copy at once, so the broadcast carries the new value even before the disk
     * write finishes.
     */
    public static void setInTestMode(boolean inTestMode) {
        getPreferences().edit().putBoolean(SHARED_PREFERENCE_IN_TEST_MODE, inTestMode).apply();
        broadcastEsimTestMode();
    }

    public static void setRemovableEsimLastTime(boolean removable) {
        getPreferences().edit()
                .putBoolean(SHARED_PREFERENCE_IS_REMOVABLE_ESIM_LAST_TIME, removable)
                .apply();
    }

    /**
     * Overwrites the whole set; getLastEnabledIccids and removeLastEnabledIccid pass sets they
     * built themselves, not the set that SharedPreferences returned.
     */
    public static void setLastEnabledIccids(Set<String> iccids) {
        getPreferences().edit().putStringSet(SHARED_PREFERENCE_LAST_ENABLED_ICCID, iccids).apply();
    }

    public static void setUserLastActionInSuw(int state) {
        getPreferences().edit().putInt(SHARED_PREFERENCE_USER_LAST_ACTION_IN_SUW, state).apply();
    }

    /**
     * A null carrier is ignored and the earlier entry stays; clearPendingDownloadCarrierInfo is
     * the way to remove it.
     */
    public static void setPendingDownloadCarrierInfo(CarrierInfo carrierInfo) {
        if (carrierInfo != null) {
            getPreferences().edit()
                    .putString(SHARED_PREFERENCE_PENDING_DOWNLOAD_CARRIER_INFO, carrierInfo.toJson())
                    .apply();
        }
    }

    public static void setPendingDownloadableSubs(
            ArrayList<DownloadableSubscription> subs) {
        String encoded = encodeList(subs);
        getPreferences().edit().putString(SHARED_PREFERENCE_PENDING_DOWNLOAD_SUBS, encoded)
                .apply();
    }

    public static void setRemovablePresent(int present) {
        getPreferences().edit().putInt(SHARED_PREFERENCE_REMOVABLE_PRESENT, present).apply();
    }

    public static void setScreenShownAfterSuwNotification(int screenType) {
        getPreferences().edit()
                .putInt(SHARED_PREFERENCE_SCREEN_SHOWN_AFTER_SUW_NOTIFICATION, screenType)
                .apply();
    }

    public static String getBackgroundPendingActivationCode() {
        return getPreferences().getString(SHARED_PREFERENCE_BACKGROUND_PENDING_ACTIVATION_CODE, null);
    }

    /**
     * Removes the four CP keys in one edit, so they disappear together; afterwards
     * getCpActivationCode and getCpCarrierName return null.
     */
    public static void clearCpActivationData() {
        getPreferences().edit().remove(SHARED_PREFERENCE_CP_ACTIVATION_CODE)
                .remove(SHARED_PREFERENCE_CP_CARRIER_NAME)
                .remove(SHARED_PREFERENCE_CP_IN_SETUP_WIZARD)
                .remove(SHARED_PREFERENCE_CP_CUSTOMER_SERVICE_TEL).apply();
    }

    public static void clearCarrierRootSmdsAddress() {
        getPreferences().edit().remove(SHARED_PREFERENCE_CARRIER_ROOT_SMDS_ADDRESS).apply();
    }

    public static void clearBackgroundEuiccActivationData() {
        getPreferences().edit().remove(SHARED_PREFERENCE_BACKGROUND_EUICC_ACTIVATION_DATA).apply();
    }

    public static void clearBackgroundPendingResult() {
        getPreferences().edit().remove(SHARED_PREFERENCE_BACKGROUND_PENDING_RESULT).apply();
    }

    public static void clearBackgroundPendingActivationCode() {
        getPreferences().edit().remove(SHARED_PREFERENCE_BACKGROUND_PENDING_ACTIVATION_CODE).apply();
    }

    public static void clearDownloadRequestCode() {
        getPreferences().edit().remove(SHARED_PREFERENCE_DOWNLOAD_REQUEST_CODE).apply();
    }

    public static void clearDownloadResultContainers() {
        getPreferences().edit().remove(SHARED_PREFERENCE_DOWNLOAD_RESULTS).apply();
    }

    /**
     * When StringUtils.isBlank holds for the argument, the whole entry is dropped; otherwise only
     * that ICCID is removed, and the entry is dropped once the set is empty. Example: stored {A,
     * B}, removing A stores {B}, and then removing B deletes the key. The read goes through
     * getLastEnabledIccids, so its repair of invalid entries may run first.
     */
    public static void removeLastEnabledIccid(String iccid) {
        if (!StringUtils.isBlank(iccid)) {
            // Work on a copy; the set returned by SharedPreferences must not be modified.
            Set<String> lastEnabledSet = new ArraySet<>(getLastEnabledIccids());
            lastEnabledSet.remove(iccid);

            if (lastEnabledSet.isEmpty()) {
                getPreferences().edit().remove(SHARED_PREFERENCE_LAST_ENABLED_ICCID).apply();
            } else {
                setLastEnabledIccids(lastEnabledSet);
            }
        } else {
            getPreferences().edit().remove(SHARED_PREFERENCE_LAST_ENABLED_ICCID).apply();
        }
    }

    public static void clearNumberFailedSubs() {
        getPreferences().edit().remove(SHARED_PREFERENCE_NUMBER_FAILED_SUBS).apply();
    }

    public static void clearSkippedEsimActivationFlowInSuw() {
        getPreferences().edit().remove(SHARED_PREFERENCE_SKIPPED_ESIM_ACTIVATION_FLOW_IN_SUW).apply();
    }

    /**
     * Removes eight pending-activation keys, each in its own edit; background, CP and last-enabled
     * ICCID data stay untouched.
     */
    public static void clearPendingActivationData() {
        clearPendingDownloadableSubs();
        getPreferences().edit().remove(SHARED_PREFERENCE_TRANSFER_ACTIVATION_PAYLOADS).apply();
        clearPendingActivationCode();
        clearPendingDownloadResult();
        clearDownloadResultContainers();
        clearDownloadRequestCode();
        clearNumberFailedSubs();
        clearPendingDownloadCarrierInfo();
    }

    public static void clearPendingDownloadCarrierInfo() {
        getPreferences().edit().remove(SHARED_PREFERENCE_PENDING_DOWNLOAD_CARRIER_INFO).apply();
    }

    /**
     * Replaces any earlier session id with a fresh SecureRandom long; the key is a literal here
     * rather than one of the constants above.
     */
    public static void generateUiActionSessionId() {
        getPreferences().edit()
                .putLong("ui_action_session_id", new SecureRandom().nextLong())
                .apply();
    }

    public static void clearPendingActivationCode() {
        getPreferences().edit().remove(SHARED_PREFERENCE_PENDING_ACTIVATION_CODE).apply();
    }

    public static void clearPendingDownloadResult() {
        getPreferences().edit().remove(SHARED_PREFERENCE_PENDING_DOWNLOAD_RESULT).apply();
    }

    public static void clearPendingDownloadableSubs() {
        getPreferences().edit().remove(SHARED_PREFERENCE_PENDING_DOWNLOAD_SUBS).apply();
    }

    public static void clearSubIccidRequiresSimPin() {
        getPreferences().edit().remove(SHARED_PREFERENCE_SUB_ICCID_REQUIRES_SIM_PIN).apply();
    }

    public void bindView(RecyclerView view) {
        throw null;
    }

    /**
     * Marshals the list into a Parcel, copies out the bytes, recycles the Parcel and returns
     * Base64 text with default flags, which can contain line breaks; decodeList reverses each
     * step.
     */
    public static String encodeList(ArrayList<?> arrayList) {
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(arrayList);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * The creator must match the element type that encodeList wrote, or the bytes are read as the
     * wrong type.
     */
    public static ArrayList decodeList(
            String str, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        byte[] bytes = Base64.decode(str, 0);
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0;
        // without this, createTypedArrayList would not read from the start of the list.
        parcel.setDataPosition(0);
        ArrayList arrayList = parcel.createTypedArrayList(creator);
        parcel.recycle();
        // createTypedArrayList returns null for a list written as null, and that null is turned
        // into an empty list here.
        return arrayList != null ? arrayList : new ArrayList<>();
    }

}
