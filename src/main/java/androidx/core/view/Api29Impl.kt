package androidx.core.view

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.os.PersistableBundle
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.os.BuildCompat
import androidx.datastore.preferences.protobuf.FieldSet
import androidx.datastore.preferences.protobuf.GeneratedMessageLite.ExtendableMessage
import androidx.room.util.ForeignKeyWithSequence
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.SupportSQLiteConnection

import com.android.euicc.EuiccApplication
import com.android.euicc.logging.EsimTransferEventInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.service.EuiccServiceImpl
import com.android.euicc.service.`InternalServiceUtil$InternalServiceRunnable` as InternalServiceRunnable
import com.android.euicc.util.ClickableTextBuilder
import com.google.android.euicc.R
import com.google.android.material.shape.EdgeTreatment
import com.google.android.setupcompat.internal.PersistableBundles
import com.google.android.setupcompat.internal.Validations
import com.google.android.setupcompat.logging.CustomEvent
import com.google.android.setupcompat.logging.MetricKey
import com.google.android.setupcompat.logging.ScreenKey
import com.google.android.setupcompat.logging.SetupMetric
import com.google.android.setupcompat.logging.SetupMetricsLogger

import googledata.experiments.mobile.euicc.features.EsimTimeout

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class `ViewCompat$Api29Impl` {
    constructor()

    constructor(bs: ByteArray?)

    companion object {
        @JvmStatic
        fun getAccessibilityDelegate(view: View): View.AccessibilityDelegate? {
            // Reads the delegate through the Kotlin property for View.getAccessibilityDelegate(),
            // which returns null when no delegate has been set.
            return view.accessibilityDelegate
        }

        @JvmStatic
        fun saveAttributeDataForStyleable(
            view: View,
            context: Context,
            styleable: IntArray,
            attrs: AttributeSet?,
            t: TypedArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ) {
            // Forwards every argument unchanged and in the same order to the platform method of
            // the same name.
            view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes)
        }

        @JvmStatic
        fun makeImmutable(`object`: Any) {
            // Goes through getExtensions, so a message that is not an ExtendableMessage fails with
            // ClassCastException before anything is changed.
            getExtensions(`object`).makeImmutable()
        }

        @JvmStatic
        fun getExtensions(message: Any): FieldSet<*> {
            // The unchecked cast is the only type check, so any other object type throws
            // ClassCastException here.
            return (message as ExtendableMessage<*, *>).extensions
        }

        @JvmStatic
        fun getMutableExtensions(message: Any) {
            message as ExtendableMessage<*, *>
            throw NullPointerException()
        }

        @JvmStatic
        fun equalsCommon(tableInfo: TableInfo, other: Any?): Boolean {
            // Same reference short-circuits to true, and any non-TableInfo, including null, is
            // unequal.
            if (tableInfo === other) return true
            if (other !is TableInfo) return false
            // Name, column map and foreign-key set must all match before indices are even looked
            // at.
            if (tableInfo.name != other.name ||
                tableInfo.columns != other.columns ||
                tableInfo.foreignKeys != other.foreignKeys) {
                return false
            }
            val thisIndices = tableInfo.indices
            val otherIndices = other.indices
            if (thisIndices == null || otherIndices == null) {
                return true
            }
            return thisIndices == otherIndices
        }

        @JvmStatic
        fun defaultValueEqualsCommon(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // An empty current can only have matched through the equality check above, because the
            // loop needs a leading '(' to go on.
            if (current.isEmpty()) {
                return false
            }

            var wrappedValueCount = 0
            var currentIndex = 0
            for (c in current) {
                // The post-increment compares the old value, so only the first character must be
                // '('. After this, currentIndex is one past c's position, which is why the check
                // below subtracts one.
                if (currentIndex++ == 0 && c != '(') {
                    return false
                }

                if (c == '(') {
                    wrappedValueCount++
                } else if (c == ')' && --wrappedValueCount == 0) {
                    // The outer group must close on the last character. "(1)+(2)" closes at index
                    // 2 of 7 characters and returns false, so two separate groups are never
                    // unwrapped.
                    if (currentIndex - 1 != current.length - 1) {
                        return false
                    }
                }
            }
            // A leftover open parenthesis, as in "((0)", leaves depth 1 and is rejected.
            if (wrappedValueCount != 0
                ) return false
            // Drops just the outermost pair and trims spaces, so "( 'a' )" becomes "'a'". "((0))"
            // unwraps to "(0)", which must equal other exactly.
            val unwrapped = current.substring(1, current.length - 1).trim()
            return unwrapped == other
        }

        @JvmStatic
        fun stateToString(state: Int): String {
            // Values without a branch fall to the else case with the number kept, so 4 gives
            // "UNKNOWN(4)".
            return when (state) {
                -1 -> "INIT"
                0 -> "RETRIEVING_CREDENTIAL"
                1 -> "DOWNLOADING_PROFILE"
                2 -> "ACTIVATING_SUBSCRIPTION"
                3 -> "SUCCESS"
                5 -> "FAILED"
                7 -> "CANCELLED"
                9 -> "SHOW_WEBSHEET"
                11 -> "GET_USER_INPUT"
                15 -> "WAITING_FOR_PRIMARY_APPROVAL"
                else -> "UNKNOWN($state)"
            }
        }

        @JvmStatic
        fun columnIndexOfCommon(cursor: SQLiteStatement, name: String): Int {
            val columnCount: Int = cursor.getColumnCount()
            for (i in 0 until columnCount) {
                if ((name == cursor.getColumnName(i))) {
                    return i
                }
            }
            return -1
        }

        @JvmStatic
        fun columnIndexOf(cursor: SQLiteStatement, name: String): Int {
            val index: Int = columnIndexOfCommon(cursor, name)
            if (index >= 0) return index
            val prefixedName: String = "`" + name + "`"
            val prefixedIndex: Int = columnIndexOfCommon(cursor, prefixedName)
            if (prefixedIndex >= 0) return prefixedIndex
            return -1
        }

        @JvmStatic
        fun getColumnIndexOrThrow(
            cursor: SQLiteStatement,
            name: String,
        ): Int {
            val index: Int = columnIndexOf(cursor, name)
            if (index >= 0) {
                return index
            }

            val columnCount: Int = cursor.getColumnCount()
            val columnNames: MutableList<String> = ArrayList(columnCount)
            for (i in 0 until columnCount) {
                columnNames.add(cursor.getColumnName(i))
            }
            throw IllegalArgumentException(
                ("Column '" + name + "' does not exist. "
                    + "Available columns: [" + columnNames.joinToString() + "]"),
            )
        }

        @JvmStatic
        fun readTableInfo(
            connection: SupportSQLiteConnection,
            tableName: String
        ): TableInfo {
            // Reads the same foreign_key_list result twice. The first pass collects every row's
            // id, seq, from and to. The second pass emits one ForeignKey per id, taken from its
            // seq 0 row, with column lists gathered from the first pass. A two-column key with id
            // 0 and rows (seq 0, a to x) and (seq 1, b to y) yields one ForeignKey whose columns
            // come in sortedKeys order.
            fun readForeignKeys(
                connection: SupportSQLiteConnection,
            ): Set<ForeignKey> =
                connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
                    val idColumnIndex: Int = columnIndexOf(stmt, "id")
                    val seqColumnIndex: Int = columnIndexOf(stmt, "seq")
                    val tableColumnIndex: Int = columnIndexOf(stmt, "table")
                    val onDeleteColumnIndex: Int = columnIndexOf(stmt, "on_delete")
                    val onUpdateColumnIndex: Int = columnIndexOf(stmt, "on_update")
                    val fromColumnIndex: Int = columnIndexOf(stmt, "from")
                    val toColumnIndex: Int = columnIndexOf(stmt, "to")
                    val keys: List<ForeignKeyWithSequence> = buildList {
                        while (stmt.step()) {
                            add(
                                ForeignKeyWithSequence(
                                    id = stmt.getLong(idColumnIndex).toInt(),
                                    sequence = stmt.getLong(seqColumnIndex).toInt(),
                                    from = stmt.getText(fromColumnIndex),
                                    to = stmt.getText(toColumnIndex),
                                ),
                            )
                        }
                    }

                    // Ordering comes from ForeignKeyWithSequence's own comparison, and it sets the
                    // order of the paired column lists built below.
                    val sortedKeys = keys.sorted()
                    // Rewinds the statement so the second loop reads the same rows again from the
                    // first.
                    stmt.reset()

                    val result: MutableSet<ForeignKey> = mutableSetOf()
                    while (stmt.step()) {
                        // Each foreign key appears once per column, and only the seq 0 row is used
                        // to build it. Its table and action values are read from that row.
                        if (stmt.getLong(seqColumnIndex) != 0L) {
                            continue
                        }
                        val fkId: Int = stmt.getLong(idColumnIndex).toInt()

                        val columnNames: MutableList<String> = mutableListOf()
                        val referenceColumnNames: MutableList<String> = mutableListOf()

                        // The filter keeps sortedKeys order, so columnNames[i] and
                        // referenceColumnNames[i] always come from the same row.
                        sortedKeys.filter { key -> key.id == fkId }
                            .forEach { key ->
                                columnNames.add(key.from)
                                referenceColumnNames.add(key.to)
                            }

                        val key = ForeignKey(
                            referenceTable = stmt.getText(tableColumnIndex),
                            onDelete = stmt.getText(onDeleteColumnIndex),
                            onUpdate = stmt.getText(onUpdateColumnIndex),
                            columnNames = columnNames,
                            referenceColumnNames = referenceColumnNames,
                        )
                        // The result is a set, so two equal ForeignKey values collapse into one
                        // entry.
                        result += key
                    }
                    result
                }

            // Returns null instead of a partial set when index_list or any index_xinfo result
            // lacks an expected column. Only indices whose origin is "c", meaning made by CREATE
            // INDEX, are kept.
            fun readIndices(
                connection: SupportSQLiteConnection,
            ): Set<Index>? =
                connection.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
                    val nameColumnIndex: Int = columnIndexOf(stmt, "name")
                    val originColumnIndex: Int = columnIndexOf(stmt, "origin")
                    val uniqueColumnIndex: Int = columnIndexOf(stmt, "unique")

                    if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                        // Returning from use makes null the value of readIndices itself, since the
                        // use block is the function body.
                        return@use null
                    }

                    buildSet<Index> {
                        while (stmt.step()) {
                            if ("c" != stmt.getText(originColumnIndex)) {
                                continue
                            }
                            val name = stmt.getText(nameColumnIndex)
                            // Only the exact value 1 counts as unique.
                            val unique = stmt.getLong(uniqueColumnIndex) == 1L

                            // A second statement is prepared on the same connection while the
                            // outer one is still stepping. use closes it before the outer loop
                            // steps again.
                            val columns =  connection
                                .prepare("PRAGMA index_xinfo(`$name`)")
                                .use { statement ->

                                    val seqnoColumnIndex: Int = columnIndexOf(statement, "seqno")
                                    val cidColumnIndex: Int = columnIndexOf(statement, "cid")
                                    val nameColumnIndex: Int = columnIndexOf(statement, "name")
                                    val descColumnIndex: Int = columnIndexOf(statement, "desc")

                                    // This null leaves the inner block, and the check further down
                                    // turns it into a null result for readIndices as a whole.
                                    if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                                        return@use null
                                    }
                                    val columnsMap: MutableMap<Int, String> = mutableMapOf()
                                    val ordersMap: MutableMap<Int, String> = mutableMapOf()
                                    while (statement.step()) {
                                        val cid: Int = statement.getLong(cidColumnIndex).toInt()
                                        // Rows with a negative cid are skipped, so only entries
                                        // that name a table column get a name and an order.
                                        if (cid >= 0) {
                                            val columnSeqno: Int = statement.getLong(seqnoColumnIndex).toInt()
                                            val columnName: String = statement.getText(nameColumnIndex)
                                            // Any positive desc value means descending, and zero
                                            // means ascending.
                                            val order = if (statement.getLong(descColumnIndex) > 0) "DESC" else "ASC"
                                            // Both maps are keyed by seqno, so sorting by key puts
                                            // names and orders in index position. For example,
                                            // rows (seqno 1, b, desc 1) and (seqno 0, a, desc 0)
                                            // give columns [a, b] and orders [ASC, DESC].
                                            columnsMap[columnSeqno] = columnName
                                            ordersMap[columnSeqno] = order
                                        }
                                    }

                                    val columns = columnsMap.entries
                                        .sortedBy { it.key }
                                        .map { it.value }
                                        .toList()

                                    val orders = ordersMap.entries
                                        .sortedBy { it.key }
                                        .map { it.value }
                                        .toList()

                                    Index(
                                        name = name,
                                        unique = unique,
                                        columns = columns,
                                        orders = orders,
                                    )
                                }

                            // The name columns holds an Index here. A null from any single index
                            // discards the whole set.
                            if (columns != null) {
                                this += columns
                            } else {
                                return@use null
                            }
                        }
                    }
                }

            // Builds a map from column name to Column, one entry per table_info row. A result with
            // no rows gives an empty map.
            val columns: Map<String, Column> = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
                val nameColumnIndex: Int = columnIndexOf(stmt, "name")
                val typeColumnIndex: Int = columnIndexOf(stmt, "type")
                val notNullColumnIndex: Int = columnIndexOf(stmt, "notnull")
                val primaryKeyColumnIndex: Int = columnIndexOf(stmt, "pk")
                val defaultValueColumnIndex: Int = columnIndexOf(stmt, "dflt_value")

                // The first step happens before the loop so an empty result can return emptyMap.
                // The do-while then handles that already-fetched row before stepping again.
                if (!stmt.step()) {
                    emptyMap()
                } else {
                    val columnsMap: MutableMap<String, Column> = mutableMapOf()
                    do {
                        val columnName: String = stmt.getText(nameColumnIndex)
                        val columnType: String = stmt.getText(typeColumnIndex)
                        // Any nonzero notnull value means NOT NULL. pk is the column's 1-based
                        // place in the primary key, and 0 when the column is not part of it.
                        val columnNotNull: Boolean = stmt.getLong(notNullColumnIndex) != 0L
                        val primaryKeyPosition: Int =
                            stmt.getLong(primaryKeyColumnIndex).toInt()
                        val columnDefaultValue: String? =
                            if (stmt.isNull(defaultValueColumnIndex)) null else stmt.getText(defaultValueColumnIndex)
                        columnsMap[columnName] = Column(
                            name = columnName,
                            type = columnType,
                            notNull = columnNotNull,
                            primaryKeyPosition = primaryKeyPosition,
                            defaultValue = columnDefaultValue,
                            createdFrom = 2,
                        )
                    } while (stmt.step())

                    columnsMap
                }
            }

            val foreignKeys = readForeignKeys(connection)

            val indices = readIndices(connection)

            return TableInfo(
                name = tableName,
                columns = columns,
                foreignKeys = foreignKeys,
                indices = indices,
            )
        }

        @JvmStatic
        fun requestEmbeddedSubscriptionInfoListRefresh(subscriptionManager: SubscriptionManager) {
            try {
                val method =
                    subscriptionManager.javaClass.getMethod("requestEmbeddedSubscriptionInfoListRefresh")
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
        fun getBoolean(key: String?): Boolean {
            if (TextUtils.isEmpty(key)) {
                EuiccLog.get().e("Key cannot be null.")
                return false
            }
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val getBoolean = clazz.getMethod(
                    "getBoolean", String::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The null receiver is what lets a static method be invoked.
                val result = getBoolean.invoke(null, key, false) as Boolean
                return result
            } catch (e: NoSuchMethodException) {
                EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
            } catch (e: ClassNotFoundException) {
                EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
            } catch (e: IllegalAccessException) {
                EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
            } catch (e: InvocationTargetException) {
                EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key)
            }
            return false
        }

        @JvmStatic
        fun setUiccApplicationsEnabled(
            subscriptionManager: SubscriptionManager, cardId: Int,
            uiccApplicationsEnabled: Boolean
        ) {
            try {
                val method = subscriptionManager.javaClass.getMethod(
                    "setUiccApplicationsEnabled", Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType
                )
                method.invoke(subscriptionManager, cardId, uiccApplicationsEnabled)
            } catch (e: NoSuchMethodException) {
                EuiccLog.get().e(e, "Error calling setUiccApplicationsEnabled(int, boolean).")

            } catch (e: InvocationTargetException) {
                EuiccLog.get().e(e, "Error calling setUiccApplicationsEnabled(int, boolean).")

            } catch (e: IllegalAccessException) {
                EuiccLog.get().e(e, "Error calling setUiccApplicationsEnabled(int, boolean).")
            }
        }

        @JvmStatic
        fun getCardId(subscriptionInfo: SubscriptionInfo): Int {
            var cardId: Int = -1
            // Below Android T the value comes through reflection. From T on, the public property
            // is read directly.
            if (!BuildCompat.isAtLeastT()) {
                try {
                    val method = subscriptionInfo.javaClass.getMethod("getCardId")
                    cardId = method.invoke(subscriptionInfo) as Int
                } catch (e: NoSuchMethodException) {
                    EuiccLog.get().e(e, "Error calling getCardId().")

                } catch (e: InvocationTargetException) {
                    EuiccLog.get().e(e, "Error calling getCardId().")

                } catch (e: IllegalAccessException) {
                    EuiccLog.get().e(e, "Error calling getCardId().")
                }
            } else {
                cardId = subscriptionInfo.cardId
            }
            return cardId
        }

        @JvmStatic
        fun runWithInternalService(context: Context, runnable: InternalServiceRunnable): Any? {
            val intent = Intent(context, EuiccServiceImpl::class.java)
            intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE)
            var result: Any? = null
            try {
                if (EuiccApplication.sInstance.bindService(intent, runnable, Context.BIND_AUTO_CREATE)) {
                    EuiccLog.get().d("InternalServiceRunnable.run()")
                    try {
                        // Wait until the service connection reports that the internal service is ready.
                        if (!runnable.mReadyLatch.await(
                                EsimTimeout.waitForInternalServiceReadyTimeoutMillis(),
                                TimeUnit.MILLISECONDS
                            )
                        ) {
                            EuiccLog.get().e("Timeout when waiting for binding InternalEuiccService.")
                        }
                    } catch (e: InterruptedException) {
                        // Puts back the interrupt flag the wait cleared, so code further up the
                        // thread can still see it.
                        Thread.currentThread().interrupt()
                        EuiccLog.get().e("Waiting for binding InternalEuiccService is interrupted.")
                    }
                    result = runnable.run(runnable.mInternalService)
                } else {
                    result = runnable.run(null)
                }
            } finally {
                // Unbinds after the runnable returns or throws, so the service stays bound for the
                // whole run.
                EuiccApplication.sInstance.unbindService(runnable)
            }
            return result
        }

        @JvmStatic
        fun getSwitchRestriction(
            context: Context,
            restrictionType: Int,
            pendingProfileSetting: String?
        ): ClickableTextBuilder? {
            var profileRestriction: ClickableTextBuilder? = null
            when (restrictionType) {
                1 -> {
                    val tm: TelephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // The operator name comes from TelephonyManager and is passed into the string
                    // resource as is.
                    val simOperatorName: String? = tm.getSimOperatorName()
                    val switchTitle: String =
                        context.getString(R.string.switch_restriction_title_remove_sim)
                    val switchMessage: String = if (TextUtils.isEmpty(pendingProfileSetting)) {
                        context.getString(R.string.switch_restriction_message_to_switch_from, simOperatorName)
                    } else {
                        context.getString(
                            R.string.switch_restriction_message_to_connect_to,
                            simOperatorName,
                            pendingProfileSetting,
                        )
                    }
                    profileRestriction = ClickableTextBuilder(
                        switchTitle,
                        switchMessage
                    )
                }

                else -> {}
            }
            return profileRestriction
        }

        @JvmStatic
        fun logImpressionMetric(
            screenKey: ScreenKey,
            componentKey: String,
            context: Context
        ) {
            val bundle = Bundle()
            bundle.putLong("timestamp", EdgeTreatment.timeInMillis())
            val setupMetric = SetupMetric(componentKey, 2, PersistableBundles.fromBundle(bundle))

            SetupMetricsLogger.logMetrics(
                context,
                screenKey,
                setupMetric,
            )
        }

        @JvmStatic
        fun logTransferMetric(eventInfo: EsimTransferEventInfo, context: Context) {
            // Session types 1 and 2 return before any bundle is built, so nothing is logged for
            // them.
            if ((eventInfo.esimTransferSessionType == 1) ||
                (eventInfo.esimTransferSessionType == 2)) {
                return
            }
            // The first bundle holds the event fields. The second, built next, holds the carrier
            // id and the source device type. Both are passed to CustomEvent.create.
            val persistableBundle: PersistableBundle = PersistableBundle()
            persistableBundle.putInt("event_type", eventInfo.eventType)
            persistableBundle.putLong("time_elapsed_in_millis",
                eventInfo.timeElapsedInMillis)
            persistableBundle.putInt("transfer_type", eventInfo.transferType)
            persistableBundle.putInt("esim_transfer_event_result_code",
                eventInfo.transferEventResultCode)
            persistableBundle.putInt("esim_transfer_session_type",
                eventInfo.esimTransferSessionType)
            persistableBundle.putInt("request_type", eventInfo.requestType)
            persistableBundle.putInt("transfer_event_result_code",
                eventInfo.transferEventResultCode)
            persistableBundle.putInt("profile_type", eventInfo.profileType)
            persistableBundle.putInt("transfer_response_type",
                eventInfo.transferResponseType)
            persistableBundle.putInt("network_connection_type",
                eventInfo.networkConnectionType)
            val persistableBundle2: PersistableBundle = PersistableBundle()
            persistableBundle2.putInt("carrier_id", eventInfo.carrierId)
            persistableBundle2.putString("source_device_type",
                eventInfo.sourceDeviceType)

            // Validate the screen name and metric key before building the MetricKey.
            var screenName = "no_relevant_screen"
            // The screen name is a fixed value. Only if it fails the component-name pattern is it
            // trimmed to 200 characters and checked against the screen-name pattern through
            // EdgeTreatment.checkArgument.
            if (!MetricKey.SCREEN_COMPONENTNAME_PATTERN.matcher(screenName).matches()) {
                screenName = CustomEvent.trimsStringOverMaxLength(screenName, 200)
                EdgeTreatment.checkArgument(
                    MetricKey.SCREEN_NAME_PATTERN.matcher(screenName).matches(),
                    "Invalid ScreenName, only alpha numeric characters are allowed.",
                )
            }
            // The metric name is checked against the bounds 5 and 30. "EsimTransferMetrics" has 19
            // characters.
            Validations.assertLengthInRange("EsimTransferMetrics", "MetricKey.name", 5, 30)
            EdgeTreatment.checkArgument(
                MetricKey.METRIC_KEY_PATTERN.matcher("EsimTransferMetrics").matches(),
                "Invalid MetricKey, only alpha numeric characters are allowed.",
            )

            val customEvent: CustomEvent = CustomEvent.create(MetricKey(
                "EsimTransferMetrics", screenName), persistableBundle,
                persistableBundle2,
            )
            SetupMetricsLogger.logCustomEvent(context, customEvent)
        }

        @JvmStatic
        fun logErrorMetric(
            screenKey: ScreenKey,
            componentKey: String,
            context: Context,
            errorCode: Int ) {
            val bundle = Bundle()
            bundle.putInt("error", errorCode)
            bundle.putLong("timestamp", EdgeTreatment.timeInMillis())
            val setupMetric = SetupMetric(componentKey, 6, PersistableBundles.fromBundle(bundle))

            SetupMetricsLogger.logMetrics(
                context,
                screenKey,
                setupMetric,
            )
        }

        @JvmStatic
        fun logOptinMetric(
            screenKey: ScreenKey,
            componentKey: String,
            context: Context,
            hasOptedIn: Boolean
        ) {
            val bundle = Bundle()
            bundle.putBoolean("opt_in", hasOptedIn)
            bundle.putLong("timestamp", EdgeTreatment.timeInMillis())
            val setupMetric = SetupMetric(componentKey, 3, PersistableBundles.fromBundle(bundle))

            SetupMetricsLogger.logMetrics(
                context,
                screenKey,
                setupMetric,
            )
        }

        @JvmStatic
        fun logWaitingStartMetric(
            screenKey: ScreenKey,
            componentKey: String,
            context: Context
        ) {
            val bundle = Bundle()
            bundle.putLong("timestamp", EdgeTreatment.timeInMillis())
            val setupMetric = SetupMetric(componentKey, 4, PersistableBundles.fromBundle(bundle))

            SetupMetricsLogger.logMetrics(
                context,
                screenKey,
                setupMetric,
            )
        }

        @JvmStatic
        fun logWaitingEndMetric(
            screenKey: ScreenKey,
            componentKey: String,
            context: Context
        ) {
            val bundle = Bundle()
            bundle.putLong("timestamp", EdgeTreatment.timeInMillis())
            val setupMetric = SetupMetric(componentKey, 5, PersistableBundles.fromBundle(bundle))

            SetupMetricsLogger.logMetrics(
                context,
                screenKey,
                setupMetric,
            )
        }

        @JvmStatic
        fun formatString(collection: Collection<*>): String =
            if (collection.isEmpty()) {
                " }"
            } else {
                val entries = collection.joinToString(
                    separator = ",\n",
                    prefix = "\n",
                    postfix = "\n",
                )
                entries.prependIndent() + "},"
            }

        @JvmStatic
        fun joinToStringEndWithIndent(collection: Collection<*>): String =
            collection.joinToString(separator = ",").prependIndent() + " }".prependIndent()

        @JvmStatic
        fun joinToStringMiddleWithIndent(collection: Collection<*>): String =
            collection.joinToString(separator = ",").prependIndent() + "},".prependIndent()
    }
}
