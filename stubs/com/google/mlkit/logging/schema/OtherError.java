// Stand-in for ML Kit's OtherError: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OtherError {
    /** Checked addition: throws ArithmeticException on overflow. */
    public static long m(long value, int increment) { return Math.addExact(value, (long) increment); }
    public static java.util.List split$default$ar$ds(java.lang.String text, java.lang.String[] delimiters) { return (java.util.List) com.google.android.gms.common.util.KotlinHelpers.split(text, delimiters); }
}
