package androidx.core.view

import _COROUTINE._BOUNDARY

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.core.widget.EdgeEffectCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.db.SupportSQLiteDatabase

import com.android.euicc.EuiccApplication
import com.android.euicc.appfunctions.`EsimAppFunctionsEligibility$isEligible$2`
import com.android.euicc.appfunctions.EsimConvertResponse
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.telephony.EuiccManagerWrapper
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.ui.suw.CurrentSuwInitActivity
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.EuiccPermissionManager
import com.android.euicc.util.TransferUtil
import com.google.mlkit.logging.schema.OnDeviceTranslationLogEvent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.text.TextUtils
import android.util.ArraySet
import android.util.Base64
import androidx.core.widget.EdgeEffectCompat.Api31Impl
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.migration.AutoMigrationSpec
import androidx.room.runBlockingUninterruptible
import androidx.room.util.internalPerform
import androidx.sqlite.driver.SupportSQLiteConnection
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping
import com.android.euicc.data.SubscriptionMetadata
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.ui.onboarding.EsimOnboardingActivity
import com.android.euicc.util.DualIntent
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult
import com.google.android.gms.esim.ProfilesTransferData
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData
import com.google.android.gms.tasks.Task
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR` as OutlineCompatR
import com.google.common.collect.CollectCollectors
import com.google.common.collect.ImmutableList
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import androidx.sqlite.SQLiteStatement
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR`
import com.google.android.setupcompat.internal.PersistableBundles
import com.google.android.setupcompat.logging.ScreenKey
import com.google.android.setupcompat.logging.SetupMetric
import com.google.android.setupcompat.logging.SetupMetricsLogger
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`

open class `ViewCompat$Api26Impl`() {

    @Suppress("UNUSED_PARAMETER")
    constructor(chars: CharArray, bytes: ByteArray) : this()

    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    // Nothing to do when the database is opened.
    open fun onOpen(db: SupportSQLiteDatabase?) {}

    suspend fun convertSim(context: Context, profileDisplayName: String?): EsimConvertResponse {
        EuiccLog.get().i("EsimConvertFunctions: convertSim called by Gemini ODA. profileDisplayName=$profileDisplayName")

        // The helper may return its result directly or suspend, so it is given the raw
        // continuation. Flag 4 replaces the null dispatcher with Dispatchers.IO and leaves the
        // eligibility boolean false.
        val eligible = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation ->
            `isEligible$default$ar$ds`(context, null, continuation, 4)
        }
        if (!eligible || !DeviceInfo.isPixelDevice(context)) {
            EuiccLog.get().i("EsimConvertFunctions: convertSim: eSIM app functions are disabled or not a Pixel device.")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 3)
            return EsimConvertResponse("FEATURE_DISABLED", emptyList())
        }

        val subManager = SubManagerWrapper.get(context)
        val activeSubs = subManager.activeSubscriptionInfoList
        // Only non-embedded subscriptions can be converted. A null list counts as empty.
        val physicalSubs = activeSubs?.filterNot { it.isEmbedded } ?: emptyList()

        if (physicalSubs.isEmpty()) {
            EuiccLog.get().i("EsimConvertFunctions: No active physical SIM found for conversion.")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 7)
            return EsimConvertResponse("NO_ACTIVE_PSIM", emptyList())
        }

        // With one pSIM the name is ignored. With several, a unique exact name wins; otherwise a
        // unique case-insensitive substring match does. For "Work" and "Personal", "work" picks
        // "Work", but "o" matches both and gives null.
        val targetSub = when {
            physicalSubs.size > 1 -> {
                if (profileDisplayName == null) {
                    null
                } else {
                    val exactMatches = physicalSubs.filter { it.displayName?.toString() == profileDisplayName }
                    if (exactMatches.size == 1) {
                        exactMatches.first()
                    } else if (exactMatches.size > 1) {
                        null
                    } else {
                        val partialMatches = physicalSubs.filter {
                            it.displayName?.toString()?.contains(profileDisplayName, ignoreCase = true) == true
                        }
                        partialMatches.singleOrNull()
                    }
                }
            }
            else -> {
                physicalSubs.first()
            }
        }

        if (targetSub == null) {
            val profileNames = physicalSubs.map {
                // A subscription without a display name still gets a label, so the list has one
                // entry per pSIM.
                it.displayName?.toString() ?: _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_12`(it, "SIM ")
            }
            EuiccLog.get().i(
                _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_3`(
                    profileDisplayName,
                    "EsimConvertFunctions: Multiple active pSIMs found and no unique match for '",
                    "'. Returning NeedsDisambiguation."
                )
            )
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 4)
            return EsimConvertResponse("NEEDS_DISAMBIGUATION", profileNames)
        }

        val subId = targetSub.subscriptionId
        val carrierId = targetSub.carrierId

        val carriersWithPsimToEsim = `ViewCompat$Api30Impl`.getOverrideCarrierInfoListForConversion()
        // Either source is enough: the carrier override list or platform support for this
        // subscription.
        val isCarrierSupported = carrierId in carriersWithPsimToEsim
        val euiccManager = EuiccManagerWrapper.get(context).euiccManager
        // The platform query is reached only on API 35 or later with a non-null manager, because
        // && short-circuits.
        val pSimConversionSupported = euiccManager != null &&
            android.os.Build.VERSION.SDK_INT >= 35 &&
            euiccManager.isPsimConversionSupported(subId)

        if (!isCarrierSupported && !pSimConversionSupported) {
            EuiccLog.get().w("EsimConvertFunctions: Carrier ID $carrierId (subId=$subId) does not support pSIM to eSIM conversion.")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 9)
            return EsimConvertResponse("CARRIER_UNSUPPORTED", emptyList())
        }

        // The slot status is only read to make sure it is available before going on.
        try {
            EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging`().physicalSlotsStatus
        } catch (e: Exception) {
            // A slot-status failure is reported with the same status as a failed launch.
            EuiccLog.get().e("EsimConvertFunctions: Failed to check carrier switch slot policy", e)
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 6)
            return EsimConvertResponse("ACTIVITY_LAUNCH_FAILED", emptyList())
        }

        val uiccSlotsManager = EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging`()
        // With multi-SIM on, no eUICC active and the target in slot 0, an active subscription in
        // slot 1 would be disabled. Its name is returned instead of going on.
        if (uiccSlotsManager.multiSimEnabled() && !uiccSlotsManager.isAnyEuiccActive() && targetSub.simSlotIndex == 0) {
            val allActiveSubs = SubManagerWrapper.get(context).activeSubscriptionInfoList
            val physicalSim2 = allActiveSubs?.find { it.simSlotIndex == 1 }
            if (physicalSim2 != null) {
                val physicalSim2Name = physicalSim2.displayName?.toString() ?: "SIM on Slot 2"
                EuiccLog.get().w("EsimConvertFunctions: Activating eSIM will disable other physical SIM: $physicalSim2Name")
                ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 4)
                return EsimConvertResponse("CONVERSION_DISABLES_OTHER_SIM", listOf(physicalSim2Name))
            }
        }

        // Each check returns early with its own status, so this order decides which status is
        // reported when several apply.
        if (!EdgeEffectCompat.Api31Impl.isWifiOrEthernetConnected(context)) {
            EuiccLog.get().w("EsimConvertFunctions: WiFi is not connected.")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 10)
            return EsimConvertResponse("NO_WIFI", emptyList())
        }

        if (!TransferUtil.isDeviceAuthenticated(context)) {
            EuiccLog.get().w("EsimConvertFunctions: Device is not secure (no PIN/pattern/password).")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 11)
            return EsimConvertResponse("DEVICE_NOT_SECURE", emptyList())
        }

        val convertSubIntent = Intent("android.service.euicc.action.CONVERT_TO_EMBEDDED_SUBSCRIPTION").apply {
            // Limiting the intent to this package keeps it from resolving to another app.
            setPackage(context.packageName)
            putExtra("subId", subId)
        }

        val entryIntent = Intent(context, CurrentSuwInitActivity::class.java).apply {
            putExtra("trampolined_activity", convertSubIntent)
            // startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // SUCCESS means only that the entry activity was started, not that conversion finished.
        return try {
            context.startActivity(entryIntent)
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 2)
            EsimConvertResponse("SUCCESS", emptyList())
        } catch (e: Exception) {
            EuiccLog.get().e("EsimConvertFunctions: Failed to launch ConvertConfirmActivity via trampoline", e)
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 6)
            EsimConvertResponse("ACTIVITY_LAUNCH_FAILED", emptyList())
        }
    }

    companion object {
        @JvmStatic
        fun byteArrayKey(name: String): Preferences.Key<ByteArray> = Preferences.Key(name)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun edit(
            store: DataStore<Preferences>,
            function: Function2<MutablePreferences, Continuation<Unit>, Any?>,
        ): Preferences =
            store.updateData { prefs ->
                val mutable = prefs.toMutablePreferences()
                // The transform is a compiled suspend lambda: it gets the copy and this coroutine.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    function.invoke(mutable, continuation as Continuation<Unit>)
                }
                mutable.toPreferences()
            }

        // Splits a 32-character string into a 2-character head followed by space-separated groups of four.
        @JvmStatic
        fun format(text: String?): String? {
            var result = text
            // Any length but 32, and null, come back unchanged. "0123456789ABCDEF0123456789ABCDEF"
            // becomes "01 2345 6789 ABCD EF01 2345 6789 ABCD EF". The last group has two
            // characters, which is why minOf is needed.
            if (text != null && text.length == 32) {
                val builder = StringBuilder(text.substring(0, 2))
                var start = 2
                while (start < text.length) {
                    builder.append(' ')
                    val end = start + 4
                    builder.append(text.substring(start, minOf(end, text.length)))
                    start = end
                }
                result = builder.toString()
            }
            return result
        }

        @JvmStatic
        fun getImportantForAutofill(view: View): Int = view.importantForAutofill

        @JvmStatic
        fun getInternalBroadcastPermission(context: Context?): String {
            val packageName: String? = context!!.packageName
            // Make sure the shared permission manager exists.
            if (EuiccPermissionManager.instance == null) {
                synchronized(EuiccPermissionManager.LOCK) {
                    if (EuiccPermissionManager.instance == null) {
                        EuiccPermissionManager.instance = EuiccPermissionManager()
                    }
                }
            }
            if (context == null) {
                throw IllegalStateException("Invalid context")
            }
            // For package "a.b" this is "a.b.permission.INTERNAL_BROADCAST". The app must hold it,
            // or this throws.
            val permission = packageName + ".permission.INTERNAL_BROADCAST"
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw IllegalStateException("eUICC app is invalid. Must declare and use $permission")
            }
            return permission
        }

        // Maps a single type bit to its index.
        @JvmStatic
        internal fun indexOf(type: Int): Int {
            // Only the powers of two 1 through 512 are accepted and map to 0 through 9 (64 gives
            // 6). Zero and combined bits such as 3 throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException(
                    _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(type, "type needs to be >= FIRST and <= LAST, type=")
                )
            }
        }

        @JvmStatic
        fun `isEligible$default$ar$ds`(
            context: Context,
            dispatcher: CoroutineDispatcher?,
            continuation: Continuation<Boolean>,
            flags: Int,
        ): Any? {
            var usedDispatcher = dispatcher
            // Flag 4 means "use the default dispatcher" and overrides any dispatcher passed in.
            // Flag 2 becomes the boolean given to the eligibility block.
            if ((flags and 4) != 0) {
                usedDispatcher = Dispatchers.IO
            }
            return OnDeviceTranslationLogEvent.withContext(
                usedDispatcher,
                `EsimAppFunctionsEligibility$isEligible$2`(context, (flags and 2) != 0, null),
                continuation
            )
        }

        // Always excludes the view and its descendants from autofill.
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun setImportantForAutofill(view: View, mode: Int) {
            view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        @JvmStatic
        fun toStringGenerated3fa8f84235539d77(value: Int): String {
            // Every value other than 1, 2 and 3, including 0 and negatives, maps to
            // ERROR_STARTING_ACTIVITY.
            return when (value) {
                1 -> "SUCCESS"
                2 -> "USER_CANCELED"
                3 -> "ERROR_ACTIVITY_NOT_FOUND"
                else -> "ERROR_STARTING_ACTIVITY"
            }
        }

        // Copied from the copy of this class that stays out of the build.
        @JvmStatic
        fun columnIndexOf(statement: SQLiteStatement, name: String): Int {
            // An exact match is tried first, so an unquoted column name wins over a
            // backtick-quoted one.
            var columnIndex = columnIndexOfCommon(statement, name)
            if (columnIndex >= 0) {
                return columnIndex
            }

            // Not found, try again with the name in backticks.
            val surround = "`$name`"
            columnIndex = columnIndexOfCommon(statement, surround)
            if (columnIndex >= 0) {
                return columnIndex
            }

            return -1
        }

        @JvmStatic
        fun logErrorMetric(
            screenKey: ScreenKey,
            eventName: String,
            context: Context,
            errorCode: Int,
        ) {
            val eventDataBundle = Bundle()
            // The error code is stored under "error" alongside the timestamp; every log*Metric
            // method sends a "timestamp" entry.
            eventDataBundle.putInt("error", errorCode)
            eventDataBundle.putLong("timestamp", `DrawableUtils$OutlineCompatR`.timeInMillis())
            val persistableBundle = PersistableBundles.fromBundle(eventDataBundle)
            // The second argument is the metric type code; each log*Metric method uses its own: 2
            // impression, 3 opt-in, 4 waiting start, 5 waiting end, 6 error.
            val metric = SetupMetric(eventName, 6, persistableBundle)
            SetupMetricsLogger.logMetrics(context, screenKey, metric)
        }

        @JvmStatic
        fun logOptinMetric(
            screenKey: ScreenKey,
            eventName: String,
            context: Context,
            optinResponse: Boolean,
        ) {
            val eventDataBundle = Bundle()
            eventDataBundle.putBoolean("opt_in", optinResponse)
            eventDataBundle.putLong("timestamp", `DrawableUtils$OutlineCompatR`.timeInMillis())
            val persistableBundle = PersistableBundles.fromBundle(eventDataBundle)
            val metric = SetupMetric(eventName, 3, persistableBundle)
            SetupMetricsLogger.logMetrics(context, screenKey, metric)
        }

        @JvmStatic
        fun columnIndexOfCommon(statement: SQLiteStatement, name: String): Int {
            // Returns the first column whose name matches exactly, case-sensitively, or -1 when
            // there is none.
            val columnCount = statement.getColumnCount()
            for (index in 0 until columnCount) {
                if (name == statement.getColumnName(index)) {
                    return index
                }
            }
            return -1
        }
    }
}

object ViewCompat {

    /** Hands the content to the view's receive-content handling; answers what is left, or null. */
    @JvmStatic
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        `ViewCompat$Api31Impl`.performReceiveContent(view, payload)

    /** Gives the listener the view's insets as WindowInsetsCompat; null removes it. */
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View?, listener: OnApplyWindowInsetsListener?) {
        requireNotNull(view)
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null)
            return
        }
        view.setOnApplyWindowInsetsListener { v, insets ->
            val result = listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets))
            result.toWindowInsets() ?: insets
        }
    }

    @JvmStatic
    fun getRootWindowInsets(view: View): WindowInsetsCompat? =
        view.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }

    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: AccessibilityDelegateCompat?) {
        view.setAccessibilityDelegate(delegate?.bridge)
    }

    @JvmStatic
    fun saveAttributeDataForStyleable(
        view: View,
        context: Context,
        styleable: IntArray,
        attrs: android.util.AttributeSet?,
        t: android.content.res.TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes)
    }

    open class Api28Impl {
        constructor()

        constructor(i: Int)

        /**
         * Defaults are to block nothing, delete nothing and list no ICCIDs. These members are open
         * so a subclass can change them.
         */
        open fun blockProvisioningProfileDownloadOnUserBuild(): Boolean {
            return false
        }

        open fun blockTestProfileDownloadOnUserBuild(): Boolean {
            return false
        }

        open fun shouldDeleteAllTestProfiles(): Boolean {
            return false
        }

        open fun shouldDeleteTs48TestProfile(): Boolean {
            return false
        }

        open fun getTs48TestProfileIccidList(): ImmutableList<String> {
            return ImmutableList.of<String>()
        }

        open fun getDefaultSmdpAddressOverride(context: Context): String? {
            // These values are read only when debug features or test mode are on. Otherwise the
            // result is always null. The setting may also be unset, which also yields null.
            if (
                !EuiccApplication.sInstance.enableDebugFeatures() && !EuiccPrefs.isInTestMode()
            ) {
                return null
            }
            return Settings.Global.getString(context.getContentResolver(), "default_sm_dp_plus")
        }

        open fun getEsimSlotIds(): MutableList<Int?> {
            return Collections.emptyList<Int?>()
        }

        open fun getPsimSlotIds(): MutableList<Int?> {
            return Collections.emptyList<Int?>()
        }

        open fun getRootSmdsAddress(context: Context): String? {
            // Same debug or test-mode gate as the SM-DP+ override. Null is returned otherwise or
            // when the setting is unset.
            if (
                !EuiccApplication.sInstance.enableDebugFeatures() && !EuiccPrefs.isInTestMode()
            ) {
                return null
            }
            return Settings.Global.getString(context.getContentResolver(), "root_smds_address")
        }

        open fun getPushSupportedAddresses(context: Context): ImmutableList<String> {
            if (
                EuiccApplication.sInstance.enableDebugFeatures() ||
                EuiccPrefs.isInTestMode()
            ) {
                val addresses: String? =
                    Settings.Global.getString(context.getContentResolver(), "push_supported_addresses")
                // The list is comma-separated. Trailing empty entries are dropped, but inner ones
                // and surrounding spaces are kept. Example: "a,,b," gives [a, "", b].
                if (!TextUtils.isEmpty(addresses)) {
                    return ImmutableList.copyOf<String?>(
                        addresses!!.split(",".toRegex()).dropLastWhile({ it.isEmpty() })
                            .toTypedArray(),
                    )
                }
            }
            // Empty when the gate is off or the setting is unset or empty.
            return ImmutableList.of<String>()
        }

        open fun isAppearanceLightStatusBars(): Boolean {
            throw NullPointerException()
        }

        open fun setAppearanceLightStatusBars(appearanceLightStatusBars: Boolean) {}

        companion object {
            @JvmStatic
            fun onPostMigrate(autoMigrationSpec: AutoMigrationSpec, connection: SupportSQLiteConnection?) {
                // The connection must be non-null. The !! throws NullPointerException otherwise.
                autoMigrationSpec.onPostMigrate(connection!!.db)
            }

            @JvmStatic
            fun getTotalChangedRows(connection: SupportSQLiteConnection): Int {
                // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE
                // or DELETE on this connection. use closes the statement even if stepping throws.
                connection.prepare("SELECT changes()").use { statement ->
                    statement.step()
                    // The Long result is narrowed to Int.
                    return statement.getLong(0).toInt()
                }
            }

            @JvmStatic
            fun getFromBundle(b: Bundle?): List<SubscriptionMetadata?> {
                var ret: List<SubscriptionMetadata?>? = null
                if (b != null) {
                    ret =
                        Api31Impl.getPersistableParcelableArrayList(
                            b,
                            "subscription_metadata_list",
                            SubscriptionMetadata.Companion.PersistableCreator,
                            SubscriptionMetadata::class.java,
                        )
                }
                return ret ?: listOf<SubscriptionMetadata?>()
            }

            /** Keeps the first nine digits of the ICCID and hashes the rest unless debug features are on. */
            @JvmStatic
            fun iccid(str: String?): String? {
                // Null stays null. A value of nine characters or fewer is returned unchanged even
                // with debug features off, so short strings are logged in full. Example: a
                // 19-digit ICCID becomes "[" + its first 9 digits + "-" + a 27-character hash of
                // the last 10 digits + "]".
                return if (str == null)
                    null
                else
                    if (
                        str.length > 9 &&
                        !EuiccApplication.sInstance.enableDebugFeatures()
                    )
                        ("[" +
                            str.substring(0, 9) +
                            "-" +
                            obfuscate(str.substring(9)) +
                            "]") else str
            }

            @JvmStatic
            fun iccIdList(iccidSet: MutableSet<String?>): String {
                // An empty set prints as "[]" through String.valueOf. Otherwise each entry is
                // masked through iccid() into an ArraySet, so entries that mask to the same string
                // appear only once. A null entry stays null.
                return if (iccidSet.isEmpty())
                    java.lang.String.valueOf(iccidSet)
                else {
                    val iccIds: ArraySet<String?> = ArraySet<String?>()
                    for (iccid in iccidSet) {
                        iccIds.add(iccid(iccid))
                    }
                    iccIds.toString()
                }
            }

            @JvmStatic
            fun s(wellFormedStr: String?): String? {
                // Unlike iccid(), no prefix is kept when debug features are off. The whole value
                // is replaced by its bracketed hash.
                return if (wellFormedStr == null)
                    null
                else
                    if (!EuiccApplication.sInstance.enableDebugFeatures())
                        ("[" + obfuscate(wellFormedStr) + "]") else wellFormedStr
            }

            @JvmStatic
            fun build(out: CodedOutputStream, bytes: ByteArray?): ByteString {
                // Together with the next check, this requires spaceLeft() to be exactly zero. The
                // stream must have been filled to its last byte, neither short nor over.
                check(out.spaceLeft() <= 0) { "Did not write as much data as expected." }
                check(out.spaceLeft() >= 0) { "Wrote more data than expected." }
                // The bytes are wrapped as given. The stream itself is not read here.
                return ByteString.LiteralByteString(bytes)
            }

            /**
             * SHA-1 over the UTF-8 bytes gives 20 bytes, and URL-safe Base64 without padding or
             * line breaks turns them into exactly 27 characters with no '=', '+', '/' or newline.
             * Equal inputs always give equal outputs, so masked values can still be matched across
             * log lines.
             */
            private fun obfuscate(str: String): String {
                try {
                    val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-1")
                    val digest: ByteArray =
                        messageDigest.digest(str.toByteArray(StandardCharsets.UTF_8))
                    return Base64.encodeToString(
                        digest,
                        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
                    )
                } catch (e: NoSuchAlgorithmException) {
                    // Rethrown unchecked so callers need no checked-exception handling.
                    throw RuntimeException(e)
                }
            }

            @JvmStatic
            fun performBlocking(
                database: RoomDatabase,
                isReadOnly: Boolean,
                inTransaction: Boolean,
                block: Function1<Any?, Any?>,
            ): Any? {
                // Checked first so a blocking database call never starts on the main thread.
                database.assertNotMainThread()

                if (database.inCompatibilityMode()) {
                    // In compatibility mode, a thread that is not in a transaction but still sees
                    // a suspending transaction context has inherited that context from a
                    // coroutine. The call is rejected instead of running outside that transaction.
                    if (
                        !database.inTransaction() &&
                        database.suspendingTransactionContext.get()
                            ?.get(TransactionElement.Key) != null
                    ) {
                        throw IllegalStateException(
                            "Cannot access database on a different coroutine" +
                                " context inherited from a suspending transaction."
                        )
                    }
                }
                // When a suspending transaction context is present, the blocking work runs inside
                // it so it joins that transaction. Otherwise an empty context adds nothing.
                val containingDispatcher: CoroutineContext? =
                    database.suspendingTransactionContext.get()
                val context: CoroutineContext =
                    if (containingDispatcher == null) EmptyCoroutineContext
                    else containingDispatcher
                // The wait is uninterruptible, so a thread interrupt does not cancel the database
                // work halfway.
                return runBlockingUninterruptible {
                    withContext(context) {
                        internalPerform(database, isReadOnly, inTransaction, block)
                    }
                }
            }

            /** Reuses the current connection when already inside a transaction in compatibility mode. */
            @JvmStatic
            suspend fun performSuspending(
                database: RoomDatabase,
                isReadOnly: Boolean,
                block: Function1<Any?, Any?>,
            ): Any? {
                // Both conditions must hold. Only an open database in compatibility mode that is
                // already inside a transaction reuses its current connection directly, skipping
                // any dispatcher switch.
                if (database.inCompatibilityMode() && database.isOpenInternal()) {
                    if (database.inTransaction()) {
                        return database.useConnection(isReadOnly) { transactor -> block(transactor) }
                    }
                }
                // Every other case picks its context from getCoroutineContext. inTransaction is
                // always false here.
                val context: CoroutineContext = getCoroutineContext(database)
                return withContext(context) {
                    internalPerform(database, isReadOnly, false, block)
                }
            }

            @JvmStatic
            fun findAndInstantiateDatabaseImpl(klass: Class<*>): Any {
                // Example: for class com.example.Outer.AppDb, packageName is "com.example", name
                // is "Outer.AppDb", and the class loaded is "com.example.Outer_AppDb_Impl". In the
                // default package, the whole canonical name is used.
                val packageName: String = klass.getPackage()?.getName() ?: ""
                val fullPackage: String = klass.getCanonicalName()
                val name: String =
                    if (!packageName.isEmpty())
                        fullPackage.substring(1 + packageName.length)
                    else fullPackage
                val postPackageName: String = name.replace('.', '_') + "_Impl"

                try {
                    val fullClassName: String =
                        if (packageName.isEmpty()) {
                            postPackageName
                        } else {
                            packageName + "." + postPackageName
                        }
                    // The class is initialized and loaded through klass's own class loader. It
                    // needs a no-argument constructor, and exceptions not caught below propagate
                    // unchanged.
                    val aClass: Class<*> =
                        Class.forName(fullClassName, true, klass.getClassLoader())
                    return aClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " +
                            klass.getCanonicalName() +
                            ". " +
                            postPackageName +
                            " does not exist. Is Room annotation processor correctly configured?",
                        e,
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Cannot access the constructor " + klass.getCanonicalName(),
                        e,
                    )
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e)
                }
            }

            @JvmStatic
            fun fromSubscriptionInfo(subscriptionInfo: SubscriptionInfo): SubscriptionMetadata {
                // A null display name, carrier name or ICCID becomes an empty string. Access
                // rules, MCC and MNC are passed through as returned, including null.
                return SubscriptionMetadata(
                    subscriptionInfo.getSubscriptionId(),
                    subscriptionInfo.getDisplayName()?.toString() ?: "",
                    subscriptionInfo.getCarrierName()?.toString() ?: "",
                    subscriptionInfo.getIccId() ?: "",
                    subscriptionInfo.isEmbedded(),
                    subscriptionInfo.getAccessRules(),
                    subscriptionInfo.getMccString(),
                    subscriptionInfo.getMncString(),
                )
            }

            @JvmStatic
            fun fromSubscriptionInfoList(subscriptions: List<SubscriptionInfo?>?):
                List<SubscriptionMetadata> {
                // A null list gives an empty list. Null entries are dropped and order is kept.
                return if (subscriptions != null)
                    subscriptions
                        .filterNotNull()
                        .map { fromSubscriptionInfo(it) }
                else emptyList<SubscriptionMetadata>()
            }

            @JvmStatic
            suspend fun getCoroutineContext(database: RoomDatabase): CoroutineContext {
                // A dispatcher found in the caller's context means a nested transaction.
                val containingDispatcher: CoroutineContext? = coroutineContext[TransactionElement.Key]
                    ?.transactionDispatcher

                // The transaction dispatcher is added after the query context, so its key
                // overrides the query context's dispatcher and nested work stays on the
                // transaction's thread.
                val context = if (containingDispatcher != null) {
                    database.getQueryContext() + containingDispatcher
                } else if (!database.inCompatibilityMode()) {
                    database.getQueryContext()
                } else {
                    database.getQueryContext()
                }
                return context
            }

            @JvmStatic
            internal fun getAccessibilityPaneTitle(view: View): CharSequence? = view.accessibilityPaneTitle

            @JvmStatic
            fun setAccessibilityHeading(view: View, isHeading: Boolean) {
                view.isAccessibilityHeading = true
            }

            @JvmStatic
            internal fun isScreenReaderFocusable(view: View): Boolean = view.isScreenReaderFocusable()

            @JvmStatic
            fun resultCodeToString(result: Int): String {
                // Any code not listed, such as 1, falls back to RESULT_CODE(n). The numeric value
                // is always appended.
                return when (result) {
                    -1 -> "RESULT_OK($result)"
                    0 -> "RESULT_CANCELED($result)"
                    2 -> "RESULT_TRANSFERRED($result)"
                    3 -> "RESULT_TRANSFERR_FAILED($result)"
                    4 -> "RESULT_TRANSFER_IN_BACKGROUND($result)"
                    5 -> "RESULT_DOWNLOADED($result)"
                    6 -> "RESULT_DOWNLOAD_FAILED($result)"
                    7 -> "RESULT_ESIM_READY($result)"
                    8 -> "RESULT_PSIM_READY($result)"
                    9 -> "RESULT_PSIM_MISSING($result)"
                    10 -> "RESULT_SKIPPED_PROVISIONING_PROFILE($result)"
                    11 -> "RESULT_TRANSFER_BLOCKING_STATE_COMPLETED($result)"
                    12 -> "RESULT_RETRY_ACTIVATION_AFTER_SUW($result)"
                    13 -> "RESULT_TRANSFER_SESSION_START_FAILURE($result)"
                    14 -> "RESULT_NO_TRANSFERABLE_SIM($result)"
                    15 -> "RESULT_TRANSFERABLE_SIM_RETRIEVAL_FAILURE($result)"
                    16 -> "RESULT_TRANSFER_ORCHESTRATED($result)"
                    17 -> "RESULT_REQUEST_DOWNLOAD($result)"
                    18 -> "RESULT_SIM_SWITCH_FAILURE($result)"
                    19 -> "RESULT_INVALID_DEVICE_ID($result)"
                    20 -> "RESULT_BACK_PRESSED($result)"
                    else -> "RESULT_CODE($result)"
                }
            }

            @JvmStatic
            fun discoveryStateToString(state: Int): String {
                // Values other than -1 through 2 print as UNKNOWN(n).
                return when (state) {
                    -1 -> "INIT($state)"
                    0 -> "DISCOVERING($state)"
                    1 -> "FAIL($state)"
                    2 -> "SUCCESS($state)"
                    else -> "UNKNOWN($state)"
                }
            }

            @JvmStatic
            fun activationTypeToString(value: Int): String {
                // Only 1 through 6 are named. 0, negatives and larger values print as UNKNOWN(n).
                return when (value) {
                    1 -> "DEFAULT($value)"
                    2 -> "BACKUP($value)"
                    3 -> "TRANSFER($value)"
                    4 -> "ACCOUNT_REQUIRED($value)"
                    5 -> "TRANSFER_FINAL_HOLD($value)"
                    6 -> "FALLBACK($value)"
                    else -> "UNKNOWN($value)"
                }
            }

            @JvmStatic
            fun formatOrchestratedResult(result: OrchestratedResult): String {
                return if (result is OrchestratedResult.Result) {
                    val wizardResult: Any? = result.result
                    // A PersistableWizardResult is routed through formatWizardResult so its code
                    // is printed by name. Other payloads use their own toString.
                    if (wizardResult is PersistableWizardResult)
                        "Result(" + formatWizardResult(wizardResult) + ")"
                    else
                        "Result(" + wizardResult!!.toString() + ")"
                } else
                    if (result is OrchestratedResult.StartActivityForResult)
                        "StartActivityForResult(activity=" +
                            result.activity.toString() +
                            ")"
                    else
                        if (result is OrchestratedResult.StartTaskForResult)
                            "StartTaskForResult(task=" + result.task.toString() + ")"
                        else
                            if (result is OrchestratedResult.StartActivity)
                                "StartActivity(activity=" +
                                    result.activity.toString() +
                                    ")"
                            else result.toString()
            }

            @JvmStatic
            fun formatWizardResult(result: PersistableWizardResult?): String {
                // A null result prints as "null" rather than throwing.
                if (result == null) return "null"
                return ("PWR{resultCode=" + resultCodeToString(result.resultCode) + "}")
            }

            @JvmStatic
            fun buildPostDiscoveryDualIntent(
                context: Context,
                provisioningData: SubscriptionsProvisioningData?,
                transferData: ProfilesTransferData?,
                originalIntent: DualIntent?,
                inSetupWizard: Boolean,
                transferFromSetting: Boolean,
                isDeferredSetup: Boolean,
                isSeamlessSkipped: Boolean,
                isXosTransfer: Boolean,
                isCloudTransfer: Boolean,
                useOrchestratedFlow: Boolean,
                isCloudTransferRequest: Boolean,
            ): DualIntent? {
                EuiccLog.get()
                    .i(
                        "buildPostDiscoveryDualIntent: inSetupWizard=%b, " +
                            "transferFromSetting=%b, isXosTransfer=%b, isCloudTransfer=%b, " +
                            "useOrchestratedFlow=%b, isCloudTransferRequest=%b",
                        *arrayOf<Any>(
                            inSetupWizard,
                            transferFromSetting,
                            isXosTransfer,
                            isCloudTransfer,
                            useOrchestratedFlow,
                            isCloudTransferRequest,
                        ),
                    )

                // An XOS transfer skips the companion onboarding evaluation entirely and goes
                // straight to the standard transfer path below.
                if (isXosTransfer) {
                    EuiccLog.get().i("bypassing companion onboarding evaluation for XOS transfer")
                } else {
                    var effectiveProvisioningData: SubscriptionsProvisioningData? = provisioningData
                    // Legacy transfer data is converted only when no provisioning data was given.
                    if (effectiveProvisioningData == null && transferData != null) {
                        effectiveProvisioningData =
                            FastSwitchOnboardingLpaHelper.fromLegacyProfilesTransferData(transferData)
                    }
                    if (effectiveProvisioningData != null) {
                        // With provisioning migration off, the eligible list is empty and
                        // transferSimCount is 0. That count is only logged and passed along; it
                        // never decides whether onboarding is shown.
                        val eligibleTransferProfiles: List<ProfileProvisioningData> =
                            if (
                                !FastSwitchOnboardingLpaHelper.isEsimProvisioningMigrationEnabled()
                            ) {
                                ImmutableList.of<ProfileProvisioningData>()
                            } else {
                                val allProfiles: List<ProfileProvisioningData> =
                                    effectiveProvisioningData.profileProvisioningDataList
                                if (allProfiles.isEmpty()) {
                                    EuiccLog.get().i("No profiles in SubscriptionsProvisioningData")
                                    ImmutableList.of<ProfileProvisioningData>()
                                } else {
                                    val allProfilesCount: Int = allProfiles.size
                                    // Eligibility depends on inSetupWizard, so the same data can
                                    // give different counts inside and outside setup.
                                    val filteredProfiles: List<ProfileProvisioningData> =
                                        allProfiles
                                            .stream()
                                            .filter { profile ->
                                                FastSwitchOnboardingLpaHelper.isEligibleForTransfer(
                                                    profile,
                                                    inSetupWizard,
                                                )
                                            }
                                            .collect(
                                                CollectCollectors.toImmutableList()
                                            )
                                    EuiccLog.get()
                                        .i(
                                            "eligible=%d, total=%d, inSetupWizard=%b",
                                            filteredProfiles.size,
                                            allProfilesCount,
                                            inSetupWizard,
                                        )
                                    filteredProfiles
                                }
                            }

                        val transferSimCount: Int = eligibleTransferProfiles.size
                        val shareSimCount: Int =
                            FastSwitchOnboardingLpaHelper.getCompanionEligibleCount(
                                effectiveProvisioningData
                            )

                        val shouldShowOnboarding: Boolean
                        // A device not allowed to use the feature never shows onboarding, whatever
                        // the flags or counts.
                        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                            EuiccLog.get().i("device is not allowed to use Google LPA feature")
                            shouldShowOnboarding = false
                        } else {
                            val activationFlags: EuiccNtnProfileClassOverrideMapping =
                                EuiccApplication.sInstance.getActivationFlags()
                            val isCompanionLpaFlagEnabled: Boolean =
                                activationFlags.enableFastSwitchCompanionOnboardingLpa()
                            val isEsimMigrationLpaFlagEnabled: Boolean =
                                activationFlags.enableLpaEsimProvisioningMigration()
                            // Both flags must be on and at least one SIM must be
                            // companion-eligible. With shareSimCount of 0, the flow always falls
                            // through to standard transfer.
                            shouldShowOnboarding =
                                isCompanionLpaFlagEnabled &&
                                    isEsimMigrationLpaFlagEnabled &&
                                    shareSimCount > 0
                            EuiccLog.get()
                                .i(
                                    "showOnboarding=%b, companionFlag=%b, migrationFlag=%b, " +
                                        "shareSimCount=%d",
                                    shouldShowOnboarding,
                                    isCompanionLpaFlagEnabled,
                                    isEsimMigrationLpaFlagEnabled,
                                    shareSimCount,
                                )
                        }

                        EuiccLog.get()
                            .i(
                                "evaluating companion onboarding eligibility: " +
                                    "shouldShowOnboarding=%b, transferSimCount=%d, shareSimCount=%d, " +
                                    "inSetupWizard=%b, isCloudTransfer=%b",
                                *arrayOf<Any>(
                                    shouldShowOnboarding,
                                    transferSimCount,
                                    shareSimCount,
                                    inSetupWizard,
                                    isCloudTransfer,
                                ),
                            )

                        if (shouldShowOnboarding) {
                            EuiccLog.get()
                                .i(
                                    "routing user journey to EsimOnboardingActivity: " +
                                        "transferSimCount=%d, shareSimCount=%d",
                                    transferSimCount,
                                    shareSimCount,
                                )
                            val onboardingIntent: DualIntent =
                                DualIntent(context, EsimOnboardingActivity::class.java)
                            // The onboarding activity receives the possibly converted provisioning
                            // data, not the raw argument.
                            onboardingIntent.putExtra(
                                "extra_subscriptions_provisioning_data",
                                effectiveProvisioningData,
                                PersistableCreator,
                            )
                            onboardingIntent.putExtra(
                                "extra_transfer_sim_count",
                                transferSimCount,
                            )
                            onboardingIntent.putExtra("extra_share_sim_count", shareSimCount)
                            onboardingIntent.putExtra("in_setup_wizard", inSetupWizard)
                            EuiccLog.get()
                                .i(
                                    "transferSimCount=%d, shareSimCount=%d, inSetupWizard=%b, " +
                                        "hasProvisioningData=%b",
                                    transferSimCount,
                                    shareSimCount,
                                    inSetupWizard,
                                    true,
                                )
                            onboardingIntent.putExtra("is_cloud_transfer", isCloudTransfer)

                            // The account name comes from the original intent first. It is
                            // resolved from subscriptions only when that is missing or empty, and
                            // the extra is set only if a non-empty name results.
                            var accountName: String? = null
                            if (
                                originalIntent != null &&
                                originalIntent.hasExtra("extra_account_name")
                            ) {
                                accountName = originalIntent.getStringExtra("extra_account_name")
                                EuiccLog.get()
                                    .i(
                                        "propagated accountName from original intent: hasAccount=%b",
                                        true,
                                    )
                            }

                            if (TextUtils.isEmpty(accountName)) {
                                accountName =
                                    FastSwitchOnboardingLpaHelper.resolveMatchedGoogleAccountEmail(
                                        context,
                                        null,
                                    )
                                EuiccLog.get()
                                    .i(
                                        "resolved matched accountName from subscriptions: hasAccount=%b",
                                        !TextUtils.isEmpty(accountName),
                                    )
                            }

                            if (!TextUtils.isEmpty(accountName)) {
                                onboardingIntent.putExtra("extra_account_name", accountName)
                            }
                            return onboardingIntent
                        } else {
                            EuiccLog.get()
                                .i(
                                    "companion onboarding bypassed: shareSimCount=%d, falling back " +
                                        "to standard transfer",
                                    shareSimCount,
                                )
                        }
                    }
                }

                // Given transfer data takes precedence. Provisioning data is converted only when
                // it is absent.
                var resolvedTransferData: ProfilesTransferData? = transferData
                if (resolvedTransferData == null) {
                    resolvedTransferData =
                        FastSwitchOnboardingLpaHelper.toLegacyProfilesTransferData(provisioningData)
                }

                if (resolvedTransferData == null) {
                    EuiccLog.get().i("resolvedTransferData is null, returning null intent")
                    return null
                }

                val transferProfileInfoList =
                    TransferUtil.getProfileInfoList(
                        TransferUtil.getProfileTransferDataListWithSelections(resolvedTransferData, -1, null),
                        inSetupWizard,
                    )
                // Returns null when no profiles survive selection, so callers must handle a null
                // intent.
                if (transferProfileInfoList.isEmpty()) {
                    EuiccLog.get().i("transferProfileInfoList is empty, returning null intent")
                    return null
                }

                EuiccLog.get()
                    .i(
                        "routing user journey to seamless transfer flow: eligibleCount=%d",
                        transferProfileInfoList.size,
                    )
                return TransferUtil.getDualIntentForSeamlessTransfer(
                    context,
                    transferProfileInfoList,
                    originalIntent,
                    inSetupWizard,
                    transferFromSetting,
                    isDeferredSetup,
                    isSeamlessSkipped,
                    isXosTransfer,
                    isCloudTransfer,
                    useOrchestratedFlow,
                    isCloudTransferRequest,
                )
            }

            @JvmStatic
            fun discoverSubscriptions(
                context: Context,
                inSetupWizard: Boolean,
                isDeferredSetup: Boolean,
                isCloudSessionDesired: Boolean,
            ): Task<SubscriptionsProvisioningData> {
                // With migration off, an already-completed task is returned holding 0L and an
                // empty profile list. The provisioning client is never called.
                if (!FastSwitchOnboardingLpaHelper.isEsimProvisioningMigrationEnabled()) {
                    EuiccLog.get()
                        .i("provisioning migration disabled; returning empty discovery result")
                    return OutlineCompatR.forResult<SubscriptionsProvisioningData>(
                        SubscriptionsProvisioningData(
                            0L,
                            ImmutableList.of<ProfileProvisioningData>(),
                        )
                    )
                }

                val sessionType: Int
                // Session type 0 is used only for the initial setup wizard. Deferred setup and
                // flows outside setup use the settings session type.
                if (inSetupWizard && !isDeferredSetup) {
                    sessionType = 0
                    EuiccLog.get().i("inSetupWizard=true, isDeferredSetup=false -> sessionType=%d", sessionType)
                } else {
                    sessionType = FastSwitchOnboardingLpaHelper.resolveSettingsSessionType(isCloudSessionDesired)
                    EuiccLog.get()
                        .i(
                            "inSetupWizard=%b, isDeferredSetup=%b, isCloudSessionDesired=%b -> " +
                                "sessionType=%d",
                            inSetupWizard,
                            isDeferredSetup,
                            isCloudSessionDesired,
                            sessionType,
                        )
                }

                EuiccLog.get()
                    .i(
                        "invoking discoverSubscriptions: sessionType=%d, inSetupWizard=%b, " +
                            "isDeferredSetup=%b",
                        sessionType,
                        inSetupWizard,
                        isDeferredSetup,
                    )
                return InternalEsimProvisioningClient(context).discoverSubscriptions(sessionType)
            }

            @JvmStatic
            internal fun isAccessibilityHeading(view: View): Boolean {
                return view.isAccessibilityHeading
            }

            @JvmStatic
            internal fun setAccessibilityPaneTitle(view: View, title: CharSequence?) {
                view.setAccessibilityPaneTitle(title)
            }
        }
    }
}
