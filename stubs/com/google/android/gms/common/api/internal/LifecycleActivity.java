// Stand-in for Play services' LifecycleActivity: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class LifecycleActivity {
    public java.lang.Object activity;
}
