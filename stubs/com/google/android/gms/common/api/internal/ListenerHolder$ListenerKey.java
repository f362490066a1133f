// Stand-in for Play services' ListenerHolder.ListenerKey: identifies a registered listener by identity and type.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder$ListenerKey<L> {
    private final L listener;
    private final String listenerType;

    public ListenerHolder$ListenerKey(L listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListenerHolder$ListenerKey)) {
            return false;
        }
        ListenerHolder$ListenerKey<?> other = (ListenerHolder$ListenerKey<?>) o;
        return listener == other.listener && listenerType.equals(other.listenerType);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + listenerType.hashCode();
    }

    @Override
    public String toString() {
        return listenerType + "@" + System.identityHashCode(listener);
    }
}
