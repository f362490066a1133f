/*
 * Wraps one ProfileSpecificBehaviorFlagsImpl in a fixed supplier, so the profile rules flag is
 * reached through the static INSTANCE. Each new ProfileSpecificBehavior gets its own impl, but the
 * impl's flag is static and therefore shared by all of them.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class ProfileSpecificBehavior implements Supplier<ProfileSpecificBehaviorFlags> {
    public static final ProfileSpecificBehavior INSTANCE = new ProfileSpecificBehavior();
    private final Supplier<ProfileSpecificBehaviorFlags> supplier;

    public ProfileSpecificBehavior() {
        ProfileSpecificBehaviorFlagsImpl impl = new ProfileSpecificBehaviorFlagsImpl();
        supplier = new Suppliers$SupplierOfInstance<>(impl);
    }

    public final ProfileSpecificBehaviorFlags get() {
        return (ProfileSpecificBehaviorFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
    }
}
