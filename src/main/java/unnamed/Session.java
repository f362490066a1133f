/*
 * Mutable record of one session's timing, retry, size, rule and state values, passed to
 * Telemetry.onSession. Only sessionId is fixed at construction, and SessionBuilder.build fills the
 * other fields.
 */
package unnamed;

import java.util.List;

public final class Session {
    public boolean isActive;
    public boolean isLocked;
    public boolean isTest;
    public long startTime;
    public long endTime;
    public long timeoutMillis;
    public long retryDelay;
    public int retryCount;
    public long lastUpdate;
    public long expiryTime;
    public long lastSeen;
    public long sizeBytes;
    public final int sessionId;
    public long lastChecked;
    public long lastModified;
    public int priority;
    public List rules;
    public int mode;
    public SessionState state;
    public chb metadata;

    public Session(int sessionId2) {
        this.sessionId = sessionId2;
    }
}
