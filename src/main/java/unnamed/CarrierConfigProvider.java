/*
 * Supplies the CarrierConfig by asking the held Outcome for an InstanceProvider, passing
 * CreatorFactory.FACTORY_6, and returning that provider's object.
 */
package unnamed;

public final class CarrierConfigProvider implements Supplier2 {
    @Override
    public final CarrierConfig get() {
        CarrierConfig config = (CarrierConfig) ((InstanceProvider) ((Outcome) ((Holder) provider).value).get(CreatorFactory.FACTORY_6)).get();
        // Throws NullPointerException here when the provider yields null.
        config.getClass();
        return config;
    }

    private final InstanceProvider provider;

    public CarrierConfigProvider(InstanceProvider provider) {
        this.provider = provider;
    }
}
