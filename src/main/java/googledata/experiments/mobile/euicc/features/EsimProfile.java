/*
 * Holds one EsimProfileFlagsImpl behind INSTANCE and offers static shortcuts for three profile
 * flags. The remaining flags are read through INSTANCE.get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimProfile implements Supplier {
  public static final EsimProfile INSTANCE = new EsimProfile();
  private final Supplier supplier;

  public EsimProfile() {
    EsimProfileFlagsImpl esimProfileFlagsImpl = new EsimProfileFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(esimProfileFlagsImpl);
  }

  public static boolean defaultAutoNickname() {
    return INSTANCE.get().defaultAutoNickname();
  }

  public static boolean defaultToggleOnRuleAbsent() {
    return INSTANCE.get().defaultToggleOnRuleAbsent();
  }

  /** Not served by this version's flag set: see EsimProfileFlags. */
  public static boolean provisioningProfileDeleteAfterActivation() {
    return INSTANCE.get().provisioningProfileDeleteAfterActivation();
  }

  @Override
  public final EsimProfileFlags get() {
    // The cast requires the supplier set in the constructor to stay a
    // Suppliers$SupplierOfInstance. Any other Supplier would fail here with ClassCastException.
    return (EsimProfileFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
  }
}
