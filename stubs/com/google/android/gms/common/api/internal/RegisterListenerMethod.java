// Stand-in for Play services' RegisterListenerMethod: only the members the app calls.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RegisterListenerMethod<A, L> {
    public ListenerHolder listenerHolder$ar$class_merging;
    public com.google.android.gms.common.Feature[] requiredFeatures;
    public boolean shouldAutoResolveMissingFeatures;

    protected RegisterListenerMethod(ListenerHolder listenerHolder) {
        this.listenerHolder$ar$class_merging = listenerHolder;
    }

    /** The key of the held listener, or null once the holder is cleared. */
    public com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey getListenerKey() { return listenerHolder$ar$class_merging == null ? null : listenerHolder$ar$class_merging.listenerKey; }

    public void registerListener$ar$class_merging$ar$class_merging(java.lang.Object client, com.airbnb.lottie.network.NetworkFetcher completionSource) {}

    /** Registers the held listener with the connected client; the source completes when it is done. */
    protected abstract void registerListener(A client, TaskCompletionSource<Void> source) throws RemoteException;
}
