// Stand-in for Play Core's connected event: the manager takes the service's binder.
package com.google.android.play.core.serviceconnection;

import android.os.IBinder;

public class ServiceConnectionManager$ServiceConnectionImpl$1 implements Runnable {
    public final Object connection;
    public final IBinder binder;
    ServiceConnectionManager manager;

    public ServiceConnectionManager$ServiceConnectionImpl$1(Object connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        manager.service = binder;
    }
}
