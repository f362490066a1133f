/*
 * Registers a long count flag (key "3", default 2) and a boolean switch (key "108", default true)
 * on one package-scoped builder at class load. Getters cast and unbox them.
 */
package unnamed;

public final class FeatureFlags4ValuesImpl implements FeatureFlags4Values {
    public static final Flag MAX_COUNT;
    public static final Flag ENABLED;

    static {
        FlagBuilder builder = new FlagBuilder(
                PhenotypeConfigs.forPackage("com.google.android.euicc")).withCache().withDefaults();
        MAX_COUNT = builder.longFlag("3", 2L);
        ENABLED = builder.booleanFlag("108", true);
    }

    @Override
    public long getMaxCount() {
        return (Long) MAX_COUNT.get();
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) ENABLED.get();
    }
}
