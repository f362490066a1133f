package com.google.android.gril;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import com.android.onboarding.process.KeepAliveManager;

/**
 * A connection whose service can be retrieved once it is bound. Kind 1 serves a KeepAliveManager:
 * the controller's binder becomes the manager's messenger.
 */
public final class RetrievableServiceConnection implements ServiceConnection {
    private final Object owner;
    private final int kind;
    /** The binder of the connected service, or null while none is connected. */
    public volatile IBinder service;

    public RetrievableServiceConnection(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = binder;
        if (kind == 1) {
            ((KeepAliveManager) owner).messenger = new Messenger(binder);
        }
        Log.i("ServiceConnection", "Connected to " + name);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
        Log.w("ServiceConnection", "Disconnected from " + name);
    }
}
