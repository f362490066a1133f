// Stand-in for Play Core's disconnected event: the manager drops the service's binder.
package com.google.android.play.core.serviceconnection;

public class ServiceConnectionManager$ServiceConnectionImpl$2 implements Runnable {
    public final Object connection;
    ServiceConnectionManager manager;

    public ServiceConnectionManager$ServiceConnectionImpl$2(Object connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        manager.service = null;
    }
}
