// Stand-in for Play services' Objects: only the members the app calls.
package com.google.android.gms.common.internal;

public class Objects {
    public static boolean equal(java.lang.Object first, java.lang.Object second) { return java.util.Objects.equals(first, second); }
    public static int hashCode(java.lang.Object... values) { return java.util.Arrays.hashCode(values); }
}
