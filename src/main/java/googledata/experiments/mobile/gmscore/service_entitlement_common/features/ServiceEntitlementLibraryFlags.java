/*
 * Declares the switch for logging personal data.
 */
package googledata.experiments.mobile.gmscore.service_entitlement_common.features;

public interface ServiceEntitlementLibraryFlags {
  boolean enablePiiLogging();
}
