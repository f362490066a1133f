/*
 * Static helpers that build diagnostic strings by concatenation. They produce a device build
 * fingerprint, an object's class name or toString wrapped in a prefix and suffix, the reader's
 * next token with its JSON path, and a gson reader's previous path appended after a value.
 */
package com.airbnb.lottie.parser.moshi;

import _COROUTINE._BOUNDARY;

import android.os.Build;

public class JsonErrorMessages {
    /**
     * Produces RELEASE/ID/INCREMENTAL from android.os.Build, joined by slashes.
     */
    public static String buildFingerprint() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.VERSION.RELEASE);
        sb.append("/");
        sb.append(Build.ID);
        sb.append("/");
        sb.append(Build.VERSION.INCREMENTAL);
        return sb.toString();
    }

    /**
     * t must be non-null, since getClass() on null throws NullPointerException.
     */
    public static String simpleClassName(Object t, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(t.getClass().getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String toStringWith(Object t, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(t.toString());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Only peeks, so the reader's position is unchanged; the output is the prefix, the token text,
     * " at path " and then the path.
     */
    static String tokenAndPath(JsonUtf8Reader reader, String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_23(reader.peek$ar$edu()));
        sb.append(" at path ");
        sb.append(reader.getPath());
        return sb.toString();
    }

    public static String previousPath(String valueString, com.google.gson.stream.JsonReader jsonReader, String prefix,
            String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(valueString);
        sb.append(suffix);
        sb.append(jsonReader.getPreviousPath());
        return sb.toString();
    }
}
