// Stand-in for Play services' LifecycleFragmentImpl: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class LifecycleFragmentImpl {
    public android.os.Bundle savedInstanceState;
    public int status;
}
