/*
 * Top-level helpers for an eSIM app: thread checks, SQLite configuration and wrapper caching,
 * carrier-app verification and enabling, SM-DS address and push bookkeeping, carrier-lock
 * reporting, TextView line height, and conversion of inset type masks. Several paths chain helpers
 * together: dump runs queryState on a worker thread, and queryState uses
 * formatCarrierIdentifierList for PLMN lists. enableAndNotifyCarrierApps and
 * getCarrierAppOwnUiIntent both enable the package through enableCarrierAppIfNeeded before they
 * broadcast to it or resolve an activity in it. The three-argument setLineHeight falls back to the
 * pixel overload below API 34. Persistent state is shared through EuiccPrefs, which holds the
 * activation-code-to-SM-DS map and the push token retry flag.
 */
package androidx.core.view

import _COROUTINE._BOUNDARY

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Looper
import android.service.carrier.CarrierIdentifier
import android.telephony.CarrierRestrictionRules
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.text.TextUtils
import android.util.TypedValue
import android.view.ActionMode
import android.view.WindowInsets
import android.widget.TextView

import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior` as Behavior
import androidx.core.widget.TextViewCompat.OreoCallback
import androidx.datastore.preferences.protobuf.ByteString
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

import com.android.euicc.EuiccApplication
import com.android.euicc.asn1.Asn1Converter
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.CarrierInfoStore
import com.android.euicc.data.JsonUtil
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.LoggingEvent
import com.android.euicc.logging.ServerLog
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.EuiccUpdater
import com.android.euicc.util.EsimMetricsUtil
import com.android.euicc.util.TransferUtil
import com.android.onboarding.versions.OnboardingChanges
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimDevice
import googledata.experiments.mobile.euicc.features.EsimOta
import googledata.experiments.mobile.euicc.proto.CarrierApp

import java.util.stream.Collectors

import java.io.PrintWriter
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import com.android.euicc.data.`CarrierInfoStore$CarrierInfoStoreInstanceHolder` as CarrierInfoStoreInstanceHolder
import com.android.euicc.logging.`LoggingEvent$Builder`
import com.android.euicc.util.`CarrierRestrictionRulesUtil$CarrierLockAndSalesState` as CarrierLockAndSalesState
import com.google.mlkit.logging.schema.visionextension.`BarcodeInitializationOptions$Builder`

public fun assertNotOnMainThread() {
    // Looper.myLooper() is null on a thread without a looper, so such a thread passes this check
    // but fails assertOnMainThread.
    if (Looper.myLooper() === Looper.getMainLooper()) {
        throw IllegalStateException("Cannot be called from the main thread!")
    }
}

public fun assertOnMainThread() {
    if (Looper.myLooper() !== Looper.getMainLooper()) {
        throw IllegalStateException("Must be called from the main thread!")
    }
}

public fun buildConfiguration(
    context: Context,
    name: String?,
    callback: Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean
  ): Configuration = when {
    // The name check runs only when the no-backup directory is requested. For example,
    // useNoBackupDirectory=true with name "" or null throws, while useNoBackupDirectory=false with
    // a null name still builds a Configuration.
    useNoBackupDirectory && name.isNullOrEmpty() ->
        throw IllegalArgumentException(
            "Must set a non-null database name to a configuration that uses the no backup directory."
        )
    else ->
        Configuration(
            context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery
        )
}

/**
     * Checks whether the given carrier app matches the package name and certificate on the device.
     */
public fun carrierAppMatchesConfig(context: Context, app: CarrierApp?): Boolean {
    // A null config can never match, so the package manager is not consulted.
    if (app == null) {
        return false
    }
    val packageName = app.packageName_
    val pkg: PackageInfo
    try {
        pkg = context.packageManager.getPackageInfo(packageName, 671121920)
    } catch (e: PackageManager.NameNotFoundException) {
        EuiccLog.get().e(e, "Failed to get app info for $packageName")
        return false
    }
    val pkgCerts: Array<Signature>
    // With several signers the current content signers are compared; with one signer its whole
    // rotation history is compared, so a package signed with an older key in its lineage can still
    // match.
    if (pkg.signingInfo!!.hasMultipleSigners()) {
        EuiccLog.get().i("Package has multiple signers")
        pkgCerts = pkg.signingInfo!!.apkContentsSigners
    } else {
        pkgCerts = pkg.signingInfo!!.signingCertificateHistory
    }
    val md: MessageDigest
    try {
        // Getting the digest once suffices: digest() resets it after each call, so it can be
        // reused for every certificate in the loop.
        md = MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        EuiccLog.get().e(e, "No SHA-256")
        return false
    }
    var matches = false
    for (cert in pkgCerts) {
        // Compare the SHA-256 digest of each certificate with the configured ones.
        val certDigest = Asn1Converter.bytesToHex(md.digest(cert.toByteArray()))
        // The hex digest must appear verbatim in appCerts_, and one matching certificate is enough
        // to accept the package.
        if (app.appCerts_.contains(certDigest)) {
            matches = true
            break
        }
    }
    // Nothing is logged on success; a false result from a missing package or missing SHA-256 has
    // already been logged above.
    if (!matches) {
        EuiccLog.get().e("Installed app does not match $packageName")
    }
    return matches
}

public fun dump(context: Context, pw: PrintWriter) {
    // Nothing is printed, not even the header, unless carrier lock logging is enabled.
    if (isCarrierLockLoggingEnabled()) {
        pw.println("CarrierLockStatus:")
        // A fresh single-thread executor is made for each dump and torn down in the finally block.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        try {
            // Run in a background thread with a timeout so a slow query can't hang the dump.
            val future = executor.submit(
                Callable { queryState(context) }
            )
            // Waits at most 2 seconds. On timeout the worker may still be running; shutdownNow in
            // the finally block interrupts it.
            val state = future.get(2, TimeUnit.SECONDS)

            pw.println("    salesChannel = ${state.salesChannel}")
            pw.println("    downloadLockState = ${when {
                state.isDownloadQueryError -> "UNKNOWN (query failed)"
                state.isDownloadUnlocked -> "UNLOCKED"
                else -> "LOCKED"
            }}")

            // The restriction details are printed only in the locked case, which is the only case
            // where queryState fills them.
            if (!state.isDownloadQueryError && !state.isDownloadUnlocked) {
                pw.println("    downloadDefaultRestriction = ${state.downloadDefaultRestriction}")
                pw.println("    downloadAllowedPlmns = ${state.allowedPlmns}")
                pw.println("    downloadDisallowedPlmns = ${state.excludedPlmns}")
            }

            pw.println("    transferLockState = ${state.transferLockState}")
            state.transferCarrierDisplay?.let {
                pw.println("    transferLockCarrier = $it")
            }
        } catch (e: TimeoutException) {
            pw.println("    status = TIMEOUT (carrier lock query exceeded 2s limit)")
        } catch (e: InterruptedException) {
            // Restores the interrupt flag cleared by the exception, so callers higher up can still
            // see that the thread was interrupted.
            Thread.currentThread().interrupt()
            pw.println("    status = INTERRUPTED (${e.message})")
        } catch (e: ExecutionException) {
            // ExecutionException wraps any exception thrown inside queryState; RuntimeException
            // covers failures outside the Callable itself.
            pw.println("    status = ERROR (${e.message})")
        } catch (e: RuntimeException) {
            pw.println("    status = ERROR (${e.message})")
        } finally {
            executor.shutdownNow()
        }
    }
}

/**
     * Enables [pkg] and sends a notification intent to it if non-empty.
     */
public fun enableAndNotifyCarrierApp(context: Context, pkg: String?) {
    // Null and empty package names are skipped silently: no enabling and no broadcast.
    if (!TextUtils.isEmpty(pkg)) {
        EuiccLog.get().i("Enable and send broadcast to carrier app: %s", pkg)
        enableCarrierAppIfNeeded(context, pkg)
        val intent = Intent("android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE")
        intent.setPackage(pkg)
        // setPackage makes the broadcast explicit to that one package, and the null permission
        // means receivers need no permission to get it.
        context.sendBroadcast(intent, null)
    }
}

/**
 * Each entry is handled independently, so an empty entry is skipped without stopping the rest of
 * the list.
 */
public fun enableAndNotifyCarrierApps(context: Context, pkgs: List<String>) {
    for (pkg in pkgs) {
        enableAndNotifyCarrierApp(context, pkg)
    }
}

/**
     * Make sure the carrier app is enabled.
     */
public fun enableCarrierAppIfNeeded(context: Context, pkg: String?) {
    EuiccLog.get().i("Enable carrier app: %s", pkg)
    try {
        // DONT_KILL_APP asks the system not to stop the app's process when its enabled state
        // changes.
        context.packageManager.setApplicationEnabledSetting(pkg!!, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught, and it is logged, so callers go on to broadcast
        // or resolve even if enabling failed.
        EuiccLog.get().e(e, "Failed to enable carrier app: %s", pkg)
    }
}

public fun escapeBytes(string: ByteString): String {
    return `ViewCompat$Api31Impl`.escapeBytes(string)
}

public fun execSQL(connection: SupportSQLiteConnection, sql: String) {
    // use closes the prepared statement even when step() throws; the step result is discarded, so
    // this suits statements that return no rows.
    connection.prepare(sql).use { statement ->
        statement.step()
    }
}

private fun formatCarrierIdentifierList(ids: List<CarrierIdentifier>?): ImmutableList<String> {
    // Null and empty input both give an empty immutable list.
    if (ids == null || ids.isEmpty()) {
        return ImmutableList.of()
    }
    // Each identifier becomes MCC followed by MNC, and distinct keeps the first occurrence in
    // input order. For example, two identifiers with MCC "001" and MNC "01" give the single entry
    // "00101".
    return ImmutableList.copyOf(ids.stream()
            .map { it.mcc + it.mnc }
            .distinct()
            .collect(
                Collectors.toCollection { ArrayList<String>() }
            ))
}

public fun getAndRemoveSmdsAddressFromActivationCodeMap(
    subscription: DownloadableSubscription?,
    downloadResultCode: Int
  ): String {
    // Returns "" rather than null, so callers always get a string.
    if (subscription == null) {
        EuiccLog.get().e("getSmdsAddressFromActivationCodeMap subscription is null")
        return ""
    }

    val activationCode = subscription.encodedActivationCode
    // The address is read before any removal, so the returned value is still the mapped one when
    // the entry is deleted below. An unknown activation code yields "".
    val smdsAddress =
        EuiccPrefs.getActivationCodeAndSmdsAddressMap().getOrDefault(
                activationCode, "")

    // The entry is deleted and the map is re-saved only when the result code is 0; any other code
    // leaves it in place for a later attempt.
    if (downloadResultCode == 0) {
        val currentActivationCode = subscription.encodedActivationCode
        if (!TextUtils.isEmpty(currentActivationCode)) {
            val activationCodeAndSmdsAddressMap: MutableMap<String, String> =
                EuiccPrefs.getActivationCodeAndSmdsAddressMap()
            activationCodeAndSmdsAddressMap.remove(currentActivationCode)
            // The whole remaining map is written back as JSON under one key, and apply() saves it
            // asynchronously.
            EuiccPrefs.open().edit()
                .putString(
                    "activation_code_smds_address_mapping",
                    JsonUtil.toJsonString(activationCodeAndSmdsAddressMap)
                )
                .apply()
        }
    }

    EuiccLog.get()
        .d(
            "getSmdsAddressFromActivationCodeMap activationCode: %s, downloadResult: %d, " +
                "smdsAddress: %s",
            subscription.encodedActivationCode,
            downloadResultCode,
            smdsAddress
        )
    return smdsAddress
}

/**
 * Exposes the reflective Method handle held by FrameworkSQLiteDatabase.
 */
public fun beginTransactionMethod(): Method = FrameworkSQLiteDatabase.beginTransactionMethod

public fun getCarrierAppOwnUiIntent(context: Context, pkg: String?): Intent? {
    // The app is enabled first, because a disabled package's activities would not be found by
    // resolveActivity.
    enableCarrierAppIfNeeded(context, pkg)
    val intent = Intent("android.service.euicc.action.START_CARRIER_ACTIVATION").setPackage(pkg)
    val resolved = context.packageManager.resolveActivity(intent, 0)
    if (resolved == null) {
        EuiccLog.get().e("No activity resolved")
    } else if (!TextUtils.equals(
            resolved.activityInfo.permission,
            "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS"
        )
    ) {
        EuiccLog.get().e("Resolved activity does not declare permission in manifest")
    } else {
        // Setting the exact class turns the package-scoped intent into an explicit one for the
        // resolved activity.
        intent.setClassName(
            resolved.activityInfo.packageName,
            resolved.activityInfo.name
        )
        return intent
    }
    // Reached both when nothing resolves and when the permission differs; each case was logged
    // above.
    return null
}

public fun getThreadSessionMethod(): Method = FrameworkSQLiteDatabase.getThreadSessionMethod

/**
     * Get a parked CarrierInfo with a valid carrierInfo download url.
     * returns null if no parked carrierInfo exists.
     */
public fun getParkedProfileCarrierInfo(
    refreshList: Boolean,
    includeUnmapped: Boolean
  ): CarrierInfo? {
    // The refreshList and includeUnmapped flags are passed straight through to getFullCarrierList.
    val carrierInfoList = EuiccApplication.sInstance.activationFlags
        .getFullCarrierList(refreshList, includeUnmapped)
    // Get only carrier Info with download url for retry
    return (carrierInfoList.carrierInfos as List<CarrierInfo>?)
        ?.firstOrNull {
            // Returns the first entry in list order that has a non-empty URL for download type 11,
            // or null when the list is null or has no such entry.
            !TextUtils.isEmpty(
                it.getUrlForDownloadType(11)
            )
        }
}

public fun getWrappedDb(
    builder: `BarcodeInitializationOptions$Builder`,
    sqLiteDatabase: SQLiteDatabase
  ): FrameworkSQLiteDatabase {
    // The builder field caches the last wrapper. It is reused only when it wraps this same
    // SQLiteDatabase, compared with ==.
    builder.`BarcodeInitializationOptions$Builder$ar$format`?.let { existing
        ->
        if ((existing as FrameworkSQLiteDatabase).delegate == sqLiteDatabase) {
            return existing
        }
    }
    // For a different or missing database, a new wrapper replaces the cached one, so the next call
    // with this database gets the same object back.
    val newWrapper = FrameworkSQLiteDatabase(sqLiteDatabase)
    builder.`BarcodeInitializationOptions$Builder$ar$format` = newWrapper
    return newWrapper
}

public fun handleOneByte(head: Byte, dst: CharArray, i: Int) {
    // Widens the signed byte straight to a char, which gives the same code point only for values
    // 0..127, the range isOneByte accepts.
    dst[i] = head.toInt().toChar()
}

/**
 * These compare against the raw SDK_INT, so B means API 36 or higher and C means API 37 or higher.
 */
public fun isAtLeastB(): Boolean = Build.VERSION.SDK_INT >= 36

public fun isAtLeastC(): Boolean = Build.VERSION.SDK_INT >= 37

public fun isCarrierLockLoggingEnabled(): Boolean {
    // The logging flag is checked first and short-circuits. When it is on, either the
    // debug-features switch or a test or allow-listed device is enough.
    return EsimActivation.INSTANCE.get().enableCarrierLockStatusLogging() &&
            (EuiccApplication.sInstance.enableDebugFeatures() ||
             EsimDevice.INSTANCE.get().isTestOrAllowListedDevice())
}

public fun isNotTrailingByte(
    next_: Byte,
  ): Boolean = next_ > (-65).toByte()

/**
 * Non-negative signed bytes are exactly 0x00..0x7F, the bytes with the high bit clear.
 */
public fun isOneByte(input: Byte): Boolean = input >= (0).toByte()

public fun isProfileToggleNeededDuringWebPortalRestore(subInfo: SubscriptionInfo?): Boolean {
    val plmnsWhereProfileToggleNeeded =
        EsimActivation.INSTANCE.get().profileToggleNeededDuringWebPortalRestore().element_
    // The PLMN is MCC followed by MNC, and it must appear verbatim in the flag list. A null
    // subscription or an empty list gives false.
    return (subInfo != null && !plmnsWhereProfileToggleNeeded.isEmpty() &&
            plmnsWhereProfileToggleNeeded.contains("${subInfo.mccString}${subInfo.mncString}"))
}

/**
     * Determines if the current request is a push request.
     * @param eventType The event type to check.
     * @return True if it is a push request; false otherwise.
     */
public fun isPushRequest(eventType: Int): Boolean = eventType == 4 || eventType == 3

/**
 * Pure check: the flag-provided addresses are only read and logged.
 */
public fun isPushServiceSupported(context: Context, smdsAddress: String?): Boolean {
    val pushServiceSupportedAddresses =
        EuiccApplication.sInstance.smdsFlags.getPushSupportedAddresses(context)
    EuiccLog.get().i("Push service supported addresses: "
            + pushServiceSupportedAddresses)
    for (address in pushServiceSupportedAddresses) {
        // Only the part before the first ':' is compared. For example, an entry "host:port"
        // matches smdsAddress "host", and a null smdsAddress never matches.
        if (address.split(":")[0] == smdsAddress) {
            return true
        }
    }
    return false
}

public fun isSmdsOrchestrationEnabled(changes: OnboardingChanges?): Boolean {
    // Both flags must be on. Even then, the result depends on whether the current process supports
    // the fixed change id passed below.
    val enabled = EsimActivation
        .enableCosmicRayDownloadLogicMigration() &&
        EsimActivation.INSTANCE.get().enableCosmicRaySmdsDownload()


    // A null OnboardingChanges gives false even when both flags are enabled.
    return if (enabled && changes != null) {
        changes.currentProcessSupportsChange(444632096L)
    } else {
            false
        }
}

public fun logEsimParkedProfileEventData(
    profileName: String?,
    parkedProfileEventType: Int,
    eventResult: Int,
    errorText: String?,
    timeMs: Long
  ) {
    // Download type 11 and build code 13 are fixed here, so every event logged through this helper
    // shares them and differs only in the arguments.
    val serverLog = ServerLog.get()
    val builder = `LoggingEvent$Builder`()
    builder.downloadType = 11
    builder.profileName = profileName
    builder.parkedProfileEventType = parkedProfileEventType
    builder.eventResult = eventResult
    // The duration is computed from timeMs by EsimMetricsUtil.getDuration, not taken as is.
    builder.eventDuration = EsimMetricsUtil.getDuration(timeMs)
    builder.errorText = errorText
    serverLog.logEuiccEvent(builder.`build$ar$edu`(13))
}

/**
     * Returns a string containing the items of [iterable] joined by " or ".
     */
public fun joinWithOr(iterable: Iterable<CharSequence>): String {
    // Separators are added only between items. For example, ["a", "b", "c"] gives "a or b or c",
    // ["a"] gives "a", and an empty iterable gives "".
    val sb = StringBuilder()
    val iterator = iterable.iterator()
    if (iterator.hasNext()) {
        sb.append(iterator.next())
        while (iterator.hasNext()) {
            sb.append(" or ")
            sb.append(iterator.next())
        }
    }
    return sb.toString()
}

public fun notifyEsimOperationStatus(status: Int) {

        // The broadcast goes out only if an updater exists and the OTA flag allows it; otherwise
        // the status is dropped after a log line.
        val updater = EuiccUpdater.get()
       if (updater != null && EsimOta.INSTANCE.get().supportSendingEsimOperationStatusBroadcast()) {
           val intent = Intent("com.android.euicc.telephony.action.ESIM_OPERATION_STATUS_CHANGED")
           // The explicit component from EsimOta targets a single receiver rather than any app
           // listening for the action.
           intent.setComponent(ComponentName(EsimOta.otaPackageName(), EsimOta.otaClassName()))
           intent.putExtra("com.android.euicc.telephony.extra.OPERATION_STATUS", status)
           // The deferred setup wizard check comes first, so an origin of 3 wins even if the plain
           // setup wizard flag is also set; 2 is used when neither is set.
           val operationOrigin =
               if (EuiccPrefs.getInDeferredSetupWizard())
                   3
               else if (EuiccPrefs.getInSetupWizard())
                   1
               else 2
           intent.putExtra(
               "com.android.euicc.telephony.extra.OPERATION_ORIGIN",
                operationOrigin
           )
           ((updater) as EuiccGoogleUpdater).context.sendBroadcast(intent)
           EuiccLog.get().i("Notified EuiccSupportPixel: status=%d", status)
        } else {
           EuiccLog.get().i("updater is null or feature flag is disabled, skip.")
       }



}

public fun queryState(context: Context): CarrierLockAndSalesState {
    // Fields not set below keep whatever defaults CarrierLockAndSalesState gives them; for
    // example, salesChannel is untouched when the carrier list is empty.
    val result = CarrierLockAndSalesState()

    // 1. Get Sales Channel info from distribution carrier list
    val distributionCarrierList =
        CarrierInfoStoreInstanceHolder.instance
            .getDistributionCarrierList(false)
    val carriers = distributionCarrierList.getCarrierList()
    if (!carriers.isEmpty()) {
        // Empty channel names are dropped and duplicates removed in first-seen order. If nothing
        // is left, the channel is reported as "Unknown".
        val channels = carriers.stream()
            .map { it.getCarrierChannel() }
            .filter { !TextUtils.isEmpty(it) }
            .distinct()
            .collect(
                Collectors.toCollection { ArrayList<String>() }
            )
        result.salesChannel = if (channels.isEmpty()) "Unknown" else _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_37`(
                channels
            )
    }

    // 2. Download Lock State
    val telephonyManager =
        context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager?
    var carrierRestrictionRules: CarrierRestrictionRules? = null
    // A missing TelephonyManager and a failed query are both reported as a query error rather than
    // as locked or unlocked.
    if (telephonyManager == null) {
        result.isDownloadQueryError = true
    } else {
        try {
            carrierRestrictionRules = telephonyManager.getCarrierRestrictionRules()
        } catch (e: RuntimeException) {
            EuiccLog.get().w(e, "Failed to get carrier restriction rules")
            result.isDownloadQueryError = true
        }
    }
    // Unlocked means no error and either no rules at all or rules allowing all carriers. So when
    // this is false and there is no error, the rules are non-null, which the !! below relies on.
    result.isDownloadUnlocked =
        !result.isDownloadQueryError && (carrierRestrictionRules == null ||
                carrierRestrictionRules.isAllCarriersAllowed())

    if (!result.isDownloadQueryError && !result.isDownloadUnlocked) {
        // Only CARRIER_RESTRICTION_DEFAULT_ALLOWED maps to "Allowed"; any other default is shown
        // as "Not Allowed".
        result.downloadDefaultRestriction =
            if (carrierRestrictionRules!!.getDefaultCarrierRestriction() ==
                CarrierRestrictionRules.CARRIER_RESTRICTION_DEFAULT_ALLOWED
            ) {
                "Allowed"
            } else {
                "Not Allowed"
            }
        result.allowedPlmns = formatCarrierIdentifierList(carrierRestrictionRules.allowedCarriers)
        result.excludedPlmns =
            formatCarrierIdentifierList(carrierRestrictionRules.excludedCarriers)
    }

    // 3. Transfer Lock State
    if (result.isDownloadQueryError) {
        result.transferLockState = "UNKNOWN (query failed)"
    } else if (result.isDownloadUnlocked) {
        result.transferLockState = "UNLOCKED"
    } else {
        var lockedCarrierIds: List<Int>
        try {
            lockedCarrierIds = TransferUtil.supportedLockCarrierIdsForTransfer(context) as List<Int>
        } catch (e: RuntimeException) {
            EuiccLog.get().w(e, "Failed to get supported lock carrier IDs for transfer")
            lockedCarrierIds = ImmutableList.of()
        }

        // One UNKNOWN_CARRIER_ID among several known IDs is enough to give the unmapped state.
        if (lockedCarrierIds.isEmpty() ||
            lockedCarrierIds.contains(TelephonyManager.UNKNOWN_CARRIER_ID)
        ) {
            result.transferLockState = "LOCKED (Carrier not mapped for transfer)"
        } else {
            val carrierInfoStore = CarrierInfoStoreInstanceHolder.instance
            val fallbackNames = TransferUtil.getLockedCarrierNames(
                lockedCarrierIds
            ) as List<String>
            // The first name of the combined lookup is kept as a last-resort label for IDs that
            // have no name of their own.
            val fallbackSingleName =
                if (fallbackNames.isEmpty() || TextUtils.isEmpty(fallbackNames.get(0)))
                    null
                else
                    fallbackNames.get(0)

            val carrierStrings = ArrayList<String>()
            // ImmutableSet removes duplicate IDs and keeps the first-seen order, so each carrier
            // is listed once.
            for (id in ImmutableSet.copyOf(
                lockedCarrierIds
            )) {
                var name: String? = null
                val carrierInfo: CarrierInfo? = if (carrierInfoStore != null)
                        CarrierInfoStore.getCarrierInfoByCarrierId(
                            id
                        )
                    else
                        null

                // A name from the carrier store wins. If it is missing, the per-ID TransferUtil
                // name is tried next, then the shared fallback name.
                if (carrierInfoStore != null && carrierInfo != null &&
                    !carrierInfo.mCarrierName.isNullOrEmpty()
                ) {
                    name = carrierInfo.mCarrierName
                }

                if (name == null) {
                    val singleFallback = TransferUtil.getLockedCarrierNames(
                        Collections.singletonList(id)
                    ) as List<String>
                    if (singleFallback.isEmpty() ||
                        TextUtils.isEmpty(singleFallback.get(0))
                    ) {
                        if (fallbackSingleName != null) {
                            name = fallbackSingleName
                        }
                    } else {
                        name = singleFallback.get(0)
                    }
                }
                // Entries look like "Name (42)" when some name was found and "ID: 42" otherwise.
                if (name != null) {
                    carrierStrings.add("$name ($id)")
                } else {
                    carrierStrings.add("ID: $id")
                }
            }
            result.transferCarrierDisplay =
                _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_37`(
                    carrierStrings
                )
            // Only this branch fills transferCarrierDisplay, and dump prints it only when it is
            // non-null.
            result.transferLockState = "LOCKED"
        }
    }
    return result
}

public fun setLineHeight(view: TextView, lineHeight: Int) {
    // checkArgumentNonnegative$ar$ds receives the requested height before any spacing is changed.
    Behavior.`checkArgumentNonnegative$ar$ds`(lineHeight)
    // Passing null makes getFontMetricsInt return the font's recommended line spacing without
    // filling a metrics object.
    val fontMetricsHeight = view.getPaint().getFontMetricsInt(null)
    // The difference becomes extra spacing with multiplier 1. For example, metrics height 20 and
    // request 28 add 8 px, while a request of 20 leaves the current spacing untouched.
    if (lineHeight != fontMetricsHeight) {
        view.setLineSpacing(
            (lineHeight - fontMetricsHeight).toFloat(),
             1f)
    }
}

/**
 * Sets the line height in the given [unit]; before API 34 the value is converted to pixels.
 */
public fun setLineHeight(view: TextView, unit: Int, lineHeight: Float) {
    // API 34 and above takes the unit directly. Older versions convert to pixels and round, so
    // 10.4 px becomes 10 and 10.5 px becomes 11.
    if (Build.VERSION.SDK_INT >= 34) {
        view.setLineHeight(unit, lineHeight)
    } else {
        val lineHeightPx = Math.round(
            TypedValue.applyDimension(unit, lineHeight,
                view.getResources().getDisplayMetrics()))
        setLineHeight(view, lineHeightPx)
    }
}

/**
     * updates status of Push Notification Registration retry_required
     * based on event type.
     *
     * @param eventType The event type of the action.
     * @param isPushTokenRegistrationRetryRequired whether push token registration should be retried
     */
public fun setTokenRegistrationRetryRequired(
    eventType: Int,
    isPushTokenRegistrationRetryRequired: Boolean
  ) {
    EuiccLog.get()
        .i(" eventType: $eventType isRetryRequired: $isPushTokenRegistrationRetryRequired")
    // Only event type 4 writes the retry flag; every other type, including 3, which isPushRequest
    // also accepts, is just logged.
    if (eventType == 4) {
        EuiccPrefs.open().edit()
            .putBoolean(
                "ds_push_notification_token_registration_retry",
                isPushTokenRegistrationRetryRequired
            )
            .apply()
    } else {
        EuiccLog.get().i("Not push token registration, ignore")
    }
}

/**
 * The result is built bit by bit from the receiver's mask.
 */
internal fun Int.toPlatformType(): Int {
    var platformType = 0
    // Bits 0..9 are scanned. Each set bit that equals one of the listed compat types ORs in its
    // platform type, so NAVIGATION_BARS|IME becomes navigationBars()|ime().
    for (windowInsetsSideIndex in 0..9) {
        val sideFlag = 1 shl windowInsetsSideIndex
        if ((this and sideFlag) != 0) {
            platformType = platformType or when (sideFlag) {
                WindowInsetsCompat.Type.NAVIGATION_BARS -> WindowInsets.Type.navigationBars()
                WindowInsetsCompat.Type.STATUS_BARS -> WindowInsets.Type.statusBars()
                WindowInsetsCompat.Type.CAPTION_BAR -> WindowInsets.Type.captionBar()
                WindowInsetsCompat.Type.IME -> WindowInsets.Type.ime()
                WindowInsetsCompat.Type.SYSTEM_GESTURES -> WindowInsets.Type.systemGestures()
                WindowInsetsCompat.Type.MANDATORY_SYSTEM_GESTURES -> WindowInsets.Type.mandatorySystemGestures()
                WindowInsetsCompat.Type.TAPPABLE_ELEMENT -> WindowInsets.Type.tappableElement()
                WindowInsetsCompat.Type.DISPLAY_CUTOUT -> WindowInsets.Type.displayCutout()
                else -> 0
            }
        }
    }
    return platformType
}

/**
 * Returns the SIM type name for [euiccType].
 */
public fun euiccTypeName(euiccType: Int): String = if (euiccType == 1) {
    "PSIM"
} else {
    "ESIM"
}

/**
 * Fails with a [NullPointerException] when the passed callback is a wrapping [OreoCallback].
 */
public fun ActionMode.Callback.unwrapCustomSelectionActionModeCallback() {
    // Any callback that is not an OreoCallback returns without effect.
    if (this is OreoCallback) {
        throw NullPointerException()
    }
}
