package com.android.euicc.util;

import j$.util.StringJoiner;

import java.util.List;

/**
 * Common string utils.
 */
public class Strings {

    /**
     * Blank if string is null.
     */
    public static String blankIfNull(String input) {
        return input == null ? "" : input;
    }

    /**
     * @return true if str1 and str2 is equivalent
     */
    public static boolean equals(CharSequence str1, CharSequence str2) {
        // Compares by content via toString, so a String and a StringBuilder with the same
        // characters are equal. Two nulls are equal.
        if (str1 == null && str2 == null) {
            return true;
        } else if (str1 == null || str2 == null) {
            return false;
        } else {
            return str1.toString().equals(str2.toString());
        }
    }

    /** @return whether input is null or empty after trim */
    public static boolean isEmptyOrWhitespace(String input) {
        // trim() only removes characters up to U+0020, so other Unicode spaces count as content.
        return input == null || input.trim().isEmpty();
    }

    /** Joins a list of strings with a delimiter between each item. */
    public static String join(String delimiter, List<String> elements) {
        // Null and empty lists both give an empty string.
        if (elements == null || elements.isEmpty()) {
            return "";
        }
        StringJoiner result = new StringJoiner(delimiter);
        for (String elem : elements) {
            result.add(elem);
        }
        return result.toString();
    }

    /**
     * Returns true if the CharSequence is not empty and not null, false otherwise.
     */
    public static boolean notEmpty(CharSequence text) {
        // Whitespace-only text counts as non-empty here, unlike isEmptyOrWhitespace.
        return text != null && text.length() != 0;
    }
}
