/*
 * Abstract sink for session, transfer, error, retry, timeout and subscription events, with one
 * process-wide instance. getInstance calls EuiccApp.instance.createTelemetry() on first use, under
 * double-checked locking on the volatile field. NoOpTelemetry is one implementation, and it
 * discards everything.
 */
package unnamed;

import java.util.Set;

public abstract class Telemetry {
    private static volatile Telemetry instance;

    public abstract void onCancel(int i);

    public abstract void onClose(int i);

    public abstract void onDelay(int i, long j);

    public abstract void onError(int i, int i2, String str, long j);

    public abstract void onFlush();

    public abstract void onOpen(int i);

    public abstract void onProgress(int i, int i2, long j);

    public abstract void onReceived(int i, long j);

    public abstract void onResult(int i, long j, long j2, boolean z);

    public abstract void onRetry(int i);

    public abstract void onSent(int i, long j);

    public abstract void onSession(Session session);

    public abstract void onSubscriptions(Set set, int i, long j);

    public abstract void onTimeout(int i, long j);

    /**
     * The app object must exist before the first call; later calls return the cached instance.
     */
    public static Telemetry getInstance() {
        if (instance == null) {
            synchronized (Telemetry.class) {
                if (instance == null) {
                    instance = EuiccApp.instance.createTelemetry();
                }
            }
        }
        return instance;
    }
}
