/*
 * Contract: take a finished log event, return an enriched one.
 */
package unnamed;

public interface EventEnricher {
    LogEvent enrich(LogEvent event);
}
