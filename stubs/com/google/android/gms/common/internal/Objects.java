// Stand-in for Play services' Objects: only the members the app calls.
package com.google.android.gms.common.internal;

public class Objects {
    public static boolean equal(java.lang.Object a0, java.lang.Object a1) { return false; }
    public static int hashCode(java.lang.Object a0) { return 0; }
    public static int hashCode(int a0, java.lang.String a1) { return 0; }
    public static int hashCode(java.lang.String a0, java.lang.String a1, java.lang.String a2, boolean a3) { return 0; }
}
