// Stand-in for Play services' LifecycleStateRegistry: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class LifecycleStateRegistry {
    public android.os.Bundle savedInstanceState;
    public int status;
}
