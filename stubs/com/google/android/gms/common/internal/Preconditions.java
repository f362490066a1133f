// Stand-in for Play services' Preconditions: only the members the app calls.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static void checkArgument(boolean a0) {}
    public static void checkNotEmpty(java.lang.String a0) {}
    public static java.lang.Object checkNotNull(java.lang.Object a0, java.lang.String a1) { return null; }
}
