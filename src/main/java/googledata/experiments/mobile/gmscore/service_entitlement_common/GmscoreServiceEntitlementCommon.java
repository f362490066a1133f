/*
 * Builds the shared flag factory from which the entitlement library's flags are created. The
 * static block configures a FlagStoreFunctionBuilder, builds a memoized device flag store function
 * from it, and registers that function under the "com.android.libraries.entitlement" package name.
 * Flag classes reach the factory through the public flagFactory field.
 */
package googledata.experiments.mobile.gmscore.service_entitlement_common;

import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class GmscoreServiceEntitlementCommon {
  private static final FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction;
  public static final RemoteModelManager$RemoteModelManagerRegistration flagFactory;
  public static volatile String subpackagedName;

  static {
    FlagStoreFunctionBuilder builder =
        new FlagStoreFunctionBuilder(new ProcessImportanceCapture$$ExternalSyntheticLambda1(12));
    // Options must be set on the builder before build is called, since build takes the builder's
    // state at that point.
    builder.canInvalidate$ar$ds();
    flagStoreFunction = builder.build$ar$class_merging$7382118e_0();
    flagFactory =
        new RemoteModelManager$RemoteModelManagerRegistration("com.android.libraries.entitlement", flagStoreFunction);
    // Starts as null; volatile makes a later write from one thread visible to readers on other
    // threads.
    subpackagedName = null;
  }

  /**
   * Only static members are used, so instances are blocked.
   */
  private GmscoreServiceEntitlementCommon() {}
}
