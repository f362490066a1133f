/*
 * Reads the personal-data logging switch as a flag from the factory in
 * GmscoreServiceEntitlementCommon. Loading this class therefore runs that class's static setup
 * first.
 */
package googledata.experiments.mobile.gmscore.service_entitlement_common.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.service_entitlement_common.GmscoreServiceEntitlementCommon;

public final class ServiceEntitlementLibraryFlagsImpl implements ServiceEntitlementLibraryFlags {
  static {
    // Defaults to false, so such logging stays off unless the flag store returns true.
    enablePiiLogging = GmscoreServiceEntitlementCommon.flagFactory.createFlagRestricted("45873524", false);
  }

  private static final FilePhenotypeFlag<Boolean> enablePiiLogging;
  @Override
  public boolean enablePiiLogging() { return enablePiiLogging.get(); }
}
