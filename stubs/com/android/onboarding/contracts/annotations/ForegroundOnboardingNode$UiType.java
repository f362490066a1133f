// Stand-in for the onboarding library's ForegroundOnboardingNode.UiType (flat name as its callers
// write it): what a node's foreground UI shows.
package com.android.onboarding.contracts.annotations;

public enum ForegroundOnboardingNode$UiType implements com.android.onboarding.utils.persistable.PersistableEnum {
    INVISIBLE,
    LOADING,
    INPUT;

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
