// Stand-in for Play services' TargetBootstrapListener: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public interface TargetBootstrapListener {
    void onCompleted(com.google.android.gms.smartdevice.d2d.BootstrapCompletionResult a0);
    default void onConnected(com.google.android.gms.smartdevice.d2d.TargetConnectionArgs a0) {}
    default void onDisconnected() {}
    default void onError(int a0) {}
    default void onMessage(java.lang.String a0) {}
    default void onPinProvided(java.lang.String a0) {}
    default boolean onProgress(com.google.android.gms.smartdevice.d2d.BootstrapProgressResult a0) { return false; }
}
