// Stand-in for Play services' GoogleApiManager: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager {
    public android.os.Handler handler;
    public java.lang.Object signOutCount;
}
