/*
 * Registers three long delay flags and one boolean switch on a single package-scoped builder at
 * class load. Getters cast and unbox the current values.
 */
package unnamed;

public final class RetryFlagsImpl implements RetryFlags {
    public static final Flag INITIAL_DELAY;
    public static final Flag MIN_DELAY;
    public static final Flag ENABLED;
    public static final Flag MAX_DELAY;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        // The defaults put the initial delay (30000) between the minimum (0) and the maximum
        // (60000), and the switch defaults to true. The getters return whatever values the flags
        // hold, without clamping.
        INITIAL_DELAY = builder.longFlag("98", 30000L);
        MIN_DELAY = builder.longFlag("99", 0L);
        ENABLED = builder.booleanFlag("101", true);
        MAX_DELAY = builder.longFlag("100", 60000L);
    }

    @Override
    public long getInitialDelay() {
        return (Long) INITIAL_DELAY.get();
    }

    @Override
    public long getMinDelay() {
        return (Long) MIN_DELAY.get();
    }

    @Override
    public long getMaxDelay() {
        return (Long) MAX_DELAY.get();
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) ENABLED.get();
    }
}
