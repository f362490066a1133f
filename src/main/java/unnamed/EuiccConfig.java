/*
 * Singleton gateway to EuiccConfigFlagsImpl. The constructor wraps one impl via
 * ObjectUtils.memoize, and the three static getters read the fallback, alternate and legacy path
 * flags through INSTANCE.get(). Building INSTANCE triggers the impl's static flag registration.
 */
package unnamed;

public final class EuiccConfig implements Provider {
    public static final EuiccConfig INSTANCE = new EuiccConfig();
    private final Provider provider;

    public EuiccConfig() {
        Provider source = ObjectUtils.ofInstance(new EuiccConfigFlagsImpl());
        provider = ObjectUtils.memoize(source);
    }

    public static String getFallbackImagePath() {
        return INSTANCE.get().getFallbackImagePath();
    }

    public static String getAltPath() {
        return INSTANCE.get().getAltPath();
    }

    public static String getLegacyPath() {
        return INSTANCE.get().getLegacyPath();
    }

    @Override
    public EuiccConfigFlags get() {
        return (EuiccConfigFlags) provider.get();
    }
}
