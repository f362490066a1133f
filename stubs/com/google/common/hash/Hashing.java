// Stand-in for Guava's Hashing: only the members the app calls.
package com.google.common.hash;

public final class Hashing {

    /** The optimizer's leftover of a removed class-initialisation check. */
    public static int Hashing$ar$NoOp;

    private Hashing() {}
}
