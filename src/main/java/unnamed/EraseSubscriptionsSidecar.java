/*
 * Supplies the broadcast action that erase-subscriptions operations use for their PendingIntents
 * and results.
 */
package unnamed;

public final class EraseSubscriptionsSidecar extends
        EuiccOperationSidecar {
    @Override
    public final String
    getAction() {
        return "erase_subscriptions";
    }
}
