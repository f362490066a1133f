/*
 * Singleton gateway wrapping one TimeoutValuesImpl via ObjectUtils.memoize. Four static getters
 * read timeouts D, H, L and P through INSTANCE.get(), while the other timeouts are reached through
 * get(). The letters match the getter names on TimeoutValuesImpl.
 */
package unnamed;

public final class TimeoutConfig implements Provider {
    public static final TimeoutConfig INSTANCE = new TimeoutConfig();
    private final Provider provider;

    public TimeoutConfig() {
        Provider source = ObjectUtils.ofInstance(new TimeoutValuesImpl());
        provider = ObjectUtils.memoize(source);
    }

    public static long getTimeoutD() {
        return INSTANCE.get().getTimeoutD();
    }

    public static long getTimeoutH() {
        return INSTANCE.get().getTimeoutH();
    }

    public static long getTimeoutL() {
        return INSTANCE.get().getTimeoutL();
    }

    public static long getTimeoutP() {
        return INSTANCE.get().getTimeoutP();
    }

    @Override
    public TimeoutValues get() {
        return (TimeoutValues) provider.get();
    }
}
