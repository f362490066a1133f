/*
 * Contract for reading two ProfileTransferLabels messages, a primary and a secondary set.
 */
package unnamed;

public interface ProfileTransferLabelsValues {
    ProfileTransferLabels getPrimaryLabels();

    ProfileTransferLabels getSecondaryLabels();
}
