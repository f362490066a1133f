// Stand-in for ML Kit's OnDeviceSmartReplyLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceSmartReplyLogEvent {
    /**
     * Kotlin ignores case char by char, and lowercasing whole strings can disagree.
     */
    public static boolean contains(java.lang.String text, java.lang.String other, boolean ignoreCase) { return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : text.contains(other); }
    public static boolean equals$ar$ds$566ac877_0(java.lang.String first, java.lang.String second) { return java.util.Objects.equals(first, second); }
    public static java.util.Set toSet(java.util.function.Supplier[] elements) { return (java.util.Set) new java.util.LinkedHashSet(java.util.Arrays.asList(elements)); }
}
