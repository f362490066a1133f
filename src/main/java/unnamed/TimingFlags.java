/*
 * Shares one TimingFlagSetImpl through a static INSTANCE and adds a static shortcut for its retry
 * limit.
 */
package unnamed;

public final class TimingFlags implements Provider {
    public static final TimingFlags INSTANCE = new TimingFlags();

    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new TimingFlagSetImpl()));

    public TimingFlags() {
    }

    @Override
    public TimingFlagSet get() {
        return (TimingFlagSet) provider.get();
    }

    public static long getRetryLimit() {
        // Resolves through INSTANCE.get() each time, so this returns whatever getRetryLimit()
        // yields at that moment, for example 3 under the default.
        return INSTANCE.get().getRetryLimit();
    }
}
