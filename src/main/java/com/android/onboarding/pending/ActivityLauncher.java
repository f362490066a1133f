/*
 * Base for launchers that build an Intent from an input and stand as a NodeRef in the onboarding
 * graph. Subclasses must supply provideIntent. The prepare hook does nothing by default, and the
 * event argument defaults to the input itself. Identity and stable component and node references
 * are derived from this launcher.
 */
package com.android.onboarding.pending;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;

@InternalOnboardingApi
public abstract class ActivityLauncher<I> implements NodeRef {

    public abstract Intent provideIntent(Context context, I input);

    /**
     * Empty by default, so a subclass overrides it only when it must react to a prepared intent.
     */
    public void onPrepareIntent(boolean isSystem, long notificationId, long inputEventId) {
        return;
    }

    public Object provideEventArgument(I input) {
        return input;
    }

    @Override
    public String getNodePackage() {
        throw null;
    }

    @Override
    public String getSubcomponent() {
        throw null;
    }

    @Override
    public String identity() {
        return OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this);
    }

    @Override
    public ComponentRef$Stable asComponentRef() {
        return new ComponentRef$StableImpl(this);
    }

    @Override
    public NodeRef$Stable asNodeRef() {
        return new NodeRef$StableImpl(this);
    }
}
