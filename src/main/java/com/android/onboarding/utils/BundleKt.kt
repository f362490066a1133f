@file:JvmName("BundleKt")

package com.android.onboarding.utils

import android.content.Context
import android.content.ServiceConnection
import android.os.BaseBundle
import android.os.Parcel
import android.os.PersistableBundle
import android.util.SparseArray
import com.android.onboarding.nodes.sizeInBytes
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.OnboardingTaskServiceException
import com.android.onboarding.tasks.service.ServerCall
import com.android.onboarding.utils.logging.OnboardingLog
import kotlin.coroutines.resume
import com.android.onboarding.nodes.getPersistable as getPersistableValue
import com.android.onboarding.nodes.getPersistableList as getPersistableValues
import com.android.onboarding.nodes.putPersistable as putPersistableValue
import com.android.onboarding.nodes.putPersistableList as putPersistableValues
import com.android.onboarding.utils.persistable.NullablePersistableSerializer
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield

private const val KEY_PENDING_IDENTIFIER = "PendingLargeDataIdentifier"
private const val KEY_PENDING_SIZE_IN_BYTES = "PendingLargeDataSizeInBytes"
private const val KEY_PENDING_TOTAL_CHUNKS = "PendingLargeDataTotalChunks"
private const val REASSEMBLE_FAILURE_MESSAGE = "Failed to reassemble full data from chunks of data."

/**
 * Compares if two bundles have the same content but does <b>not</b> check if they are of the same
 * type. This function is crafted for diffing {@link Bundle}s and {@link PersistableBundle}s.
 */
fun BaseBundle?.contentDeepEquals(other: Any?): Boolean {
  if (this == null) {
    return other == null
  }

  if (other !is BaseBundle) {
    return false
  }

  // Keys starting with "_" are left out of the comparison, and generateHash leaves out the same
  // keys, so bundles that compare equal also hash equal.
  val keys = keySet().filterNot { key -> key.startsWith("_") }
  val otherKeys = other.keySet().filterNot { key -> key.startsWith("_") }
  if (otherKeys.size != keys.size) {
    return false
  }

  // Both key lists come from key sets and so hold no duplicates; equal sizes plus containsAll mean
  // the two key sets are the same.
  if (!otherKeys.containsAll(keys)) {
    return false
  }

  for (key in keys) {
    val left = get(key)
    val right = other.get(key)

    if (left === null) {
      if (right !== null) {
        return false
      }

      continue
    }

    if (right === null) {
      return false
    }

    // The casts below rely on this check. Nested values must also share a class, so a nested
    // Bundle never equals a nested PersistableBundle even though the top level ignores type.
    if (left.javaClass != right.javaClass) {
      return false
    }

    val isEqual: Boolean =
      when (left) {
        is BaseBundle -> left.contentDeepEquals(right)
        is Array<*> -> left.contentDeepEquals(right as Array<*>)
        is IntArray -> left.contentEquals(right as IntArray)
        is LongArray -> left.contentEquals(right as LongArray)
        is DoubleArray -> left.contentEquals(right as DoubleArray)
        is BooleanArray -> left.contentEquals(right as BooleanArray)
        is ByteArray -> left.contentEquals(right as ByteArray)
        is ShortArray -> left.contentEquals(right as ShortArray)
        is CharArray -> left.contentEquals(right as CharArray)
        is FloatArray -> left.contentEquals(right as FloatArray)
        else -> left == right
      }

    if (!isEqual) {
      return false
    }
  }

  return true
}

/**
 * Returns a hash of the provided bundle. This function is safe for hashing certain elements of the
 * bundle such as array of primitives.
 */
fun BaseBundle?.generateHash(): Int {
  when (this) {
    null -> return 0
  }

  // Keys are sorted so the hash does not depend on key set iteration order.
  val keys: List<String> = keySet().filterNot { it.startsWith("_") }.sorted()

  var result = keys.size
  for (key in keys) {
    val value = get(key)
    val valueHash = value.getHashCodeOf()
    // 961 is 31 * 31. For one key, the result is 1 * 961 + key.hashCode() + valueHash, because the
    // seed is the key count.
    result = result * 961 + key.hashCode() + valueHash
  }
  return result
}

