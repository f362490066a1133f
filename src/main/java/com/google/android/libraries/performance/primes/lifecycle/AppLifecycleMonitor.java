/*
 * Holds one untyped tracker value whose meaning is set by the constructor used, and each instance
 * method casts it to the type that method needs. String-built instances act as log prefixes for
 * the SetupLibrary and PlayCore tags. A Provider-built instance yields probability samplers, and a
 * nested instance reaches the lifecycle callbacks that hold listeners. A task-source tracker can
 * be failed. Calling a method that expects a different tracker type than the one stored throws
 * ClassCastException, while the static getDirSize stands apart and sums file sizes.
 */
package com.google.android.libraries.performance.primes.lifecycle;

import _COROUTINE._BOUNDARY;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.performance.primes.sampling.ProbabilitySampler;

import java.io.File;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Provider;

public final class AppLifecycleMonitor {
    public final Object tracker;

    public AppLifecycleMonitor(Object tracker) {
        this.tracker = tracker;
    }

    /**
     * Recurses through subdirectories, summing each file's length; a plain file returns its own
     * length, and a directory whose listing fails (listFiles gives null) counts as 0.
     */
    public static long getDirSize(File dir) {
        if (!dir.isDirectory()) {
            return dir.length();
        }
        File[] children = dir.listFiles();
        long result = 0L;
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                result += getDirSize(children[i]);
            }
        }
        return result;
    }

    /**
     * Formats only when arguments are given, so a message with a literal % and no args passes
     * through untouched. If formatting fails, for example "count %d" with args ("x"), the error is
     * logged and the result becomes "count %d [x]"; the tag is then prepended as "tag : message".
     */
    private static String messageFor(String objToString, String message, Object... args) {
        String loggingTag = objToString;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException ife) {
                Log.e("PlayCore", "Unable to format " + message, ife);
                message = message + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return loggingTag + " : " + message;
    }

    public final void atDebug(String message) {
        // Nothing is logged unless that level is enabled for the tag.
        if (Log.isLoggable("SetupLibrary", Log.DEBUG)) {
            Log.d("SetupLibrary", ((String) this.tracker).concat(message));
        }
    }

    public final void atInfo(String message) {
        if (Log.isLoggable("SetupLibrary", Log.INFO)) {
            Log.i("SetupLibrary", ((String) this.tracker).concat(message));
        }
    }

    public final void atVerbose(String message) {
        if (Log.isLoggable("SetupLibrary", Log.VERBOSE)) {
            Log.v("SetupLibrary", ((String) this.tracker).concat(message));
        }
    }

    /**
     * Needs an instance built with the Provider constructor whose get returns a non-null Random;
     * otherwise requireNonNull throws before any sampler is made.
     */
    public final ProbabilitySampler create(float rate) {
        Provider provider = (Provider) this.tracker;
        return new ProbabilitySampler(Objects.requireNonNull((Random) provider.get()), rate);
    }

    /**
     * Unlike atDebug, atInfo and atVerbose, this calls Log.e with no isLoggable check.
     */
    public final void e(String message) {
        Log.e("SetupLibrary", ((String) this.tracker).concat(message));
    }

    public final void logErrorFormatted(String errorMessage, Object... messageArgs) {
        // The level is checked before messageFor runs, so no formatting work is done when PlayCore
        // errors are not loggable.
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", AppLifecycleMonitor.messageFor((String) this.tracker, errorMessage, messageArgs));
        }
    }

    public final void logErrorFormattedWithCause(Throwable cause, String errorMessage, Object... messageArgs) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", AppLifecycleMonitor.messageFor((String) this.tracker, errorMessage, messageArgs), cause);
        }
    }

    public final void logInfoFormatted(String infoMessage, Object... messageArgs) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", AppLifecycleMonitor.messageFor((String) this.tracker, infoMessage, messageArgs));
        }
    }

    public final void register(AppLifecycleListener listener) {
        // getClass on a null listener throws NullPointerException, so null never reaches the
        // listener list.
        listener.getClass();
        // The stored tracker must be a monitor wrapping an AppLifecycleTracker$Callbacks, whose
        // lifecycleListeners list is the one unregister removes from.
        Object callbacks = ((AppLifecycleMonitor) this.tracker).tracker;
        int i = AppLifecycleTracker$Callbacks.NO_OP;
        ((AppLifecycleTracker$Callbacks) callbacks).lifecycleListeners.add(listener);
    }

    public final void unregister(AppLifecycleListener listener) {
        Object callbacks = ((AppLifecycleMonitor) this.tracker).tracker;
        int i = AppLifecycleTracker$Callbacks.NO_OP;
        ((AppLifecycleTracker$Callbacks) callbacks).lifecycleListeners.remove(listener);
    }

    public final void w(String message) {
        Log.w("SetupLibrary", ((String) this.tracker).concat(message));
    }

    public final void logWarningFormatted(String message, Object... messageArgs) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", AppLifecycleMonitor.messageFor((String) this.tracker, message, messageArgs));
        }
    }

    public AppLifecycleMonitor(Provider provider) {
        this.tracker = provider;
    }

    public final void e(String message, Throwable t) {
        Log.e("SetupLibrary", ((String) this.tracker).concat(message), t);
    }

    /**
     * context must be the Application itself, and the wrapped monitor's tracker is registered for
     * both activity lifecycle and component callbacks, so it must implement both interfaces.
     */
    public AppLifecycleMonitor(Context context, AppLifecycleMonitor tracker) {
        this.tracker = tracker;
        ((Application) context).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) tracker.tracker);
        ((Application) context).registerComponentCallbacks((ComponentCallbacks) tracker.tracker);
    }

    public AppLifecycleMonitor(String tag, byte[] marker) {
        // With uid 10123, pid 456 and tag "Foo", the prefix becomes "UID: [10123]  PID: [456]
        // Foo", which the SetupLibrary logging methods then put before each message.
        this.tracker = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    public AppLifecycleMonitor(Class cls) {
        this(cls.getSimpleName());
    }

    public AppLifecycleMonitor(String tag) {
        this.tracker = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(tag, "[", "] ");
    }

    /** For a tracker that is a TaskCompletionSource: fails its task unless it is already complete. */
    public final boolean trySetException(Exception e) {
        // The returned flag tells the caller whether this call was the one that failed the task.
        return ((com.google.android.gms.tasks.TaskCompletionSource) this.tracker).trySetException(e);
    }
}
