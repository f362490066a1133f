/*
 * Shares one FeatureFlagSetImpl through a static INSTANCE and adds static shortcuts for two of its
 * switches.
 */
package unnamed;

public final class FeatureFlags implements Provider {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new FeatureFlagSetImpl()));

    public FeatureFlags() {
    }

    @Override
    public FeatureFlagSet get() {
        return (FeatureFlagSet) provider.get();
    }

    /**
     * Each shortcut goes through INSTANCE.get() and re-reads the flag on every call; no result is
     * stored in this class.
     */
    public static boolean isBulkDownloadEnabled() {
        return INSTANCE.get().isBulkDownloadEnabled();
    }

    public static boolean isLpaAutoEnableEnabled() {
        return INSTANCE.get().isLpaAutoEnableEnabled();
    }
}
