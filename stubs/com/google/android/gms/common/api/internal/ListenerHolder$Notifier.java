// Stand-in for Play services' ListenerHolder.Notifier: delivers one notification to a listener.
package com.google.android.gms.common.api.internal;

public interface ListenerHolder$Notifier<L> {
    void notifyListener(L listener);

    default void onNotifyListenerFailed() {}
}
