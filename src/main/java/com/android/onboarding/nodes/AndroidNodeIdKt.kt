/*
 * Gives Java callers static entry points that forward to the extension functions of this package.
 * Those functions are imported under aliases, so each wrapper names the top-level function it
 * calls rather than itself. It also holds the default bodies of encode, the enum
 * toPersistableBundle and metadata toString, and converts between Bundle and PersistableBundle. A
 * Parcelable can be read out of a Base64 string kept in a persistable bundle.
 */
package com.android.onboarding.nodes

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.utils.persistable.NullablePersistableSerializer
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableEnum
import com.android.onboarding.utils.persistable.PersistableSerializer
import com.android.onboarding.utils.persistable.PersistableStringCompanion
import com.android.onboarding.nodes.activityNodeId as contextNodeId
import com.android.onboarding.nodes.contentDeepEquals as bundleContentDeepEquals
import com.android.onboarding.nodes.generateHash as hashOf
import com.android.onboarding.nodes.getNodeId as bundleNodeId
import com.android.onboarding.nodes.getPersistable as bundleGetPersistable
import com.android.onboarding.nodes.getPersistableList as bundleGetPersistableList
import com.android.onboarding.nodes.putPersistable as bundlePutPersistable
import com.android.onboarding.nodes.putPersistableList as bundlePutPersistableList
import com.android.onboarding.nodes.refersTo as nodeRefersTo
import com.android.onboarding.nodes.toStringNoContent as bundleToStringNoContent
import com.android.onboarding.nodes.transformToBundleString as valueToBundleString

/**
 * The node and bundle helpers of AndroidNodeId.kt under the class name that Java and Kotlin
 * callers write, with the default bodies of the persistable interfaces that Java implementers
 * hand on to. The optimizer merged the record base class into it, so the app's records extend it.
 */
open class AndroidNodeIdKt {
companion object {

    /** The default encode of a class that is a deserializer, a serializer, or both. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultEncode(self: Any, input: Any?): Any? =
        if (input is PersistableBundle && self is PersistableDeserializer<*>) {
            // The direction is chosen by the input. A PersistableBundle given to a deserializer is
            // decoded, and everything else is serialized. A self that is only a deserializer,
            // given a non-bundle input, fails the cast below with ClassCastException.
            self.fromPersistableBundle(input)
        } else {
            (self as NullablePersistableSerializer<Any?>).toPersistableBundle(input)
        }

    /**
     * Same behaviour as defaultEncode.
     */
    @JvmStatic
    fun `$default$encode`(self: Any, input: Any?): Any? = defaultEncode(self, input)

    /** A persistable enum stores its id as a persistable string. */
    @JvmStatic
    fun `$default$toPersistableBundle`(value: PersistableEnum): PersistableBundle =
        PersistableStringCompanion.toPersistableBundle(value.id)

    /**
     * Returns the plain toString, so the metadata's context-free description is used.
     */
    @JvmStatic
    fun `$default$toString$ar$ds`(metadata: OnboardingMetadata): String = metadata.toString()

    /** Copies the values of [bundle] that a PersistableBundle can hold into [into], or a new one. */
    @JvmStatic
    fun toPersistableBundle(bundle: Bundle, into: PersistableBundle?): PersistableBundle {
        // Fills [into] in place when given and returns it. Keys already in it survive unless
        // [bundle] has the same key.
        val result = into ?: PersistableBundle()
        for (key in bundle.keySet()) {
            // Values of types not matched below, such as Parcelables, floats or non-String object
            // arrays, are skipped without error. Nested Bundles are converted recursively into
            // nested PersistableBundles. A null value is kept as a null string entry, so the key
            // still exists in the result.
            @Suppress("DEPRECATION")
            when (val value = bundle.get(key)) {
                null -> result.putString(key, null)
                is String -> result.putString(key, value)
                is Int -> result.putInt(key, value)
                is Long -> result.putLong(key, value)
                is Double -> result.putDouble(key, value)
                is Boolean -> result.putBoolean(key, value)
                is IntArray -> result.putIntArray(key, value)
                is LongArray -> result.putLongArray(key, value)
                is DoubleArray -> result.putDoubleArray(key, value)
                is BooleanArray -> result.putBooleanArray(key, value)
                is PersistableBundle -> result.putPersistableBundle(key, value)
                is Bundle -> result.putPersistableBundle(key, toPersistableBundle(value, null))
                is Array<*> -> if (value.isArrayOf<String>()) {
                    // isArrayOf checks the array's component type, so the cast only runs on a true
                    // String array. An Object array that happens to hold strings is skipped.
                    @Suppress("UNCHECKED_CAST")
                    result.putStringArray(key, value as Array<String>)
                }
            }
        }
        // Only the keys of [bundle] are written. A key it lacks keeps whatever [into] had.
        return result
    }

    /**
     * The Bundle constructor copies the persistable bundle's mappings into a new Bundle.
     */
    @JvmStatic
    fun `toBundle$ar$ds`(bundle: PersistableBundle): Bundle = Bundle(bundle)

    /**
     * The parcelable that [bundle] holds under "persistable_extras" as Base64 of its marshalled
     * parcel (as the relaunch intent stores its extras), read back by [creator].
     */
    @JvmStatic
    fun <T : Parcelable> `unsafeGetParcelable$ar$ds`(bundle: PersistableBundle, creator: Parcelable.Creator<T>): T? =
        bundle.getString("persistable_extras")?.let { encoded ->
            val bytes = java.util.Base64.getDecoder().decode(encoded)
            // Returns null when the key is absent. Text that is not valid Base64 makes decode
            // throw before a parcel is taken.
            val parcel = android.os.Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // Unmarshall leaves the read position at the end of the data, so it is rewound
                // before the creator reads.
                parcel.setDataPosition(0)
                creator.createFromParcel(parcel)
            } finally {
                // The parcel is recycled even if the creator throws.
                parcel.recycle()
            }
        }

