package unnamed;

/** Sidecar fragment to update subscription nickname. */
public final class UpdateSubscriptionNicknameFragment extends EuiccOperationSidecar {

  @Override
  protected String getAction() {
    // Only the action name sets this operation apart from the base sidecar.
    return "update_subscription_nickname";
  }
}
