/*
 * Exposes four eSIM companion onboarding flags as static methods that all go through one shared
 * instance. The constructor wraps a single EsimCompanionFlagsImpl in a
 * Suppliers$SupplierOfInstance, and get() hands back that held object, so every static call reads
 * from the same flags object, whose values come from the flag store.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public final class EsimCompanion implements Supplier<EsimCompanionFlags> {
  /**
   * Created when the class loads, so the static accessors need no setup call before first use.
   */
  private static final EsimCompanion INSTANCE = new EsimCompanion();
  private final Supplier<EsimCompanionFlags> supplier;

  public EsimCompanion() {
    this.supplier = new Suppliers$SupplierOfInstance(new EsimCompanionFlagsImpl());
  }

  public static boolean enableCompanionCloudOnboardingLpa() {
    return INSTANCE.get().enableCompanionCloudOnboardingLpa();
  }

  public static boolean enableFastSwitchCompanionOnboardingLpa() {
    return INSTANCE.get().enableFastSwitchCompanionOnboardingLpa();
  }

  public static boolean enableLpaEsimProvisioningMigration() {
    return INSTANCE.get().enableLpaEsimProvisioningMigration();
  }

  public static TypedFeatures$Int32ListParam fastSwitchCompanionSupportedCarrierIdsLpa() {
    return INSTANCE.get().fastSwitchCompanionSupportedCarrierIdsLpa();
  }

  /**
   * The cast holds because the constructor always stores a Suppliers$SupplierOfInstance; putting
   * any other Supplier in that field would make this throw ClassCastException.
   */
  @Override public EsimCompanionFlags get() { return (EsimCompanionFlags) ((Suppliers$SupplierOfInstance) supplier).instance; }
}