private fun Any?.getHashCodeOf(): Int =
  when (this) {
    is BaseBundle -> this.generateHash()
    is Array<*> -> this.contentHashCode()
    is IntArray -> this.contentHashCode()
    is LongArray -> this.contentHashCode()
    is DoubleArray -> this.contentHashCode()
    is BooleanArray -> this.contentHashCode()
    is ByteArray -> this.contentHashCode()
    is ShortArray -> this.contentHashCode()
    is CharArray -> this.contentHashCode()
    is FloatArray -> this.contentHashCode()
    is SparseArray<*> -> {
      var result = 0
      for (i in 0 until this.size()) {
        val key = this.keyAt(i)
        val value = this.valueAt(i)
        // Entries are visited by index, so the hash follows the order of the SparseArray keys.
        result = 31 * (31 * result + key) + value.getHashCodeOf()
      }
      result
    }
    null -> 0
    else -> this.hashCode()
  }

/**
 * Converts the current bundle into a string but for elements such as bundle or lists, only the
 * types that are involved are converted into string.
 */
fun BaseBundle.toStringNoContent(): String {
  // An anonymous class has no simple name, so the name of its superclass is used instead.
  val name = this::class.simpleName ?: this.javaClass.superclass?.simpleName
  return keySet().joinToString(separator = ",", prefix = "$name{", postfix = "}") { key ->
    when (val value = get(key)) {
      null -> "$key:null"
      is BaseBundle -> "$key:${value.toStringNoContent()}"
      else -> "$key:${value::class.qualifiedName}"
    }
  }
}

/**
 * Transform the content of a bundle to string. The format is the same as {@link
 * BaseBundle#toString()} but without loss on the elements of arrays and lists.
 */
fun BaseBundle.forceToString(): String = buildString {
  append("${this@forceToString::class.simpleName}{")
  for (key in keySet()) {
    append("$key=${get(key).transformToBundleString()}, ")
  }

  // An empty bundle has no trailing separator, which leaves "Name{}".
  if (endsWith(", ")) {
    delete(length - 2, length) // Delete the last ", "
  }
  append("}")
}

/**
 * Converts a bundle value to a string, expanding nested bundles and the elements of arrays and
 * lists. Byte arrays are only shown by their type.
 */
fun Any?.transformToBundleString(): String =
  when (this) {
    is Iterable<*> -> this.joinToString(separator = ", ", prefix = "[", postfix = "]") { item ->
        when (item) {
          is BaseBundle -> item.forceToString()
          else -> item.toString()
        }
      }
    is Array<*> -> this.joinToString(", ", "[", "]") { item -> item.transformToBundleString() }
    is IntArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is LongArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is DoubleArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is BooleanArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is ByteArray -> "ByteArray"
    is ShortArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is CharArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is FloatArray -> this.joinToString(", ", "[", "]") { it.transformToBundleString() }
    is BaseBundle -> this.forceToString()
    else -> this.toString()
  }

/** Returns the identifier of the data that a pending bundle stands for. */
fun PersistableBundle.getPendingDataIdentifier(): Int {
  require(isPendingBundle()) { "This bundle $this is not a pending bundle." }
  return getInt(KEY_PENDING_IDENTIFIER)
}

fun PersistableBundle.isPendingBundle(): Boolean = containsKey(KEY_PENDING_IDENTIFIER)

/**
 * At the default chunk size of 50,000, a bundle at this 500,000-byte limit splits into at least 10
 * chunks.
 */
fun PersistableBundle.isTooLargeForTransaction(): Boolean = sizeInBytes() >= 500_000

/** Reassembles a bundle from the byte chunks produced by [splitForTransaction]. */
fun persistableBundleOfChunks(chunks: List<ByteArray>): PersistableBundle {
  // Chunks must arrive in the order splitForTransaction produced them.
  val bytes = chunks.flatMap { it.asList() }.toByteArray()
  val parcel = Parcel.obtain()
  val bundle =
    try {
      parcel.unmarshall(bytes, 0, bytes.size)
      // unmarshall leaves the position at the end of the data, so it is reset before reading.
      parcel.setDataPosition(0)
      parcel.readPersistableBundle(PersistableBundle::class.java.classLoader)
    } catch (e: AssertionError) {
      throw IllegalArgumentException(REASSEMBLE_FAILURE_MESSAGE, e)
    } catch (e: Exception) {
      throw IllegalArgumentException(REASSEMBLE_FAILURE_MESSAGE, e)
    } finally {
      parcel.recycle()
    }
  return bundle ?: throw IllegalArgumentException(REASSEMBLE_FAILURE_MESSAGE)
}

