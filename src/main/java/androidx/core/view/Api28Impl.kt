/*
 * Holds static helpers that share no state: View and EditorInfo helpers that call platform
 * accessibility and input properties directly, reflection guards that turn a missing class, method
 * or field into false, Data helpers that check map values and box primitive arrays before storing
 * them, and Status helpers that map a Status to either a result or an ApiException on a
 * NetworkFetcher monitor. The instance side is an open buildClient hook whose deprecated overload
 * delegates to the other one. Inside the file, the set-result helpers rely on fromStatus, and the
 * shorter set-result helper delegates to the longer one. No call order is required between any of
 * them.
 */
package androidx.core.view

import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.work.`ConfigurationKt$createDefaultExecutor$factory$1`
import androidx.work.Data
import com.google.android.gms.common.api.`Api$Client`
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.`GoogleApiClient$ConnectionCallbacks`
import com.google.android.gms.common.api.`GoogleApiClient$OnConnectionFailedListener`
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.airbnb.lottie.network.NetworkFetcher
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0

/**
 * Open so that a subclass can supply a real Api$Client; instances hold no fields, and every other
 * member is reached statically through the companion.
 */
open class `ViewCompat$Api28Impl` {

    constructor()

    constructor(ignored: ByteArray?, ignored1: ByteArray?)

