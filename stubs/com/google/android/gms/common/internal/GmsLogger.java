// Stand-in for Play services' GmsLogger. The optimizer merged several small holders into this class:
// a log tag with a message prefix, a pair or triple of values (an API's name, builder and key;
// a gradient's colors and offsets; a messenger pair) and the wrapper of a Clearcut logger. The
// first two values stay in GmsLogger$ar$logTag and GmsLogger$ar$prefix, as the callers read them.
package com.google.android.gms.common.internal;

import android.util.Log;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;

public class GmsLogger {
    public final Object GmsLogger$ar$logTag;
    public final Object GmsLogger$ar$prefix;
    public final Object third;

    public GmsLogger(Object first) {
        this(first, null, null);
    }

    public GmsLogger(Object first, Object second) {
        this(first, second, null);
    }

    public GmsLogger(Object first, Object second, Object third) {
        this.GmsLogger$ar$logTag = first;
        this.GmsLogger$ar$prefix = second;
        this.third = third;
    }

    private String tag() {
        return String.valueOf(GmsLogger$ar$logTag);
    }

    private String prefixed(String message) {
        return GmsLogger$ar$prefix == null ? message : GmsLogger$ar$prefix + message;
    }

    public void i(String tag, String message) {
        Log.i(tag(), prefixed(tag + ": " + message));
    }

    public void w(String tag, String message) {
        Log.w(tag(), prefixed(tag + ": " + message));
    }

    public void e(String tag, String message, Object error) {
        Log.e(tag(), prefixed(tag + ": " + message), error instanceof Throwable ? (Throwable) error : null);
    }

    /** As the wrapper of a Clearcut logger: a new event for the given message. */
    public ClearcutLogger$LogEventBuilder newEvent(Object message) {
        return ((ClearcutLogger) GmsLogger$ar$logTag).newEvent(message);
    }
}
