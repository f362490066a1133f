package android.support.v7.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.`AppCompatTextHelper$Api28Impl` as Api28Impl
import android.support.v7.widget.`DrawableUtils$Api29Impl` as Api29Impl
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.text.TextUtils
import android.util.Base64
import android.view.Window

import androidx.collection.ArraySet
import androidx.collection.internal.binarySearch
import androidx.core.os.BuildCompat

import com.android.euicc.EuiccApplication
import com.android.euicc.data.BackgroundEuiccActivationData
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.DownloadResultContainer
import com.android.euicc.data.`TransferProfileInfo$$ExternalSyntheticLambda0`
import com.android.euicc.telephony.TelManagerWrapper

import `j$`.util.`Collection$_EL`

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashSet
import java.util.stream.Collectors
import java.util.stream.Stream

object `WindowCallbackWrapper$Api26Impl` {
    @JvmStatic
    fun allocArrays(set: ArraySet<*>, size: Int) {
        set.hashes = IntArray(size)
        set.array = arrayOfNulls(size)
    }

    @JvmStatic
    fun binarySearchInternal(set: ArraySet<*>, hash: Int): Int {
        return try {
            binarySearch(set.hashes, set._size, hash)
        } catch (e: IndexOutOfBoundsException) {
            throw ConcurrentModificationException()
        }
    }

    @JvmStatic
    fun <T : Parcelable?> convertParcelableArrayListToString(list: ArrayList<T>?): String? {
        val parcel = Parcel.obtain()
        parcel.writeTypedList(list)
        val encoded = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
        parcel.recycle()
        return encoded
    }

    @JvmStatic
    fun <T> convertStringToParcelableArrayList(
        str: String?,
        creator: Parcelable.Creator<T>?
    ): ArrayList<T> {
        val parcel = Parcel.obtain()
        val bytes = Base64.decode(str, Base64.DEFAULT)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        val parcelables = parcel.createTypedArrayList(creator!!)
        parcel.recycle()
        return if (parcelables == null) ArrayList() else parcelables
    }

    @JvmStatic
    fun getActivationCode(): String? {
        return open().getString("cp_activation_code", null as String?)
    }

    @JvmStatic
    fun getBackgroundDownloadPendingActivationCode(): String? {
        return open().getString("background_pending_activation_code", null as String?)
    }

