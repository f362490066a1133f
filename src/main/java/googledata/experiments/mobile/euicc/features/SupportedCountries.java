/*
 * Wraps one SupportedCountriesFlagsImpl in a fixed supplier behind the static INSTANCE. get()
 * casts the supplier to reach its instance field directly, so replacing the supplier type would
 * break every lookup of the country lists.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class SupportedCountries implements Supplier<SupportedCountriesFlags> {
    public static final SupportedCountries INSTANCE = new SupportedCountries();
    private final Supplier<SupportedCountriesFlags> supplier;

    public SupportedCountries() {
        SupportedCountriesFlagsImpl impl = new SupportedCountriesFlagsImpl();
        supplier = new Suppliers$SupplierOfInstance<>(impl);
    }

    public final SupportedCountriesFlags get() {
        return (SupportedCountriesFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
    }
}
