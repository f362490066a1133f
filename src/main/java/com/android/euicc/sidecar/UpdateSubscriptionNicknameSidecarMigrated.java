package com.android.euicc.sidecar;

/** Handles the background work of writing the nickname of a subscription. */
public final class UpdateSubscriptionNicknameSidecarMigrated
    extends SidecarFragmentDuringBackgroundMigration
    implements AbstractUpdateSubscriptionNicknameSidecar {

  public UpdateSubscriptionNicknameSidecarMigrated() {
    // The logic object is created here and handed to the superclass, which exposes it as the logic
    // field that run casts back to this type.
    super(new UpdateSubscriptionNicknameSidecarLogic());
  }

  @Override
  public final void run(int subscriptionId, String nickname) {
    ((UpdateSubscriptionNicknameSidecarLogic) logic).run(subscriptionId, nickname);
  }
}
