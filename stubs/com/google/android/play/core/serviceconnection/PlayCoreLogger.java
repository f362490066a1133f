// Stand-in for the logger of Play Core's service connections: formats and logs a message.
package com.google.android.play.core.serviceconnection;

import android.util.Log;
import java.util.Locale;

public class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void i(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }
}
