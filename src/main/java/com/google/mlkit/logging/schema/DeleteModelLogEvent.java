/*
 * Bounds checks, array growth sizing and Result failure helpers for list code. Each check throws
 * with a message naming the offending values, and rethrowing a held exception goes through
 * sneakyThrow so checked exceptions need no declaration.
 */
package com.google.mlkit.logging.schema;

import kotlin.Result;

public final class DeleteModelLogEvent {
    /**
     * Always throws UnsupportedOperationException; the boolean is never returned.
     */
    public static boolean AbstractList$Companion$ar$MethodMerging() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static boolean AbstractList$Companion$ar$MethodMerging$dc56d17a_0() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final void checkElementIndex$kotlin_stdlib$ar$ds(int index, int size) {
        // Valid element indices are 0 to size-1: index 3 with size 3 fails here but passes
        // checkPositionIndex, which also accepts size itself.
        if (index < 0 || index >= size) {
            StringBuilder sb = new StringBuilder();
            sb.append("index: ");
            sb.append(index);
            sb.append(", size: ");
            sb.append(size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    public static final void checkPositionIndex$kotlin_stdlib$ar$ds(int index, int size) {
        if (index < 0 || index > size) {
            StringBuilder sb = new StringBuilder();
            sb.append("index: ");
            sb.append(index);
            sb.append(", size: ");
            sb.append(size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    public static final void checkRangeIndexes$kotlin_stdlib$ar$ds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so fromIndex -1 with toIndex 0 gives
        // IndexOutOfBoundsException, while fromIndex 4 with toIndex 2 and size 5 gives
        // IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            StringBuilder sb = new StringBuilder();
            sb.append("fromIndex: ");
            sb.append(fromIndex);
            sb.append(", toIndex: ");
            sb.append(toIndex);
            sb.append(", size: ");
            sb.append(size);
            throw new IndexOutOfBoundsException(sb.toString());
        } else if (fromIndex > toIndex) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("fromIndex: ");
            sb2.append(fromIndex);
            sb2.append(" > toIndex: ");
            sb2.append(toIndex);
            throw new IllegalArgumentException(sb2.toString());
        }
    }

    public static final Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static final int newCapacity$kotlin_stdlib$ar$ds(int oldCapacity, int minCapacity) {
        // Grows by half: old 10 with min 11 gives 15; old 10 with min 20 gives min, 20.
        int newCapacity = oldCapacity + (oldCapacity >> 1);
        // Differences are compared with zero so an overflowed sum still lands in the cap branch,
        // which returns Integer.MAX_VALUE - 8 unless minCapacity exceeds that, then
        // Integer.MAX_VALUE.
        if (newCapacity - minCapacity < 0) {
            newCapacity = minCapacity;
        }
        if (newCapacity - 2147483639 > 0) {
            return minCapacity > 2147483639 ? Integer.MAX_VALUE : 2147483639;
        }
        return newCapacity;
    }

    public static final void throwOnFailure(Object result) {
        // Any other object is a success value and passes without effect.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
