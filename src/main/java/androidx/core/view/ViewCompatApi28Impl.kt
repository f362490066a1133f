package androidx.core.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.text.TextUtils
import android.util.ArraySet
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.`ComponentActivity$$ExternalSyntheticLambda2`
import androidx.core.os.BuildCompat
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.`ByteString$LiteralByteString`
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.room.util.ForeignKeyWithSequence
import androidx.room.util.TableInfo
import androidx.room.util.`TableInfo$Column`
import androidx.room.util.`TableInfo$ForeignKey`
import androidx.room.util.`TableInfo$Index`
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.internal.SavedStateRegistryImpl
import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.work.impl.WorkLauncherImpl
import com.android.euicc.EuiccApplication
import com.android.euicc.data.BackgroundEuiccActivationData
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.DownloadResultContainer
import com.android.euicc.data.JsonUtil
import com.android.euicc.logging.EuiccLog
import com.android.euicc.service.EuiccServiceImpl
import com.android.euicc.service.`InternalServiceUtil$InternalServiceRunnable`
import com.android.euicc.storage.`EuiccPrefs$2`
import com.android.euicc.telephony.TelManagerWrapper
import com.android.euicc.ui.activation.`TS43CarrierWebPortalActivity$EuiccPortal`
import com.android.euicc.util.ClickableTextBuilder
import com.google.android.euicc.R
import com.google.gson.JsonParseException
import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimTimeout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import java.util.stream.Stream

