// Stand-in for ML Kit's OtherError: only the members the app calls.
package com.google.mlkit.logging.schema;

public class OtherError {
    /** Checked addition: throws ArithmeticException on overflow. */
    public static long m(long a0, int a1) { return Math.addExact(a0, (long) a1); }
    public static java.util.List split$default$ar$ds(java.lang.String a0, java.lang.String[] a1) { return (java.util.List) com.google.android.gms.common.util.KotlinHelpers.split(a0, a1); }
}