    /**
     * Casts both callbacks to the internal interfaces and forwards them to the other overload. A
     * null callback stays null, but a non-null callback that does not implement the internal
     * interface throws ClassCastException here.
     */
    @Deprecated("")
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings?,
        options: Any?,
        connectionCallbacks: `GoogleApiClient$ConnectionCallbacks`?,
        onConnectionFailedListener: `GoogleApiClient$OnConnectionFailedListener`?
    ): `Api$Client` {
        return buildClient(
            context,
            looper,
            clientSettings,
            options,
            connectionCallbacks as ConnectionCallbacks?,
            onConnectionFailedListener as OnConnectionFailedListener?
        )
    }

    /**
     * The base version always throws, so a subclass must override this overload; the deprecated
     * overload routes here, so overriding this one covers both.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings?,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks?,
        onConnectionFailedListener: OnConnectionFailedListener?
    ): `Api$Client` {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        @JvmStatic
        fun `build$ar$objectUnboxing$cc75f4bf_0`(map: Map<String, Any?>): Data {
            // The Data built from the map is passed to ViewCompat$Api29Impl, and that same
            // instance, not a copy, is returned to the caller.
            val data = Data(map)
            `ViewCompat$Api29Impl`.`toByteArrayInternalV1$ar$ds`(data)
            return data
        }

        @JvmStatic
        fun `checkIsPresent$window_release$ar$ds`(action: Function0<Unit>): Boolean {
            // Only ClassNotFoundException and NoClassDefFoundError become false; any other
            // throwable from the action propagates to the caller.
            return try {
                action()
                true
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoClassDefFoundError) {
                false
            }
        }

        @JvmStatic
        fun createDefaultExecutor(isContinuous: Boolean): Executor {
            // Worked sizes: with 8 processors, min(7, 4) = 4 and max(2, 4) = 4 threads; with 2
            // processors, min(1, 4) = 1 and max(2, 1) = 2 threads.
            val threadFactory = `ConfigurationKt$createDefaultExecutor$factory$1`(isContinuous)
            // One thread fewer than the available processors, kept between 2 and 4.
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                threadFactory
            )
        }

        @JvmStatic
        fun `createListenerHolder`(
            listener: Any?,
            looper: Looper?,
            type: String?,
        ): ListenerHolder {
            // Each argument is passed to the check with its own message before the holder is
            // built. ListenerHolder takes the looper first, then the listener, then the type,
            // which differs from this method's parameter order.
            `ViewCompat$Api29Impl`.`checkNotNull$ar$ds$4e7b8cd1_1`(listener, "Listener must not be null")
            `ViewCompat$Api29Impl`.`checkNotNull$ar$ds$4e7b8cd1_1`(looper, "Looper must not be null")
            `ViewCompat$Api29Impl`.`checkNotNull$ar$ds$4e7b8cd1_1`(type, "Listener type must not be null")
            return ListenerHolder(looper, listener, type)
        }

        @JvmStatic
        fun `doesReturn$window_release$ar$ds`(method: Method, clazz: Class<*>): Boolean {
            // Uses exact Class equality, so a method returning a subclass, or returning int when
            // Integer.class is given, yields false.
            return method.returnType == clazz
        }

        @JvmStatic
        fun fromStatus(status: Status): ApiException {
            // A Status that carries a pendingIntent becomes ResolvableApiException, which is a
            // subclass of ApiException and can be caught separately to start the resolution; any
            // other Status becomes a plain ApiException.
            return if (status.pendingIntent != null) {
                ResolvableApiException(status)
            } else {
                ApiException(status)
            }
        }

        @JvmStatic
        fun getAccessibilityPaneTitle(view: View): CharSequence? {
            // accessibilityPaneTitle is a View property added in API 28, so callers must only
            // reach this on devices at that level or above; it is null when no title is set.
            return view.accessibilityPaneTitle
        }

        @JvmStatic
        fun isAccessibilityHeading(view: View): Boolean {
            return view.isAccessibilityHeading
        }

        @JvmStatic
        fun `isPublic$window_release$ar$ds`(constructor: Constructor<*>): Boolean {
            // Checks the modifier bits only, so a public constructor of a non-public class still
            // returns true.
            return Modifier.isPublic(constructor.modifiers)
        }

        @JvmStatic
        fun `isPublic$window_release$ar$ds$2bf68a61_0`(method: Method): Boolean {
            return Modifier.isPublic(method.modifiers)
        }

        @JvmStatic
        fun `isPublic$window_release$ar$ds$e31a1ffa_0`(field: Field): Boolean {
            return Modifier.isPublic(field.modifiers)
        }

        @JvmStatic
        fun isScreenReaderFocusable(view: View): Boolean {
            return view.isScreenReaderFocusable
        }

        @JvmStatic
        fun `putAll$ar$ds$ar$objectUnboxing`(src: Map<String, Any?>, dst: MutableMap<String, Any?>) {
            // Entries are written to dst in src iteration order, and existing keys in dst are
            // overwritten. An invalid type throws after the earlier entries have already been
            // copied, which can leave dst partly filled.
            for ((key, item) in src) {
                var value = item
                // Checks the value type and boxes primitive arrays.
                if (item != null) {
                    // For a boxed value, javaClass.kotlin compares equal to the primitive's
                    // KClass, so a java.lang.Integer 5 matches Int::class. A Short or Char matches
                    // nothing in this list, is not a handled primitive array either, and so ends
                    // in the throw below.
                    val itemType = item.javaClass.kotlin
                    if (!(itemType == Boolean::class
                                || itemType == Byte::class
                                || itemType == Int::class
                                || itemType == Long::class
                                || itemType == Float::class
                                || itemType == Double::class
                                || itemType == String::class
                                || itemType == Array<Boolean>::class
                                || itemType == Array<Byte>::class
                                || itemType == Array<Int>::class
                                || itemType == Array<Long>::class
                                || itemType == Array<Float>::class
                                || itemType == Array<Double>::class
                                || itemType == Array<String>::class)
                    ) {
                        // Primitive arrays are copied element by element into new boxed arrays;
                        // for example, IntArray [1, 2] is stored as Array<Int?> [1, 2], and an
                        // empty array gives an empty boxed array. Object arrays that are already
                        // in the allowed list are stored as the same reference.
                        if (itemType == BooleanArray::class) {
                            val booleanArray = item as BooleanArray
                            val booleanArrayObj =
                                arrayOfNulls<Boolean>(booleanArray.size)
                            for (i in booleanArrayObj.indices) booleanArrayObj[i] =
                                booleanArray[i]
                            value = booleanArrayObj
                        } else if (itemType == ByteArray::class) {
                            val byteArray = item as ByteArray
                            val byteArrayObj =
                                arrayOfNulls<Byte>(byteArray.size)
                            for (i in byteArrayObj.indices) byteArrayObj[i] = byteArray[i]
                            value = byteArrayObj
                        } else if (itemType == IntArray::class) {
                            val intArray = item as IntArray
                            val intArrayObj =
                                arrayOfNulls<Int>(intArray.size)
                            for (i in intArrayObj.indices) intArrayObj[i] = intArray[i]
                            value = intArrayObj
                        } else if (itemType == LongArray::class) {
                            val longArray = item as LongArray
                            val longArrayObj =
                                arrayOfNulls<Long>(longArray.size)
                            for (i in longArrayObj.indices) longArrayObj[i] =
                                longArray[i]
                            value = longArrayObj
                        } else if (itemType == FloatArray::class) {
                            val floatArray = item as FloatArray
                            val floatArrayObj =
                                arrayOfNulls<Float>(floatArray.size)
                            for (i in floatArrayObj.indices) floatArrayObj[i] =
                                floatArray[i]
                            value = floatArrayObj
                        } else if (itemType == DoubleArray::class) {
                            val doubleArray = item as DoubleArray
                            val doubleArrayObj =
                                arrayOfNulls<Double>(doubleArray.size)
                            for (i in doubleArrayObj.indices) doubleArrayObj[i] =
                                doubleArray[i]
                            value = doubleArrayObj
                        } else {
                            // Reached for types such as ShortArray, CharArray or a List; the
                            // message names both the key and the rejected type.
                            throw IllegalArgumentException("Key $key has invalid type $itemType")
                        }
                    }
                }
                // Null values skip every check and are stored as null.
                dst[key] = value
            }
        }

        @JvmStatic
        fun `putDirect$ar$ds$ar$objectUnboxing`(key: String, item: Any?, preparePairs: MutableMap<String, Any?>) {
            // Unlike putAll, this does no type check or boxing, so any value, including a
            // primitive array, is stored exactly as given.
            preparePairs[key] = item
        }

        @JvmStatic
        fun setAccessibilityHeading(view: View, isHeading: Boolean) {
            view.isAccessibilityHeading = isHeading
        }

        @JvmStatic
        fun setAccessibilityPaneTitle(view: View, accessibilityPaneTitle: CharSequence?) {
            view.accessibilityPaneTitle = accessibilityPaneTitle
        }

        @JvmStatic
        fun `setInitialSurroundingSubText$ar$ds`(editorInfo: EditorInfo, subText: CharSequence) {
            // A start offset of 0 marks subText as beginning at the very start of the editor's
            // text.
            editorInfo.setInitialSurroundingSubText(subText, 0)
        }

        @JvmStatic
        fun `setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging`(
            status: Status,
            result: Any?,
            monitor: NetworkFetcher
        ) {
            // A successful status completes the monitor with the result; any other status
            // completes it with the exception from fromStatus.
            if (status.isSuccess) {
                monitor.setResult(result)
            } else {
                monitor.setException(fromStatus(status))
            }
        }

        @JvmStatic
        fun `setResultOrApiException$ar$class_merging$ar$class_merging`(status: Status, monitor: NetworkFetcher) {
            // Status-only form: on success the monitor receives null as its result.
            `setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging`(status, null, monitor)
        }

        @JvmStatic
        fun setScreenReaderFocusable(view: View, screenReaderFocusable: Boolean) {
            view.isScreenReaderFocusable = screenReaderFocusable
        }

        @JvmStatic
        fun `trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging`(
            status: Status,
            result: Any?,
            monitor: NetworkFetcher
        ) {
            // Same mapping as the set variant above, but this one goes through the monitor's
            // trySet methods instead of the set methods.
            if (status.isSuccess) {
                monitor.`trySetResult$ar$ds`(result)
            } else {
                monitor.trySetException(fromStatus(status))
            }
        }

        @JvmStatic
        fun `validateReflection$window_release`(name: String, action: Function0<Boolean>): Boolean {
            return try {
                // When the action returns false, only the name is logged under the ReflectionGuard
                // tag. The three caught exceptions log the name with a prefix and also return
                // false, while any other exception propagates to the caller.
                val result = action()
                if (!result) {
                    Log.e("ReflectionGuard", name)
                }
                result
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: $name")
                false
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: $name")
                false
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: $name")
                false
            }
        }
    }
}
