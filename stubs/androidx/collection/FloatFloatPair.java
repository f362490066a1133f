// Stand-in for androidx.collection's FloatFloatPair: two floats packed into one long.
package androidx.collection;

public final class FloatFloatPair {
    private FloatFloatPair() {}

    /** The first float's bits are the high word, the second's the low word. */
    public static long constructor_impl(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32)
                | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
