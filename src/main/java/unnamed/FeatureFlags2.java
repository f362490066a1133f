/*
 * Singleton gateway to FeatureFlags2ValuesImpl, whose constructor wraps one impl via
 * ObjectUtils.memoize. The static isFeatureC, isFeatureD and isFeatureE read those switches
 * through INSTANCE.get(); the label and remaining flags are reached through get().
 */
package unnamed;

public final class FeatureFlags2 implements Provider {
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    private final Provider provider;

    public FeatureFlags2() {
        Provider source = ObjectUtils.ofInstance(new FeatureFlags2ValuesImpl());
        provider = ObjectUtils.memoize(source);
    }

    public static boolean isFeatureC() {
        return INSTANCE.get().isFeatureC();
    }

    public static boolean isFeatureD() {
        return INSTANCE.get().isFeatureD();
    }

    public static boolean isFeatureE() {
        return INSTANCE.get().isFeatureE();
    }

    @Override
    public FeatureFlags2Values get() {
        return (FeatureFlags2Values) provider.get();
    }
}
