/*
 * Builds a SubscriptionManagerHolder from the ServiceComponent held by the source.
 */
package unnamed;

public final class ProviderAdapter implements ResultProvider {
    private final DependencySource source;

    public ProviderAdapter(DependencySource source) {
        this.source = source;
    }

    @Override
    public final SubscriptionManagerHolder getResult() {
        // The casts assume the source is an InstanceHolder holding a ServiceComponent; anything
        // else throws ClassCastException.
        return new SubscriptionManagerHolder((ServiceComponent) ((InstanceHolder) this.source).instance);
    }
}
