// Stand-in for Play services' ConnectionlessLifecycleHelper: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class ConnectionlessLifecycleHelper {
    public void registerManagedApiKeys() {}
}
