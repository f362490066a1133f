/*
 * Registers the check switch (default false) and the fallback switch (default true) on one
 * package-scoped builder at class load, and the getters unbox them. EmbeddedSlotChecker exposes
 * only the check switch statically.
 */
package unnamed;

public final class SlotCheckerFlagsImpl implements SlotCheckerFlags {
    public static final Flag CHECK_ENABLED;
    public static final Flag FALLBACK_ENABLED;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        CHECK_ENABLED = builder.booleanFlag("60", false);
        FALLBACK_ENABLED = builder.booleanFlag("61", true);
    }

    @Override
    public boolean isCheckEnabled() {
        return (Boolean) CHECK_ENABLED.get();
    }

    @Override
    public boolean isFallbackEnabled() {
        return (Boolean) FALLBACK_ENABLED.get();
    }
}