    /**
     * This method and the ones below pass their arguments straight to the same-named top-level
     * extension, with the first argument as its receiver.
     */
    @JvmStatic
    fun <T> getPersistable(bundle: BaseBundle, key: String, deserializer: PersistableDeserializer<T>): T? =
        bundle.bundleGetPersistable(key, deserializer)

    @JvmStatic
    fun putPersistable(bundle: BaseBundle, key: String, value: Persistable?) =
        bundle.bundlePutPersistable(key, value)

    @JvmStatic
    fun <T> putPersistable(bundle: BaseBundle, key: String, value: T?, serializer: NullablePersistableSerializer<T>) =
        bundle.bundlePutPersistable(key, value, serializer)

    @JvmStatic
    fun <T> getPersistableList(bundle: BaseBundle, key: String, deserializer: PersistableDeserializer<T>): List<T>? =
        bundle.bundleGetPersistableList(key, deserializer)

    @JvmStatic
    fun <T> putPersistableList(bundle: BaseBundle, key: String, list: List<T>?, serializer: NullablePersistableSerializer<T>) =
        bundle.bundlePutPersistableList(key, list, serializer)

    @JvmStatic
    fun refersTo(ref: NodeRef, received: NodeRef): Boolean = ref.nodeRefersTo(received)

    @JvmStatic
    fun generateHash(ref: NodeRef): Int = hashOf(ref)

    @JvmStatic
    fun `generateHash$ar$ds`(bundle: BaseBundle?): Int = hashOf(bundle)

    @JvmStatic
    fun `contentDeepEquals$ar$ds`(bundle: BaseBundle?, other: Any?): Boolean = bundle.bundleContentDeepEquals(other)

    @JvmStatic
    fun `toStringNoContent$ar$ds`(bundle: BaseBundle): String = bundle.bundleToStringNoContent()

    @JvmStatic
    fun `transformToBundleString$ar$ds`(value: Any?): String = value.valueToBundleString()

    @JvmStatic
    fun getNodeId(bundle: BaseBundle): Long = bundle.bundleNodeId()

    /**
     * An overload of the bundle form above that takes its node id from an Intent instead.
     */
    @JvmStatic
    fun getNodeId(intent: Intent): Long = intent.bundleNodeId()

    @JvmStatic
    fun activityNodeId(context: Context): Long = context.contextNodeId()
}
}
