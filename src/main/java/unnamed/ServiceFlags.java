/*
 * Shares one ServiceFlagSetImpl through a static INSTANCE and offers a static shortcut for one of
 * its switches.
 */
package unnamed;

public final class ServiceFlags implements Provider {
    public static final ServiceFlags INSTANCE = new ServiceFlags();

    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new ServiceFlagSetImpl()));

    public ServiceFlags() {
    }

    @Override
    public ServiceFlagSet get() {
        return (ServiceFlagSet) provider.get();
    }

    /**
     * Resolves through INSTANCE.get() on each call, so this class stores no value of its own.
     */
    public static boolean isSimSwapEnabled() {
        return INSTANCE.get().isSimSwapEnabled();
    }
}
