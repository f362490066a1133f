// Stand-in for Play services' GmsClientBindServiceExecutor.HandlerHolder: only the members the app calls.
package com.google.android.gms.common.internal;

public class GmsClientBindServiceExecutor$HandlerHolder {
    public static java.lang.Object handler;
}