open class `ViewCompat$Api28Impl` {
  companion object {
    @JvmStatic
    fun `ActivationActivity_IA$ar$MethodMerging`(results: List<DownloadResultContainer>): Boolean {
      // Zero or one result always counts as a single carrier.
      if (results.size <= 1) return true
      val carrierName = results[0].mSubscription.carrierName
      for (container in results) {
        if (!TextUtils.equals(container.mSubscription.carrierName, carrierName)) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    fun `build$ar$objectUnboxing$10b42a44_0`(output: CodedOutputStream, bytes: ByteArray): ByteString {
      // The stream must have filled the whole array. Any bytes left unwritten mean the size
      // computed beforehand and the data actually written disagree, so the result is refused.
      if (output.spaceLeft() != 0) {
        throw IllegalStateException("Did not write as much data as expected.")
      }
      return `ByteString$LiteralByteString`(bytes)
    }

    @JvmStatic
    fun convertParcelableArrayListToString(list: ArrayList<out Parcelable>): String {
      val myParcel = Parcel.obtain()
      myParcel.writeTypedList(list)
      // The stored string is the raw parcel bytes, so any change to how the listed types write
      // themselves makes strings saved earlier unreadable.
      val dataArray: ByteArray = myParcel.marshall()
      // Base64.DEFAULT inserts line breaks, and decode on the reading side uses the same flag.
      val dataString = Base64.encodeToString(dataArray, Base64.DEFAULT)
      myParcel.recycle()
      return dataString
    }

    @JvmStatic
    fun <T : Parcelable> convertStringToParcelableArrayList(data: String, creator: Parcelable.Creator<T>): ArrayList<T> {
      val myParcel = Parcel.obtain()
      val myDataArray = Base64.decode(data, Base64.DEFAULT)
      myParcel.unmarshall(myDataArray, 0, myDataArray.size)
      // unmarshall leaves the read position at the end of the data, so it must be rewound to 0
      // before the list is read back.
      myParcel.setDataPosition(0)
      val result: ArrayList<T>? = myParcel.createTypedArrayList(creator)
      myParcel.recycle()
      // A list that was written as null reads back as null, and this maps it to an empty list.
      // Malformed Base64 input throws from decode before the parcel is used.
      return result ?: ArrayList()
    }

    @JvmStatic
    fun `create$ar$ds$383c4cdc_0$ar$class_merging`(owner: SavedStateRegistryOwner): WorkLauncherImpl {
      return WorkLauncherImpl(SavedStateRegistryImpl(owner, `ComponentActivity$$ExternalSyntheticLambda2`(owner, 17)))
    }

    @JvmStatic
    fun defaultValueEqualsCommon(current: String, other: String): Boolean {
      if (current == other) return true
      // An empty current cannot be wrapped, and it already failed the equality check above.
      if (current.isEmpty()) return false
      var level = 0
      // The value counts as wrapped only when its first character is '(' and the parenthesis depth
      // first returns to zero at the last character. Then one layer is stripped and the trimmed
      // inside is compared with other. For example, "(abc)" matches "abc", "((1))" matches "(1)",
      // and "(abc)+(def)" fails at its first ')'.
      for (charAt in current.withIndex()) {
        var ch = charAt.value
        if (charAt.index == 0) {
          if (ch != '(') return false
          ch = '('
        }
        if (ch == '(') {
          level += 1
        } else if (ch == ')') {
          // Flag unwrapping case like (abc)+(def), because the last character in
          // the passed in string is not ")" for this case.
          level -= 1
          if (level == 0 && charAt.index != current.length - 1) {
            return false
          }
        }
      }
      return if (level == 0) {
        current.substring(1, current.length -1).trim() == other
      } else {
        false
      }
    }

    @JvmStatic
    fun equalsCommon(tableInfo: TableInfo, other: Any?): Boolean {
      if (tableInfo === other) return true
      if (other !is TableInfo) return false
      if (tableInfo.name != other.name) return false
      if (tableInfo.columns != other.columns) return false
      if (tableInfo.foreignKeys != other.foreignKeys) return false
      // Indices are compared only when both sides have them; if either side is null they count as
      // equal, so the result rests on name, columns and foreign keys alone.
      tableInfo.indices?.let { a -> other.indices?.let { b -> return a == b } }
      return true
    }

    @JvmStatic
    fun formatString(collection: Collection<*>): String {
      return if (!collection.isEmpty()) {
        // For ["a", "b"] this gives the lines "    ", "    a,", "    b" and "    },".
        // prependIndent turns the blank first and last lines into the indent alone. An empty
        // collection gives " }".
        collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"
      } else {
        " }"
      }
    }

    @JvmStatic
    fun getAccessibilityPaneTitle(view: View): CharSequence? = view.accessibilityPaneTitle

    @JvmStatic
    fun getActivationCode(): String? {
      return open().getString("cp_activation_code", null)
    }

    @JvmStatic
    fun getActivationCodeAndSmdsAddressMap(): MutableMap<String, String> {
      var result: HashMap<String, String>? = null
      try {
        val activationCodeSmdsAddressMappingString = open().getString(
            "activation_code_smds_address_mapping", null)
        if (!TextUtils.isEmpty(activationCodeSmdsAddressMappingString)) {
          val typeToken = `EuiccPrefs$2`()
          @Suppress("UNCHECKED_CAST")
          result = JsonUtil.fromJson(activationCodeSmdsAddressMappingString, typeToken.type) as HashMap<String, String>?
        }
      } catch (e: JsonParseException) {
        EuiccLog.get().e("Cannot parse JSON message to get activation code and SM-DS address map")
      }
      result?.let { return it }
      return HashMap()
    }

    @JvmStatic
    fun getBackgroundDownloadPendingActivationCode(): String? {
      return open().getString("background_pending_activation_code", null)
    }

    @JvmStatic
    fun getBackgroundDownloadPendingResult(): Int {
      // Int.MIN_VALUE stands for "no result stored".
      return open().getInt("background_pending_result", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getBackgroundEuiccActivationData(): BackgroundEuiccActivationData? {
      open().getString("background_euicc_activation_data", null)?.let { eudData ->
        return BackgroundEuiccActivationData.fromString(eudData)
      }
      return null
    }

    @JvmStatic
    fun `getBoolean$ar$ds$c6ae1067_0`(key: String?): Boolean {
      // An empty or null key is rejected here. Any reflection failure also gives false, which is
      // also the default passed for an unset property.
      if (TextUtils.isEmpty(key)) {
        EuiccLog.get().e("Key cannot be null.")
        return false
      }
      return try {
        val reflectedMethod: Method =
            Class.forName("android.os.SystemProperties").getMethod(
                "getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
        reflectedMethod.invoke(null, key, false) as Boolean
      } catch (e: NoSuchMethodException) {
        EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
        false
      } catch (e: ClassNotFoundException) {
        EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
        false
      } catch (e: IllegalAccessException) {
        EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
        false
      } catch (e: InvocationTargetException) {
        EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
        false
      }
    }

    @JvmStatic
    fun getBootstrapSessionStartTime(): Long {
      // -1 means no start time has been recorded.
      return open().getLong("bootstrap_session_start_time", -1L)
    }

    @JvmStatic
    fun getCarrierName(): String? {
      return open().getString("cp_carrier_name", null)
    }

    @JvmStatic
    fun getDeferredSetupCarrierInfo(): CarrierInfo? {
      return CarrierInfo.createCarrierFromJson(
          open().getString("deferred_setup_carrier_info", ""))
    }

    @JvmStatic
    fun getDeleteTestProfile(): Boolean {
      // Unlike most flags here, this one defaults to true when unset.
      return open().getBoolean("delete_test_profile", true)
    }

    @JvmStatic
    fun getDownloadRequestCode(): Int {
      // Int.MIN_VALUE stands for "no request code stored".
      return open().getInt("download_request_code", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getDownloadResultContainers(): ArrayList<DownloadResultContainer> {
      val resultContainersString = open().getString("download_result_containers", null)
              ?: return ArrayList<DownloadResultContainer>(emptyList())
      return convertStringToParcelableArrayList(resultContainersString, DownloadResultContainer.CREATOR)
    }

    @JvmStatic
    fun getEmbeddedSimEid(): String? {
      return open().getString("embedded_sim_eid", null)
    }

    @JvmStatic
    fun getFcmToken(): String? {
      return open().getString("smds_push_service_fcm_token", null)
    }

    @JvmStatic
    fun getIccidSetNeedForceSlotSwitch(): Set<String>? {
      // The set returned by getStringSet belongs to SharedPreferences. Treat it as read-only and
      // store changes through setIccidSetNeedForceSlotSwitch.
      return open().getStringSet("iccid_set_need_force_slot_switch", ArraySet())
    }

    @JvmStatic
    fun getInSetupWizard(): Boolean {
      return open().getBoolean("in_setup_wizard", false)
    }

    @JvmStatic
    fun getIsDownloadingProfile(): Boolean {
      return open().getBoolean("is_downloading_profile", false)
    }

    @JvmStatic
    fun getIsFirstTimeSuwFinished(): Boolean {
      return open().getBoolean("is_first_time_suw_finished", false)
    }

    @JvmStatic
    fun getLastDownloadedProfileCarrierName(): String? {
      return open().getString("last_downloaded_profile_carrier_name", null)
    }

    @JvmStatic
    fun getLastEnabledIccidList(): MutableSet<String> {

      fun getLastEnabledIccidNewMethodFallback(): MutableSet<String> = ArraySet<String>()

      // The preference may still hold a single ICCID string instead of a string set.
      val lastEnabledIccid = try {
        // A ClassCastException means the key still holds a single string; it is turned into a
        // one-element set.
        open().getStringSet("last_enabled_iccid", ArraySet<String>())
      } catch (e: ClassCastException) {
        val iccidStr = open().getString("last_enabled_iccid", null)
        if (iccidStr == null) {
          getLastEnabledIccidNewMethodFallback()
        } else {
          Stream.of(iccidStr).collect(Collectors.toSet())
        }
      }

      // An empty stored set is returned as is and triggers no rebuild. A rebuild happens only when
      // a non-empty stored set fails validation.
      if (lastEnabledIccid!!.isEmpty() || `ViewCompat$Api30Impl`.isValidOperationalIccIdList(lastEnabledIccid)) return lastEnabledIccid

      // Rebuild the list from the non-removable cards when the stored ICCIDs are not valid.
      val loadedLastEnabledIccid = ArraySet<String?>()
      val cardsInfo = TelManagerWrapper.get(EuiccApplication.sInstance).telephonyManager.uiccCardsInfo
      for (uiccCardInfo in cardsInfo) {
        if (uiccCardInfo == null) {
          continue
        }
        // Removable cards and cards with id -1 are skipped, so the rebuilt set holds only ICCIDs
        // from non-removable cards.
        if (uiccCardInfo.isRemovable || uiccCardInfo.cardId == -1) {
          continue
        }
        // From T onward each card can have several ports, so every port's ICCID is checked; before
        // that only the card's own ICCID is read.
        if (BuildCompat.isAtLeastT()) {
          val uiccPortInfoList = uiccCardInfo.ports
          for (uiccPortInfo in uiccPortInfoList) {
            val iccid = uiccPortInfo.iccId
            if (`ViewCompat$Api30Impl`.isValidOperationalIccid(iccid)) {
              loadedLastEnabledIccid.add(iccid)
            }
          }
        } else {
          val iccid = uiccCardInfo.iccId
          if (`ViewCompat$Api30Impl`.isValidOperationalIccid(iccid)) {
            loadedLastEnabledIccid.add(iccid)
          }
        }
      }
      // An empty rebuild resets the stored entry instead of saving an empty set. A non-empty one
      // replaces the invalid set, so the next call returns it directly.
      if (loadedLastEnabledIccid.isEmpty()) {
        resetLastEnabledIccid(null)
      } else {
        setLastEnabledIccidList(loadedLastEnabledIccid)
      }
      @Suppress("UNCHECKED_CAST")
      return loadedLastEnabledIccid as MutableSet<String>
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
    fun getOverrideCarrierTransferInfoList(): String? {
      return open().getString("carrier_transfer_info_list", "")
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
    fun getParkedProfileDelayedDownload(): Boolean {
      return open().getBoolean("parked_profile_delayed_download", false)
    }

    @JvmStatic
    fun getPendingDownloadCarrierInfo(): CarrierInfo? {
      return CarrierInfo.createCarrierFromJson(
          open().getString("pending_download_carrier_info", ""))
    }

    @JvmStatic
    fun getPendingDownloadResult(): Int {
      // Int.MIN_VALUE stands for "no result stored".
      return open().getInt("pending_download_result", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getPendingDownloadableSubs(): ArrayList<DownloadableSubscription>? {
      // An unset value gives null here, while getSmdsNotificationDownloadableSubs gives an empty
      // list. Callers must check for null.
      val pendingDownloadableSubs = open().getString("pending_downloadable_subs", null)
              ?: return null
      return convertStringToParcelableArrayList(pendingDownloadableSubs, DownloadableSubscription.CREATOR)
    }

    @JvmStatic
    fun getPrevSelectedCarrier(): CarrierInfo? {
      return CarrierInfo.createCarrierFromJson(
          open().getString("prev_selected_carrier", ""))
    }

    @JvmStatic
    fun getRemovablePresent(): Int {
      return open().getInt("removable_present", 0)
    }

    @JvmStatic
    fun getShowSimSetupNotification(): Boolean {
      // Defaults to true until `setShowSimSetupNotification$ar$ds` stores false.
      return open().getBoolean("show_sim_setup_notification", true)
    }

    @JvmStatic
    fun getSmdsNotificationDownloadableSubs(): ArrayList<DownloadableSubscription> {
      val notificationDownloadableSubscriptionList = open().getString(
          "smds_notification_downloadable_subscription_list", null)
      // The `!!` below cannot fail, because TextUtils.isEmpty is true for null.
      return if (TextUtils.isEmpty(notificationDownloadableSubscriptionList)) {
        ArrayList()
      } else {
        convertStringToParcelableArrayList(notificationDownloadableSubscriptionList!!, DownloadableSubscription.CREATOR)
      }
    }

    @JvmStatic
    fun getSmdsRetryDuringDownloadFlow(): Boolean {
      return open().getBoolean("smds_discovery_retry_during_sim_missing_download_flow", false)
    }

    @JvmStatic
    fun getStartTransferOrConversionTime(): Long {
      // -1 means no time has been recorded.
      return open().getLong("total_transfer_session_duration", -1L)
    }

    @JvmStatic
    fun getSubIccidRequiresSimPin(): String? {
      return open().getString("sub_iccid_requires_sim_pin", null)
    }

    @JvmStatic
    fun `getSwitchRestriction$ar$ds$ar$class_merging`(context: Context, restrictionType: Int, profileName: String?): ClickableTextBuilder? {
      // Only restriction type 1 produces text; every other type gives null.
      if (restrictionType != 1) return null
        val currentSimOperator = (context.getSystemService(
            Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName
        val title = context.getString(R.string.switch_restriction_title_remove_sim)
        // Without a profile name, the message names only the current operator; with one, it names
        // both the operator and the profile.
        val body = if (TextUtils.isEmpty(profileName)) {
          context.getString(R.string.switch_restriction_message_to_switch_from,
              currentSimOperator)
        } else {
          context.getString(R.string.switch_restriction_message_to_connect_to,
              currentSimOperator, profileName)
        }
        return ClickableTextBuilder(title, body)
    }

    @JvmStatic
    fun getTestProfileConfig(): String? {
      return open().getString("test_profile_config", null)
    }

    @JvmStatic
    fun getTransferFailPageDisplayed(): Boolean {
      return open().getBoolean("transfer_fail_page_displayed", false)
    }

    @JvmStatic
    fun getUiActionSessionId(): Long {
      // 0 is returned until initializeUiActionSession stores an id.
      return open().getLong("ui_action_session_id", 0)
    }

    @JvmStatic
    fun getXosTransferAvailabilityInGmsCore(): Boolean {
      return open().getBoolean("is_xos_transfer_available_in_gmsc", false)
    }

    @JvmStatic
    fun initializeUiActionSession() {
      val random = SecureRandom()
      // Each call starts a new session by replacing the stored id.
      open().edit().putLong("ui_action_session_id", random.nextLong()).apply()
    }

    @JvmStatic
    fun isAccessibilityHeading(view: View): Boolean = view.isAccessibilityHeading

    @JvmStatic
    fun isEsimProvisioningProfileEnabled(): Boolean {
      return `getBoolean$ar$ds$c6ae1067_0`(
          "setupwizard.feature.provisioning_profile_mode")
    }

    @JvmStatic
    fun isInTestMode(): Boolean {
      return open().getBoolean("in_test_mode", false)
    }

    @JvmStatic
    fun isQsSupportedInSuw(): Boolean {
      return `getBoolean$ar$ds$c6ae1067_0`(
          "setupwizard.feature.enable_quick_start_flow")
    }

    @JvmStatic
    fun isScreenReaderFocusable(view: View): Boolean = view.isScreenReaderFocusable

    @JvmStatic
    fun isTokenRegistrationRetryRequired(): Boolean {
      // If the newer key exists, its value decides, even when it is false, and the older flag, the
      // retry list and the feature flag are not consulted. Without it, any one of those makes a
      // retry required.
      if (open().contains("ds_push_notification_token_registration_retry")) {
        return open().getBoolean(
            "ds_push_notification_token_registration_retry", false)
      } else if (open().getBoolean("push_notification_token_registration_retry", false)) {
        return true
      } else if (!open().getStringSet(
              "push_notification_token_registration_retry_list", ArraySet<String>())!!.isEmpty()) {
        return true
      } else if (EsimActivation.INSTANCE.get().forcePushTokenRegistration()) {
        EuiccLog.get().i("forcePushTokenRegistration flag is true, perform token retry")
        return true
      }
      return false
    }

    @JvmStatic
    fun isTransferFeatureEnabledForNonQsFlow(): Boolean {
      return `getBoolean$ar$ds$c6ae1067_0`(
          "euicc.seamless_transfer_enabled_in_non_qs")
    }

    @JvmStatic
    fun joinToStringEndWithIndent(collection: Collection<*>) {
      collection.joinToString(",").prependIndent()
      " }".prependIndent()
    }

    @JvmStatic
    fun joinToStringMiddleWithIndent(collection: Collection<*>) {
      collection.joinToString(",").prependIndent()
      "},".prependIndent()
    }

    @JvmStatic
    fun open(): SharedPreferences {
      // Every accessor here goes through this one private "euicc" file. apply writes to disk
      // asynchronously, so a caller cannot learn from it whether the write succeeded.
      return EuiccApplication.sInstance.getSharedPreferences("euicc", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun putActivationCodeAndSmdsAddressInMap(activationCode: String?, smdsAddress: String?) {
      // If either value is empty, nothing is stored and the existing map stays untouched.
      if (TextUtils.isEmpty(activationCode) || TextUtils.isEmpty(smdsAddress)) {
        return
      }

      // This reads, changes and writes back the whole map, so an existing entry for the same
      // activation code is overwritten.
      val activationCodeAndSmdsAddressMap =
          getActivationCodeAndSmdsAddressMap()
      activationCodeAndSmdsAddressMap[activationCode!!] = smdsAddress!!
      open().edit().putString(
          "activation_code_smds_address_mapping",
          JsonUtil.toJsonString(activationCodeAndSmdsAddressMap))
          .apply()
    }

    @JvmStatic
    fun `readTableInfo$ar$class_merging`(connection: SupportSQLiteConnection, tableName: String): TableInfo {

      fun readColumns(): Map<String, `TableInfo$Column`> = connection.prepare(
        """PRAGMA table_info(`$tableName`)""").use { perf ->
          if (!perf.step()) return emptyMap()

          val nameIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "name")
          val typeIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "type")
          val notNullIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "notnull")
          val pkIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "pk")
          val defaultValueIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "dflt_value")

          buildMap<String, `TableInfo$Column`> {
            do {
              val name = perf.getText(nameIndex)
              val type = perf.getText(typeIndex)
              val notNull = perf.getLong(notNullIndex) != 0L
              val primaryKeyPosition = perf.getLong(pkIndex)
              val defaultValue = when {
                perf.isNull(defaultValueIndex) -> null
                else -> perf.getText(defaultValueIndex)
              }
              put(name, `TableInfo$Column`(name, type, notNull, primaryKeyPosition.toInt(), defaultValue, 2))
            } while (perf.step())
          }
        }

      fun readForeignKeys(): Set<`TableInfo$ForeignKey`> = connection.prepare(
        """PRAGMA foreign_key_list(`$tableName`)""").use { perf ->
          val idIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "id")
          // A row's position within a foreign key is given by seq, which the second pass below
          // relies on.
          val seqIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "seq")
          val tableIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "table")
          val onDeleteIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "on_delete")
          val onUpdateIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "on_update")
          val fromIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "from")
          val toIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "to")

          val foreignKeys = mutableListOf<ForeignKeyWithSequence>().also { list ->
            while (perf.step()) {
              list.add(
                  ForeignKeyWithSequence(
                      perf.getLong(idIndex).toInt(),
                      perf.getLong(seqIndex).toInt(),
                      perf.getText(fromIndex),
                      perf.getText(toIndex)))
            }
          }.sorted()

          // The statement is rewound so the same rows can be walked again; the first pass only
          // collected the column pairs that the second pass groups by foreign key id.
          perf.reset()
          buildSet<`TableInfo$ForeignKey`> {
            while (perf.step()) {
              // Each foreign key id has one row per referenced column, and seq 0 marks its first
              // row, so one TableInfo$ForeignKey is built per id. For example, id 0 with rows at
              // seq 0 and 1 becomes a single key whose from and to lists each hold two columns, in
              // the sorted order of the first pass.
              if (perf.getLong(seqIndex) == 0L) {
                val id = perf.getLong(idIndex).toInt()
                add(
                    `TableInfo$ForeignKey`(
                        perf.getText(tableIndex),
                        perf.getText(onDeleteIndex),
                        perf.getText(onUpdateIndex),
                        foreignKeys.filter {
                          it.id == id
                        }.map {
                          it.from
                        },
                        foreignKeys.filter {
                          it.id == id
                        }.map {
                          it.to
                        }))
              }
            }
          }
        }

      fun readIndices(): Set<`TableInfo$Index`>? = connection.prepare(
          """PRAGMA index_list(`$tableName`)""").use { perf ->

            val nameIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "name")
            val originIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "origin")
            val uniqueIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "unique")

            // Null here means the indices could not be read, which is different from an empty set
            // meaning the table has none.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }

            buildSet<`TableInfo$Index`> {
              while (perf.step()) {
                // Only indices with origin "c", made by CREATE INDEX, are read; those SQLite
                // creates for UNIQUE or PRIMARY KEY constraints are left out.
                if (perf.getText(originIndex) == "c") {
                  val index = perf.getText(nameIndex).let { name ->
                    val unique = perf.getLong(uniqueIndex) == 1L
                    connection.prepare("""PRAGMA index_xinfo(`$name`)""").use { p ->
                      val seqnoIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "seqno")
                      val cidIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "cid")
                      val nameIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "name")
                      val descIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "desc")

                      if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                        return@use null
                      }
                      if (descIndex == -1) {
                        return@use null
                      }

                      // Since we don't declare in SQL statement that we need them to be
                      // sorted, we still sort them locally by seqno.
                      val columns = mutableMapOf<Int, String>()
                      val orders = mutableMapOf<Int, String>()
                      while (p.step()) {
                        // A cid below zero marks the rowid or an expression rather than a table
                        // column, so such rows add no name or order.
                        if (p.getLong(cidIndex).toInt() >= 0) {
                          val seqno = p.getLong(seqnoIndex).toInt()
                          columns[seqno] = p.getText(nameIndex)
                          // A desc value above zero marks a descending column; anything else
                          // counts as ascending.
                          orders[seqno] = if (p.getLong(descIndex) > 0L) "DESC" else "ASC"
                        }
                      }

                      `TableInfo$Index`(name, unique,
                        columns.entries.sortedBy { (k) -> k }.map { (_, v) -> v },
                        orders.entries.sortedBy { (k) -> k }.map { (_, v) -> v }
                      )
                    }
                  }

                  if (index != null) {
                    add(index)
                  } else {
                    // If any one index cannot be read, the whole result becomes null instead of a
                    // partial set, and equalsCommon then skips the index comparison.
                    return@use null
                  }
                }
              }
            }
          }
      // All three parts are read through the same connection, one after another.
      return TableInfo(tableName, readColumns(), readForeignKeys(), readIndices())
    }

    @JvmStatic
    fun repeatedSimPopup(): Boolean {
      return open().getBoolean("key_repeated_sim_popup", false)
    }

    @JvmStatic
    fun requestEmbeddedSubscriptionInfoListRefresh(subscriptionManager: SubscriptionManager) {
      try {
        val method: Method = subscriptionManager.javaClass.getMethod("requestEmbeddedSubscriptionInfoListRefresh")
        method.invoke(subscriptionManager)
      } catch (e: NoSuchMethodException) {
        EuiccLog.get().e(e, "Error calling requestEmbeddedSubscriptionInfoListRefresh().")
      } catch (e: InvocationTargetException) {
        EuiccLog.get().e(e, "Error calling requestEmbeddedSubscriptionInfoListRefresh().")
      } catch (e: IllegalAccessException) {
        EuiccLog.get().e(e, "Error calling requestEmbeddedSubscriptionInfoListRefresh().")
      }
    }

    @JvmStatic
    fun resetAllBackNavigationRelatedData() {
      // Each step applies its own edit, so the keys are cleared one after another and not as a
      // single change.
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
      // All four keys are removed in one edit, so they disappear together.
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
    fun resetInSetupWizard() {
      open().edit().remove("in_setup_wizard").apply()
    }

    @JvmStatic
    fun resetIsDownloadingProfile() {
      open().edit().remove("is_downloading_profile").apply()
    }

    @JvmStatic
    fun resetLastEnabledIccid(iccid: String?) {
      if (`ViewCompat$Api30Impl`.isEmptyOrWhitespace(iccid)) {
        open().edit().remove("last_enabled_iccid").apply()
        return
      }
      val iccidList = getLastEnabledIccidList()
      iccidList.remove(iccid)
      if (iccidList.isEmpty()) {
        open().edit().remove("last_enabled_iccid").apply()
      } else {
        setLastEnabledIccidList(iccidList)
      }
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
    fun resetSmdsDiscoveryDownloadableSubs() {
      open().edit().remove("smds_discovery_downloadable_subscription_list").apply()
    }

    @JvmStatic
    fun resetSmdsDiscoveryState() {
      open().edit().remove("smds_discovery_state").apply()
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
    fun resetStartTransferOrConversionTime() {
      open().edit().remove("total_transfer_session_duration").apply()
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
    fun <T> runWithInternalService(context: Context, runnable: `InternalServiceUtil$InternalServiceRunnable`<T>): Any? {
      val serviceIntent = Intent(context, EuiccServiceImpl::class.java)
      serviceIntent.action = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE
      // The calling thread blocks here for up to the timeout, so this must not run where blocking
      // is not allowed.
      val result: Any? = if (EuiccApplication.sInstance.bindService(serviceIntent, runnable,
              Context.BIND_AUTO_CREATE)) {
        EuiccLog.get().d("InternalServiceRunnable.run()")
        try {
          if (!runnable.mReadyLatch.await(
                  EsimTimeout.waitForInternalServiceReadyTimeoutMillis(), TimeUnit.MILLISECONDS)) {
            // On a timeout or an interrupt, run still goes ahead with whatever mInternalService
            // holds at that moment, which may be null.
            EuiccLog.get().e("Timeout when waiting for binding InternalEuiccService.")
          }
        } catch (e: InterruptedException) {
          // The interrupt flag is restored so that callers further up can still see the interrupt.
          Thread.currentThread().interrupt()
          EuiccLog.get().e("Waiting for binding InternalEuiccService is interrupted.")
        }
        runnable.run(runnable.mInternalService)
      } else {
        // If binding fails, the runnable still runs, but with no service.
        runnable.run(null)
      }
      // unbindService is reached on both branches, whether or not the bind succeeded.
      EuiccApplication.sInstance.unbindService(runnable)
      return result
    }

    @JvmStatic
    fun sendTestModeStateBroadcast() {
      val intent = Intent("com.google.android.euicc.ESIM_TEST_MODE")
          .putExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", isInTestMode())
      // Only receivers that hold this permission get the broadcast.
      EuiccApplication.sInstance.sendBroadcast(intent, "android.permission.CONTROL_INCALL_EXPERIENCE")
    }

    @JvmStatic
    fun set(view: View, owner: SavedStateRegistryOwner?) {
      // A null owner clears the tag.
      view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }

    @JvmStatic
    fun setAccessibilityHeading(view: View, heading: Boolean) {
      view.isAccessibilityHeading = heading
    }

    @JvmStatic
    fun setAccessibilityPaneTitle(view: View, title: CharSequence?) {
      view.accessibilityPaneTitle = title
    }

    @JvmStatic
    fun setActivationCode(activationCode: String?) {
      open().edit().putString("cp_activation_code", activationCode).apply()
    }

    @JvmStatic
    fun setBackgroundEuiccActivationData(euiccData: BackgroundEuiccActivationData) {
      open().edit().putString("background_euicc_activation_data", euiccData.toString())
          .apply()
    }

    @JvmStatic
    fun setDeleteTestProfile(enable: Boolean) {
      open().edit().putBoolean("delete_test_profile", enable).apply()
    }

    @JvmStatic
    fun setDownloadRequestCode(code: Int) {
      open().edit().putInt("download_request_code", code).apply()
    }

    @JvmStatic
    fun setDownloadResultContainers(containers: ArrayList<out Parcelable>) {
      open().edit().putString("download_result_containers",
          convertParcelableArrayListToString(containers)).apply()
    }

    @JvmStatic
    fun setEmbeddedSimEid(eid: String?) {
      open().edit().putString("embedded_sim_eid", eid).apply()
    }

    @JvmStatic
    fun setIccidSetNeedForceSlotSwitch(iccids: Set<String?>?) {
      open().edit().putStringSet("iccid_set_need_force_slot_switch", iccids).apply()
    }

    @JvmStatic
    fun setInSetupWizard(isInSetupWizard: Boolean) {
      open().edit().putBoolean("in_setup_wizard", isInSetupWizard).apply()
    }

    @JvmStatic
    fun setInTestMode(isInTestMode: Boolean) {
      open().edit().putBoolean("in_test_mode", isInTestMode).apply()
      // apply updates the in-memory preferences at once, so the broadcast already carries the new
      // value even before the disk write ends.
      sendTestModeStateBroadcast()
    }

    @JvmStatic
    fun `setInitialSurroundingSubText$ar$ds`(editorInfo: EditorInfo, subText: CharSequence) {
      // The sub text starts at offset 0 of the surrounding text.
      editorInfo.setInitialSurroundingSubText(subText, 0)
    }

    @JvmStatic
    fun setIsRemovableEsimLastTime(isRemovableUsedInSuw: Boolean) {
      open().edit().putBoolean("is_removable_esim_last_time", isRemovableUsedInSuw).apply()
    }

    @JvmStatic
    fun setLastEnabledIccidList(iccids: Set<String?>?) {
      open().edit().putStringSet("last_enabled_iccid", iccids).apply()
    }

    @JvmStatic
    fun setLastUserActionOnPsimDuringSuw(lastUserAction: Int) {
      open().edit().putInt("user_last_action_in_suw", lastUserAction).apply()
    }

    @JvmStatic
    fun setOrResetShowPostSetupSimPopup(value: Boolean) {
      open().edit().putBoolean("is_should_show_sim_popup", value).apply()
    }

    @JvmStatic
    fun setPendingDownloadCarrierInfo(carrierInfo: CarrierInfo?) {
      // A null carrierInfo leaves any stored value in place and does not clear it.
      carrierInfo?.let {
        open().edit()
                .putString("pending_download_carrier_info", it.toJsonString())
                .apply()
      }
    }

    @JvmStatic
    fun setRemovablePresent(sub: Int) {
      open().edit().putInt("removable_present", sub).apply()
    }

    @JvmStatic
    fun setScreenReaderFocusable(view: View, focusable: Boolean) {
      view.isScreenReaderFocusable = focusable
    }

    @JvmStatic
    fun setScreenShownAfterSuwNotification(screen: Int) {
      open().edit().putInt("screen_shown_after_suw_notification", screen).apply()
    }

    @JvmStatic
    fun `setShowSimSetupNotification$ar$ds`() {
      // This only ever stores false, and nothing here sets the flag back to true.
      open().edit().putBoolean("show_sim_setup_notification", false).apply()
    }

    @JvmStatic
    fun setSmdsNotificationDownloadableSubs(downloadableSubscriptionList: ArrayList<out Parcelable>) {
      open().edit()
          .putString(
              "smds_notification_downloadable_subscription_list",
              convertParcelableArrayListToString(downloadableSubscriptionList))
          .apply()
    }

    @JvmStatic
    fun setStartTransferOrConversionTime(value: Long) {
      open().edit().putLong("total_transfer_session_duration", value).apply()
    }

    @JvmStatic
    fun setSubIccidRequiresSimPin(subIccid: String?) {
      open().edit().putString("sub_iccid_requires_sim_pin", subIccid).apply()
    }

    @JvmStatic
    fun setSuwFinishedCheckSlotsDone() {
      open().edit().putBoolean("suw_finished_check_slots_done", true).apply()
    }

    @JvmStatic
    fun setXosTransferAvailabilityInGmsCore(value: Boolean) {
      open().edit().putBoolean("is_xos_transfer_available_in_gmsc", value).apply()
    }

    @JvmStatic
    fun updateSmdsNotificationDownloadableSubs(downloadableSubActivationCode: String?) {
      val notificationDownloadableSubs = getSmdsNotificationDownloadableSubs()
      // The list is written back only when both the code and the stored list are non-empty, and
      // then it is written even if nothing matched.
      if (!TextUtils.isEmpty(downloadableSubActivationCode) && !notificationDownloadableSubs.isEmpty()) {
          Stream.of(downloadableSubActivationCode).collect(Collectors.toList()).let {
              // The one-element list makes contains an equality test, so only subscriptions whose
              // encoded activation code equals the given code are removed.
              notificationDownloadableSubs.removeIf { sub: DownloadableSubscription ->
                  it.contains(sub.encodedActivationCode)
              }
           }
          setSmdsNotificationDownloadableSubs(notificationDownloadableSubs)
      }
    }
  }

  /**
   * These base methods report no OTA and do nothing; overriding classes supply real behaviour.
   */
  open fun `checkIfOtaIsNecessary$ar$ds`(): Int {
    return 0
  }

  open fun isOtaInterrupted(): Boolean {
    return false
  }

  open fun isOtaQualified(): Boolean {
    return false
  }

  open fun isOtaRunning(context: Context): Boolean {
    return false
  }

  open fun onOtaStart(context: Context) {}

  open fun onOtaStop(context: Context) {}

  open fun `otaUpdate$ar$class_merging$ar$ds$ar$class_merging`(euiccPortal: `TS43CarrierWebPortalActivity$EuiccPortal`): Boolean {
    return false
  }
}
