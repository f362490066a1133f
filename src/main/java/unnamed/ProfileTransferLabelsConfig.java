/*
 * Singleton gateway wrapping one ProfileTransferLabelsValuesImpl via ObjectUtils.memoize. Both
 * label sets are read through get(), since no static shortcuts exist here.
 */
package unnamed;

public final class ProfileTransferLabelsConfig implements Provider {
    public static final ProfileTransferLabelsConfig INSTANCE = new ProfileTransferLabelsConfig();
    private final Provider provider;

    public ProfileTransferLabelsConfig() {
        Provider source = ObjectUtils.ofInstance(new ProfileTransferLabelsValuesImpl());
        provider = ObjectUtils.memoize(source);
    }

    @Override
    public ProfileTransferLabelsValues get() {
        return (ProfileTransferLabelsValues) provider.get();
    }
}
