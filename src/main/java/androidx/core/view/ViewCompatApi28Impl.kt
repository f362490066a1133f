/*
 * Gathers unrelated helpers around one open class: its instance methods return fixed defaults for
 * test-profile, slot and OTA queries, and return debug-only overrides from Settings.Global. Its
 * static members fall into groups: Room database support, log-safe formatting of ICCIDs and result
 * codes, routing after eSIM discovery, and many typed accessors for the private "euicc"
 * SharedPreferences file. Every accessor reaches that file through open() and writes with apply(),
 * so all of them share one store of state. Parcelable lists are kept there as Base64 text of
 * marshalled Parcel bytes, written and read by the two convert helpers. Some calls depend on
 * order: setInTestMode stores the flag before it broadcasts it, and getLastEnabledIccidList may
 * rewrite the ICCID set it reads.
 */
package androidx.core.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.android.onboarding.utils.persistable.PersistableDeserializer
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
import com.android.euicc.storage.StringMapTypeToken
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
import _COROUTINE._BOUNDARY
import android.content.pm.PackageManager
import androidx.core.widget.`EdgeEffectCompat$Api31Impl`
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.db.SupportSQLiteDatabase
import com.android.euicc.appfunctions.`EsimAppFunctionsEligibility$isEligible$2`
import com.android.euicc.appfunctions.EsimConvertResponse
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
import androidx.core.widget.`EdgeEffectCompat$Api31Impl` as Api31Impl
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.migration.AutoMigrationSpec
import androidx.room.runBlockingUninterruptible
import androidx.room.util.internalPerform
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping
import com.android.euicc.data.SubscriptionMetadata
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper
import com.android.euicc.fastswitchonboarding.`FastSwitchOnboardingLpaHelper$$ExternalSyntheticLambda2`
import androidx.lifecycle.`ReportFragment$LifecycleCallbacks$Companion`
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

/**
 * An open class, so subclasses can override the instance methods below; the defaults here report
 * no test-profile blocking, no slot ids and no OTA activity.
 */
open class `ViewCompat$Api28Impl` {
    constructor()

    /**
     * The Int argument is not read, so this constructor builds the same object as the no-argument
     * one.
     */
    constructor(i: Int)

    /**
     * By default, provisioning profile downloads are not blocked on user builds.
     */
    open fun blockProvisioningProfileDownloadOnUserBuild(): Boolean {
        return false
    }

    open fun blockTestProfileDownloadOnUserBuild(): Boolean {
        return false
    }

    /**
     * By default, test profiles are never deleted in bulk.
     */
    open fun shouldDeleteAllTestProfiles(): Boolean {
        return false
    }

    open fun shouldDeleteTs48TestProfile(): Boolean {
        return false
    }

    /**
     * An empty immutable list means no TS.48 test profile ICCIDs are known unless a subclass
     * supplies them.
     */
    open fun getTs48TestProfileIccidList(): ImmutableList<String> {
        return ImmutableList.of<String>()
    }

    open fun getDefaultSmdpAddressOverride(context: Context): String? {
        // The override is read only when debug features are enabled or the stored test-mode flag
        // is set; otherwise null tells the caller to use its normal default.
        if (
            !EuiccApplication.sInstance.enableDebugFeatures() && !EuiccPrefs.isInTestMode()
        ) {
            return null
        }
        // Returns null if the global setting was never written, so callers must handle null in
        // debug and test mode too.
        return Settings.Global.getString(context.getContentResolver(), "default_sm_dp_plus")
    }

    /**
     * Collections.emptyList is immutable, so any caller that adds to the returned MutableList gets
     * an UnsupportedOperationException.
     */
    open fun getEsimSlotIds(): MutableList<Int?> {
        return Collections.emptyList<Int?>()
    }

    open fun getPsimSlotIds(): MutableList<Int?> {
        return Collections.emptyList<Int?>()
    }

    /**
     * Gated like getDefaultSmdpAddressOverride: with neither debug features nor test mode, the
     * setting is ignored and null is returned.
     */
    open fun getRootSmdsAddress(context: Context): String? {
        if (
            !EuiccApplication.sInstance.enableDebugFeatures() && !EuiccPrefs.isInTestMode()
        ) {
            return null
        }
        return Settings.Global.getString(context.getContentResolver(), "root_smds_address")
    }

    /**
     * Returns a comma-separated global setting as a list, only in debug or test mode; in every
     * other case the result is an empty list.
     */
    open fun getPushSupportedAddresses(context: Context): ImmutableList<String> {
        if (
            EuiccApplication.sInstance.enableDebugFeatures() ||
            EuiccPrefs.isInTestMode()
        ) {
            val addresses: String? =
                Settings.Global.getString(context.getContentResolver(), "push_supported_addresses")
            // An unset (null) or empty setting skips the split and falls through to the empty
            // list.
            if (!TextUtils.isEmpty(addresses)) {
                // dropLastWhile removes only trailing empty pieces: "a,b," gives [a, b], ",a"
                // keeps the leading empty piece as ["", "a"], and no whitespace is trimmed.
                return ImmutableList.copyOf<String>(
                    addresses!!.split(",".toRegex()).dropLastWhile({ it.isEmpty() })
                        .toTypedArray(),
                )
            }
        }
        return ImmutableList.of<String>()
    }

    open fun isAppearanceLightStatusBars(): Boolean {
        throw NullPointerException()
    }

    /**
     * Does nothing by default.
     */
    open fun setAppearanceLightStatusBars(appearanceLightStatusBars: Boolean) {}

