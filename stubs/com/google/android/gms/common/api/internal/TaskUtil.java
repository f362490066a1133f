// Stand-in for Play services' TaskUtil: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class TaskUtil {
    public static void setResultOrApiException(com.google.android.gms.common.api.Status a0, java.lang.Object a1, java.lang.Object a2) {}
}
