// Stand-in for Play services' RegisterListenerMethod: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class RegisterListenerMethod {
    public java.lang.Object listenerHolder$ar$class_merging;
    public com.google.android.gms.common.Feature[] requiredFeatures;
    public boolean shouldAutoResolveMissingFeatures;
    public com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey getListenerKey() { return null; }
    public void registerListener$ar$class_merging$ar$class_merging(java.lang.Object a0, com.airbnb.lottie.network.NetworkFetcher a1) {}
}
