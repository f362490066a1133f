/*
 * Holds a single target field of whatever type the constructor was given. That is an
 * EuiccCardManager, a tag prefix string, a new TaskFuture or a TaskHandle. Each method casts
 * target to the type it needs. Callers must pair constructor and method: the log methods need the
 * string form, while fail, succeed and setException need a TaskFuture. A mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.telephony.euicc.EuiccCardManager;
import android.util.Log;

public final class SetupLogger
{
    /**
     * Public and mutable, with no initialisation here.
     */
    public static SetupLogger defaultLogger;
    public final Object target;
    
    public SetupLogger(Context context) {
        this.target = (EuiccCardManager)context.getSystemService((Class)EuiccCardManager.class);
    }

    public SetupLogger(Class clazz) {
        // Uses the class's simple name as the tag.
        this(clazz.getSimpleName());
    }

    public SetupLogger(String str) {
        // Built from str with "[" and "] "; the log methods put it before every message.
        this.target = StringUtils2.surround(str, "[", "] ");
    }

    public SetupLogger() {
        // A fresh TaskFuture for the fail, succeed and setException methods to complete.
        this.target = new TaskFuture();
    }

    public SetupLogger(TaskHandle handle) {
        this.target = handle;
    }

    public final void fail(Exception e) {
        ((TaskFuture)target).setException(e);
    }
    
    public final void succeed(Object result) {
        ((TaskFuture)target).setResult(result);
    }
    
    /**
     * Rejects a null exception, and only the first completion wins: an already complete future is
     * left unchanged. State is set under the future's lock, and listeners are flushed after the
     * lock is released.
     */
    public final void setException(Exception exception) {
        final Object target;
        Preconditions2.checkNotNull(exception, "Exception must not be null");
        target = this.target;
        synchronized (((TaskFuture)target).lock) {
            if (((TaskFuture)target).complete) {
                return;
            }
            ((TaskFuture)target).complete = true;
            ((TaskFuture)target).exception = exception;
        }
        ((TaskFuture)target).listenerQueue.flush((FutureListener)target);
    }
    
    public final void logDebug(String msg) {
        // Levels 3 and 4 are Log.DEBUG and Log.INFO, so debug and info lines depend on the
        // SetupLibrary tag's loggable level.
        if (Log.isLoggable("SetupLibrary", 3)) {
            Log.d("SetupLibrary", ((String)target).concat(msg));
        }
    }
    
    public final void logInfo(String msg) {
        if (Log.isLoggable("SetupLibrary", 4)) {
            Log.i("SetupLibrary", ((String)target).concat(msg));
        }
    }
    
    public final void logError(String msg) {
        // Error and warning lines are written without a level check.
        Log.e("SetupLibrary", ((String)target).concat(msg));
    }
    
    public final void logErrorWithCause(String msg, final Throwable t) {
        Log.e("SetupLibrary", ((String)target).concat(msg), t);
    }
    
    public final void logWarning(String msg) {
        Log.w("SetupLibrary", ((String)target).concat(msg));
    }
}
