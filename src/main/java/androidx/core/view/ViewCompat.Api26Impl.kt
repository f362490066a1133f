/*
 * Collects static helpers and a few overridable settings lookups. The helpers s(), iccid() and
 * iccIdList() hide identifiers behind a SHA-1 hash unless EuiccApplication.sInstance reports debug
 * features, so each of them throws if that instance is null. The Room-style helpers find column
 * indexes on an SQLiteStatement, read the changes() count and build a generated _Impl class by
 * reflection. Each setup-metric helper packs a timestamp, sometimes with one extra value, into a
 * Bundle and logs it. The instance methods read Settings.Global overrides only in debug or test
 * mode.
 */
package androidx.core.view

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.util.ArraySet
import android.util.Base64
import android.view.View
import androidx.core.os.BuildCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.SupportSQLiteConnection
import com.android.euicc.EuiccApplication
import com.android.euicc.logging.EuiccLog
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR`
import com.google.android.setupcompat.internal.PersistableBundles
import com.google.android.setupcompat.logging.ScreenKey
import com.google.android.setupcompat.logging.SetupMetric
import com.google.android.setupcompat.logging.SetupMetricsLogger
import com.google.common.collect.ImmutableList
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

open class `ViewCompat$Api26Impl` {
    companion object {
        @JvmStatic
        fun byteArrayKey(key: String): Preferences.Key<ByteArray> {
            return Preferences.Key(key)
        }

        /**
         * Redacts each entry with iccid() and returns the set's toString form. Entries must be
         * Strings or null, or the cast fails. ArraySet's iteration order, not the input's order,
         * sets the order in the output.
         */
        @JvmStatic
        fun iccIdList(original: Set<*>): String {
            // An empty set comes back as "[]" without reading the debug flag.
            if (original.isEmpty()) {
                return original.toString()
            }

            val redacted: MutableSet<String?> = ArraySet()
            original.forEach { entry ->
                redacted.add(iccid(entry as String?))
            }
            return redacted.toString()
        }

        /**
         * With debug features on, the string is returned unchanged. Otherwise "abc" becomes "["
         * plus 27 URL-safe Base64 characters plus "]".
         */
        @JvmStatic
        fun s(str: String?): String? {
            if (str == null) {
                return null
            }
            if (EuiccApplication.sInstance!!.enableDebugFeatures()) {
                return str
            }
            return "[" + obfuscate(str) + "]"
        }

        /**
         * A 19-character ICCID keeps its first 9 characters, then a dash and the hash of its last
         * 10, all in brackets. Strings of 9 characters or fewer are returned as they are, even
         * with debug features off.
         */
        @JvmStatic
        fun iccid(iccid: String?): String? {
            if (iccid == null) {
                return null
            }
            // Keep the first 9 digits readable and hash the rest unless debug features are on.
            if (iccid.length > 9 && !EuiccApplication.sInstance!!.enableDebugFeatures()) {
                return "["
                    .plus(iccid.substring(0, 9))
                    .plus("-")
                    .plus(obfuscate(iccid.substring(9)))
                    .plus("]")
            } else {
                return iccid
            }
        }

        /**
         * Hashes the UTF-8 bytes with SHA-1 and encodes the 20-byte digest as unpadded,
         * single-line, URL-safe Base64, so the output is always 27 characters. Equal inputs always
         * give equal outputs, so redacted values can still be matched against each other.
         */
        private fun obfuscate(input: String): String? {
            try {
                return Base64.encodeToString(
                    MessageDigest.getInstance("SHA-1")
                        .digest(input.toByteArray(StandardCharsets.UTF_8)),
                    Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE,
                )
            } catch (e: NoSuchAlgorithmException) {
                // NoSuchAlgorithmException is checked, so it is rethrown unchecked and callers
                // need no handling.
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun getImportantForAutofill(v: View): Int {
            return v.getImportantForAutofill()
        }

        @JvmStatic
        fun setImportantForAutofill(v: View, mMode: Int) {
            // The requested mode is ignored: autofill is always suppressed for the view
            // and its descendants.
            v.setImportantForAutofill(/* IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS */ 0x8)
        }

        /**
         * Reports the same debug-features flag that turns off redaction in s() and iccid(), so the
         * two always switch together.
         */
        @JvmStatic
        @JvmName("enableNotificationLogging\$ar\$ds")
        fun enableNotificationLogging(): Boolean {
            return EuiccApplication.sInstance!!.enableDebugFeatures()
        }

        /**
         * Runs saver on a mutable copy of the current preferences inside updateData, which stores
         * the copy and returns it as the new snapshot. If saver throws, the exception propagates
         * and the stored data is left as it was.
         */
        @JvmStatic
        suspend fun edit(
            dataStore: DataStore<Preferences>,
            saver: suspend (MutablePreferences) -> Unit,
        ): Preferences {
            return dataStore.updateData { preferences ->
                preferences.toMutablePreferences().apply { saver(this) }
            }
        }

        /**
         * SQLite's changes() counts rows touched by the most recent INSERT, UPDATE or DELETE on
         * this connection, so this must run right after that statement and on the same connection.
         * The 64-bit value is narrowed to Int.
         */
        @JvmStatic
        @JvmName("getTotalChangedRows\$ar\$class_merging")
        fun getTotalChangedRows(connection: SupportSQLiteConnection): Int {
            var totalChange = 0
            connection
                .prepare("SELECT changes()")
                .use { statement ->
                    statement.step()
                    totalChange = statement.getLong(0).toInt()
                }
            return totalChange
        }

        /**
         * Builds the generated class name from the canonical name. For com.example.AppDb.Inner the
         * package is dropped, the dots in the rest become underscores and _Impl is appended,
         * giving com.example.AppDb_Inner_Impl. A null klass throws at once.
         */
        @JvmStatic
        @JvmName("findAndInstantiateDatabaseImpl\$ar\$ds")
        fun findAndInstantiateDatabaseImpl(klass: Class<*>?): Any? {
            val pkg = klass!!.`package`
            val packageName = pkg?.name ?: ""
            var fullPackage = klass.canonicalName

            if (packageName.isNotEmpty()) {
                // The +1 also removes the dot after the package name. A class in the default
                // package keeps its whole canonical name.
                fullPackage = fullPackage.substring(packageName.length + 1)
            }
            val postPackageName = fullPackage.replace('.', '_')
            val implName = postPackageName + "_Impl"

            try {
                val fullClassName =
                    if (packageName.isEmpty()) {
                        implName
                    } else {
                        packageName + "." + implName
                    }

                // Loading through klass's own class loader finds the generated class alongside the
                // annotated one. Passing true runs its static initializers.
                val aClass =
                    Class.forName(fullClassName, true, klass.classLoader) as Class<Any?>
                // Needs an accessible no-argument constructor. Only the three exceptions below are
                // wrapped with a message.
                return aClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "Cannot find implementation for ${klass.canonicalName}. $implName does not exist. Is Room annotation processor correctly configured?",
                    e
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor ${klass.canonicalName}", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of ${klass.canonicalName}", e)
            }
        }

        /**
         * Sends a metric of type 6 whose data holds errorCode under "error" plus a timestamp. The
         * Bundle is converted to a PersistableBundle before it is attached.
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
         * Same pattern with type 2, carrying only a timestamp.
         */
        @JvmStatic
        fun logImpressionMetric(screenKey: ScreenKey, eventName: String, context: Context) {
            val eventDataBundle = Bundle()
            eventDataBundle.putLong("timestamp", `DrawableUtils$OutlineCompatR`.timeInMillis())
            val persistableBundle = PersistableBundles.fromBundle(eventDataBundle)
            val metric = SetupMetric(eventName, 2, persistableBundle)
            SetupMetricsLogger.logMetrics(context, screenKey, metric)
        }

        /**
         * Type 3, carrying the user's answer under "opt_in" plus a timestamp.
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

        /**
         * This method and the next differ only in the type, 4 here and 5 below. Each sends just a
         * timestamp.
         */
        @JvmStatic
        fun logWaitingStartMetric(screenKey: ScreenKey, eventName: String, context: Context) {
            val eventDataBundle = Bundle()
            eventDataBundle.putLong("timestamp", `DrawableUtils$OutlineCompatR`.timeInMillis())
            val persistableBundle = PersistableBundles.fromBundle(eventDataBundle)
            val metric = SetupMetric(eventName, 4, persistableBundle)
            SetupMetricsLogger.logMetrics(context, screenKey, metric)
        }

        @JvmStatic
        fun logWaitingEndMetric(screenKey: ScreenKey, eventName: String, context: Context) {
            val eventDataBundle = Bundle()
            eventDataBundle.putLong("timestamp", `DrawableUtils$OutlineCompatR`.timeInMillis())
            val persistableBundle = PersistableBundles.fromBundle(eventDataBundle)
            val metric = SetupMetric(eventName, 5, persistableBundle)
            SetupMetricsLogger.logMetrics(context, screenKey, metric)
        }

        /**
         * From T on, calls the public getter. On older releases it logs any lookup or call failure
         * and returns -1 whenever the value cannot be read.
         */
        @JvmStatic
        fun getCardId(info: SubscriptionInfo): Int {
            if (BuildCompat.isAtLeastT()) {
                return info.getCardId()
            } else {
                // Before T, look the method up by reflection.
                try {
                    val method = info.javaClass.getMethod("getCardId")
                    // The boxed result is cast to Int, so a method returning another type throws
                    // ClassCastException, which is not caught.
                    return method.invoke(info) as Int
                } catch (e: NoSuchMethodException) {
                    EuiccLog.get().e(e, "Error calling getCardId().")
                } catch (e: InvocationTargetException) {
                    EuiccLog.get().e(e, "Error calling getCardId().")
                } catch (e: IllegalAccessException) {
                    EuiccLog.get().e(e, "Error calling getCardId().")
                }
            }
            // This line is reached only after a reflective failure, since both successful paths
            // return early.
            return -1
        }

        /**
         * Tries an exact, case-sensitive match first, then the backtick form, so "id" is looked up
         * as id and then as `id`. Returns -1 if neither appears.
         */
        @JvmStatic
        fun columnIndexOf(statement: SQLiteStatement, name: String): Int {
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
         * Scans the columns in order, so with duplicate names the first index wins. A statement
         * with no columns gives -1.
         */
        @JvmStatic
        fun columnIndexOfCommon(statement: SQLiteStatement, name: String): Int {
            val columnCount = statement.getColumnCount()
            for (index in 0 until columnCount) {
                if (name == statement.getColumnName(index)) {
                    return index
                }
            }
            return -1
        }

        /**
         * Uses the same two-step lookup. On failure, a query returning id and name produces
         * "Column 'x' does not exist. Available columns: [id, name]".
         */
        @JvmStatic
        fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int {
            val columnIndex = columnIndexOf(statement, name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Throw an exception.
            val columnCount = statement.getColumnCount()
            val allColumns = ArrayList<String>(columnCount)
            for (index in 0 until columnCount) {
                allColumns.add(statement.getColumnName(index))
            }
            val allColumnString = "[" + allColumns.joinToString() + "]"

            throw IllegalArgumentException(
                "Column '$name' does not exist. Available columns: $allColumnString"
            )
        }
    }

    /**
     * Only in debug or test mode, reads a comma-separated global setting. "a,b," yields [a, b]
     * because trailing empty pieces are dropped, while a middle gap as in "a,,b" keeps an empty
     * entry. Otherwise, or when notEmpty rejects the setting, the result is an empty list.
     */
    open fun getPushSupportedAddresses(context: Context): ImmutableList<String> {
        if (
            EuiccApplication.sInstance!!.enableDebugFeatures() ||
                `ViewCompat$Api28Impl`.isInTestMode()
        ) {
            val addresses =
                Settings.Global.getString(context.getContentResolver(), "push_supported_addresses")
            if (`ViewCompat$Api30Impl`.notEmpty(addresses)) {
                return ImmutableList.copyOf<String>(
                    addresses.split(",").dropLastWhile { it.isEmpty() }
                )
            }
        }
        // No override present
        return ImmutableList.of<String>()
    }

    /**
     * Reads the global override only in debug or test mode. It is null otherwise, and also when
     * the setting is unset.
     */
    open fun getDefaultSmdpAddressOverride(context: Context): String? {
        if (
            !(EuiccApplication.sInstance!!.enableDebugFeatures() ||
                `ViewCompat$Api28Impl`.isInTestMode())
        ) {
            return null
        }
        return Settings.Global.getString(context.getContentResolver(), "default_sm_dp_plus")
    }

    /**
     * Same gate as above for the root SM-DS address setting.
     */
    open fun getRootSmdsAddress(context: Context): String? {
        if (
            !(EuiccApplication.sInstance!!.enableDebugFeatures() ||
                `ViewCompat$Api28Impl`.isInTestMode())
        ) {
            return null
        }
        return Settings.Global.getString(context.getContentResolver(), "root_smds_address")
    }

    /**
     * Open, so a subclass can supply real slot ids; the base class gives empty lists here and true
     * for getOtaTriggeredByLpa.
     */
    open fun getEsimSlotIds(): List<Int> {
        // No implementation
        return listOf<Int>()
    }

    open fun getPsimSlotIds(): List<Int> {
        // No implementation
        return listOf<Int>()
    }

    open fun getOtaTriggeredByLpa(): Boolean {
        // No implementation
        return true
    }
}
