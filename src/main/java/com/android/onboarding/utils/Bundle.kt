/*
 * Provides helpers for Android bundles and task service calls. The helpers read a chunked bundle
 * stream, compare, hash and print BaseBundle contents, unbind services quietly, and turn
 * callback-style server calls into suspending calls. contentDeepEquals and generateHash both skip
 * keys that begin with an underscore, and both recurse into nested bundles. forceToString and
 * transformToBundleString call each other to print nested bundles and arrays by content, while
 * toStringNoContent prints only the class name of each value.
 */
package com.android.onboarding.utils

import android.content.Context
import android.content.ServiceConnection
import android.os.BaseBundle
import android.os.PersistableBundle
import android.util.SparseArray
import com.android.onboarding.contracts.`OnboardingActivityApiContract$PreparedResultReturner` as PreparedResultReturner
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.OnboardingTaskServiceException
import com.android.onboarding.tasks.service.ServerCall
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.utils.persistable.PersistableDeserializer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield

/**
 * Transforms an [IPersistableBundleStream] into a persistable by calling
 * [await] and deserializing the result.
 */
internal suspend fun <T> IPersistableBundleStream.asPersistable(deserializer: PersistableDeserializer<T>): T =
    deserializer.fromPersistableBundle(await())

/**
 * Await a [PersistableBundle] asynchronously from the [IPersistableBundleStream].
 */
internal suspend fun IPersistableBundleStream.await(): PersistableBundle {
    // Chunks are kept in arrival order, and a null from readNextChunk ends the stream; if the
    // first read returns null, an empty list is handed on for reassembly.
    val chunksList = mutableListOf<ByteArray>()
    do {
        val chunk = readNextChunk()
        if (chunk != null) {
            chunksList.add(chunk)
        }
        // Yield between chunks so other coroutines get a chance to run.
        yield()
    } while (chunk != null)
    // Reassembling the chunks into one bundle is left entirely to persistableBundleOfChunks.
    return PreparedResultReturner.persistableBundleOfChunks(chunksList)
}

/**
 * A null receiver equals only a null other, and a non-bundle other is never equal.
 */
internal fun BaseBundle?.contentDeepEquals(other: Any?): Boolean {
    if (this == null) {
        return other == null
    }
    if (other !is BaseBundle) return false

    // Keys that start with an underscore are left out on both sides, so {a, b, _x} and {a, b}
    // compare as having the same keys.
    val thisKeySet = keySet().filter { !it.startsWith("_") }
    val otherKeySet = other.keySet().filter { !it.startsWith("_") }

    // Since keySet holds no duplicates, an equal size plus containment means the two filtered key
    // lists hold exactly the same keys.
    if (otherKeySet.size != thisKeySet.size) return false
    if (!otherKeySet.containsAll(thisKeySet)) return false

    // Each value must have exactly the same runtime class before its content is compared, which is
    // why the casts inside the when cannot fail; object arrays use contentDeepEquals, and
    // primitive arrays use contentEquals.
    thisKeySet.forEach { key ->
        val thisValue = get(key)
        val otherValue = other.get(key)
        // A null on both sides counts as a match, while a null on only one side fails.
        if (thisValue == null) {
            if (otherValue != null) return false
        } else if (otherValue == null) {
            return false
        } else if (
            thisValue.javaClass != otherValue.javaClass ||
                !when (thisValue) {
                    is BaseBundle -> thisValue.contentDeepEquals(otherValue)
                    is Array<*> -> thisValue.contentDeepEquals(otherValue as Array<*>)
                    is IntArray -> thisValue.contentEquals(otherValue as IntArray)
                    is LongArray -> thisValue.contentEquals(otherValue as LongArray)
                    is DoubleArray -> thisValue.contentEquals(otherValue as DoubleArray)
                    is BooleanArray -> thisValue.contentEquals(otherValue as BooleanArray)
                    is ByteArray -> thisValue.contentEquals(otherValue as ByteArray)
                    is ShortArray -> thisValue.contentEquals(otherValue as ShortArray)
                    is CharArray -> thisValue.contentEquals(otherValue as CharArray)
                    is FloatArray -> thisValue.contentEquals(otherValue as FloatArray)
                    else -> thisValue == otherValue
                }
        ) {
            return false
        }
    }

    // This is reached only when every non-underscore key has matched.
    return true
}

/**
 * Returns a string representation of the bundle ensuring that the contents are not opaque.
 */
internal fun BaseBundle.forceToString(): String {
    // Entries print in keySet iteration order, so two equal bundles may print in different orders.
    return keySet().joinToString(
        prefix = "${this::class.simpleName}{",
        postfix = "}",
        separator = ", ",
        transform = entryFormatter()
    )
}

/**
 * Generates a hashcode for the bundle based on its contents.
 */
