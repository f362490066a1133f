/*
 * Turns a pending log event into a LogTask for tracking.
 */
package unnamed;

public interface PendingResultFactory {

    LogTask createTask(PendingLogEvent event);
}
