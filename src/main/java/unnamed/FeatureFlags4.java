/*
 * Singleton gateway wrapping one FeatureFlags4ValuesImpl via ObjectUtils.memoize. The static
 * isEnabled reads the switch through INSTANCE.get(), while the count setting is reached through
 * get().
 */
package unnamed;

public final class FeatureFlags4 implements Provider {
    public static final FeatureFlags4 INSTANCE = new FeatureFlags4();
    private final Provider provider;

    public FeatureFlags4() {
        Provider source = ObjectUtils.ofInstance(new FeatureFlags4ValuesImpl());
        provider = ObjectUtils.memoize(source);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public FeatureFlags4Values get() {
        return (FeatureFlags4Values) provider.get();
    }
}
