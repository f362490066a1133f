/*
 * Abstract logging interface with a process-wide instance created on first use. getInstance calls
 * EuiccApp.instance.createLogger() under double-checked locking on the volatile field, so the app
 * object must be set before the first log call.
 */
package unnamed;

public abstract class Logger {
    private static volatile Logger instance;

    public abstract void debug(String str, Object... objArr);

    public abstract void error(String str, Object... objArr);

    public abstract void error(Throwable th, String str, Object... objArr);

    public abstract void info(String str, Object... objArr);

    public abstract boolean isVerboseEnabled();

    public abstract void verbose(String str, Object... objArr);

    public abstract void warn(String str, Object... objArr);

    public abstract void warn(Throwable th, String str, Object... objArr);

    public abstract void wtf(String str, Object... objArr);

    public abstract void wtf(Throwable th, String str, Object... objArr);

    /**
     * Once a non-null logger is stored, every later call returns that same instance and
     * createLogger is not called again.
     */
    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = EuiccApp.instance.createLogger();
                }
            }
        }
        return instance;
    }
}
