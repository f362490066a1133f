// Stand-in for datatransport's TransportRuntime: the process-wide runtime that the schedulers
// initialize and then ask for the uploader of pending events. This stand-in keeps no events (no
// logging backend is reachable here), so its uploader has nothing to send.
package com.google.android.datatransport.runtime;

public class TransportRuntime {
    private static volatile TransportRuntime instance;

    private final android.content.Context context;

    private TransportRuntime(android.content.Context context) {
        this.context = context;
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public static void initialize(android.content.Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext());
                }
            }
        }
    }

    /** Uploads the pending events of a backend: there are none to upload. */
    public Runnable getUploader() {
        return () -> { };
    }
}
