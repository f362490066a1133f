// Stand-in for Firebase's DataCollectionConfigStorage: only the members the app calls.
package com.google.firebase.internal;

public class DataCollectionConfigStorage {
    // The optimizer merged Guava's Splitter into this class: splits text on a fixed separator.
    private final String separator;

    private DataCollectionConfigStorage(String separator) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
    }

    public static DataCollectionConfigStorage on$ar$class_merging(char separator) { return new DataCollectionConfigStorage(String.valueOf(separator)); }
    public static DataCollectionConfigStorage on$ar$class_merging$af055b8b_0(java.lang.String separator) { return new DataCollectionConfigStorage(separator); }
    public java.lang.Iterable<String> split(java.lang.String text) { return splitToList(text); }

    /** The pieces between separators, empty ones included. */
    public java.util.List<String> splitToList(java.lang.String text) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        int start = 0;
        int at;
        while ((at = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, at));
            start = at + separator.length();
        }
        parts.add(text.substring(start));
        return java.util.Collections.unmodifiableList(parts);
    }
    public java.util.Iterator<String> splittingIterator(java.lang.String text) { return splitToList(text).iterator(); }
}
