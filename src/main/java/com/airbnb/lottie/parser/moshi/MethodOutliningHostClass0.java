package com.airbnb.lottie.parser.moshi;

/**
 * The outlined message builders under the name their callers use; each one is the same join as
 * in {@link JsonMessages}.
 */
public final class MethodOutliningHostClass0 {
    private MethodOutliningHostClass0() {
    }

    /** Prefix, the object's simple class name, then suffix. */
    public static String MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(Object o, String prefix, String suffix) {
        return JsonMessages.appendSimpleClassName(o, prefix, suffix);
    }

    /** The terminal software version: release, build id and incremental, joined by '/'. */
    public static String MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0() {
        return JsonMessages.buildFingerprint();
    }

    public static String MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_1() {
        return JsonMessages.buildFingerprint();
    }

    /** The same version with the given separator between its parts. */
    public static String MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_2(byte separator) {
        char sep = (char) separator;
        return android.os.Build.VERSION.RELEASE + sep + android.os.Build.ID + sep + android.os.Build.VERSION.INCREMENTAL;
    }
}