internal fun BaseBundle?.generateHash(): Int {
    // A null bundle hashes to 0.
    if (this == null) return 0
    val keys = keySet().filter { !it.startsWith("_") }
    // Keys are sorted, so the hash does not depend on iteration order, and the fold starts from
    // the key count; for keys b and a with hash(a)=h, the first step gives 961*2 + 97 + h, with
    // Int overflow wrapping silently.
    return keys.sorted().fold(keys.size) { currentHash, key ->
        val value = get(key)
        val hc = getHashCodeOf(value)
        31 * 31 * currentHash + key.hashCode() + hc
    }
}

/**
 * SparseArray entries are folded in index order, and any other null value hashes to 0.
 */
private fun getHashCodeOf(value: Any?): Int = when (value) {
    is BaseBundle -> value.generateHash()
    is IntArray -> value.contentHashCode()
    is LongArray -> value.contentHashCode()
    is DoubleArray -> value.contentHashCode()
    is BooleanArray -> value.contentHashCode()
    is ByteArray -> value.contentHashCode()
    is ShortArray -> value.contentHashCode()
    is CharArray -> value.contentHashCode()
    is FloatArray -> value.contentHashCode()
    is Array<*> -> value.contentHashCode()
    is SparseArray<*> -> {
        // For one entry with key 5 and value null, the fold gives 31*0+5=5 and then 31*5+0=155.
        value.size().let { size ->
            (0 until size).fold(0) { currentHash, ele ->
                (31 * currentHash + value.keyAt(ele)).let {
                    31 * it + getHashCodeOf(value.valueAt(ele))
                }
            }
        }
    }
    else -> value?.hashCode() ?: 0
}

/*
 * When printing bundles, transform the content of arrays, bundles and iterables
 * rather than invoking their corresponding toString, which for an array only
 * prints its hashcode instead of its content.
 */
internal fun transformToBundleString(elementValue: Any?): String =
    when (elementValue) {
        is BaseBundle -> elementValue.forceToString()
        is ByteArray -> "ByteArray(hash=${elementValue.contentHashCode()})"
        is IntArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                // Primitive elements arrive boxed and fall through to the toString branch, and the
                // same holds for the other primitive arrays below.
                transformToBundleString(it)
            }
        is LongArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is DoubleArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is BooleanArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is ShortArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is CharArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is FloatArray ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is Array<*> ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                transformToBundleString(it)
            }
        is Iterable<*> ->
            elementValue.joinToString(separator = ", ", prefix = "[", postfix = "]") {
                // Iterables are checked only after every array type, and a ByteArray is shown only
                // as its content hash rather than its bytes.
                transformToBundleString(it)
            }
        else -> elementValue.toString()
    }

/**
 * Returns a lambda that renders one key as key=value by looking it up in this bundle; the when has
 * only an else branch, so every value goes through transformToBundleString.
 */
private fun BaseBundle.entryFormatter() = { s: String ->
    val valueString =
        when (val elementValue = get(s)) {
            else -> transformToBundleString(elementValue)
        }
    "$s=$valueString"
}

/**
 * Returns a string representation of the bundle omitting the contents of the keys.
 *
 * Only the type of each value is printed, keeping the content opaque.
 */
internal fun BaseBundle.toStringNoContent(): String {
    // When the Kotlin simpleName is null, as it is for an anonymous subclass, the superclass name
    // is used as the tag instead.
    val tag =
        this::class.simpleName
            ?: javaClass.superclass?.simpleName
    return keySet()
        .joinToString(
            separator = ",",
            prefix = "$tag{",
            postfix = "}",
            transform = keyFormatter()
        )
}

/**
 * A null value prints as "null", because the safe call yields no class name.
 */
private fun BaseBundle.keyFormatter() = { s: String -> "$s -> ${get(s)?.let { it::class.simpleName }}" }

/**
 * Calls [Context.unbindService] for this connection but ignores any exception thrown, for
 * example if the service is already unbound.
 */
internal fun ServiceConnection.safeUnbindService(context: Context) {
    // Any Exception from unbinding is logged as a warning and not rethrown, so calling this twice
    // does not fail the caller.
    try {
        context.unbindService(this)
    } catch (e: Exception) {
        OnboardingLog.w("ServiceConnection", "Ignoring failure to unbind service.", e)
    }
}

/**
 * Wraps a [ServerCall] as a standard suspending function, throwing a
 * [OnboardingTaskServiceException] if the result is an error.
 */
internal suspend fun <T> suspendServerCall(call: ServerCall<T>): T {
    // The callbacks store their outcome in these locals and then resume the coroutine, and the
    // result is read only after the suspension returns.
    var err: IPersistableBundleStream? = null
    var value: T? = null
    suspendCancellableCoroutine { continuation ->
        call.invoke(
            { result ->
                value = result
                continuation.resume(Unit)
            },
            { error ->
                err = error
                continuation.resume(Unit)
            }
        )
    }
    // An error is checked first, so it wins if both fields were set, and its bundle stream is
    // turned into an exception.
    err?.let {
        throw OnboardingTaskServiceException.fromPersistableBundle(it)
    }
    // A success whose result is null ends in an IllegalStateException from checkNotNull.
    return checkNotNull(value)
}
