// Stand-in for androidx.collection's binary search over the sorted hashes of its array containers.
package androidx.collection.internal

/**
 * The index of value among the first size sorted entries of array, or the bitwise complement of the
 * index where it would be inserted.
 */
fun binarySearch(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi).ushr(1)
        val midVal = array[mid]
        when {
            midVal < value -> lo = mid + 1
            midVal > value -> hi = mid - 1
            else -> return mid
        }
    }
    return lo.inv()
}
