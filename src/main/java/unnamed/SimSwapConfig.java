/*
 * Gateway around one SimSwapFlagsImpl wrapped via ObjectUtils.memoize. INSTANCE is private, so
 * outside code reaches the switch only through the static isEnabled or through a separately
 * constructed instance.
 */
package unnamed;

public final class SimSwapConfig implements Provider {
    private static final SimSwapConfig INSTANCE = new SimSwapConfig();
    private final Provider provider;

    public SimSwapConfig() {
        Provider source = ObjectUtils.ofInstance(new SimSwapFlagsImpl());
        provider = ObjectUtils.memoize(source);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public SimSwapFlags get() {
        return (SimSwapFlags) provider.get();
    }
}
