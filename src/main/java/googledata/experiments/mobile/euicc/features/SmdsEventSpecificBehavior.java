/*
 * Holds one SmdsEventSpecificBehaviorFlagsImpl behind the static INSTANCE. get() unwraps the
 * stored instance by casting the supplier, so both flags are reached through a single shared
 * object that never changes after construction.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class SmdsEventSpecificBehavior implements Supplier<SmdsEventSpecificBehaviorFlags> {
    public static final SmdsEventSpecificBehavior INSTANCE = new SmdsEventSpecificBehavior();
    private final Supplier<SmdsEventSpecificBehaviorFlags> supplier;

    public SmdsEventSpecificBehavior() {
        SmdsEventSpecificBehaviorFlagsImpl impl = new SmdsEventSpecificBehaviorFlagsImpl();
        supplier = new Suppliers$SupplierOfInstance<>(impl);
    }

    public final SmdsEventSpecificBehaviorFlags get() {
        return (SmdsEventSpecificBehaviorFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
    }
}
