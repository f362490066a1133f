/*
 * Shares one ProvisioningFlagSetImpl through a static INSTANCE; get() returns it typed as
 * ProvisioningFlagSet.
 */
package unnamed;

public final class ProvisioningFlags implements Provider {
    public static final ProvisioningFlags INSTANCE = new ProvisioningFlags();

    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new ProvisioningFlagSetImpl()));

    public ProvisioningFlags() {
    }

    @Override
    public ProvisioningFlagSet get() {
        // This cast relies on the wrapped provider returning the implementation created in the
        // field initializer above.
        return (ProvisioningFlagSet) provider.get();
    }
}
