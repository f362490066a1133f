package com.android.euicc.logging;

import com.android.euicc.EuiccApplication;

/**
 * EuiccLog creation and management
 *
 * <p>
 * The shared instance is provided by the application on first use.
 */
public abstract class EuiccLog {

    /**
     * The shared logger, created lazily from the application.
     */
    private static volatile EuiccLog sInstance;

    /**
     * Double-lock to gate the initialization.
     */
    private static final Object LOCK = new Object();

    /**
     * Returns the shared logger, creating it from the application on first use.
     */
    public static EuiccLog get() {
        // Fast path reads the volatile field without locking. volatile ensures other threads see a
        // fully published instance.
        if (sInstance != null) {
            return sInstance;
        }

        synchronized (LOCK) {
            // Re-checked under the lock so that two racing callers create only one logger.
            if (sInstance == null) {
                // Throws NullPointerException if EuiccApplication.sInstance is still null. If
                // getEuiccLog returns null, the next call tries again.
                sInstance = EuiccApplication.sInstance.getEuiccLog();
            }
        }
        return sInstance;
    }

    /** Logs verbose messages. */
    public abstract void v(String format, Object... args);

    /** Logs what a terrible failure message. */
    public abstract void wtf(String format, Object... args);

    /** Logs what a terrible failure messages. */
    public abstract void wtf(Throwable tr, String format, Object... args);

    /** Logs debug messages. */
    public abstract void d(String format, Object... args);

    /** Logs informational messages. */
    public abstract void i(String format, Object... args);

    /** Logs warning messages. */
    public abstract void w(String format, Object... args);

    /** Logs warning messages. */
    public abstract void w(Throwable tr, String format, Object... args);

    /** Logs error messages. */
    public abstract void e(String format, Object... args);

    /**
     * Returns whether verbose logging is enabled.
     */
    public abstract boolean isLoggable();

    /** Logs error messages with a stack trace. */
    public abstract void e(Throwable tr, String format, Object... args);

    /**
     * Logs exception in parsing a TS.43 push message.
     */
    public abstract void logTs43ParseException(Throwable tr, Object... args);
}
