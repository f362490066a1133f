package com.android.onboarding.tasks;

import _COROUTINE._BOUNDARY;
import _COROUTINE._BOUNDARY$$ExternalSyntheticApiModelOutline2;

import android.content.Context;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.core.view.ViewCompat$Api23Impl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider$isMethodSetEmbeddingRulesValid$1;

import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.versions.DefaultOnboardingChanges;
import com.android.onboarding.versions.OnboardingChanges;

import java.util.Collection;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.SynchronizedLazyImpl;

/**
 * Serves task calls over binder; closing it clears all stored task states and metadata.
 */
public class OnboardingTaskManagerServiceBinder extends IOnboardingTaskManagerService$Stub
        implements AutoCloseable {

    private final Supplier contextProvider;
    public final Collection tasks;
    public final OnboardingTaskStateManager taskStateManager;
    /** The onboarding changes of the process that serves the tasks, read from its context. */
    public final Supplier<OnboardingChanges> onboardingChangesSupplier;
    /**
     * Built on first startTask under a lock, so concurrent first calls initialize it only once.
     */
    private final Lazy taskRegistry;

    public OnboardingTaskManagerServiceBinder(Supplier contextProvider, Collection tasks) {
        this.contextProvider = contextProvider;
        this.tasks = tasks;
        this.taskStateManager = new OnboardingTaskStateManager();
        this.onboardingChangesSupplier = () -> new DefaultOnboardingChanges((Context) contextProvider.get());
        SafeActivityEmbeddingComponentProvider$isMethodSetEmbeddingRulesValid$1 registryInitializer =
                new SafeActivityEmbeddingComponentProvider$isMethodSetEmbeddingRulesValid$1(this,
                        12);
        this.taskRegistry = new SynchronizedLazyImpl(registryInitializer);
    }

    @Override
    public final void close() {
        taskStateManager.close();
    }

    @Override
    public final ErasedOnboardingTaskState getTaskState(ErasedOnboardingTaskToken token) {
        token.getClass();
        Context applicationContext = ((Context) contextProvider.get()).getApplicationContext();
        applicationContext.getClass();
        // Every entry point checks caller permission with the application context before reading
        // or writing state.
        ViewCompat$Api23Impl.enforceCallerPermission$default$ar$ds$d024aec8_0(applicationContext);
        UnresolvedOnboardingTaskState state;
        try {
            Log.i("OTMServiceBinder",
                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(ViewCompat$Api23Impl.$default$identity(token),
                            "getTaskStateUnsafe#[", "]"));
            OnboardingTaskStateManager stateManager = taskStateManager;
            // Lookups use the same wrapper type that startTask stores states under.
            DelegateOnboardingTaskToken unsafeCheckedToken = new DelegateOnboardingTaskToken(token);
            state = (OnboardingTaskState) stateManager.taskStates
                    .get(unsafeCheckedToken);
            if (state == null) {
                state = null;
            }
            // An unknown token yields a "cannot be found" state rather than a null reply.
            if (state == null) {
                state = ViewCompat$Api23Impl.invoke$ar$ds$67d5b9d5_0(token, "Task cannot be found.");
            }
        } catch (Exception e) {
            // Exceptions are logged and turned into a failed state instead of reaching the caller.
            Log.w("OTMServiceBinder", e);
            state = ViewCompat$Api23Impl.invoke$ar$ds$67d5b9d5_0(token,
                    "Task execution failed with an exception.");
        }
        return state.toErased();
    }

    @Override
    public final OnboardingTaskMetadata getTaskMetadata(ErasedOnboardingTaskToken token) {
        token.getClass();
        Context applicationContext = ((Context) contextProvider.get()).getApplicationContext();
        applicationContext.getClass();
        ViewCompat$Api23Impl.enforceCallerPermission$default$ar$ds$d024aec8_0(applicationContext);
        try {
            Log.i("OTMServiceBinder",
                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(ViewCompat$Api23Impl.$default$identity(token),
                            "getTaskMetadataUnsafe#[", "]"));
            OnboardingTaskStateManager stateManager = taskStateManager;
            DelegateOnboardingTaskToken unsafeCheckedToken = new DelegateOnboardingTaskToken(token);
            // Returns null when no metadata is stored for this token.
            return (OnboardingTaskMetadata) stateManager.taskMetadata.get(unsafeCheckedToken);
        } catch (Exception e) {
            Log.w("OTMServiceBinder", e);
            // Errors give null metadata rather than propagating to the binder caller.
            return null;
        }
    }

    @Override
    public final void startTask$ar$ds(ErasedOnboardingTaskToken token, PersistableBundle args) {
        // A null token or args throws here, before the permission check.
        token.getClass();
        ((Object) args).getClass();
        Context applicationContext = ((Context) this.contextProvider.get()).getApplicationContext();
        applicationContext.getClass();
        ViewCompat$Api23Impl.enforceCallerPermission$default$ar$ds$d024aec8_0(applicationContext);
        try {
            Supplier supplier = _BOUNDARY$$ExternalSyntheticApiModelOutline2.m(
                    ((Map) taskRegistry.getValue()).get(new NodeRef$Stable(token)));
            OnboardingTaskContract contract = null;
            OnboardingTask task = null;
            // A missing registry entry or task leaves contract null and leads to the not-found
            // branch.
            if (supplier != null) {
                task = (OnboardingTask) supplier.get();
            }
            if (task != null) {
                contract = task.getContract();
            }
            OnboardingTaskContract contract2 = contract;
            if (contract2 != null) {
                throw null;
            } else {
                Log.w("OTMServiceBinder",
                        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(ViewCompat$Api23Impl.$default$identity(token),
                                "Task contract for node ", " not found!"));
                // Records a not-found state so that a later getTaskState reports this reason.
                taskStateManager.taskStates.put(new DelegateOnboardingTaskToken(token),
                        ViewCompat$Api23Impl.invoke$ar$ds(token, token.getNodeId(), "Task cannot be found."));
            }
        } catch (Exception e) {
            // Exceptions are only logged, and the caller receives no error.
            Log.w("OTMServiceBinder", e);
        }
    }
}
