/*
 * Holds one boolean flag, key "106", default false, built in a single chained call at class load;
 * isEnabled unboxes it.
 */
package unnamed;

public final class SimSwapFlagsImpl implements SimSwapFlags {
    public static final Flag ENABLED;

    static {
        ENABLED = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults().booleanFlag("106", false);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) ENABLED.get();
    }
}
