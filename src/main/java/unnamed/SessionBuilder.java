/*
 * Collects session values in public fields and stamps them into a new Session with the id given to
 * build, so one builder can produce several sessions that differ only by id. Its fields mirror
 * Session's, apart from sessionId.
 */
package unnamed;

import java.util.List;

public final class SessionBuilder {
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
    public long lastChecked;
    public long lastModified;
    public int priority;
    public List rules;
    public int mode;
    public SessionState state;
    public chb metadata;

    /**
     * Copies every field. rules and metadata are copied as references, so the builder and each
     * built session share the same list and chb object. A field added to both classes must also be
     * copied here, or it stays at its default.
     */
    public final Session build(int id) {
        Session config = new Session(id);
        config.startTime = this.startTime;
        config.priority = this.priority;
        config.isActive = this.isActive;
        config.isTest = this.isTest;
        config.endTime = this.endTime;
        config.timeoutMillis = this.timeoutMillis;
        config.retryDelay = this.retryDelay;
        config.retryCount = this.retryCount;
        config.lastUpdate = this.lastUpdate;
        config.expiryTime = this.expiryTime;
        config.sizeBytes = this.sizeBytes;
        config.lastSeen = this.lastSeen;
        config.lastChecked = this.lastChecked;
        config.lastModified = this.lastModified;
        config.isLocked = this.isLocked;
        config.metadata = this.metadata;
        config.rules = this.rules;
        config.mode = this.mode;
        config.state = this.state;
        return config;
    }
}
