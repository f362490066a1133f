/*
 * Contract for reading the configured OTA result list message.
 */
package unnamed;

public interface OtaResultsValues {
    OtaResultList getResults();
}
