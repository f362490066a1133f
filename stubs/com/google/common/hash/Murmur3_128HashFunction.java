// Stand-in for Guava's Murmur3_128HashFunction: only the members the app calls.
package com.google.common.hash;

public final class Murmur3_128HashFunction {

    /** The optimizer's leftover of a removed class-initialisation check. */
    public static int Murmur3_128HashFunction$ar$NoOp;

    private Murmur3_128HashFunction() {}
}
