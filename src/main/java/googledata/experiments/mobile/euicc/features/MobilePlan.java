/*
 * Holds a process-wide MobilePlanFlags that the constructor builds eagerly and get() returns
 * unchanged, so callers reach the flag through MobilePlan.INSTANCE.get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class MobilePlan implements Supplier<MobilePlanFlags> {
    public static final MobilePlan INSTANCE = new MobilePlan();
    private final Supplier<MobilePlanFlags> supplier;

    public MobilePlan() {
        MobilePlanFlagsImpl impl = new MobilePlanFlagsImpl();
        supplier = new Suppliers$SupplierOfInstance<>(impl);
    }

    public final MobilePlanFlags get() {
        // Reads the wrapped instance field directly, so supplier must stay a SupplierOfInstance or
        // this cast fails.
        return (MobilePlanFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
    }
}
