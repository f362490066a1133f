// Stand-in for Play services' punchclock TracingHandler: a plain Handler on the given looper.
package com.google.android.gms.libs.punchclock.threads;

import android.os.Handler;
import android.os.Looper;

public class TracingHandler extends Handler {
    public TracingHandler(Looper looper) {
        super(looper);
    }

    public TracingHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