    companion object {
        /**
         * Runs the spec's post-migration hook on the database behind the compatibility connection;
         * a null connection throws at the !! before the hook runs.
         */
        @JvmStatic
        fun onPostMigrate(autoMigrationSpec: AutoMigrationSpec, connection: SupportSQLiteConnection?) {
            autoMigrationSpec.onPostMigrate(connection!!.db)
        }

        @JvmStatic
        fun getTotalChangedRows(connection: SupportSQLiteConnection): Int {
            // SQLite's changes() gives the number of rows changed by the most recent INSERT,
            // UPDATE or DELETE on this connection, so this call must come right after the write it
            // measures.
            connection.prepare("SELECT changes()").use { statement ->
                statement.step()
                // The single step reads the one row changes() returns; the Long count is narrowed
                // to Int.
                return statement.getLong(0).toInt()
            }
        }

        /**
         * Reads the persistable SubscriptionMetadata list stored under
         * "subscription_metadata_list", using the shared persistable creator to deserialize each
         * item.
         */
        @JvmStatic
        fun getFromBundle(b: Bundle?): List<SubscriptionMetadata?> {
            var ret: List<SubscriptionMetadata?>? = null
            if (b != null) {
                ret =
                    Api31Impl.getPersistableParcelableArrayList(
                        b,
                        "subscription_metadata_list",
                        `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$87cdfc0f_0` as PersistableDeserializer<Parcelable?>,
                        SubscriptionMetadata::class.java as Class<Parcelable?>,
                    ) as List<SubscriptionMetadata?>?
            }
            // A null bundle or a missing list both give an empty list, so callers never receive
            // null.
            return ret ?: listOf<SubscriptionMetadata?>()
        }

        /** Keeps the first nine digits of the ICCID and hashes the rest unless debug features are on. */
        @JvmStatic
        fun iccid(str: String?): String? {
            // Null stays null. Input of nine characters or fewer, or any input while debug
            // features are on, is returned unchanged. For example "ABCDEFGHIJKL" becomes
            // "[ABCDEFGHI-" plus the hash of "JKL" plus "]".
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
            // An empty set prints as "[]" through String.valueOf, so the masking loop is skipped.
            return if (iccidSet.isEmpty())
                java.lang.String.valueOf(iccidSet)
            else {
                // The masked values are collected in an ArraySet, so the printed order is that
                // set's own order, not the input's; equal masked strings collapse into one entry.
                val iccIds: ArraySet<String?> = ArraySet<String?>()
                for (iccid in iccidSet) {
                    iccIds.add(iccid(iccid))
                }
                iccIds.toString()
            }
        }

        /**
         * Masks a whole string for logs: it becomes "[" plus its hash plus "]" unless debug
         * features are on; null stays null.
         */
        @JvmStatic
        fun s(wellFormedStr: String?): String? {
            return if (wellFormedStr == null)
                null
            else
                if (!EuiccApplication.sInstance.enableDebugFeatures())
                    ("[" + obfuscate(wellFormedStr) + "]") else wellFormedStr
        }

        /**
         * Wraps bytes written through a CodedOutputStream as a ByteString once the stream has been
         * filled exactly.
         */
        @JvmStatic
        fun build(out: CodedOutputStream, bytes: ByteArray?): ByteString {
            // Together the two checks demand spaceLeft() == 0: a positive value means the stream
            // was underfilled, a negative one means it overran.
            check(out.spaceLeft() <= 0) { "Did not write as much data as expected." }
            check(out.spaceLeft() >= 0) { "Wrote more data than expected." }
            return `ByteString$LiteralByteString`(bytes)
        }

        /**
         * Hashes the UTF-8 bytes with SHA-1 and encodes the 20-byte digest as URL-safe Base64
         * without padding or line breaks, giving a fixed 27-character token; equal inputs always
         * give equal tokens.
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
                // SHA-1 is required on Android, so a missing algorithm is turned into an unchecked
                // exception instead of a checked one.
                throw RuntimeException(e)
            }
        }

        /**
         * Runs a database block synchronously from a non-main thread, joining any suspending
         * transaction context saved for the current thread.
         */
        @JvmStatic
        fun performBlocking(
            database: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: Function1<Any?, Any?>,
        ): Any? {
            // Blocking work must not run on the main thread; this assertion rejects such calls
            // before any database access.
            database.assertNotMainThread()

            if (database.inCompatibilityMode()) {
                // In compatibility mode, a saved suspending context that holds a
                // TransactionElement while the database reports no open transaction means the
                // caller is on a coroutine context inherited from a suspending transaction, so the
                // access is refused with IllegalStateException.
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
            // Reusing the saved context lets the blocking call run on the transaction's
            // dispatcher, so it sees the same connection; with nothing saved it runs in an empty
            // context.
            val containingDispatcher: CoroutineContext? =
                database.suspendingTransactionContext.get()
            val context: CoroutineContext =
                if (containingDispatcher == null) EmptyCoroutineContext
                else containingDispatcher
            // Blocks the calling thread until internalPerform finishes in the chosen context, and
            // returns the block's result.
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
            // Both conditions must hold before the shortcut is tried; an unopened database or a
            // non-compatibility database always takes the coroutine-context route below.
            if (database.inCompatibilityMode() && database.isOpenInternal()) {
                if (database.inTransaction()) {
                    return database.useConnection(isReadOnly) { transactor -> block(transactor) }
                }
            }
            // getCoroutineContext adds the caller's transaction dispatcher when there is one, so
            // nested calls stay on the transaction thread.
            val context: CoroutineContext = getCoroutineContext(database)
            return withContext(context) {
                // The false argument means this path never starts a transaction of its own.
                internalPerform(database, isReadOnly, false, block)
            }
        }

        /**
         * Finds the generated implementation of a database class by naming convention and creates
         * it through its no-argument constructor.
         */
        @JvmStatic
        fun findAndInstantiateDatabaseImpl(klass: Class<*>): Any {
            // A class in the default package has no package name, so the empty string marks that
            // case for the two branches below.
            val packageName: String = klass.getPackage()?.getName() ?: ""
            val fullPackage: String = klass.getCanonicalName()
            // Removes the package prefix and the dot after it. For canonical name "p.q.Outer.Db"
            // in package "p.q", name becomes "Outer.Db".
            val name: String =
                if (!packageName.isEmpty())
                    fullPackage.substring(1 + packageName.length)
                else fullPackage
            // Nested class dots become underscores, so "Outer.Db" maps to "Outer_Db_Impl" and the
            // class loaded is "p.q.Outer_Db_Impl".
            val postPackageName: String = name.replace('.', '_') + "_Impl"

            try {
                val fullClassName: String =
                    if (packageName.isEmpty()) {
                        postPackageName
                    } else {
                        packageName + "." + postPackageName
                    }
                // Uses the database class's own loader, so the generated class must sit in the
                // same loader; the true flag runs its static initializers.
                val aClass: Class<*> =
                    Class.forName(fullClassName, true, klass.getClassLoader())
                return aClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                // Each reflective failure is wrapped in a RuntimeException naming the class, so
                // callers see one unchecked type for a missing, inaccessible or abstract
                // implementation.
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
            // Null display name, carrier name and ICCID become empty strings; the MCC and MNC
            // strings and the access rules are passed through unchanged.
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
            // Null entries are dropped and a null list gives an empty list, so the result has no
            // nulls.
            return if (subscriptions != null)
                subscriptions
                    .filterNotNull()
                    .map { fromSubscriptionInfo(it) }
            else emptyList<SubscriptionMetadata>()
        }

        /**
         * Builds the context for suspending database work from the query context, adding the
         * transaction dispatcher found in the caller's coroutine context.
         */
        @JvmStatic
        suspend fun getCoroutineContext(database: RoomDatabase): CoroutineContext {
            // A dispatcher found in the caller's context means a nested transaction.
            val containingDispatcher: CoroutineContext? = coroutineContext[TransactionElement.Key]
                ?.transactionDispatcher

            // Only the first branch changes the result; with no transaction dispatcher, both
            // remaining branches return the query context alone.
            val context = if (containingDispatcher != null) {
                database.getQueryContext() + containingDispatcher
            } else if (!database.inCompatibilityMode()) {
                database.getQueryContext()
            } else {
                database.getQueryContext()
            }
            return context
        }

        /**
         * Turns an activity result code into a log label with the raw number kept in parentheses.
         * -1 and 0 are the platform's OK and CANCELED values; 1 and any code above 20 fall to the
         * generic form, e.g. 1 gives "RESULT_CODE(1)".
         */
        @JvmStatic
        fun resultCodeToString(result: Int): String {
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

        /**
         * Labels discovery states from -1 to 2; any other value, e.g. 3, prints as "UNKNOWN(3)".
         */
        @JvmStatic
        fun discoveryStateToString(state: Int): String {
            return when (state) {
                -1 -> "INIT($state)"
                0 -> "DISCOVERING($state)"
                1 -> "FAIL($state)"
                2 -> "SUCCESS($state)"
                else -> "UNKNOWN($state)"
            }
        }

        /**
         * Labels activation types 1 through 6; 0 and all other values print as "UNKNOWN(n)".
         */
        @JvmStatic
        fun activationTypeToString(value: Int): String {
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

        /**
         * Formats the four OrchestratedResult kinds checked here for logs; any other kind falls
         * back to its own toString().
         */
        @JvmStatic
        fun formatOrchestratedResult(result: OrchestratedResult): String {
            return if (result is OrchestratedResult.Result) {
                val wizardResult: Any? = result.result
                // A PersistableWizardResult shows only its decoded result code, through
                // formatWizardResult; any other inner value uses toString(), and a null inner
                // value throws at the !!.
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
            // A null result prints the literal text "null" instead of throwing.
            if (result == null) return "null"
            return ("PWR{resultCode=" + resultCodeToString(result.resultCode) + "}")
        }

        /**
         * Chooses where the user goes after subscription discovery: companion onboarding when
         * enough conditions hold, otherwise the seamless transfer flow, or null when nothing can
         * be transferred.
         */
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

            // XOS transfers skip the whole onboarding evaluation and go straight to resolving
            // transfer data below.
            if (isXosTransfer) {
                EuiccLog.get().i("bypassing companion onboarding evaluation for XOS transfer")
            } else {
                var effectiveProvisioningData: SubscriptionsProvisioningData? = provisioningData
                // Legacy transfer data is converted only when no new-style provisioning data was
                // passed, so passed provisioning data always takes precedence.
                if (effectiveProvisioningData == null && transferData != null) {
                    effectiveProvisioningData =
                        FastSwitchOnboardingLpaHelper.fromLegacyProfilesTransferData(transferData)
                }
                // With neither kind of data available, the onboarding block is skipped and the
                // transfer path decides the result.
                if (effectiveProvisioningData != null) {
                    // The eligible transfer list is computed only to count and log it; with the
                    // migration flag off it is always empty, so transferSimCount is 0.
                    val eligibleTransferProfiles: List<ProfileProvisioningData> =
                        if (
                            !FastSwitchOnboardingLpaHelper.isEsimProvisioningMigrationEnabled()
                        ) {
                            ImmutableList.of<ProfileProvisioningData>()
                        } else {
                            // The unchecked cast assumes the provisioning list holds only
                            // ProfileProvisioningData items.
                            val allProfiles: List<ProfileProvisioningData> =
                                effectiveProvisioningData.profileProvisioningDataList as List<ProfileProvisioningData>
                            if (allProfiles.isEmpty()) {
                                EuiccLog.get().i("No profiles in SubscriptionsProvisioningData")
                                ImmutableList.of<ProfileProvisioningData>()
                            } else {
                                val allProfilesCount: Int = allProfiles.size
                                // Each profile is tested by the helper's predicate built with
                                // inSetupWizard, so the count can differ between setup wizard and
                                // settings for the same data.
                                val filteredProfiles: List<ProfileProvisioningData> =
                                    allProfiles
                                        .stream()
                                        .filter { profile ->
                                            `FastSwitchOnboardingLpaHelper$$ExternalSyntheticLambda2`(
                                                inSetupWizard,
                                                0,
                                            ).test(profile)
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
                    // shareSimCount, not the transfer count, is what gates onboarding; it comes
                    // from the helper and is computed from the same effective data.
                    val shareSimCount: Int =
                        FastSwitchOnboardingLpaHelper.getCompanionEligibleCount(
                            effectiveProvisioningData
                        )

                    val shouldShowOnboarding: Boolean
                    // Devices not allowed to use the Google LPA feature never see onboarding,
                    // whatever the flags or counts.
                    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                        EuiccLog.get().i("device is not allowed to use Google LPA feature")
                        shouldShowOnboarding = false
                    } else {
                        val activationFlags =
                            EuiccApplication.sInstance.getActivationFlags()
                        val isCompanionLpaFlagEnabled: Boolean =
                            activationFlags.enableFastSwitchCompanionOnboardingLpa()
                        val isEsimMigrationLpaFlagEnabled: Boolean =
                            activationFlags.enableLpaEsimProvisioningMigration()
                        // Onboarding needs both activation flags on and at least one profile that
                        // can be shared; a shareSimCount of 0 always falls back to transfer.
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
                        // The onboarding intent carries the effective provisioning data, both
                        // counts and the wizard and cloud flags, so the onboarding activity does
                        // not repeat discovery.
                        val onboardingIntent: DualIntent =
                            DualIntent(context, EsimOnboardingActivity::class.java)
                        // The provisioning data is written with the shared persistable serializer,
                        // so the receiver must read it with the matching creator.
                        onboardingIntent.`putExtra$ar$ds$877d533f_0`(
                            "extra_subscriptions_provisioning_data",
                            effectiveProvisioningData,
                            `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$3c5d010c_0` as com.android.onboarding.utils.persistable.PersistableSerializer<SubscriptionsProvisioningData>,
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

                        var accountName: String? = null
                        // An account name from the original intent wins; a null or empty value
                        // there still triggers the lookup below.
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

                        // Falls back to the helper's matched account lookup; it may still find
                        // nothing, which the log records without the account itself.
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

                        // The account extra is added only when a non-empty name was found, so
                        // receivers must treat it as optional.
                        if (!TextUtils.isEmpty(accountName)) {
                            onboardingIntent.`putExtra$ar$ds$bf7be7a4_0`("extra_account_name", accountName)
                        }
                        return onboardingIntent
                    } else {
                        // Bypassing onboarding does not return here; control continues to the
                        // transfer path below.
                        EuiccLog.get()
                            .i(
                                "companion onboarding bypassed: shareSimCount=%d, falling back " +
                                    "to standard transfer",
                                shareSimCount,
                            )
                    }
                }
            }

            // Passed transfer data is preferred; otherwise the provisioning data is converted to
            // the legacy form, which may give null.
            var resolvedTransferData: ProfilesTransferData? = transferData
            if (resolvedTransferData == null) {
                resolvedTransferData =
                    FastSwitchOnboardingLpaHelper.toLegacyProfilesTransferData(provisioningData)
            }

            if (resolvedTransferData == null) {
                EuiccLog.get().i("resolvedTransferData is null, returning null intent")
                return null
            }

            // -1 and null are passed as the selection arguments; the resulting list is filtered
            // for the setup wizard case by getProfileInfoList.
            val transferProfileInfoList =
                TransferUtil.getProfileInfoList(
                    TransferUtil.getProfileTransferDataListWithSelections(resolvedTransferData, -1, null),
                    inSetupWizard,
                )
            // Returns null when no profile is left to transfer, so callers must handle a null
            // intent as "nothing to do".
            if (transferProfileInfoList.isEmpty()) {
                EuiccLog.get().i("transferProfileInfoList is empty, returning null intent")
                return null
            }

            EuiccLog.get()
                .i(
                    "routing user journey to seamless transfer flow: eligibleCount=%d",
                    transferProfileInfoList.size,
                )
            // All flags are forwarded unchanged, so the seamless transfer intent sees the same
            // context the caller gave.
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

        /**
         * Starts subscription discovery and returns its task; callers read the result
         * asynchronously.
         */
        @JvmStatic
        fun discoverSubscriptions(
            context: Context,
            inSetupWizard: Boolean,
            isDeferredSetup: Boolean,
            isCloudSessionDesired: Boolean,
        ): Task<SubscriptionsProvisioningData> {
            // With migration disabled, an already-completed task holding an empty result (0L and
            // no profiles) is returned, and the provisioning client is never contacted.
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
            // First-run setup wizard always uses session type 0; deferred setup and settings let
            // the helper pick the type from isCloudSessionDesired.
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
            // A new provisioning client is created on every call; the cast narrows the task's
            // result type to SubscriptionsProvisioningData.
            return InternalEsimProvisioningClient(context).discoverSubscriptions(sessionType) as Task<SubscriptionsProvisioningData>
        }

    /**
     * Reports whether every download result shares the first result's carrier name;
     * TextUtils.equals treats two nulls as equal.
     */
    @JvmStatic
    fun `ActivationActivity_IA$ar$MethodMerging`(results: List<DownloadResultContainer>): Boolean {
      // Zero or one result trivially shares a carrier name, so the loop is skipped.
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
      // Unlike build, only an underfilled stream is caught here; any non-zero space is reported
      // with the underfill message.
      if (output.spaceLeft() != 0) {
        throw IllegalStateException("Did not write as much data as expected.")
      }
      return `ByteString$LiteralByteString`(bytes)
    }

    /**
     * Stores a Parcelable list as text: the Parcel is marshalled to raw bytes and Base64-encoded,
     * and convertStringToParcelableArrayList reverses it.
     */
    @JvmStatic
    fun convertParcelableArrayListToString(list: ArrayList<out Parcelable>): String {
      val myParcel = Parcel.obtain()
      myParcel.writeTypedList(list)
      val dataArray: ByteArray = myParcel.marshall()
      // Base64.DEFAULT adds line breaks, and the decoder below uses the same flag, so the stored
      // text round-trips.
      val dataString = Base64.encodeToString(dataArray, Base64.DEFAULT)
      // The Parcel is recycled only after its bytes have been copied out by marshall().
      myParcel.recycle()
      return dataString
    }

    @JvmStatic
    fun <T : Parcelable> convertStringToParcelableArrayList(data: String, creator: Parcelable.Creator<T>): ArrayList<T> {
      val myParcel = Parcel.obtain()
      val myDataArray = Base64.decode(data, Base64.DEFAULT)
      // unmarshall leaves the read position at the end of the data, so the reset to 0 is needed
      // before the list can be read.
      myParcel.unmarshall(myDataArray, 0, myDataArray.size)
      myParcel.setDataPosition(0)
      // The creator must match the type that was written; a list written as null reads back as
      // null and is returned as an empty list.
      val result: ArrayList<T>? = myParcel.createTypedArrayList(creator)
      myParcel.recycle()
      return result ?: ArrayList()
    }

    /**
     * Builds a WorkLauncherImpl over a SavedStateRegistryImpl for the owner, passing the owner and
     * 17 to the lambda.
     */
    @JvmStatic
    fun `create$ar$ds$383c4cdc_0$ar$class_merging`(owner: SavedStateRegistryOwner): WorkLauncherImpl {
      return WorkLauncherImpl(SavedStateRegistryImpl(owner, `ComponentActivity$$ExternalSyntheticLambda2`(owner, 17)))
    }

    /**
     * Compares a column default with another value, allowing current to be the same text wrapped
     * in one pair of outer parentheses.
     */
    @JvmStatic
    fun defaultValueEqualsCommon(current: String, other: String): Boolean {
      // Exact equality wins first; an empty current string can match only an empty other, which
      // the equality test already covered.
      if (current == other) return true
      if (current.isEmpty()) return false
      var level = 0
      for (charAt in current.withIndex()) {
        var ch = charAt.value
        // A wrapped value must start with "(", so any other first character returns false at once.
        if (charAt.index == 0) {
          if (ch != '(') return false
          ch = '('
        }
        // level counts open parentheses; it must go back to 0 only at the final character.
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
      // For "(abc)" and "abc", level ends at 0, the inner text "abc" is trimmed and matches. For
      // "(a)+(b)", level reaches 0 at index 2 and false is returned earlier.
      return if (level == 0) {
        current.substring(1, current.length -1).trim() == other
      } else {
        false
      }
    }

    /**
     * Compares two table schemas by name, columns and foreign keys; indices count only when both
     * sides have them.
     */
    @JvmStatic
    fun equalsCommon(tableInfo: TableInfo, other: Any?): Boolean {
      if (tableInfo === other) return true
      if (other !is TableInfo) return false
      if (tableInfo.name != other.name) return false
      if (tableInfo.columns != other.columns) return false
      if (tableInfo.foreignKeys != other.foreignKeys) return false
      // If either index set is null the comparison ends with true, so schemas read without index
      // data still match on the other fields.
      tableInfo.indices?.let { a -> other.indices?.let { b -> return a == b } }
      return true
    }

    @JvmStatic
    fun formatString(collection: Collection<*>): String {
      return if (!collection.isEmpty()) {
        // Places each element on its own indented line with a comma between elements and a closing
        // "}," line. The blank first and last lines become bare indentation, and an empty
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

    /**
     * Reads the activation-code to SM-DS address map stored as JSON; the result is always a
     * mutable map, so callers may add to it and store it back.
     */
    @JvmStatic
    fun getActivationCodeAndSmdsAddressMap(): MutableMap<String, String> {
      var result: HashMap<String, String>? = null
      try {
        val activationCodeSmdsAddressMappingString = open().getString(
            "activation_code_smds_address_mapping", null)
        // A missing or empty string skips parsing, leaving result null so the empty-map fallback
        // is used.
        if (!TextUtils.isEmpty(activationCodeSmdsAddressMappingString)) {
          val typeToken = StringMapTypeToken()
          @Suppress("UNCHECKED_CAST")
          result = JsonUtil.fromJson(activationCodeSmdsAddressMappingString, typeToken.type) as HashMap<String, String>?
        }
      } catch (e: JsonParseException) {
        // Malformed JSON is logged and treated like a missing map, so one bad write loses the
        // stored mappings on the next put.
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
      // Int.MIN_VALUE marks "no pending result", so callers must compare with it, not with 0.
      return open().getInt("background_pending_result", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getBackgroundEuiccActivationData(): BackgroundEuiccActivationData? {
      // Parsing happens only when the string exists; a missing key gives null without calling
      // fromString.
      open().getString("background_euicc_activation_data", null)?.let { eudData ->
        return BackgroundEuiccActivationData.fromString(eudData)
      }
      return null
    }

    /**
     * Reads a boolean system property by reflection on android.os.SystemProperties; false covers a
     * missing key, an unset property and every reflective failure.
     */
    @JvmStatic
    fun `getBoolean$ar$ds$c6ae1067_0`(key: String?): Boolean {
      // A null or empty key is logged and answered with false before any reflection.
      if (TextUtils.isEmpty(key)) {
        EuiccLog.get().e("Key cannot be null.")
        return false
      }
      return try {
        val reflectedMethod: Method =
            Class.forName("android.os.SystemProperties").getMethod(
                "getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
        // The static method is called with a null receiver and false as its default, so an unset
        // property reads as false.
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
      // -1 marks an unset start time; any real timestamp is non-negative.
      return open().getLong("bootstrap_session_start_time", -1L)
    }

    @JvmStatic
    fun getCarrierName(): String? {
      return open().getString("cp_carrier_name", null)
    }

    @JvmStatic
    fun getDeferredSetupCarrierInfo(): CarrierInfo? {
      // A missing key reads as an empty string, so createCarrierFromJson must handle empty input.
      return CarrierInfo.createCarrierFromJson(
          open().getString("deferred_setup_carrier_info", ""))
    }

    @JvmStatic
    fun getDeleteTestProfile(): Boolean {
      // The default is true, so test profile deletion stays on until it is explicitly turned off.
      return open().getBoolean("delete_test_profile", true)
    }

    @JvmStatic
    fun getDownloadRequestCode(): Int {
      return open().getInt("download_request_code", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getDownloadResultContainers(): ArrayList<DownloadResultContainer> {
      // A missing key gives a new empty list instead of null, so callers can add to it directly.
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

    /**
     * The default is an empty ArraySet when nothing was stored.
     */
    @JvmStatic
    fun getIccidSetNeedForceSlotSwitch(): Set<String>? {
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

    /**
     * Returns the stored set of last enabled ICCIDs, rebuilding it from the non-removable cards
     * when the stored values fail validation.
     */
    @JvmStatic
    fun getLastEnabledIccidList(): MutableSet<String> {

      // A new empty set is created on each call, so callers may change it freely.
      fun getLastEnabledIccidNewMethodFallback(): MutableSet<String> = ArraySet<String>()

      // The preference may still hold a single ICCID string instead of a string set.
      val lastEnabledIccid = try {
        open().getStringSet("last_enabled_iccid", ArraySet<String>())
      } catch (e: ClassCastException) {
        // The fallback value is read only after the set read has failed with a type error, and a
        // single stored string becomes a one-element set.
        val iccidStr = open().getString("last_enabled_iccid", null)
        if (iccidStr == null) {
          getLastEnabledIccidNewMethodFallback()
        } else {
          Stream.of(iccidStr).collect(Collectors.toSet())
        }
      }

      // An empty set is returned as is; only a non-empty set that fails validation causes the
      // rebuild below.
      if (lastEnabledIccid!!.isEmpty() || `ViewCompat$Api30Impl`.isValidOperationalIccIdList(lastEnabledIccid)) return lastEnabledIccid

      // Rebuild the list from the non-removable cards when the stored ICCIDs are not valid.
      val loadedLastEnabledIccid = ArraySet<String?>()
      // Reads card info from the system on every rebuild; each rebuild therefore reflects the
      // current hardware.
      val cardsInfo = TelManagerWrapper.get(EuiccApplication.sInstance).telephonyManager.uiccCardsInfo
      for (uiccCardInfo in cardsInfo) {
        if (uiccCardInfo == null) {
          continue
        }
        // Removable cards and cards whose id is -1 are skipped, so only embedded cards with a
        // known id feed the list.
        if (uiccCardInfo.isRemovable || uiccCardInfo.cardId == -1) {
          continue
        }
        // From Android T on, one card can have several ports, each with its own ICCID; earlier
        // releases expose a single ICCID per card.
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
      // The rebuilt set replaces the stored one; an empty rebuild removes the key, which then
      // reads back as an empty set.
      if (loadedLastEnabledIccid.isEmpty()) {
        resetLastEnabledIccid(null)
      } else {
        setLastEnabledIccidList(loadedLastEnabledIccid)
      }
      // The set came from adding only validated ICCIDs, which is what the cast to a non-null
      // element type relies on.
      @Suppress("UNCHECKED_CAST")
      return loadedLastEnabledIccid as MutableSet<String>
    }

    @JvmStatic
    fun getLastUserActionOnPsimDuringSuw(): Int {
      // 0 is returned when no action was recorded during the setup wizard.
      return open().getInt("user_last_action_in_suw", 0)
    }

    @JvmStatic
    fun getOverrideCarrierAppAllowList(): String? {
      // The carrier override getters return an empty string, not null, when no override is stored.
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
      return open().getInt("pending_download_result", Int.MIN_VALUE)
    }

    @JvmStatic
    fun getPendingDownloadableSubs(): ArrayList<DownloadableSubscription>? {
      // Unlike the SM-DS notification list, a missing key gives null here, so callers must tell
      // "none stored" apart from an empty list.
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
      return open().getBoolean("show_sim_setup_notification", true)
    }

    @JvmStatic
    fun getSmdsNotificationDownloadableSubs(): ArrayList<DownloadableSubscription> {
      val notificationDownloadableSubscriptionList = open().getString(
          "smds_notification_downloadable_subscription_list", null)
      // Null and empty stored text both give an empty list, so the !! below is reached only with
      // non-empty text.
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
      // Returns -1 when no time has been recorded.
      return open().getLong("total_transfer_session_duration", -1L)
    }

    @JvmStatic
    fun getSubIccidRequiresSimPin(): String? {
      return open().getString("sub_iccid_requires_sim_pin", null)
    }

    /**
     * Builds the title and message for a SIM switch restriction; only restriction type 1 gives a
     * result, every other type gives null.
     */
    @JvmStatic
    fun `getSwitchRestriction$ar$ds$ar$class_merging`(context: Context, restrictionType: Int, profileName: String?): ClickableTextBuilder? {
      if (restrictionType != 1) return null
        // The current operator name comes from the default TelephonyManager, so it names the
        // active SIM, not the profile to switch to.
        val currentSimOperator = (context.getSystemService(
            Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName
        val title = context.getString(R.string.switch_restriction_title_remove_sim)
        // With no profile name, the message speaks only of switching away from the current
        // operator; with a name, it names both.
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
      // 0 is returned before initializeUiActionSession has stored an id.
      return open().getLong("ui_action_session_id", 0)
    }

    @JvmStatic
    fun getXosTransferAvailabilityInGmsCore(): Boolean {
      return open().getBoolean("is_xos_transfer_available_in_gmsc", false)
    }

    @JvmStatic
    fun initializeUiActionSession() {
      // Each call stores a new random id, replacing the previous session's id.
      val random = SecureRandom()
      open().edit().putLong("ui_action_session_id", random.nextLong()).apply()
    }

    @JvmStatic
    fun isAccessibilityHeading(view: View): Boolean = view.isAccessibilityHeading

    @JvmStatic
    fun isEsimProvisioningProfileEnabled(): Boolean {
      // This and the other two system-property feature checks below read false when the property
      // is unset or cannot be read.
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

    /**
     * Decides whether push token registration must be retried, checking sources in a fixed order.
     */
    @JvmStatic
    fun isTokenRegistrationRetryRequired(): Boolean {
      // When the newer key exists its stored value decides alone, even if false, and the checks
      // after it are skipped.
      if (open().contains("ds_push_notification_token_registration_retry")) {
        return open().getBoolean(
            "ds_push_notification_token_registration_retry", false)
      } else if (open().getBoolean("push_notification_token_registration_retry", false)) {
        // Otherwise the older boolean, a non-empty retry list, or the experiment flag can each
        // require a retry.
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

    /**
     * Every accessor in this file reads and writes this single private preferences file of the
     * application instance.
     */
    @JvmStatic
    fun open(): SharedPreferences {
      return EuiccApplication.sInstance.getSharedPreferences("euicc", Context.MODE_PRIVATE)
    }

    /**
     * Adds or replaces one mapping in the stored JSON map; a null or empty code or address is
     * ignored and nothing is written.
     */
    @JvmStatic
    fun putActivationCodeAndSmdsAddressInMap(activationCode: String?, smdsAddress: String?) {
      if (TextUtils.isEmpty(activationCode) || TextUtils.isEmpty(smdsAddress)) {
        return
      }

      // The whole map is read, changed and written back, so a later write for the same code
      // replaces the earlier address.
      val activationCodeAndSmdsAddressMap =
          getActivationCodeAndSmdsAddressMap()
      activationCodeAndSmdsAddressMap[activationCode!!] = smdsAddress!!
      // apply() updates the in-memory preferences at once and writes to disk later.
      open().edit().putString(
          "activation_code_smds_address_mapping",
          JsonUtil.toJsonString(activationCodeAndSmdsAddressMap))
          .apply()
    }

    @JvmStatic
    fun `readTableInfo$ar$class_merging`(connection: SupportSQLiteConnection, tableName: String): TableInfo {

      // The first row is fetched before the column indexes are looked up, so a table with no
      // columns returns an empty map without reading any names.
      fun readColumns(): Map<String, TableInfo.Column> = connection.prepare(
        """PRAGMA table_info(`$tableName`)""").use { perf ->
          if (!perf.step()) return emptyMap()

          val nameIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "name")
          val typeIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "type")
          val notNullIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "notnull")
          val pkIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "pk")
          val defaultValueIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "dflt_value")

          buildMap<String, TableInfo.Column> {
            // do-while is needed because the first row was already fetched by the check above.
            do {
              val name = perf.getText(nameIndex)
              val type = perf.getText(typeIndex)
              val notNull = perf.getLong(notNullIndex) != 0L
              val primaryKeyPosition = perf.getLong(pkIndex)
              // A SQL NULL default gives null, which keeps "no default" apart from an empty-text
              // default.
              val defaultValue = when {
                perf.isNull(defaultValueIndex) -> null
                else -> perf.getText(defaultValueIndex)
              }
              put(name, TableInfo.Column(name, type, notNull, primaryKeyPosition.toInt(), defaultValue, 2))
            } while (perf.step())
          }
        }

      // Reads foreign keys in two passes over the same statement: first all column pairs, then one
      // entry per key.
      fun readForeignKeys(): Set<TableInfo.ForeignKey> = connection.prepare(
        """PRAGMA foreign_key_list(`$tableName`)""").use { perf ->
          val idIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "id")
          val seqIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "seq")
          val tableIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "table")
          val onDeleteIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "on_delete")
          val onUpdateIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "on_update")
          val fromIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "from")
          val toIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "to")

          // The pairs are sorted by ForeignKeyWithSequence's own ordering, which sets the order of
          // the from and to lists below.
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

          // reset() rewinds the statement so the same rows can be stepped through again.
          perf.reset()
          buildSet<TableInfo.ForeignKey> {
            while (perf.step()) {
              // Each key has exactly one row with seq 0, so only that row creates a ForeignKey;
              // its column lists gather every pair with the same id.
              if (perf.getLong(seqIndex) == 0L) {
                val id = perf.getLong(idIndex).toInt()
                add(
                    TableInfo.ForeignKey(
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

      // Returns null instead of a set when index data cannot be read completely, which makes
      // equalsCommon skip the comparison of indices.
      fun readIndices(): Set<TableInfo.Index>? = connection.prepare(
          """PRAGMA index_list(`$tableName`)""").use { perf ->

            val nameIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "name")
            val originIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "origin")
            val uniqueIndex = `ViewCompat$Api26Impl`.columnIndexOf(perf, "unique")

            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }

            buildSet<TableInfo.Index> {
              while (perf.step()) {
                // Only origin "c" indices, those made with CREATE INDEX, are kept; indices SQLite
                // creates for UNIQUE or PRIMARY KEY constraints are left out.
                if (perf.getText(originIndex) == "c") {
                  val index = perf.getText(nameIndex).let { name ->
                    val unique = perf.getLong(uniqueIndex) == 1L
                    // index_xinfo is queried per index, while the outer index_list statement is
                    // still being stepped.
                    connection.prepare("""PRAGMA index_xinfo(`$name`)""").use { p ->
                      val seqnoIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "seqno")
                      val cidIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "cid")
                      val nameIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "name")
                      val descIndex = `ViewCompat$Api26Impl`.columnIndexOf(p, "desc")

                      if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                        return@use null
                      }
                      // Without the desc column the sort order cannot be read, so the whole index
                      // set is given up as null.
                      if (descIndex == -1) {
                        return@use null
                      }

                      // Since we don't declare in SQL statement that we need them to be
                      // sorted, we still sort them locally by seqno.
                      val columns = mutableMapOf<Int, String>()
                      val orders = mutableMapOf<Int, String>()
                      while (p.step()) {
                        // Negative cids mark the rowid or expression entries of index_xinfo, so
                        // only real table columns are recorded.
                        if (p.getLong(cidIndex).toInt() >= 0) {
                          val seqno = p.getLong(seqnoIndex).toInt()
                          columns[seqno] = p.getText(nameIndex)
                          // A non-zero desc value marks a descending column; zero means ascending.
                          orders[seqno] = if (p.getLong(descIndex) > 0L) "DESC" else "ASC"
                        }
                      }

                      // Both lists are sorted by seqno, so column i and order i always describe
                      // the same index position.
                      TableInfo.Index(name, unique,
                        columns.entries.sortedBy { (k) -> k }.map { (_, v) -> v },
                        orders.entries.sortedBy { (k) -> k }.map { (_, v) -> v }
                      )
                    }
                  }

                  if (index != null) {
                    add(index)
                  } else {
                    return@use null
                  }
                }
              }
            }
          }
      // Columns, foreign keys and indices are read in that order on the same connection.
      return TableInfo(tableName, readColumns(), readForeignKeys(), readIndices())
    }

    @JvmStatic
    fun repeatedSimPopup(): Boolean {
      return open().getBoolean("key_repeated_sim_popup", false)
    }

    /**
     * Calls the hidden refresh method of SubscriptionManager by reflection; a missing method or a
     * failed call is logged and otherwise ignored.
     */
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

    /**
     * Clears all download state kept for back navigation; each removal is its own apply(), so the
     * keys are cleared one at a time, not atomically.
     */
    @JvmStatic
    fun resetAllBackNavigationRelatedData() {
      resetPendingDownloadableSubs()
      // The transfer activation payloads have no dedicated reset helper, so that key is removed
      // directly here.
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

    /**
     * Clears the four carrier portal keys in one edit, so they are removed together.
     */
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
    fun resetInSetupWizard() {
      open().edit().remove("in_setup_wizard").apply()
    }

    @JvmStatic
    fun resetIsDownloadingProfile() {
      open().edit().remove("is_downloading_profile").apply()
    }

    /**
     * Removes one ICCID from the last enabled set; a null, empty or whitespace ICCID clears the
     * whole key.
     */
    @JvmStatic
    fun resetLastEnabledIccid(iccid: String?) {
      if (`ViewCompat$Api30Impl`.isEmptyOrWhitespace(iccid)) {
        open().edit().remove("last_enabled_iccid").apply()
        return
      }
      // getLastEnabledIccidList may first rebuild and store the set from the cards, and only then
      // is the ICCID removed from that copy.
      val iccidList = ArraySet<String>(getLastEnabledIccidList())
      iccidList.remove(iccid)
      // An emptied set removes the key instead of storing an empty set.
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

    /**
     * Binds to the internal eUICC service, runs the task against it, then unbinds, returning
     * whatever the task returned.
     */
    @JvmStatic
    fun runWithInternalService(context: Context, runnable: `InternalServiceUtil$InternalServiceRunnable`): Any? {
      val serviceIntent = Intent(context, EuiccServiceImpl::class.java)
      serviceIntent.action = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE
      // BIND_AUTO_CREATE starts the service if needed; the runnable serves as the connection, so
      // it is what later receives the service.
      val result: Any? = if (EuiccApplication.sInstance.bindService(serviceIntent, runnable,
              Context.BIND_AUTO_CREATE)) {
        EuiccLog.get().d("InternalServiceRunnable.run()")
        try {
          // A timeout is only logged; the task still runs with whatever service reference the
          // runnable holds at that moment.
          if (!runnable.mReadyLatch.await(
                  EsimTimeout.waitForInternalServiceReadyTimeoutMillis(), TimeUnit.MILLISECONDS)) {
            EuiccLog.get().e("Timeout when waiting for binding InternalEuiccService.")
          }
        } catch (e: InterruptedException) {
          // The interrupt flag is restored so code higher up the stack can still see the
          // interruption.
          Thread.currentThread().interrupt()
          EuiccLog.get().e("Waiting for binding InternalEuiccService is interrupted.")
        }
        runnable.run(runnable.mInternalService)
      } else {
        // When binding fails, the task runs with null and must handle the missing service itself.
        runnable.run(null)
      }
      // Unbinding happens after the task has returned in both branches, so the service stays bound
      // for the task's whole run.
      EuiccApplication.sInstance.unbindService(runnable)
      return result
    }

    @JvmStatic
    fun sendTestModeStateBroadcast() {
      // The broadcast carries the stored test-mode flag, read back through isInTestMode(), not a
      // value passed in.
      val intent = Intent("com.google.android.euicc.ESIM_TEST_MODE")
          .putExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", isInTestMode())
      // Only receivers holding the named permission receive this broadcast.
      EuiccApplication.sInstance.sendBroadcast(intent, "android.permission.CONTROL_INCALL_EXPERIENCE")
    }

    @JvmStatic
    fun set(view: View, owner: SavedStateRegistryOwner?) {
      // Stores the owner in the view's tag under the saved-state registry owner id, where code can
      // look it up from the view.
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
      // The broadcast reads the flag back from preferences; apply() has already updated the
      // in-memory value, so receivers see the new state.
      sendTestModeStateBroadcast()
    }

    @JvmStatic
    fun `setInitialSurroundingSubText$ar$ds`(editorInfo: EditorInfo, subText: CharSequence) {
      // The 0 offset places the surrounding text at the start for the editor.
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
      // A null carrier leaves any previously stored carrier in place instead of clearing it.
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
      // Only ever stores false; getShowSimSetupNotification reads true until this has run.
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

    /**
     * Removes the subscriptions whose encoded activation code equals the given code from the
     * stored SM-DS notification list.
     */
    @JvmStatic
    fun updateSmdsNotificationDownloadableSubs(downloadableSubActivationCode: String?) {
      val notificationDownloadableSubs = getSmdsNotificationDownloadableSubs()
      // A null or empty code, or an empty stored list, skips the update, so nothing is written.
      if (!TextUtils.isEmpty(downloadableSubActivationCode) && !notificationDownloadableSubs.isEmpty()) {
          // The code is wrapped in a one-element list, so contains() is an exact string match
          // against each subscription's code.
          Stream.of(downloadableSubActivationCode).collect(Collectors.toList()).let {
              notificationDownloadableSubs.removeIf { sub: DownloadableSubscription ->
                  it.contains(sub.encodedActivationCode)
              }
           }
          // The list is written back even if no subscription matched, re-encoding the same
          // content.
          setSmdsNotificationDownloadableSubs(notificationDownloadableSubs)
      }
    }
  }

  /**
   * The OTA methods below return 0, false or nothing, so by default no OTA is reported as
   * necessary, qualified, running or interrupted.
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

  /**
   * By default the OTA update is not performed and false is returned.
   */
  open fun `otaUpdate$ar$class_merging$ar$ds$ar$class_merging`(euiccPortal: `TS43CarrierWebPortalActivity$EuiccPortal`): Boolean {
    return false
  }
}
