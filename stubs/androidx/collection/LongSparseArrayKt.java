// Stand-in for androidx.collection's LongSparseArray helpers: the marker of a removed value.
package androidx.collection;

public final class LongSparseArrayKt {
    /** Marks a slot whose value was removed; the array drops such slots when it next compacts. */
    public static final Object DELETED = new Object();

    private LongSparseArrayKt() {}
}
