// Stand-in for Play services' internal ConnectionCallbacks: told when a client connects or is suspended.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    default void onConnected(Bundle connectionHint) {}

    default void onConnectionSuspended(int cause) {}
}
