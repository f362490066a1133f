/*
 * Singleton gateway that wraps one FeatureFlags3ValuesImpl via ObjectUtils.memoize; callers reach
 * its timeouts and switches only through get().
 */
package unnamed;

public final class FeatureFlags3 implements Provider {
    public static final FeatureFlags3 INSTANCE = new FeatureFlags3();
    private final Provider provider;

    public FeatureFlags3() {
        Provider source = ObjectUtils.ofInstance(new FeatureFlags3ValuesImpl());
        provider = ObjectUtils.memoize(source);
    }

    @Override
    public FeatureFlags3Values get() {
        return (FeatureFlags3Values) provider.get();
    }
}
