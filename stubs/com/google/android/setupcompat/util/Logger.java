// Stand-in for setupcompat's Logger: a tagged android.util.Log front the library classes share.
package com.google.android.setupcompat.util;

import android.util.Log;

public final class Logger {
    private final String prefix;

    public Logger(String tag) {
        this.prefix = "[" + tag + "] ";
    }

    public Logger(Class<?> cls) {
        this(cls.getSimpleName());
    }

    public void atDebug(String message) {
        if (Log.isLoggable("SetupLibrary", Log.DEBUG)) {
            Log.d("SetupLibrary", prefix + message);
        }
    }

    public void atInfo(String message) {
        Log.i("SetupLibrary", prefix + message);
    }

    public void w(String message) {
        Log.w("SetupLibrary", prefix + message);
    }

    public void e(String message) {
        Log.e("SetupLibrary", prefix + message);
    }

    public void e(String message, Throwable throwable) {
        Log.e("SetupLibrary", prefix + message, throwable);
    }
}
