package com.android.onboarding.utils.persistable

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle

/**
 * An [Intent] whose parts, extras included, are kept in a [PersistableBundle], so that it can be
 * persisted and restored. Only extras that a PersistableBundle can hold are kept.
 */
class PersistableIntent(
    @JvmField var action: String? = null,
    @JvmField var `package`: String? = null,
    categories: Set<String>? = null,
    @JvmField var data: Uri? = null,
    @JvmField var component: ComponentName? = null,
    @JvmField var flags: Int = 0,
    @JvmField var type: String? = null,
    @JvmField val extras: PersistableBundle = PersistableBundle(),
) : Persistable, Parcelable {

    @JvmField val categories: MutableSet<String> = categories?.toMutableSet() ?: mutableSetOf()

    /**
     * The Java form of the defaulted constructor: a null argument takes its default.
     * [defaults] is the mask of the arguments left to their defaults.
     */
    constructor(
        action: String?,
        `package`: String?,
        component: ComponentName?,
        extras: PersistableBundle?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(action, `package`, null, null, component, 0, null, extras ?: PersistableBundle())

    /** Copies [intent]; with [withExtras] its extras that a PersistableBundle can hold are kept. */
    @JvmOverloads
    constructor(intent: Intent, withExtras: Boolean = true) : this(
        intent.action,
        intent.`package`,
        intent.categories,
        intent.data,
        intent.component,
        intent.flags,
        intent.type,
        PersistableBundle(),
    ) {
        if (withExtras) intent.extras?.let { copyExtras(it, extras) }
    }

    /** A deep copy of [other]. */
    constructor(other: PersistableIntent) : this(
        other.action,
        other.`package`,
        other.categories,
        other.data,
        other.component,
        other.flags,
        other.type,
        PersistableBundle(other.extras),
    )

    /** Builds the plain [Intent] these parts describe. */
    fun toIntent(): Intent {
        val intent = Intent(action)
        if (data != null || type != null) intent.setDataAndType(data, type)
        `package`?.let { intent.setPackage(it) }
        component?.let { intent.component = it }
        categories.forEach { intent.addCategory(it) }
        intent.flags = flags
        if (!extras.isEmpty) intent.putExtras(toBundle(extras))
        return intent
    }

    fun putExtra(key: String, value: Boolean): PersistableIntent = apply { extras.putBoolean(key, value) }

    fun putExtra(key: String, value: Int): PersistableIntent = apply { extras.putInt(key, value) }

    fun putExtra(key: String, value: Long): PersistableIntent = apply { extras.putLong(key, value) }

    fun putExtra(key: String, value: Double): PersistableIntent = apply { extras.putDouble(key, value) }

    fun putExtra(key: String, value: String?): PersistableIntent = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: PersistableBundle?): PersistableIntent =
        apply { extras.putPersistableBundle(key, value) }

    fun putExtra(key: String, value: PersistableIntent?): PersistableIntent = putPersistableIntentExtra(key, value)

    /** Adds every value of [bundle] to the extras. */
    fun `putExtras$ar$ds`(bundle: PersistableBundle) = extras.putAll(bundle)

    fun `putExtra$ar$ds$3ccbc32b_0`(key: String, value: Int) = putExtra(key, value)

    fun `putExtra$ar$ds$1726cecb_0`(key: String, value: Boolean) = putExtra(key, value)

    fun `putExtra$ar$ds$1186db47_0`(key: String, value: PersistableIntent?) = putPersistableIntentExtra(key, value)

    fun `putExtra$ar$ds$5e1dc304_0`(key: String, value: PersistableBundle?) = putExtra(key, value)

    fun putBooleanExtra(key: String, value: Boolean): PersistableIntent = putExtra(key, value)

    fun putPersistableIntentExtra(key: String, value: PersistableIntent?): PersistableIntent =
        apply { extras.putPersistableBundle(key, value?.toPersistableBundle()) }

    /** Reads the extra [key] back with [deserializer], or null when it is missing. */
    fun <T> getPersistableExtra(key: String, deserializer: PersistableDeserializer<T>): T? =
        extras.getPersistableBundle(key)?.let { deserializer.fromPersistableBundle(it) }

    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putString(KEY_ACTION, action)
        putString(KEY_PACKAGE, `package`)
        putStringArray(KEY_CATEGORIES, categories.toTypedArray())
        putString(KEY_DATA, data?.toString())
        putString(KEY_COMPONENT, component?.flattenToString())
        putInt(KEY_FLAGS, flags)
        putString(KEY_TYPE, type)
        putPersistableBundle(KEY_EXTRAS, PersistableBundle(extras))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writePersistableBundle(toPersistableBundle())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersistableIntent) return false
        return action == other.action && `package` == other.`package` &&
            categories == other.categories && data == other.data &&
            component == other.component && flags == other.flags && type == other.type &&
            extrasEqual(extras, other.extras)
    }

    override fun hashCode(): Int =
        listOf(action, `package`, categories, data, component, flags, type).hashCode()

    override fun toString(): String =
        "PersistableIntent(action=$action, package=$`package`, categories=$categories, " +
            "data=$data, component=$component, flags=$flags, type=$type, extras=$extras)"

    /** Restores a [PersistableIntent] from its bundle or its parcel. */
    companion object CREATOR :
        PersistableDeserializer<PersistableIntent>, Parcelable.Creator<PersistableIntent> {
        private const val KEY_ACTION = "pi.action"
        private const val KEY_PACKAGE = "pi.package"
        private const val KEY_CATEGORIES = "pi.categories"
        private const val KEY_DATA = "pi.data"
        private const val KEY_COMPONENT = "pi.component"
        private const val KEY_FLAGS = "pi.flags"
        private const val KEY_TYPE = "pi.type"
        private const val KEY_EXTRAS = "pi.extras"

        @JvmStatic
        override fun fromPersistableBundle(data: PersistableBundle): PersistableIntent =
            PersistableIntent(
                data.getString(KEY_ACTION),
                data.getString(KEY_PACKAGE),
                data.getStringArray(KEY_CATEGORIES)?.toSet(),
                data.getString(KEY_DATA)?.let { Uri.parse(it) },
                data.getString(KEY_COMPONENT)?.let { ComponentName.unflattenFromString(it) },
                data.getInt(KEY_FLAGS),
                data.getString(KEY_TYPE),
                data.getPersistableBundle(KEY_EXTRAS) ?: PersistableBundle(),
            )

        /** The optimizer's name for [fromPersistableBundle]. */
        @JvmStatic
        fun `fromPersistableBundle$ar$ds$20c5ff80_0`(data: PersistableBundle): PersistableIntent =
            fromPersistableBundle(data)

        override fun createFromParcel(source: Parcel): PersistableIntent =
            fromPersistableBundle(checkNotNull(source.readPersistableBundle(javaClass.classLoader)))

        override fun newArray(size: Int): Array<PersistableIntent?> = arrayOfNulls(size)

        /** Copies the values of [from] that a PersistableBundle can hold into [to]. */
        private fun copyExtras(from: Bundle, to: PersistableBundle) {
            for (key in from.keySet()) {
                @Suppress("DEPRECATION")
                when (val value = from.get(key)) {
                    null -> to.putString(key, null)
                    is Boolean -> to.putBoolean(key, value)
                    is Int -> to.putInt(key, value)
                    is Long -> to.putLong(key, value)
                    is Double -> to.putDouble(key, value)
                    is String -> to.putString(key, value)
                    is BooleanArray -> to.putBooleanArray(key, value)
                    is IntArray -> to.putIntArray(key, value)
                    is LongArray -> to.putLongArray(key, value)
                    is DoubleArray -> to.putDoubleArray(key, value)
                    is PersistableBundle -> to.putPersistableBundle(key, value)
                    is Bundle -> to.putPersistableBundle(key, PersistableBundle().also { copyExtras(value, it) })
                    is Array<*> -> if (value.isArrayOf<String>()) {
                        @Suppress("UNCHECKED_CAST")
                        to.putStringArray(key, value as Array<String>)
                    }
                }
            }
        }

        /** Whether [a] and [b] hold the same keys with equal values, arrays and nested bundles included. */
        @Suppress("DEPRECATION")
        private fun extrasEqual(a: PersistableBundle, b: PersistableBundle): Boolean {
            if (a.keySet() != b.keySet()) return false
            return a.keySet().all { key ->
                val x = a.get(key)
                val y = b.get(key)
                when {
                    x is PersistableBundle && y is PersistableBundle -> extrasEqual(x, y)
                    x is Array<*> && y is Array<*> -> x.contentDeepEquals(y)
                    x is BooleanArray && y is BooleanArray -> x.contentEquals(y)
                    x is IntArray && y is IntArray -> x.contentEquals(y)
                    x is LongArray && y is LongArray -> x.contentEquals(y)
                    x is DoubleArray && y is DoubleArray -> x.contentEquals(y)
                    else -> x == y
                }
            }
        }

        /** The [Bundle] form of [extras], nested bundles included. */
        private fun toBundle(extras: PersistableBundle): Bundle {
            val bundle = Bundle(extras)
            for (key in extras.keySet()) {
                extras.getPersistableBundle(key)?.let { bundle.putBundle(key, toBundle(it)) }
            }
            return bundle
        }
    }
}
