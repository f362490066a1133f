// Stand-in for ML Kit's OnDeviceSmartReplyLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OnDeviceSmartReplyLogEvent {
    public static boolean contains(java.lang.String a0, java.lang.String a1, boolean a2) { return a2 ? a0.toLowerCase(java.util.Locale.ROOT).contains(a1.toLowerCase(java.util.Locale.ROOT)) : a0.contains(a1); }
    public static boolean equals$ar$ds$566ac877_0(java.lang.String a0, java.lang.String a1) { return java.util.Objects.equals(a0, a1); }
    public static java.util.Set toSet(java.util.function.Supplier[] a0) { return (java.util.Set) new java.util.LinkedHashSet(java.util.Arrays.asList(a0)); }
}
