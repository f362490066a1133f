/*
 * Groups unrelated static helpers around one base class, whose deprecated client-building overload
 * casts its callbacks and hands them to an overload that only throws until a subclass overrides
 * it. The companion object covers eSIM work: reading the eSIM OS version with one
 * reboot-and-retry, picking transferred activation payloads by carrier name, and salted SHA-1
 * hashing. Several extension functions share the private preferences file returned by open(),
 * which holds the order counter and the pre-activation flag. The rest are thin pass-throughs to
 * View, EditorInfo, Room and WorkManager, plus a lookup from integer codes to names.
 */
package androidx.core.view

import _COROUTINE._BOUNDARY

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.app.`NotificationCompat$BigPictureStyle$Api31Impl`
import androidx.lifecycle.MutableLiveData
import androidx.room.PooledConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Operation
import androidx.work.`OperationKt$$ExternalSyntheticLambda0`

import com.android.euicc.EuiccApplication
import com.android.euicc.data.EuiccActivationPayload
import com.android.euicc.logging.EuiccLog
import com.android.euicc.telephony.EuiccOtaException
import com.android.euicc.telephony.EuiccUpdater
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.`Api$Client`
import com.google.android.gms.common.api.`GoogleApiClient$ConnectionCallbacks`
import com.google.android.gms.common.api.`GoogleApiClient$OnConnectionFailedListener`
import com.google.android.gms.common.api.`PendingResult$StatusListener`
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.`TaskApiCall$Builder`
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.esim.internal.`InternalEsimTransferClient$$ExternalSyntheticLambda19`
import com.google.android.gms.smartdevice.Features
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload
import com.google.android.gms.smartdevice.d2d.TargetDeviceClient
import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService
import com.google.common.collect.ImmutableList

import googledata.experiments.mobile.euicc.features.EsimTimeout

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException


import org.json.JSONArray
import org.json.JSONException
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.telephony.SubscriptionManager
import com.android.euicc.service.EuiccServiceImpl
import com.google.android.euicc.R
import com.google.android.material.shape.EdgeTreatment
import com.google.android.setupcompat.internal.PersistableBundles
import com.google.android.setupcompat.logging.ScreenKey
import com.google.android.setupcompat.logging.SetupMetric
import com.google.android.setupcompat.logging.SetupMetricsLogger
import java.lang.reflect.InvocationTargetException
import com.android.euicc.service.`InternalServiceUtil$InternalServiceRunnable` as InternalServiceRunnable

public open class `ViewCompat$Api29Impl` {
    /**
     * Throws NullPointerException.
     */
    public open fun addStatusListener(statusListener: `PendingResult$StatusListener`) {
        throw NullPointerException()
    }

