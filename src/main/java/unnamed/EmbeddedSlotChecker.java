/*
 * Singleton gateway to the slot-checker flags. Its provider wraps one SlotCheckerFlagsImpl via
 * ObjectUtils.memoize, and the static isCheckEnabled reads that flag through INSTANCE.get().
 */
package unnamed;

public final class EmbeddedSlotChecker implements Provider {
    public static final EmbeddedSlotChecker INSTANCE = new EmbeddedSlotChecker();
    private final Provider provider;

    public EmbeddedSlotChecker() {
        Provider source = ObjectUtils.ofInstance(new SlotCheckerFlagsImpl());
        provider = ObjectUtils.memoize(source);
    }

    public static boolean isCheckEnabled() {
        return INSTANCE.get().isCheckEnabled();
    }

    @Override
    public SlotCheckerFlags get() {
        return (SlotCheckerFlags) provider.get();
    }
}
