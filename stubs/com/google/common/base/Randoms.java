// Stand-in for Guava's internal Randoms: one shared source of random numbers.
package com.google.common.base;

import java.util.Random;

public final class Randoms {

    public static final Random random = new Random();

    private Randoms() {}
}
