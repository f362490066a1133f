/*
 * Callback interface with two no-argument notifications, one for connecting and one for
 * disconnecting.
 */
package com.google.android.gril;

public interface GRilConnectionListener {
    void onConnected();
    void onDisconnected();
}
