/*
 * Static helpers that build message strings by concatenation: a reader error with its path, a
 * slash-joined build string, a node identity, and object or path wrappers; they share no state.
 */
package com.airbnb.lottie.parser.moshi;

import _COROUTINE._BOUNDARY;

import android.os.Build;


import com.android.onboarding.nodes.UniqueNodeRef;

public class JsonReaderMessages {
    // Appends the name of the next token and the reader's current path.
    static String errorWithPath(JsonUtf8Reader reader, String message) {
        return message
                + _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_16(reader.peek$ar$edu())
                + " at path "
                + reader.getPath();
    }

    public static String buildFingerprint() {
        return Build.VERSION.RELEASE
                + "/"
                + Build.ID
                + "/"
                + Build.VERSION.INCREMENTAL;
    }

    public static String appendIdentity(Object ref, String prefix) {
        // Throws ClassCastException when ref is not a UniqueNodeRef, and a closing parenthesis is
        // always appended whatever prefix holds.
        return prefix + ((UniqueNodeRef) ref).identity() + ")";
    }


    public static String wrapToString(final Object obj, String prefix, String suffix){
        // Calling toString throws NullPointerException for a null obj, whereas wrapObject's
        // concatenation renders null as the text null.
        return prefix + obj.toString() + suffix;
    }

    public static String wrapObject(final Object obj, String prefix, String suffix){
        return prefix + obj + suffix;
    }

    public static String appendPreviousPath(String currentPath, com.google.gson.stream.JsonReader reader, String prefix, String suffix){
        // Nothing is inserted between suffix and the previous path.
        return prefix + currentPath + suffix + reader.getPreviousPath();
    }

}
