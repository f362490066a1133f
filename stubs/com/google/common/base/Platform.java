// Stand-in for Guava's Platform: only the members the app calls.
package com.google.common.base;

public final class Platform {

    private Platform() {}

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    public static boolean stringIsNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
