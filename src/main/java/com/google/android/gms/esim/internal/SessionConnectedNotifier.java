/*
 * Tells a StartTransferSessionListener that an unauthenticated session has connected, then
 * unregisters that listener with code 30410 through the GoogleApi held by the session listener
 * stub.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;

final class SessionConnectedNotifier implements ListenerHolder$Notifier {
    final ListenerHolder listenerHolder;
    final IStartTransferSessionListener$Stub sessionListener;

    public SessionConnectedNotifier(IStartTransferSessionListener$Stub stub, ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.sessionListener = stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((StartTransferSessionListener) listener).unAuthenticatedSessionConnected();

        // Runs after the callback, so the listener is notified even when the holder has no key; a
        // null key skips the unregister.
        ListenerHolder holder = this.listenerHolder;
        ListenerHolder$ListenerKey listenerKey = holder.listenerKey;
        if (listenerKey != null) {
            ((GoogleApi) this.sessionListener.IStartTransferSessionListener$Stub$ar$this$0).doUnregisterEventListener$ar$ds(listenerKey, 30410);
        }
    }
}
