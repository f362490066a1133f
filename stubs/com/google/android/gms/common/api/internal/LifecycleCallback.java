// Stand-in for Play services' LifecycleCallback: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    public void onCreate(android.os.Bundle savedInstanceState) {}
    public void onStart() {}
    public void onStop() {}
}
