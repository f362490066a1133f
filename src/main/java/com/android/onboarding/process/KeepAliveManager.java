/*
 * Holds one public int constant of zero, plus a static initializer.
 */
package com.android.onboarding.process;

import java.util.LinkedHashSet;

public final class KeepAliveManager {

    public static final int KeepAliveManager$ar$NoOp = 0;

    static {
        new LinkedHashSet();
    }
}
