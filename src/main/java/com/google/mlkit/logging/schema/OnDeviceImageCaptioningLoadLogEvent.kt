/*
 * Array helpers that match Kotlin standard-library functions: linear searches, list views and
 * copies, range copies and fills, conversion to lists and sets, and deep equality. The functions
 * build on each other: contains goes through indexOf, toSet fills its set through toCollection,
 * and Array.toList wraps a copy with asList. Copies and fills hand off to System.arraycopy and
 * java.util.Arrays, so those methods' range checks and exceptions apply. No function keeps any
 * state.
 */
@file:JvmName("OnDeviceImageCaptioningLoadLogEvent")

package com.google.mlkit.logging.schema

import java.util.Arrays

/**
 * Scans from index 0 and returns the first match, so 5 in [5, 7, 5] gives 0; gives -1 when there
 * is no match, including for an empty array.
 */
fun ByteArray.indexOf(element: Byte): Int {
  for (index in indices) {
    if (element == this[index]) {
      return index
    }
  }
  return -1
}

/**
 * The list is a read-only view, not a copy: later writes to the array show through it, and every
 * call reads the array again.
 */
fun ByteArray.asList(): List<Byte> {
  return object : AbstractList<Byte>(), RandomAccess {
    override val size: Int
      get() = this@asList.size

    override fun isEmpty(): Boolean  {
      return this@asList.isEmpty()
    }

    override fun contains(element: Byte): Boolean {
      return this@asList.indexOf(element) >= 0
    }

    override fun get(index: Int): Byte {
      return this@asList[index]
    }

    override fun indexOf(element: Byte): Int  {
      return this@asList.indexOf(element)
    }

    override fun lastIndexOf(element: Byte): Int  {
      return this@asList.lastIndexOf(element)
    }
  }
}

// The returned list is backed by the given array.
fun <T> asList(array: Array<out T>): List<T> {
  return array.asList()
}

/**
 * Returns the first match or -1, like the ByteArray version.
 */
fun IntArray.indexOf(element: Int): Int {
  for (index in indices) {
    if (element == this[index]) {
      return index
    }
  }
  return -1
}

/**
 * Being an operator lets callers write `x in ints`.
 */
operator fun IntArray.contains(element: Int): Boolean {
  return indexOf(element) >= 0
}

/**
 * An empty array gives -1, so a loop from 0 to this value runs zero times.
 */
fun getLastIndex(array: LongArray): Int {
  return array.size - 1
}

fun IntArray.toList(): List<Int> {
  return when (size) {
    0 -> emptyList()
    1 -> OnDeviceImageLabelCreateLogEvent.listOf(this[0])
    else -> {
      // The list gets its own copy of the elements, so later changes to the array don't reach it.
      val list = ArrayList<Int>(size)
      for (element in this) {
        list.add(element)
      }
      list
    }
  }
}

/**
 * endIndex is exclusive: startIndex 2 and endIndex 5 copy three elements. System.arraycopy throws
 * if either range overruns its array, and copies correctly when both ranges are in the same array.
 */
fun copyInto(
  source: ByteArray,
  destination: ByteArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int
) {
  System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
}

fun copyInto(
  source: IntArray,
  destination: IntArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int
) {
  System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
}

/**
 * With the defaults, the whole source goes to the start of destination.
 */
fun <T> copyInto(
  source: Array<out T>,
  destination: Array<in T>,
  destinationOffset: Int = 0,
  startIndex: Int = 0,
  endIndex: Int = source.size
) {
  System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
}

operator fun <T> Array<out T>.contains(element: T?): Boolean {
  // Null is handled on its own path because the other path calls equals on the element.
  if (element == null) {
    for (index in indices) {
      if (this[index] == null) {
        return true
      }
    }
  } else {
    for (index in indices) {
      if (element == this[index]) {
        return true
      }
    }
  }
  return false
}

fun fill(array: LongArray, element: Long) {
  array.fill(element, 0, array.size)
}

/**
 * fromIndex is inclusive and toIndex exclusive; Arrays.fill throws when fromIndex > toIndex or
 * either index is out of range.
 */
fun <T> fill(array: Array<T>, element: T, fromIndex: Int, toIndex: Int) {
  Arrays.fill(array, fromIndex, toIndex, element)
}

fun <T> Array<out T>.toSet(): Set<T> {
  return when (size) {
    0 -> emptySet()
    1 -> OnDeviceImageLabelLoadLogEvent.setOf(this[0])
    else -> {
      // The LinkedHashSet keeps the first-seen order and drops repeats: [b, a, b] gives {b, a}.
      val set = LinkedHashSet<T>(OnDeviceImageLabelDetectionLogEvent.mapCapacity(size))
      toCollection(this, set)
      set
    }
  }
}

fun <T> Array<out T>.toList(): List<T> {
  return when (size) {
    0 -> emptyList()
    1 -> OnDeviceImageLabelCreateLogEvent.listOf(this[0])
    // Copies the array so the returned list is not backed by the receiver.
    else -> asList(copyOf())
  }
}

fun <T> Array<out T>.copyOfRange(fromIndex: Int, toIndex: Int): Array<out T> {
  // Arrays.copyOfRange pads with nulls past the end, so this check makes that case throw instead.
  if (toIndex > size) {
    throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
  }
  return Arrays.copyOfRange(this, fromIndex, toIndex) as Array<out T>
}

fun <T> toCollection(array: Array<out T>, destination: MutableCollection<in T>) {
  for (item in array) {
    destination.add(item)
  }
}

/**
 * A negative or too-large index gives null, the same result as a null element.
 */
fun <T> Array<out T>.getOrNull(index: Int): T? = if (index >= 0 && index < size) this[index] else null

fun Array<out Any?>.contentDeepEquals(other: Array<out Any?>): Boolean {
  if (this === other) return true
  if (size != other.size) return false

  for (i in this.indices) {
    val e1 = this[i]
    val e2 = other[i]
    // This skips elements that are the same reference, and pairs where both are null.
    if (e1 === e2) continue
    if (e1 == null || e2 == null) return false
    if (e1 is Array<*> && e2 is Array<*>) {
      if (!e1.contentDeepEquals(e2)) return false
    } else if (e1 is ByteArray && e2 is ByteArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is ShortArray && e2 is ShortArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is IntArray && e2 is IntArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is LongArray && e2 is LongArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is FloatArray && e2 is FloatArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is DoubleArray && e2 is DoubleArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is CharArray && e2 is CharArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is BooleanArray && e2 is BooleanArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is kotlin.UByteArray && e2 is kotlin.UByteArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is kotlin.UShortArray && e2 is kotlin.UShortArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is kotlin.UIntArray && e2 is kotlin.UIntArray) {
      if (!e1.contentEquals(e2)) return false
    } else if (e1 is kotlin.ULongArray && e2 is kotlin.ULongArray) {
      if (!e1.contentEquals(e2)) return false
    } else {
      // Arrays of different kinds, such as an IntArray beside a LongArray, reach here and compare
      // by reference.
      if (e1!= e2) return false
    }
  }
  return true
}

val <T> Array<out T>.lastIndex: Int
  get() = size - 1

fun <T : Any> Array<out T?>.filterNotNull(): List<T> {
  // This always builds a new list and keeps the order of the non-null elements.
  val list = ArrayList<T>()
  for (element in this) {
    if (element != null) {
      list.add(element)
    }
  }
  return list
}
