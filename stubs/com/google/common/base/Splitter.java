// Stand-in for Guava's Splitter: splits on one separator, only the members the app calls.
package com.google.common.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {

    private final String separator;

    private Splitter(String separator) {
        this.separator = separator;
    }

    public static Splitter on(char separator) {
        return new Splitter(String.valueOf(separator));
    }

    public static Splitter on(String separator) {
        Preconditions.checkArgument(!separator.isEmpty(), "The separator may not be the empty string.");
        return new Splitter(separator);
    }

    public Iterable<String> split(CharSequence sequence) {
        // Splits at once and returns the finished list, unlike Guava, whose split gives a lazy
        // Iterable that reads the sequence only when iterated.
        return splitToList(sequence);
    }

    public List<String> splitToList(CharSequence sequence) {
        String text = sequence.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) != -1) {
            parts.add(text.substring(start, index));
            start = index + separator.length();
        }
        parts.add(text.substring(start));
        return Collections.unmodifiableList(parts);
    }
}
