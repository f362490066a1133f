// Stand-in for the onboarding library's ForegroundOnboardingNode.BackButtonBehavior (flat name as
// its callers write it): how a node's screen treats the back button.
package com.android.onboarding.contracts.annotations;

public enum ForegroundOnboardingNode$BackButtonBehavior implements com.android.onboarding.utils.persistable.PersistableEnum {
    DEFAULT,
    CUSTOM_DISABLED;

    /** The constant is persisted by its name. */
    @Override
    public String getId() {
        return name();
    }

    /** The id, stored as a persistable string. */
    @Override
    public android.os.PersistableBundle toPersistableBundle() {
        return com.android.onboarding.nodes.AndroidNodeIdKt.$default$toPersistableBundle(this);
    }
}
