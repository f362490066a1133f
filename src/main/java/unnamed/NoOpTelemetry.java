/*
 * Telemetry implementation that overrides every callback with an empty body, so session, transfer,
 * error, retry and subscription events passed to it are discarded. It can stand wherever a
 * Telemetry is required, and onFlush has nothing to write.
 */
package unnamed;

import java.util.Set;

public final class NoOpTelemetry extends Telemetry {
    public final void onSession(Session config) {
    }

    public final void onOpen(int sessionId) {
    }

    public final void onResult(int sessionId, long timestamp, long duration, boolean success) {
    }

    public final void onClose(int sessionId) {
    }

    public final void onDelay(int sessionId, long timestamp) {
    }

    public final void onError(int sessionId, int errorCode, String message, long duration) {
    }

    public final void onFlush() {
    }

    public final void onProgress(int sessionId, int progress, long timestamp) {
    }

    public final void onTimeout(int sessionId, long timeoutMillis) {
    }

    public final void onSent(int sessionId, long bytes) {
    }

    public final void onRetry(int sessionId) {
    }

    public final void onReceived(int sessionId, long bytes) {
    }

    public final void onCancel(int sessionId) {
    }

    public final void onSubscriptions(Set selectedSubscriptionIds, int simSlotIndex, long timeoutMillis) {
    }
}
