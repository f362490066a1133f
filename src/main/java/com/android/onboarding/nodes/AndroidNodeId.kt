@file:JvmName("AndroidNodeId")

package com.android.onboarding.nodes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.BaseBundle
import android.os.PersistableBundle
import android.util.SparseArray
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.`OnboardingActivityApiContract$PreparedResultReturner` as PreparedResultReturner
import com.android.onboarding.control.chained.ChainedContract.Task
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.OnboardingTaskServiceException
import com.android.onboarding.tasks.service.ServerCall
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.utils.persistable.NullablePersistableSerializer
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableListSerializer
import com.android.onboarding.utils.persistable.StrictPersistableListDeserializer
import com.google.common.io.BaseEncoding
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Serializes [event] to a base64 string.
 */
fun serializeToString(event: OnboardingEvent): String = BaseEncoding.base64().encode(event.serialize().toByteArray())

/**
 * Returns the PersistableBundle of [this].
 */
fun Task.toPersistableBundle(): PersistableBundle = OnboardingActivityApiContract.toPersistableBundle(this).apply {
    putString("cc.TYPE", "Task")
}

/**
 * Returns the NodeId the specified [Context] is tied to.
 */
fun Context.activityNodeId(): Long = when (this) {
    is NodeAware -> this.nodeId
    is Activity -> this.getNodeId()
    else -> -1L
}

/**
 * Returns the deserialized instance using the [deserializer] and the data carried by [this].
 */
suspend fun <T> IPersistableBundleStream.asPersistable(
    deserializer: PersistableDeserializer<T>
): T = deserializer.fromPersistableBundle(this.await())

/**
 * Returns the PersistableBundle assembled from the info received by reading chunk by chunk
 * [IPersistableBundleStream.readNextChunk] the [IPersistableBundleStream].
 */
suspend fun IPersistableBundleStream.await(): PersistableBundle {
    // A null chunk marks the end of the stream; an empty stream yields an empty chunk list.
    val chunks = mutableListOf<ByteArray>()
    do {
        val chunk = this.readNextChunk()
        chunk?.let { chunks.add(it) }
        // Yields between chunks so a cancelled caller stops reading.
        kotlinx.coroutines.yield() // Ensure suspension and potential for cancellation
    } while (chunk != null)
    return com.android.onboarding.utils.persistableBundleOfChunks(chunks)
}

/**
 * A null receiver equals only null. Keys starting with "_" are skipped on both sides, and nested
 * bundles are compared recursively.
 */
fun BaseBundle?.contentDeepEquals(other: Any?): Boolean {
    if (this == null) return other == null
    if (other !is BaseBundle) return false

    // BaseBundle does not override equals, so we iterate over the keys.
    // Keys starting with "_" are ignored.
    val thisKeys = this.keySet().filter { !it.startsWith("_") }
    val otherKeys = other.keySet().filter { !it.startsWith("_") }

    // keySet holds no duplicates, so equal sizes plus containment mean both sides have the same
    // key set.
    if (otherKeys.size != thisKeys.size || !otherKeys.containsAll(thisKeys)) {
        return false
    }

    for (key in thisKeys) {
        val v1 = this.get(key)
        val v2 = other.get(key)

        val isEqual = if (v1 == null) {
            v2 == null
        } else if (v2 == null || v1.javaClass != v2.javaClass) {
            false
        } else {
            when (v1) {
                is BaseBundle -> v1.contentDeepEquals(v2)
                is Array<*> -> v1.contentDeepEquals(v2 as Array<*>)
                is BooleanArray -> v1.contentEquals(v2 as BooleanArray)
                is ByteArray -> v1.contentEquals(v2 as ByteArray)
                is CharArray -> v1.contentEquals(v2 as CharArray)
                is DoubleArray -> v1.contentEquals(v2 as DoubleArray)
                is FloatArray -> v1.contentEquals(v2 as FloatArray)
                is IntArray -> v1.contentEquals(v2 as IntArray)
                is LongArray -> v1.contentEquals(v2 as LongArray)
                is ShortArray -> v1.contentEquals(v2 as ShortArray)
                else -> v1 == v2
            }
        }

        if (!isEqual) return false
    }
    return true
}

/**
 * Unlike contentDeepEquals and generateHash, keys starting with "_" are included, in keySet order.
 */
