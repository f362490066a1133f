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
     * @return true if first and second is equivalent
     */
    public static boolean equals(CharSequence first, CharSequence second) {
        // Compares by content via toString, so a String and a StringBuilder with the same
        // characters are equal. Two nulls are equal.
        if (first == null && second == null) {
            return true;
        } else if (first == null || second == null) {
            return false;
        } else {
            return first.toString().equals(second.toString());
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
