/*
 * Supplies the ServiceClient by asking the held Outcome for an InstanceProvider, passing
 * CreatorFactory.FACTORY_10.
 */
package unnamed;

public final class ServiceClientProvider implements Supplier2 {
    @Override
    public final ServiceClient get() {
        ServiceClient serviceClient;
        serviceClient = (ServiceClient) ((InstanceProvider) ((Outcome) ((Holder) provider).value).get(CreatorFactory.FACTORY_10)).get();
        // Throws NullPointerException when the provider yields null.
        serviceClient.getClass();
        return serviceClient;
    }

    private final InstanceProvider provider;

    public ServiceClientProvider(InstanceProvider provider) {
        this.provider = provider;
    }
}
