/*
 * Singleton gateway wrapping one OtaResultsValuesImpl via ObjectUtils.memoize; the result list is
 * read through get().getResults().
 */
package unnamed;

public final class OtaResultsConfig implements Provider {
    public static final OtaResultsConfig INSTANCE = new OtaResultsConfig();
    private final Provider provider;

    public OtaResultsConfig() {
        Provider source = ObjectUtils.ofInstance(new OtaResultsValuesImpl());
        provider = ObjectUtils.memoize(source);
    }

    @Override
    public OtaResultsValues get() {
        return (OtaResultsValues) provider.get();
    }
}
