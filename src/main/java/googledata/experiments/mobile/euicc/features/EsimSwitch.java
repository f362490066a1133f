/*
 * Holds one EsimSwitchFlagsImpl behind INSTANCE and gives static shortcuts for three of the five
 * switch flags. enableRotationStatePreservation and maxSwitchSubscriptionAttempt are read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimSwitch implements Supplier {
  public static final EsimSwitch INSTANCE = new EsimSwitch();
  private final Supplier supplier;

  public EsimSwitch() {
    EsimSwitchFlagsImpl esimSwitchFlagsImpl = new EsimSwitchFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(esimSwitchFlagsImpl);
  }

  public static boolean allowSlotSwitchInMultiPsimEsimMode() {
    return INSTANCE.get().allowSlotSwitchInMultiPsimEsimMode();
  }

  public static boolean enableBootstrapSwitchLogicChange() {
    return INSTANCE.get().enableBootstrapSwitchLogicChange();
  }

  public static boolean shouldManageSlotChangeEvents() {
    return INSTANCE.get().shouldManageSlotChangeEvents();
  }

  @Override
  public final EsimSwitchFlags get() {
    // Reads the wrapped instance field directly, so the supplier built in the constructor must
    // remain a Suppliers$SupplierOfInstance.
    return (EsimSwitchFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
  }
}
