// Stand-in for Play services' Objects: only the members the app calls.
package com.google.android.gms.common.internal;

public class Objects {
    public static boolean equal(java.lang.Object a0, java.lang.Object a1) { return java.util.Objects.equals(a0, a1); }
    public static int hashCode(java.lang.Object... values) { return java.util.Arrays.hashCode(values); }
}
