/*
 * Contract for four label-set settings and five boolean switches, implemented by
 * FeatureFlags2ValuesImpl and reached through FeatureFlags2.
 */
package unnamed;

public interface FeatureFlags2Values {
    ProfileTransferLabels getPrimaryLabels();

    ProfileTransferLabels getSecondaryLabels();

    ProfileTransferLabels getTertiaryLabels();

    ProfileTransferLabels getQuaternaryLabels();

    boolean isFeatureA();

    boolean isFeatureC();

    boolean isFeatureD();

    boolean isFeatureE();

    boolean isFeatureG();
}
