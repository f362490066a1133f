// Stand-in for Guava's internal StringUtil: only the members the app calls.
package com.google.common.base;

public final class StringUtil {

    private StringUtil() {}

    public static boolean isEmptyOrWhitespace(String string) {
        return string == null || string.trim().isEmpty();
    }
}
