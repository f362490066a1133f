// Stand-in for Play Core's ServiceConnectionManager: keeps the binder of the service it is bound
// to and runs connection events on its own thread, in order. (On this phone the Play Store service
// it binds for in-app updates is absent, so no connection ever arrives.)
package com.google.android.play.core.serviceconnection;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

public class ServiceConnectionManager {
    private Handler handler;
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceConnectionManager");
    /** The bound service's binder; null while not connected. */
    public volatile IBinder service;

    /** Runs the connection event on this manager's thread. */
    public synchronized void safePost(Runnable event) {
        if (event instanceof ServiceConnectionManager$ServiceConnectionImpl$1) {
            ((ServiceConnectionManager$ServiceConnectionImpl$1) event).manager = this;
        } else if (event instanceof ServiceConnectionManager$ServiceConnectionImpl$2) {
            ((ServiceConnectionManager$ServiceConnectionImpl$2) event).manager = this;
        }
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ServiceConnectionManager");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(event);
    }
}
