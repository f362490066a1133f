/*
 * Declares the accessor for the provisioning configuration, returned as a CarrierConfigListProto
 * message.
 */
package unnamed;

public interface ProvisioningFlagSet {
    CarrierConfigListProto getProvisioningConfig();
}
