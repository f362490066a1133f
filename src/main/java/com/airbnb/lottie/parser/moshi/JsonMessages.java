/*
 * Builds message strings by concatenation, adding reader position, class names or device build
 * details; the methods share no state.
 */
package com.airbnb.lottie.parser.moshi;

import _COROUTINE._BOUNDARY;

import android.os.Build;

public class JsonMessages {
    static String withPathContext(JsonUtf8Reader r, String message) {
        // Adds the helper's text for the peeked token, then " at path " and the current path.
        return message + _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_26(r.peek$ar$edu()) + " at path " + r.getPath();
    }

    public static String appendSimpleClassName(Object o, String message, String t) {
        return message + o.getClass().getSimpleName() + t;
    }

    public static String buildFingerprint() {
        return android.os.Build.VERSION.RELEASE + "/" + android.os.Build.ID + "/" + android.os.Build.VERSION.INCREMENTAL;
    }

    public static String appendToString(Object object, String prefix, String suffix) {
        return prefix + object.toString() + suffix;
    }

    public static String appendPreviousPath(String prefix, final com.google.gson.stream.JsonReader reader, String infix, String suffix) {
        // Joins infix, prefix, suffix, then the previous path, so ("b", r, "a", "c") yields "abc"
        // plus the path.
        return infix + prefix + suffix + reader.getPreviousPath();
    }
}