fun BaseBundle.forceToString(): String = keySet().joinToString(
    ", ",
    "${this::class.simpleName}{",
    "}",
    transform = { key -> "$key=${get(key).transformToBundleString()}" }
)

/**
 * Computes a hash code for the specified [NodeRef].
 *
 * Only the [NodeRef.nodeComponent] and [NodeRef.nodeName] are included in the hash generation.
 *
 * @param ref The [NodeRef] to generate a hash for.
 * @return A hash code generated from the nodeComponent and nodeName.
 */
fun generateHash(ref: NodeRef): Int {
    // Only nodeComponent and nodeName feed the hash, so other NodeRef fields never change it.
    return Objects.hash(ref.nodeComponent.hashCode(), ref.nodeName)
}

fun generateHash(bundle: BaseBundle?): Int {
    if (bundle == null) return 0

    // BaseBundle does not override hashCode, so the hash is built from the sorted keys and
    // their values. Keys starting with "_" are ignored.
    val keys = bundle.keySet().filter { !it.startsWith("_") }
    // The hash is seeded with the key count and keys are sorted, so insertion order does not
    // change it; 961 is 31 * 31. With one key "a" holding null, the result is 1 * 961 + 97 + 0 =
    // 1058. Int overflow wraps silently.
    var hash = keys.size
    keys.sorted().forEach { key ->
        hash = hash * 961 + key.hashCode() + getHashCodeOf(bundle[key])
    }
    return hash
}

private fun getHashCodeOf(value: Any?): Int {
    return when (value) {
        null -> 0
        is BaseBundle -> generateHash(value)
        is Array<*> -> value.contentHashCode()
        is BooleanArray -> value.contentHashCode()
        is ByteArray -> value.contentHashCode()
        is CharArray -> value.contentHashCode()
        is DoubleArray -> value.contentHashCode()
        is FloatArray -> value.contentHashCode()
        is IntArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is ShortArray -> value.contentHashCode()
        is SparseArray<*> -> {
            var hash = 0
            for (i in 0 until value.size()) {
                // Keys and values are folded in index order, so two SparseArrays with the same
                // pairs get the same hash.
                hash = 31 * hash + value.keyAt(i)
                hash = 31 * hash + getHashCodeOf(value.valueAt(i))
            }
            hash
        }
        else -> value.hashCode()
    }
}

fun Activity.getNodeId(): Long {
    return when (this) {
        is NodeAware -> this.nodeId
        else -> {
            // A fresh Intent is stored back on the activity so the id generated below is kept and
            // returned on later calls.
            intent = intent ?: Intent()
            intent.getNodeId()
        }
    }
}

/** Returns the node id stored in this intent, generating and storing a new one if missing. */
fun Intent.getNodeId(): Long {
    // -1 means no id is stored. The value is read back after storing, so later calls return the
    // same id.
    if (this.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1L) == -1L) {
        putExtra("com.android.onboarding.ONBOARDING_NODE_ID", PreparedResultReturner.generateNodeId())
    }
    return this.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1L)
}

/** Returns the node id stored in this bundle, generating and storing a new one if missing. */
fun BaseBundle.getNodeId(): Long {
    // Same rule as the Intent version: -1 means absent, and a new id is stored once and then
    // reused.
    if (this.getLong("com.android.onboarding.ONBOARDING_NODE_ID", -1L) == -1L) {
        putLong("com.android.onboarding.ONBOARDING_NODE_ID", PreparedResultReturner.generateNodeId())
    }
    return this.getLong("com.android.onboarding.ONBOARDING_NODE_ID", -1L)
}

/**
 * Checks if two [NodeRef] instances refer to each other and have the same node name.
 */
fun NodeRef.refersTo(received: NodeRef): Boolean {
    // Both the contract's reference check and an equal nodeName are required.
    if (!OnboardingActivityApiContract.refersTo(this, received)) return false
    return this.nodeName == received.nodeName
}

/**
 * Unbinds the service connection, logging and ignoring any failure.
 */
fun safeUnbindService(serviceConnection: ServiceConnection, context: Context) {
    try {
        // Any exception is logged and swallowed, for example when the connection is not bound.
        context.unbindService(serviceConnection)
    } catch (e: Exception) {
        OnboardingLog.w(
            "ServiceConnection",
            "Ignoring failure to unbind service.",
            e
        )
    }
}

/**
 * Each callback resumes the continuation, so the server must call only one of them; a second
 * resume throws. An error result is cast to IPersistableBundleStream and rethrown as
 * OnboardingTaskServiceException, and a null success value fails checkNotNull.
 */
