// Stand-in for Play services' GmsClientBindServiceExecutor.HandlerHolder: the handler of the
// background thread that service binds run on.
package com.google.android.gms.common.internal;

public class GmsClientBindServiceExecutor$HandlerHolder {
    public static final android.os.Handler handler;

    static {
        android.os.HandlerThread thread = new android.os.HandlerThread("GoogleApiBindServiceExecutor", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new android.os.Handler(thread.getLooper());
    }
}
