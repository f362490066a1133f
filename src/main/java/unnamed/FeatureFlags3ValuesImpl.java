/*
 * Registers three boolean switches and two long settings on one package-scoped builder during
 * class initialization. Getters cast and unbox the current flag values.
 */
package unnamed;

public final class FeatureFlags3ValuesImpl implements FeatureFlags3Values {
    public static final Flag ENABLED_A;
    public static final Flag ENABLED_B;
    public static final Flag ENABLED_C;
    public static final Flag TIMEOUT_A;
    public static final Flag TIMEOUT_B;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        ENABLED_A = builder.booleanFlag("90", true);
        ENABLED_B = builder.booleanFlag("", true);
        ENABLED_C = builder.booleanFlag("91", true);
        // The long defaults are 15000 for TIMEOUT_A and 60000 for TIMEOUT_B, which getTimeoutA and
        // getTimeoutB return as plain longs.
        TIMEOUT_A = builder.longFlag("92", 15000L);
        TIMEOUT_B = builder.longFlag("93", 60000L);
    }

    /**
     * Unboxing requires the flag to yield a non-null Long.
     */
    @Override
    public long getTimeoutA() {
        return (Long) TIMEOUT_A.get();
    }

    @Override
    public long getTimeoutB() {
        return (Long) TIMEOUT_B.get();
    }

    @Override
    public boolean isEnabledA() {
        return (Boolean) ENABLED_A.get();
    }

    @Override
    public boolean isEnabledB() {
        return (Boolean) ENABLED_B.get();
    }

    @Override
    public boolean isEnabledC() {
        return (Boolean) ENABLED_C.get();
    }
}
