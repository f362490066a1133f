/*
 * Extends the unprivileged task manager so it can also act as a ComponentRef. The constructor
 * passes the coroutine context, service server, change flags, metadata store, cross-process
 * manager and completion handler up to the superclass. It keeps only the stable form of the given
 * component reference, and getNodeComponent answers from that stored form.
 */
package com.android.onboarding.tasks;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.datastore.OnboardingDataStore;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.tasks.service.OnboardingTaskServiceServer;
import com.android.onboarding.utils.TimeSource;
import com.android.onboarding.versions.OnboardingChanges;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

@InternalOnboardingApi
public final class DefaultOnboardingTaskManager extends DefaultUnprivilegedOnboardingTaskManager
        implements ComponentRef, AutoCloseable {

    /**
     * Stable snapshot taken once in the constructor, so later lookups never go back to the
     * caller's original ComponentRef object.
     */
    private final ComponentRef$Stable delegate;

    public DefaultOnboardingTaskManager(
            ComponentRef componentRef,
            CoroutineContext coroutineContext,
            OnboardingTaskServiceServer onboardingTaskServiceServer,
            OnboardingChanges onboardingChanges,
            OnboardingDataStore taskMetadataStore,
            DefaultCrossProcessTaskManager crossProcessTaskManager,
            TimeSource systemTimeSource,
            Function1 handleTaskCompletion) {
        super(coroutineContext, onboardingTaskServiceServer, onboardingChanges, taskMetadataStore, crossProcessTaskManager, handleTaskCompletion);
        // asComponentRef is called only after the superclass constructor has finished, so the
        // delegate is set before any of this class's overrides can read it.
        this.delegate = componentRef.asComponentRef();
    }

    /**
     * Forwards to the stored stable reference, so it returns whatever component name existed when
     * this manager was built.
     */
    @Override public String getNodeComponent() { return delegate.getNodeComponent(); }

    @Override public String identity() { throw null; }

    @Override public String getNodePackage() { throw null; }

    @Override public String getSubcomponent() { throw null; }

    @Override public ComponentRef$Stable asComponentRef() { throw null; }

    public static final int NO_OP = 0;
}