suspend fun ServerCall<Any?>.suspendServerCall(): Any? {
    var returnValue: Any? = null
    var exceptionValue: Any? = null
    suspendCancellableCoroutine<Unit> { cont ->
        this@suspendServerCall.invoke(
            {
                returnValue = it
                cont.resume(Unit)
            },
            {
                exceptionValue = it
                cont.resume(Unit)
            }
        )
    }
    // Copied into a local val so the smart cast works; a var captured by the lambdas cannot be
    // smart cast.
    val error = exceptionValue
    if (error != null) {
        throw OnboardingTaskServiceException.fromPersistableBundle(error as IPersistableBundleStream)
    }
    return checkNotNull(returnValue)
}

/**
 * Returns a string of the [BaseBundle]'s keys without the content of their values.
 **/
internal fun BaseBundle.toStringNoContent(): String = this.keySet().joinToString(
    separator = ",",
    prefix = "${this::class.simpleName ?: this.javaClass.superclass?.simpleName}{",
    postfix = "}",
    transform = { key -> "$key=${get(key)?.javaClass?.simpleName}" }
)

/**
 * Values not matched below, including String and boxed numbers, print only their class name, and a
 * ByteArray prints only its content hash.
 */
fun Any?.transformToBundleString(): String {
    return when (this) {
        null -> "null"
        is BaseBundle -> forceToString()
        is ByteArray -> "ByteArray(hash=${this.contentHashCode()})"
        is IntArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is LongArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is DoubleArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is BooleanArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is ShortArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is CharArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is FloatArray -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.toString() }
        )

        is Array<*> -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.transformToBundleString() }
        )

        is Iterable<*> -> joinToString(
            prefix = "[",
            separator = ", ",
            postfix = "]",
            transform = { it.transformToBundleString() }
        )

        else -> this.javaClass.name
    }
}

/** Reads the value stored under [key] with [deserializer], or null when it is missing. */
fun <T> BaseBundle.getPersistable(key: String, deserializer: PersistableDeserializer<T>): T? {
    @Suppress("DEPRECATION")
    val bundle = get(key) as? PersistableBundle ?: return null
    return deserializer.fromPersistableBundle(bundle)
}

/** Stores [value] under [key] as its [PersistableBundle], or removes [key] when it is null. */
fun BaseBundle.putPersistable(key: String, value: Persistable?) {
    putPersistable(key, value, NullablePersistableSerializer<Persistable> { it.toPersistableBundle() })
}

/** Stores [value] under [key] as the [PersistableBundle] that [serializer] makes of it. */
fun <T> BaseBundle.putPersistable(key: String, value: T?, serializer: NullablePersistableSerializer<T>) {
    val bundle = value?.let { serializer.toPersistableBundle(it) }
    when (this) {
        is PersistableBundle -> putPersistableBundle(key, bundle)
        is android.os.Bundle -> putParcelable(key, bundle)
        else -> throw IllegalArgumentException("Unsupported bundle type ${this::class.java.name}")
    }
}

/** Reads the list stored under [key], each element with [deserializer], or null when missing. */
fun <T> BaseBundle.getPersistableList(key: String, deserializer: PersistableDeserializer<T>): List<T>? =
    getPersistable(key, StrictPersistableListDeserializer(deserializer))

/** Stores [list] under [key], each element as the bundle that [serializer] makes of it. */
fun <T> BaseBundle.putPersistableList(key: String, list: List<T>?, serializer: NullablePersistableSerializer<T>) {
    putPersistable(key, list, PersistableListSerializer(serializer))
}

/** Stores [list] of [Persistable]s under [key]. */
fun BaseBundle.putPersistableList(key: String, list: List<Persistable?>?) {
    putPersistableList(key, list, NullablePersistableSerializer<Persistable?> { it?.toPersistableBundle() })
}

/** The [android.os.Bundle] form of [bundle]. */
fun `toBundle$ar$ds`(bundle: PersistableBundle): android.os.Bundle = android.os.Bundle(bundle)

/** The size of this bundle once written to a parcel, which is what a binder transaction carries. */
fun PersistableBundle.sizeInBytes(): Int {
    val parcel = android.os.Parcel.obtain()
    try {
        parcel.writePersistableBundle(this)
        return parcel.dataSize()
    } finally {
        parcel.recycle()
    }
}
