/*
 * Exposes a shared CarrierListFlagSetImpl through the Provider interface, using one static
 * INSTANCE that wraps the implementation.
 */
package unnamed;

public final class CarrierListFlags implements Provider {
    public static final CarrierListFlags INSTANCE = new CarrierListFlags();

    /**
     * Creating the implementation here runs its static initializer, so loading this class also
     * decodes and registers the carrier-list flag.
     */
    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new CarrierListFlagSetImpl()));

    public CarrierListFlags() {
    }

    @Override
    public CarrierListFlagSet get() {
        return (CarrierListFlagSet) provider.get();
    }
}
