// Stand-in for Play services' UnregisterListenerMethod: only the members the app calls.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class UnregisterListenerMethod<A, L> {
    public final ListenerHolder$ListenerKey<L> listenerKey;

    protected UnregisterListenerMethod(ListenerHolder$ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }

    /** Removes the listener from the connected client; the source tells whether one was removed. */
    protected abstract void unregisterListener(A client, TaskCompletionSource<Boolean> source) throws RemoteException;
}
