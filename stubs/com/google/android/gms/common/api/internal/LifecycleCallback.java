// Stand-in for Play services' LifecycleCallback: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    public void onCreate(android.os.Bundle a0) {}
    public void onStart() {}
    public void onStop() {}
}
