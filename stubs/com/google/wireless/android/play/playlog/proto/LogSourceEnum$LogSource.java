// Stand-in for the playlog LogSource enum, which the tree lacks: the two log sources the app names.
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.Internal;

/** The optimizer turned the enum into a class whose constants keep their name in a field. */
public final class LogSourceEnum$LogSource implements Internal.EnumLite {
    public static final LogSourceEnum$LogSource EUICC = new LogSourceEnum$LogSource("EUICC", 1);
    public static final LogSourceEnum$LogSource EUICC_ANDROID_PRIMES = new LogSourceEnum$LogSource("EUICC_ANDROID_PRIMES", 2);

    public final String name;
    private final int value;

    private LogSourceEnum$LogSource(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
