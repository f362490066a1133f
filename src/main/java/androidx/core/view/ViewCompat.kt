/*
 * Two groups of code live here. An open class carries a suspend routine that takes a request to
 * convert a physical SIM into an embedded one through a fixed order of checks, and its companion
 * holds unrelated static helpers for preferences, text grouping, permissions, statement columns
 * and setup metrics. The routine first awaits eligibility through the companion's dispatcher
 * helper and then tests, in order, the SIM choice, the carrier, the slots, connectivity and the
 * lock screen. Each failed check returns a named response and logs its own server code, and only
 * the last step launches an activity. The ViewCompat object forwards view calls straight to the
 * platform View.
 */
package androidx.core.view

import _COROUTINE._BOUNDARY

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.core.widget.`EdgeEffectCompat$Api31Impl`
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
import kotlinx.coroutines.withContext
import androidx.sqlite.SQLiteStatement
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR`
import com.google.android.setupcompat.internal.PersistableBundles
import com.google.android.setupcompat.logging.ScreenKey
import com.google.android.setupcompat.logging.SetupMetric
import com.google.android.setupcompat.logging.SetupMetricsLogger

/**
 * Has no fields, so each constructor gives the same empty object and its companion needs no
 * instance.
 */
open class `ViewCompat$Api26Impl`() {

    /**
     * The character and byte arrays are accepted and ignored; this only chains to the no-argument
     * constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(chars: CharArray, bytes: ByteArray) : this()

    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    // Nothing to do when the database is opened.
    open fun onOpen(db: SupportSQLiteDatabase?) {}

    /**
     * Returns at the first failed check, so later checks never run once an earlier one fails;
     * SUCCESS means only that the entry activity was started.
     */
    suspend fun convertSim(context: Context, profileDisplayName: String?): EsimConvertResponse {
        EuiccLog.get().i("EsimConvertFunctions: convertSim called by Gemini ODA. profileDisplayName=$profileDisplayName")

        // Flags value 4 makes the helper pick Dispatchers.IO in place of the null dispatcher, and
        // the coroutine suspends here until the eligibility block answers.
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
        // Embedded subscriptions are dropped, and a null list from the subscription manager counts
        // as no physical SIMs.
        val physicalSubs = activeSubs?.filterNot { it.isEmbedded } ?: emptyList()

        if (physicalSubs.isEmpty()) {
            EuiccLog.get().i("EsimConvertFunctions: No active physical SIM found for conversion.")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 7)
            return EsimConvertResponse("NO_ACTIVE_PSIM", emptyList())
        }

        // With one physical SIM it is chosen whatever name was given, and with several a name must
        // pick exactly one. Example: SIMs "Work" and "Personal" with name "work" fail the
        // case-sensitive exact test, but the case-insensitive partial test matches only "Work",
        // which is chosen.
        val targetSub = when {
            physicalSubs.size > 1 -> {
                if (profileDisplayName == null) {
                    null
                } else {
                    // Two SIMs sharing the requested name give no unique match, and this branch
                    // then yields null instead of falling through to partial matching.
                    val exactMatches = physicalSubs.filter { it.displayName?.toString() == profileDisplayName }
                    if (exactMatches.size == 1) {
                        exactMatches.first()
                    } else if (exactMatches.size > 1) {
                        null
                    } else {
                        // singleOrNull gives null both when nothing contains the name and when
                        // several do.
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
            // The returned list lets the caller ask which SIM was meant; a SIM without a display
            // name gets a label built by the helper from the subscription and the "SIM " prefix.
            val profileNames = physicalSubs.map {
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

        // Passing either the carrier override list or the platform's own conversion check is
        // enough to go on.
        val carriersWithPsimToEsim = `ViewCompat$Api30Impl`.getOverrideCarrierInfoListForConversion()
        val isCarrierSupported = carrierId in carriersWithPsimToEsim
        val euiccManager = EuiccManagerWrapper.get(context).euiccManager
        // The short-circuit keeps isPsimConversionSupported from being called below API 35 or when
        // no eUICC manager exists.
        val pSimConversionSupported = euiccManager != null &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM &&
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
            EuiccLog.get().e("EsimConvertFunctions: Failed to check carrier switch slot policy", e)
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 6)
            return EsimConvertResponse("ACTIVITY_LAUNCH_FAILED", emptyList())
        }

        val uiccSlotsManager = EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging`()
        // With multi-SIM on, no eUICC active and the target in slot 0, a SIM found in slot 1 would
        // be switched off, so the routine stops and names it.
        if (uiccSlotsManager.multiSimEnabled() && !uiccSlotsManager.isAnyEuiccActive() && targetSub.simSlotIndex == 0) {
            val allActiveSubs = SubManagerWrapper.get(context).activeSubscriptionInfoList
            // This searches the full active list, embedded entries included, not the physical-only
            // list built earlier.
            val physicalSim2 = allActiveSubs?.find { it.simSlotIndex == 1 }
            if (physicalSim2 != null) {
                val physicalSim2Name = physicalSim2.displayName?.toString() ?: "SIM on Slot 2"
                EuiccLog.get().w("EsimConvertFunctions: Activating eSIM will disable other physical SIM: $physicalSim2Name")
                ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 4)
                return EsimConvertResponse("CONVERSION_DISABLES_OTHER_SIM", listOf(physicalSim2Name))
            }
        }

        // Checked after all the SIM and carrier tests, so a device without Wi-Fi or Ethernet still
        // gets the more specific answers first.
        if (!`EdgeEffectCompat$Api31Impl`.isWifiOrEthernetConnected(context)) {
            EuiccLog.get().w("EsimConvertFunctions: WiFi is not connected.")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 10)
            return EsimConvertResponse("NO_WIFI", emptyList())
        }

        // Requires a lock-screen credential to be set before the conversion flow may start.
        if (!TransferUtil.isDeviceAuthenticated(context)) {
            EuiccLog.get().w("EsimConvertFunctions: Device is not secure (no PIN/pattern/password).")
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(3, 11)
            return EsimConvertResponse("DEVICE_NOT_SECURE", emptyList())
        }

        // Names this app's own package, so the conversion action resolves only inside this app,
        // and carries the chosen subscription id.
        val convertSubIntent = Intent("android.service.euicc.action.CONVERT_TO_EMBEDDED_SUBSCRIPTION").apply {
            setPackage(context.packageName)
            putExtra("subId", subId)
        }

        // The conversion intent travels as an extra of the entry activity, and NEW_TASK is needed
        // because the context need not be an activity.
        val entryIntent = Intent(context, CurrentSuwInitActivity::class.java).apply {
            putExtra("trampolined_activity", convertSubIntent)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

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

        /**
         * Runs the transform on a mutable copy of the current preferences inside updateData; the
         * transform's return value is ignored and the copy, as edited, becomes the stored result.
         */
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
                // Freezing the copy here means later changes to the mutable object do not reach
                // the stored data.
                mutable.toPreferences()
            }

        // Splits a 32-character string into a 2-character head followed by space-separated groups of four.
        @JvmStatic
        fun format(text: String?): String? {
            // Any other length, or null, comes back unchanged. Example: 32 characters give a
            // 2-character head, seven 4-character groups and a last 2-character group, 40
            // characters with the spaces.
            var result = text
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
            // The result has the form "<package>.permission.INTERNAL_BROADCAST", for example
            // "com.example.app.permission.INTERNAL_BROADCAST".
            val packageName: String? = context!!.packageName
            // Make sure the shared permission manager exists.
            if (EuiccPermissionManager.instance == null) {
                // The second null test inside the lock stops two threads that both saw null from
                // each creating a manager.
                synchronized(EuiccPermissionManager.LOCK) {
                    if (EuiccPermissionManager.instance == null) {
                        EuiccPermissionManager.instance = EuiccPermissionManager()
                    }
                }
            }
            if (context == null) {
                throw IllegalStateException("Invalid context")
            }
            val permission = packageName + ".permission.INTERNAL_BROADCAST"
            // Throws unless the app holds this permission itself; the string is returned only when
            // it is granted.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw IllegalStateException("eUICC app is invalid. Must declare and use $permission")
            }
            return permission
        }

        // Maps a single type bit to its index.
        @JvmStatic
        internal fun indexOf(type: Int): Int {
            // Only powers of two from 1 to 512 are accepted, so for example 16 maps to 4 and 3
            // throws, because combined bits are not single types.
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

        /**
         * Bit 4 of flags selects Dispatchers.IO over the given dispatcher, and bit 2 becomes the
         * boolean handed to the eligibility block. The result is whatever withContext returns,
         * which the caller treats as either a value or a suspension.
         */
        @JvmStatic
        fun `isEligible$default$ar$ds`(
            context: Context,
            dispatcher: CoroutineDispatcher?,
            continuation: Continuation<Boolean>,
            flags: Int,
        ): Any? {
            var usedDispatcher = dispatcher
            if ((flags and 4) != 0) {
                usedDispatcher = Dispatchers.IO
            }
            return OnDeviceTranslationLogEvent.withContext(
                usedDispatcher,
                `EsimAppFunctionsEligibility$isEligible$2`(context, (flags and 2) != 0, null),
                continuation
            )
        }

        // Sets the view's autofill importance to the given mode.
        @JvmStatic
        fun setImportantForAutofill(view: View, mode: Int) {
            view.importantForAutofill = mode
        }

        @JvmStatic
        fun toStringGenerated3fa8f84235539d77(value: Int): String {
            // Any value outside 1 to 3, zero and negatives included, maps to the last name.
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
            // The plain name is tried first, so a column named both with and without backticks
            // resolves to the plain one. Example: a search for id falls back to the column named
            // `id`.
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

        /**
         * Event data holds the error code and a timestamp, and is turned into a persistable bundle
         * for a metric of type 6.
         */
        @JvmStatic
        fun logErrorMetric(
            screenKey: ScreenKey,
            eventName: String,
            context: Context,
            errorCode: Int,
        ) {
            val eventDataBundle = Bundle()
            eventDataBundle.putInt("error", errorCode)
            eventDataBundle.putLong("timestamp", `DrawableUtils$OutlineCompatR`.timeInMillis())
            val persistableBundle = PersistableBundles.fromBundle(eventDataBundle)
            val metric = SetupMetric(eventName, 6, persistableBundle)
            SetupMetricsLogger.logMetrics(context, screenKey, metric)
        }

        /**
         * Built the same way as the error metric but with an opt_in flag and metric type 3.
         */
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
            // Comparison is exact and case-sensitive, and the first match wins, so with duplicate
            // names the lowest index is returned.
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
        // A null view throws IllegalArgumentException before any listener is touched.
        requireNotNull(view)
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null)
            return
        }
        // If the compat result cannot be turned back into platform insets, the original insets are
        // passed on unchanged.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val result = listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets))
            result.toWindowInsets() ?: insets
        }
    }

    /**
     * Null when the platform has no root insets for the view, such as when it is not attached to a
     * window.
     */
    @JvmStatic
    fun getRootWindowInsets(view: View): WindowInsetsCompat? =
        view.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }

    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: AccessibilityDelegateCompat?) {
        // A null delegate passes null to the platform, which clears any delegate set before.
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
        // Forwards every argument to the platform method unchanged.
        view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes)
    }
}
