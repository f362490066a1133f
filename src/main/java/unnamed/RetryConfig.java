/*
 * Singleton gateway wrapping one RetryFlagsImpl via ObjectUtils.memoize; the delays and the switch
 * are read through get().
 */
package unnamed;

public final class RetryConfig implements Provider {
    public static final RetryConfig INSTANCE = new RetryConfig();
    private final Provider provider;

    public RetryConfig() {
        Provider source = ObjectUtils.ofInstance(new RetryFlagsImpl());
        provider = ObjectUtils.memoize(source);
    }

    @Override
    public RetryFlags get() {
        return (RetryFlags) provider.get();
    }
}
