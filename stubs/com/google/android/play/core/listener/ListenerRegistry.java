// Stand-in for Play Core's ListenerRegistry: only the members the app calls.
package com.google.android.play.core.listener;

public class ListenerRegistry {
    public ListenerRegistry(android.content.Context context) { }
    protected ListenerRegistry() { }
}
