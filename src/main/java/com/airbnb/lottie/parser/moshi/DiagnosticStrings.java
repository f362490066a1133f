/*
 * Builds short text strings for messages and identifiers by plain concatenation; each static
 * method stands alone, reads no shared state and returns a new string.
 */
package com.airbnb.lottie.parser.moshi;

import _COROUTINE._BOUNDARY;

import android.os.Build;

public class DiagnosticStrings {
    static String describeReaderState(JsonUtf8Reader jsonUtf8Reader, String message) {
        return message + _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_26(jsonUtf8Reader.peek$ar$edu()) + " at path " + jsonUtf8Reader.getPath();
    }

    public static String describeClass(Object value, String prefix, String suffix) {
        return prefix + value.getClass().getSimpleName() + suffix;
    }

    /**
     * The output puts b before a, so ("x", "y", "[", "]") yields "[y]x".
     */
    public static String joinParts(String a, String b, String sep1, String sep2) {
        return sep1 + b + sep2 + a;
    }

    public static String fingerprintWithSeparator(byte sep) {
        String release = Build.VERSION.RELEASE;
        String id = Build.ID;
        String incremental = Build.VERSION.INCREMENTAL;
        char c = (char) sep;
        return release + c + id + c + incremental;
    }
}