    /**
     * Builds a new [`Api$Client`] by handing the callbacks on to the overload that takes the
     * internal callback types.
     */
    @Deprecated("")
    public open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        o: Any?,
        connectionCallbacks: `GoogleApiClient$ConnectionCallbacks`?,
        onConnectionFailedListener: `GoogleApiClient$OnConnectionFailedListener`?
    ): `Api$Client` {
        // Kotlin's as cast means a non-null callback that does not also implement the internal
        // interface fails here with ClassCastException; null callbacks pass through as null.
        return buildClient(
            context,
            looper,
            clientSettings,
            o,
            connectionCallbacks as ConnectionCallbacks?,
            onConnectionFailedListener as OnConnectionFailedListener?
        )
    }

    /**
     * Builds a new [`Api$Client`]; subclasses have to implement this.
     */
    public open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        o: Any?,
        connectionCallbacks: ConnectionCallbacks?,
        onConnectionFailedListener: OnConnectionFailedListener?
    ): `Api$Client` {
        // Both overloads end here, so a subclass must override this one for either call to return
        // a client.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        /** Gives the reference, or throws NullPointerException with the message when it is null. */
        @JvmStatic
        fun <T> `checkNotNull$ar$ds$4e7b8cd1_1`(reference: T?, errorMessage: Any?): T =
            reference ?: throw NullPointerException(errorMessage.toString())

        /**
         * Serializes the data once to check that it can be stored: a value of a type that can't be
         * serialized throws IllegalArgumentException here, when the data is built.
         */
        @JvmStatic
        fun `toByteArrayInternalV1$ar$ds`(data: androidx.work.Data) {
            data.toByteArray()
        }

        @JvmStatic
        fun `getBoolean$ar$ds$c6ae1067_0`(key: String?): Boolean {
            // An empty or null key returns false without touching the properties.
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
                // The property read defaults to false, so an absent property and any reflection
                // failure below both give false.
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
        public suspend fun PooledConnection.execSQL(sql: String) {
            // The statement is stepped once and its result is dropped, so this suits statements
            // run for their effect rather than queries that return rows.
            this.usePrepared(
                sql
            ) { statement: SQLiteStatement ->
                statement.step()
            }
        }

        /**
         * Maps a zero-based value to the matching one-based constant, defaulting to 1.
         */
        @JvmStatic
        public fun `fromInt$ar$edu$ad7c944d_0`(state: Int): Int {
            // Each candidate is one more than the state it matches: state 2 returns 3, and a state
            // outside 0 to 5, such as 7 or -1, falls through to the default of 1.
            val values: IntArray = intArrayOf(1, 2, 3, 4, 5, 6)
            val count: Int = values.size
            var index: Int = 0
            while (index < count) {
                val element: Int = values.get(index)
                if (element == 0) {
                    throw NullPointerException()
                }
                if (element - 1 == state) {
                    return element
                }
                index++
            }
            return 1
        }

        @JvmStatic
        public fun getAccessibilityDelegate(view: View): View.AccessibilityDelegate? {
            return view.accessibilityDelegate
        }

        @JvmStatic
        @Synchronized
        public fun Context.getAndIncreaseOrderNumber(): Int {
            // The counter starts at 0 when the key has never been written.
            val currentNumber: Int = this.open().getInt("order_number", 0)
            // The stored value runs one ahead of the returned one: the first call stores 1 and
            // returns 0, the next stores 2 and returns 1.
            this.setOrderNumber(currentNumber + 1)
            // @Synchronized locks the companion object, so two callers going through this method
            // cannot read the same value; code that calls setOrderNumber directly bypasses that
            // lock.
            return currentNumber
        }

        @JvmStatic
        @Throws(JSONException::class)
        public fun JSONArray.getList(): List<Any>? {
            // A non-empty list is always returned, never null despite the nullable return type.
            if (this.length() == 0) {
                return ArrayList(0)
            }
            val list: MutableList<Any> = ArrayList(this.length())
            var i: Int = 0
            while (i < this.length()) {
                // Elements are copied in array order and unconverted, so nested arrays or objects
                // stay as org.json values.
                list.add(this.get(i))
                i++
            }
            return list
        }

        @JvmStatic
        public fun getNonCachedOsVersion(slotIndex: Int): String? {
            // A null result is the only case that triggers the recovery path below.
            var osVersion: String? = EuiccUpdater.get().getNonCachedOsVersion()
            if (osVersion == null) {
                EuiccLog.get().e("Unable to get eOS version. Reboot the eSIM.")
                try {
                    // Only one reboot and retry is attempted; if the second read is still null,
                    // that null is returned.
                    EuiccUpdater.get().rebootSimCard(1, slotIndex)
                    osVersion = EuiccUpdater.get().getNonCachedOsVersion()
                } catch (ex: EuiccOtaException) {
                    EuiccLog.get().e("Failed to reboot eSIM.")
                    // A failed reboot ends the call with null and no second read.
                    return null
                }
            }
            return osVersion
        }

        @JvmStatic
        public fun String.getTransferEuiccActivationPayloads(): ImmutableList<EuiccActivationPayload?> {
            // This runs before the blocking await below, which can wait up to the configured
            // timeout.
            `NotificationCompat$BigPictureStyle$Api31Impl`.assertNotOnMainThread()
            val result: MutableList<EuiccActivationPayload?> =
                ArrayList<EuiccActivationPayload?>()
            val targetDeviceClient: TargetDeviceClient =
                TargetDeviceClient(
                    EuiccApplication.sInstance
                )
            try {
                val builder = `TaskApiCall$Builder`<Any?, Any?>()
                builder.execute = `InternalEsimTransferClient$$ExternalSyntheticLambda19`(10)
                builder.features = arrayOf<Feature>(Features.ESIM_ACTIVATION_SETUP)
                // The timeout comes from a flag value read in milliseconds; the result is cast to
                // a payload list.
                val activationPayloadResult: List<EsimActivationPayload>? =
                    BatteryMetricService.await(
                        targetDeviceClient.doRead(builder.build()),
                        EsimTimeout.waitForGettingEsimProfileTransferActivationCodeTimeoutMillis(),
                        TimeUnit.MILLISECONDS
                    ) as List<EsimActivationPayload>?
                if (activationPayloadResult == null) {
                    EuiccLog.get().e("Failed to get esim activation payload list is null.")
                    // A null result list is treated like a failure: the caller gets an empty list,
                    // not null.
                    return ImmutableList.of<EuiccActivationPayload?>()
                }
                for (payload: EsimActivationPayload in activationPayloadResult) {
                    // The receiver string is compared with String equality, so the carrier name
                    // must match exactly, including case; every matching payload is kept, not only
                    // the first.
                    if ((this == payload.carrierName)) {
                        // Only the activation code, carrier name and phone number are carried into
                        // the returned type.
                        val filteredResponse: EuiccActivationPayload =
                            EuiccActivationPayload(
                                payload.activationCode, payload.carrierName, payload.phoneNumber
                            )
                        EuiccLog.get()
                            .i("Found activation payload for carrier:", payload.carrierName)
                        result.add(filteredResponse)
                    }
                }
            } catch (e: ExecutionException) {
                // Execution, interruption and timeout failures are all logged and give the same
                // empty list, so callers cannot tell a failure from having no matching carrier.
                EuiccLog.get().e(e, "Failed to get esim activation payload list.")
                return ImmutableList.of<EuiccActivationPayload?>()
            } catch (e: InterruptedException) {
                EuiccLog.get().e(e, "Failed to get esim activation payload list.")
                return ImmutableList.of<EuiccActivationPayload?>()
            } catch (e: TimeoutException) {
                EuiccLog.get().e(e, "Failed to get esim activation payload list.")
                return ImmutableList.of<EuiccActivationPayload?>()
            }
            // The collected payloads are copied into an immutable list, so the caller cannot
            // change the result.
            return ImmutableList.copyOf(result as MutableCollection<EuiccActivationPayload?>?)
        }

        @JvmStatic
        public fun `getTriggerName$ar$ds`(tableName: String?, onAction: String?): String? {
            // Plain concatenation, so a null argument appears as the text null; for example user
            // and INSERT give room_table_modification_trigger_user_INSERT.
            return "room_table_modification_trigger_" + tableName + "_" + onAction
        }

        @JvmStatic
        public fun hash(value: String?): String? {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
                // A fixed suffix is appended before hashing, and a null value becomes the text
                // null first, so null and "null" hash alike.
                val calculatedHash: ByteArray =
                    digest.digest((value + "-lpahash").toByteArray(StandardCharsets.UTF_8))
                // A 20-byte SHA-1 digest encodes to 27 characters without padding or line breaks.
                return Base64.encodeToString(
                    calculatedHash,
                    Base64.NO_WRAP or Base64.NO_PADDING
                )
            } catch (e: NoSuchAlgorithmException) {
                // If SHA-1 is unavailable the input comes back unhashed, so callers may receive
                // the raw value.
                return value
            }
        }

        @JvmStatic
        public fun `launchOperation$ar$class_merging$ar$ds$ar$class_merging`(
            impl: `ViewCompat$Api26Impl`?,
            label: String?,
            executor: Executor,
            block: Function0<*>?
        ) {
            // The state starts at IN_PROGRESS and is passed into the lambda together with the
            // executor, label and block.
            val liveData: MutableLiveData<Operation.State> =
                MutableLiveData<Operation.State>(Operation.IN_PROGRESS)
            // The future returned here is not kept.
            _BOUNDARY.getFuture(
                `OperationKt$$ExternalSyntheticLambda0`(
                    executor,
                    label,
                    block,
                    liveData
                )
            )
        }

        @JvmStatic
        public fun Context.open(): SharedPreferences {
            // Every preference helper in this object goes through this one private file, so their
            // keys share one namespace.
            return this.getSharedPreferences("euicc_google", Context.MODE_PRIVATE)
        }

        @JvmStatic
        public fun Context.resetIfPreActivationOtaIsRunning() {
            // apply() writes asynchronously; a missing key is simply left absent.
            this.open().edit().remove("pre_activation_ota_is_running").apply()
        }

        @JvmStatic
        public fun saveAttributeDataForStyleable(
            view: View,
            context: Context,
            attrs: IntArray,
            attrsSet: AttributeSet?,
            t: TypedArray?,
            defStyleAttr: Int,
            defStyleRes: Int
        ) {
            view.saveAttributeDataForStyleable(
                context, attrs, attrsSet, t!!, defStyleAttr, defStyleRes
            )
        }

        @JvmStatic
        public fun `setInitialSurroundingSubText$ar$ds`(info: EditorInfo, subText: CharSequence) {
            info.setInitialSurroundingSubText(subText, 0)
        }

        @JvmStatic
        public fun Context.setOrderNumber(orderNumber: Int) {
            // apply() updates the in-memory value at once and writes to disk later, so a following
            // read in this process sees the new number.
            this.open().edit().putInt("order_number", orderNumber).apply()
        }

        /**
         * Return a symbolic string representation of given constant.
         */
        @JvmStatic
        public fun toStringGenerated69893d619e9da448(type: Int): String {
            // Codes 1 to 5 map to their names; any other value, such as 0 or 6, falls through to
            // TEMPORARILY_UNMETERED.
            when (type) {
                1 -> return "NOT_REQUIRED"
                2 -> return "CONNECTED"
                3 -> return "UNMETERED"
                4 -> return "NOT_ROAMING"
                5 -> return "METERED"
            }
            return "TEMPORARILY_UNMETERED"
        }

        // Copied from the copy of this class that stays out of the build.
        @JvmStatic
        fun logErrorMetric(
            screenKey: ScreenKey,
            componentKey: String,
            context: Context,
            errorCode: Int ) {
            val bundle = Bundle()
            // Records the caller's error code beside the time it was logged.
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
            // Records the user's choice beside the time it was logged.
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
        fun runWithInternalService(context: Context, runnable: InternalServiceRunnable): Any? {
            val intent = Intent(context, EuiccServiceImpl::class.java)
            intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE)
            val result: Any?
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
                    // Restores the interrupt flag so callers further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt()
                    EuiccLog.get().e("Waiting for binding InternalEuiccService is interrupted.")
                }
                result = runnable.run(runnable.mInternalService)
            } else {
                result = runnable.run(null)
            }
            // Unbinds after the runnable returns, so the service stays bound for the whole run.
            EuiccApplication.sInstance.unbindService(runnable)
            return result
        }

        @JvmStatic
        fun setUiccApplicationsEnabled(
            subscriptionManager: SubscriptionManager, cardId: Int,
            uiccApplicationsEnabled: Boolean
        ) {
            try {
                // The argument types must match the primitive signature exactly, or the lookup
                // fails and is only logged.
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
        fun stateToString(state: Int): String {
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
    }
}
