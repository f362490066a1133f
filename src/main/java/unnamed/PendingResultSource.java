/*
 * Single getter that yields a PendingLogEvent to callers.
 */
package unnamed;

public interface PendingResultSource {

    PendingLogEvent getResult();
}