    @JvmStatic
    fun getBackgroundDownloadPendingResult(): Int {
        return open().getInt("background_pending_result", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getBackgroundEuiccActivationData(): BackgroundEuiccActivationData? {
        val serialized = open().getString("background_euicc_activation_data", null as String?)
        return if (serialized == null) null else BackgroundEuiccActivationData.fromString(serialized)
    }

    @JvmStatic
    fun getCarrierName(): String? {
        return open().getString("cp_carrier_name", null as String?)
    }

    @JvmStatic
    fun getDeferredSetupCarrierInfo(): CarrierInfo? {
        return CarrierInfo.createCarrierFromJson(
            open().getString(
                "deferred_setup_carrier_info",
                ""
            )
        )
    }

    @JvmStatic
    fun getDownloadRequestCode(): Int {
        return open().getInt("download_request_code", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getDownloadResultContainers(): ArrayList<DownloadResultContainer>? {
        val encoded = open().getString("download_result_containers", null as String?)
        return if (encoded == null) ArrayList(Collections.emptyList<DownloadResultContainer>()) else convertStringToParcelableArrayList(
            encoded,
            DownloadResultContainer.CREATOR
        )
    }

    @JvmStatic
    fun getEmbeddedSimEid(): String? {
        return open().getString("embedded_sim_eid", null as String?)
    }

    @JvmStatic
    fun getFcmToken(): String? {
        return open().getString("smds_push_service_fcm_token", null as String?)
    }

    @JvmStatic
    fun getIccidSetNeedForceSlotSwitch(): Set<String?>? {
        return open().getStringSet(
            "iccid_set_need_force_slot_switch",
            android.util.ArraySet<String>()
        )
    }

    @JvmStatic
    fun getInSetupWizard(): Boolean {
        return open().getBoolean("in_setup_wizard", false)
    }

    @JvmStatic
    fun getLastDownloadedProfileCarrierName(): String? {
        return open().getString("last_downloaded_profile_carrier_name", null as String?)
    }

    /**
     * Returns the stored ICCIDs; if any of them is not a valid operational ICCID, the list is
     * rebuilt from the non-removable cards and stored again.
     */
    @JvmStatic
    fun getLastEnabledIccidList(): Set<String?>? {
        var stringSet: MutableSet<String?>
        try {
            stringSet = open().getStringSet("last_enabled_iccid", android.util.ArraySet<String>())!!
        } catch (e: ClassCastException) {
            // The key may hold a single ICCID string instead of a set
            val iccid = open().getString("last_enabled_iccid", null as String?)
            if (iccid == null) {
                stringSet = android.util.ArraySet<String?>()
            } else {
                stringSet = Stream.of<String?>(iccid).collect(Collectors.toSet<String?>())
            }
        }
        if (stringSet.isEmpty() || Api29Impl.isValidOperationalIccIdList(stringSet)) {
            return stringSet
        }
        val emptySet: MutableSet<String?> =
            if (BuildCompat.isAtLeastQ()) {
                val telManagerWrapper: TelManagerWrapper =
                    TelManagerWrapper.get(EuiccApplication.sInstance)
                val uiccCardsInfo =
                    (telManagerWrapper.telephonyManager as TelephonyManager).uiccCardsInfo
                val hashSet = android.util.ArraySet<String?>()
                for (uiccCardInfo in uiccCardsInfo) {
                    if (uiccCardInfo != null && !uiccCardInfo.isRemovable && uiccCardInfo.getCardId() != TelephonyManager.UNSUPPORTED_CARD_ID) {
                        if (BuildCompat.isAtLeastT()) {
                            val ports = uiccCardInfo.getPorts()
                            for (uiccPortInfo in ports) {
                                val iccId = uiccPortInfo.getIccId()
                                if (Api29Impl.isValidOperationalIccid(iccId)) {
                                    hashSet.add(iccId)
                                }
                            }
                        } else {
                            val iccId = uiccCardInfo.getIccId()
                            if (Api29Impl.isValidOperationalIccid(iccId)) {
                                hashSet.add(iccId)
                            }
                        }
                    }
                }
                hashSet as MutableSet<String?>
            } else {
                Collections.emptySet()
            }
        if (emptySet.isEmpty()) {
            resetLastEnabledIccid(null)
        } else {
            setLastEnabledIccidList(emptySet)
        }
        return emptySet
    }

    @JvmStatic
    fun getLastUserActionOnPsimDuringSuw(): Int {
        return open().getInt("user_last_action_in_suw", 0)
    }

    @JvmStatic
    fun getOverrideCarrierAppAllowList(): String? {
        return open().getString("carrier_app_allow_list", "")
    }

    @JvmStatic
    fun getOverrideCarrierCountryList(): String? {
        return open().getString("carrier_country_list", "")
    }

    @JvmStatic
    fun getOverrideCarrierDistributionList(): String? {
        return open().getString("carrier_distribution_list", "")
    }

    @JvmStatic
    fun getOverrideCarrierTransferList(): String? {
        return open().getString("carrier_transfer_list", "")
    }

    @JvmStatic
    fun getOverrideCarriers(): String? {
        return open().getString("carriers", "")
    }

    @JvmStatic
    fun getPendingDownloadCarrierInfo(): CarrierInfo? {
        return CarrierInfo.createCarrierFromJson(
            open().getString(
                "pending_download_carrier_info",
                ""
            )
        )
    }

    @JvmStatic
    fun getPendingDownloadResult(): Int {
        return open().getInt("pending_download_result", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getPendingDownloadableSubs(): ArrayList<DownloadableSubscription>? {
        val encoded = open().getString("pending_downloadable_subs", null as String?)
        return if (encoded == null) null else convertStringToParcelableArrayList(
            encoded,
            DownloadableSubscription.CREATOR
        )
    }

    @JvmStatic
    fun getPrevSelectedCarrier(): CarrierInfo? {
        return CarrierInfo.createCarrierFromJson(open().getString("prev_selected_carrier", ""))
    }

    @JvmStatic
    fun getRemovablePresent(): Int {
        return open().getInt("removable_present", 0)
    }

    @JvmStatic
    fun getSmdsNotificationDownloadableSubs(): ArrayList<DownloadableSubscription> {
        val encoded =
            open().getString("smds_notification_downloadable_subscription_list", null as String?)
        return if (TextUtils.isEmpty(encoded)) ArrayList() else convertStringToParcelableArrayList(
            encoded,
            DownloadableSubscription.CREATOR
        )
    }

    @JvmStatic
    fun getSmdsRetryDuringDownloadFlow(): Boolean {
        return open().getBoolean("smds_discovery_retry_during_sim_missing_download_flow", false)
    }

    @JvmStatic
    fun getStartTransferTime(): Long {
        return open().getLong("total_transfer_session_duration", -1L)
    }

    @JvmStatic
    fun getSubIccidRequiresSimPin(): String? {
        return open().getString("sub_iccid_requires_sim_pin", null as String?)
    }

    @JvmStatic
    fun getTestProfileConfig(): String? {
        return open().getString("test_profile_config", null as String?)
    }

    @JvmStatic
    fun getTransferFailPageDisplayed(): Boolean {
        return open().getBoolean("transfer_fail_page_displayed", false)
    }

    /** Finds the entry with the given hash, checking neighbours that share the same hash. */
    @JvmStatic
    fun indexOf(set: ArraySet<*>, obj: Any?, hash: Int): Int {
        val size: Int = set._size
        if (size == 0) {
            return -1
        }
        var binarySearchInternal: Int = binarySearchInternal(set, hash)
        if (binarySearchInternal < 0) {
            return binarySearchInternal
        }
        if (obj == set.array[binarySearchInternal]) {
            return binarySearchInternal
        }
        var index: Int = binarySearchInternal + 1
        while (index < size && set.hashes[index] == hash) {
            if (obj == set.array[index]) {
                return index
            }
            ++index
        }
        binarySearchInternal--
        while (binarySearchInternal >= 0 && set.hashes[binarySearchInternal] == hash) {
            if (obj == set.array[binarySearchInternal]) {
                return binarySearchInternal
            }
            binarySearchInternal--
        }
        return index.inv()
    }

    @JvmStatic
    fun indexOfNull(set: ArraySet<*>): Int {
        return indexOf(set, null, 0)
    }

    @JvmStatic
    fun initializeUiActionSession() {
        open().edit().putLong("ui_action_session_id", SecureRandom().nextLong()).apply()
    }

    @JvmStatic
    fun isInTestMode(): Boolean {
        return open().getBoolean("in_test_mode", false)
    }

    @JvmStatic
    fun onPointerCaptureChanged(windowCallback: Window.Callback, hasCapture: Boolean) {
        windowCallback.onPointerCaptureChanged(hasCapture)
    }

    @JvmStatic
    fun open(): SharedPreferences {
        return EuiccApplication.sInstance.getSharedPreferences("euicc", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun resetAllBackNavigationRelatedData() {
        resetPendingDownloadableSubs()
        open().edit().remove("transfer_activation_payloads").apply()
        resetPendingActivationCode()
        resetPendingDownloadResult()
        resetDownloadResultContainers()
        resetDownloadRequestCode()
        resetNumberFailedSubs()
        resetPendingDownloadCarrierInfo()
    }

    @JvmStatic
    fun resetBackgroundDownloadPendingActivationCode() {
        open().edit().remove("background_pending_activation_code").apply()
    }

    @JvmStatic
    fun resetBackgroundDownloadPendingResult() {
        open().edit().remove("background_pending_result").apply()
    }

    @JvmStatic
    fun resetBackgroundEuiccActivationData() {
        open().edit().remove("background_euicc_activation_data").apply()
    }

    @JvmStatic
    fun resetCarrierPortalPrefs() {
        open().edit()
            .remove("cp_activation_code")
            .remove("cp_carrier_name")
            .remove("cp_in_setup_wizard")
            .remove("cp_customer_service_tel")
            .apply()
    }

    @JvmStatic
    fun resetCarrierRootSmdsAddress() {
        open().edit().remove("carrier_root_smds_address").apply()
    }

    @JvmStatic
    fun resetDeferredSetupCarrierInfo() {
        open().edit().remove("deferred_setup_carrier_info").apply()
    }

    @JvmStatic
    fun resetDownloadRequestCode() {
        open().edit().remove("download_request_code").apply()
    }

    @JvmStatic
    fun resetDownloadResultContainers() {
        open().edit().remove("download_result_containers").apply()
    }

    @JvmStatic
    fun resetLastEnabledIccid(oneOffIccid: String?) {
        if (!Api28Impl.isEmptyOrWhitespace(oneOffIccid)) {
            // Work on a copy: the set returned by SharedPreferences must not be modified
            val lastEnabledIccidList = getLastEnabledIccidList()?.let { HashSet<String?>(it) }
            lastEnabledIccidList?.remove(oneOffIccid)
            if (lastEnabledIccidList!!.isEmpty()) {
                open().edit().remove("last_enabled_iccid").apply()
                return
            } else {
                setLastEnabledIccidList(lastEnabledIccidList)
                return
            }
        }
        open().edit().remove("last_enabled_iccid").apply()
    }

    @JvmStatic
    fun resetNumberFailedSubs() {
        open().edit().remove("number_failed_subs").apply()
    }

    @JvmStatic
    fun resetPendingActivationCode() {
        open().edit().remove("pending_activation_code").apply()
    }

    @JvmStatic
    fun resetPendingDownloadCarrierInfo() {
        open().edit().remove("pending_download_carrier_info").apply()
    }

    @JvmStatic
    fun resetPendingDownloadResult() {
        open().edit().remove("pending_download_result").apply()
    }

    @JvmStatic
    fun resetPendingDownloadableSubs() {
        open().edit().remove("pending_downloadable_subs").apply()
    }

    @JvmStatic
    fun resetSkippedEsimActivationFlowInSuw() {
        open().edit().remove("skipped_esim_activation_flow_in_suw").apply()
    }

    @JvmStatic
    fun resetSmdsNotificationDownloadableSubs() {
        open().edit().remove("smds_notification_downloadable_subscription_list").apply()
    }

    @JvmStatic
    fun resetSmdsRetryDuringDownloadFlow() {
        open().edit().remove("smds_discovery_retry_during_sim_missing_download_flow").apply()
    }

    @JvmStatic
    fun resetSubIccidRequiresSimPin() {
        open().edit().remove("sub_iccid_requires_sim_pin").apply()
    }

    @JvmStatic
    fun resetTransferFailPageDisplayed() {
        open().edit().remove("transfer_fail_page_displayed").apply()
    }

    @JvmStatic
    fun sendTestModeStateBroadcast() {
        val intent = Intent("com.google.android.euicc.ESIM_TEST_MODE")
        intent.putExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", isInTestMode())
        EuiccApplication.sInstance.sendBroadcast(intent, "android.permission.CONTROL_INCALL_EXPERIENCE")
    }

    @JvmStatic
    fun setActivationCode(str: String?) {
        open().edit().putString("cp_activation_code", str).apply()
    }

    @JvmStatic
    fun setBackgroundEuiccActivationData(backgroundEuiccActivationData: BackgroundEuiccActivationData) {
        open().edit().putString("background_euicc_activation_data", backgroundEuiccActivationData.toString()).apply()
    }

    @JvmStatic
    fun setDownloadRequestCode(requestCode: Int) {
        open().edit().putInt("download_request_code", requestCode).apply()
    }

    @JvmStatic
    fun setDownloadResultContainers(list: ArrayList<DownloadResultContainer?>?) {
        open().edit().putString("download_result_containers", convertParcelableArrayListToString(list)).apply()
    }

    @JvmStatic
    fun setEmbeddedSimEid(str: String?) {
        open().edit().putString("embedded_sim_eid", str).apply()
    }

    @JvmStatic
    fun setIccidSetNeedForceSlotSwitch(set: Set<String?>?) {
        open().edit().putStringSet("iccid_set_need_force_slot_switch", set).apply()
    }

    @JvmStatic
    fun setInSetupWizard(inSetupWizard: Boolean) {
        open().edit().putBoolean("in_setup_wizard", inSetupWizard).apply()
    }

    @JvmStatic
    fun setInTestMode(inTestMode: Boolean) {
        open().edit().putBoolean("in_test_mode", inTestMode).apply()
        sendTestModeStateBroadcast()
    }

    @JvmStatic
    fun setIsRemovableEsimLastTime(isRemovable: Boolean) {
        open().edit().putBoolean("is_removable_esim_last_time", isRemovable).apply()
    }

    @JvmStatic
    fun setLastEnabledIccidList(set: Set<String?>?) {
        open().edit().putStringSet("last_enabled_iccid", set).apply()
    }

    @JvmStatic
    fun setLastUserActionOnPsimDuringSuw(action: Int) {
        open().edit().putInt("user_last_action_in_suw", action).apply()
    }

    @JvmStatic
    fun setPendingDownloadCarrierInfo(carrierInfo: CarrierInfo?) {
        if (carrierInfo != null) {
            open().edit().putString("pending_download_carrier_info", carrierInfo.toJsonString()).apply()
        }
    }

    @JvmStatic
    fun setPendingDownloadableSubs(list: ArrayList<DownloadableSubscription?>?) {
        open().edit().putString("pending_downloadable_subs", convertParcelableArrayListToString(list)).apply()
    }

    @JvmStatic
    fun setRemovablePresent(removablePresent: Int) {
        open().edit().putInt("removable_present", removablePresent).apply()
    }

    @JvmStatic
    fun setScreenShownAfterSuwNotification(screen: Int) {
        open().edit().putInt("screen_shown_after_suw_notification", screen).apply()
    }

    @JvmStatic
    fun setSmdsNotificationDownloadableSubs(list: ArrayList<DownloadableSubscription>?) {
        open()
            .edit()
            .putString("smds_notification_downloadable_subscription_list", convertParcelableArrayListToString(list))
            .apply()
    }

    @JvmStatic
    fun setSubIccidRequiresSimPin(str: String?) {
        open().edit().putString("sub_iccid_requires_sim_pin", str).apply()
    }

    @JvmStatic
    fun setSuwFinishedCheckSlotsDone() {
        open().edit().putBoolean("suw_finished_check_slots_done", true).apply()
    }

    @JvmStatic
    fun updateSmdsNotificationDownloadableSubs(eventId: String?) {
        val smdsNotificationDownloadableSubs: ArrayList<DownloadableSubscription> = getSmdsNotificationDownloadableSubs()
        if (TextUtils.isEmpty(eventId) || smdsNotificationDownloadableSubs.isEmpty()) {
            return
        }
        `Collection$_EL`.removeIf(
            smdsNotificationDownloadableSubs,
            `TransferProfileInfo$$ExternalSyntheticLambda0`(eventId, 2)
        )
        setSmdsNotificationDownloadableSubs(smdsNotificationDownloadableSubs)
    }

    @JvmStatic
    fun updateTokenRegistrationRetryList(eiccid: String?, clear: Boolean) {
        if (!Api28Impl.isEmptyOrWhitespace(eiccid)) {
            val stringSet =
                open()
                    .getStringSet(
                        "push_notification_token_registration_retry_list",
                        android.util.ArraySet<String>()
                    )
            val hashSet: HashSet<String?> = HashSet<String?>(stringSet)
            if (clear) {
                hashSet.remove(eiccid)
            } else {
                hashSet.add(eiccid)
            }
            open().edit().putStringSet("push_notification_token_registration_retry_list", hashSet).apply()
        }
    }
}
