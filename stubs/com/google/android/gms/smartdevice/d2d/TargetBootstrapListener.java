// Stand-in for Play services' TargetBootstrapListener: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public interface TargetBootstrapListener {
    void onCompleted(com.google.android.gms.smartdevice.d2d.BootstrapCompletionResult result);
    default void onConnected(com.google.android.gms.smartdevice.d2d.TargetConnectionArgs connectionArgs) {}
    default void onDisconnected() {}
    default void onError(int errorCode) {}
    default void onMessage(java.lang.String message) {}
    default void onPinProvided(java.lang.String pin) {}
    default boolean onProgress(com.google.android.gms.smartdevice.d2d.BootstrapProgressResult progressResult) { return false; }
}