fun ServiceConnection.safeUnbindService(context: Context) {
  try {
    context.unbindService(this)
  } catch (e: Exception) {
    OnboardingLog.w("ServiceConnection", "Ignoring failure to unbind service.")
  }
}

/** Marshalls the bundle and splits the bytes into chunks small enough for a binder transaction. */
fun PersistableBundle.splitForTransaction(chunkSizeInBytes: Int = 50_000): List<ByteArray> {
  val parcel = Parcel.obtain()
  try {
    parcel.writePersistableBundle(this)
    val bytes = parcel.marshall()
    // Only the last chunk can be short. For example, 120,000 bytes give chunks of 50,000, 50,000
    // and 20,000.
    return bytes.asList().chunked(chunkSizeInBytes).map { it.toByteArray() }
  } finally {
    parcel.recycle()
  }
}

/**
 * Runs the server call and suspends until it reports either a result or an error. An error is
 * rethrown as the exception it describes.
 */
suspend fun <T : Any> suspendServerCall(call: ServerCall<T>): T {
  var result: T? = null
  var error: IPersistableBundleStream? = null
  suspendCancellableCoroutine<Unit> { continuation ->
    call.invoke(
      { value ->
        result = value
        continuation.resume(Unit)
      },
      { stream ->
        error = stream
        continuation.resume(Unit)
      },
    )
  }
  // A reported error takes precedence over any result.
  error?.let { throw OnboardingTaskServiceException.fromPersistableBundle(it) }
  return checkNotNull(result)
}

/** Returns a small bundle that describes this bundle in place of its content. */
fun PersistableBundle.toPendingBundle(): PersistableBundle {
  val pendingBundle = PersistableBundle()
  // The identifier is the content hash, so bundles whose content is equal apart from "_" keys
  // share an identifier.
  pendingBundle.putInt(KEY_PENDING_IDENTIFIER, generateHash())
  pendingBundle.putInt(KEY_PENDING_SIZE_IN_BYTES, sizeInBytes())
  // The count assumes the default chunk size, so the sender must split with the same size for the
  // counts to match.
  pendingBundle.putInt(KEY_PENDING_TOTAL_CHUNKS, splitForTransaction().size)
  return pendingBundle
}

/**
 * Transforms an [IPersistableBundleStream] into a persistable by calling
 * [await] and deserializing the result.
 */
suspend fun <T> IPersistableBundleStream.asPersistable(deserializer: PersistableDeserializer<T>): T =
    deserializer.fromPersistableBundle(await())

/**
 * Await a [PersistableBundle] asynchronously from the [IPersistableBundleStream].
 */
suspend fun IPersistableBundleStream.await(): PersistableBundle {
    // The stream ends at the first null chunk. An empty stream yields an empty chunk list.
    val chunksList = mutableListOf<ByteArray>()
    do {
        val chunk = readNextChunk()
        if (chunk != null) {
            chunksList.add(chunk)
        }
        // Yield between chunks so other coroutines get a chance to run.
        yield()
    } while (chunk != null)
    return persistableBundleOfChunks(chunksList)
}

/** Reads the value stored under [key] with [deserializer], or null when it is missing. */
fun <T> BaseBundle.getPersistable(key: String, deserializer: PersistableDeserializer<T>): T? =
    getPersistableValue(key, deserializer)

/** Stores [value] under [key] as its [PersistableBundle]. */
fun BaseBundle.putPersistable(key: String, value: Persistable?) = putPersistableValue(key, value)

/** Stores [value] under [key] as the [PersistableBundle] that [serializer] makes of it. */
fun <T> BaseBundle.putPersistable(key: String, value: T?, serializer: NullablePersistableSerializer<T>) =
    putPersistableValue(key, value, serializer)

/** Reads the list stored under [key], each element with [deserializer], or null when it is missing. */
fun <T> BaseBundle.getPersistableList(key: String, deserializer: PersistableDeserializer<T>): List<T>? =
    getPersistableValues(key, deserializer)

/** Stores [list] under [key], each element as the [PersistableBundle] that [serializer] makes of it. */
fun <T> BaseBundle.putPersistableList(key: String, list: List<T>?, serializer: NullablePersistableSerializer<T>) =
    putPersistableValues(key, list, serializer)
