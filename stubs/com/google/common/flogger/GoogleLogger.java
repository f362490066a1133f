// Stand-in for Flogger's GoogleLogger: a fluent logger that writes to android.util.Log.
package com.google.common.flogger;

import java.util.logging.Level;

public final class GoogleLogger {

    private final String tag;

    private GoogleLogger(String className) {
        String simple = className.substring(Math.max(className.lastIndexOf('/'), className.lastIndexOf('.')) + 1);
        this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    /** A logger named after the class that calls this. */
    public static GoogleLogger forEnclosingClass() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return new GoogleLogger(stack.length > 1 ? stack[1].getClassName() : "GoogleLogger");
    }

    /** A logger named after a class given by its internal name (a/b/C). */
    public static GoogleLogger forInjectedClassName(String className) {
        return new GoogleLogger(className);
    }

    public GoogleLogger$Api at(Level level) {
        return new GoogleLogger$Api(tag, level);
    }

    public GoogleLogger$Api atSevere() {
        return at(Level.SEVERE);
    }

    public GoogleLogger$Api atWarning() {
        return at(Level.WARNING);
    }

    public GoogleLogger$Api atInfo() {
        return at(Level.INFO);
    }

    public GoogleLogger$Api atConfig() {
        return at(Level.CONFIG);
    }

    public GoogleLogger$Api atFine() {
        return at(Level.FINE);
    }

    public GoogleLogger$Api atFiner() {
        return at(Level.FINER);
    }

    public GoogleLogger$Api atFinest() {
        return at(Level.FINEST);
    }
}
