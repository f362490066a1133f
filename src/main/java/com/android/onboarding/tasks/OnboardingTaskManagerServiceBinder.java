/*
 * Serves onboarding task requests over binder. Each call first checks the calling uid's permission
 * against the application context. It then reads or writes the shared OnboardingTaskStateManager,
 * keyed by a DelegateOnboardingTaskToken that wraps the caller's token. Task sources are
 * normalised into factories at construction, and a lazily built map from node reference to creator
 * resolves tokens at start time. A lookup that finds nothing, or throws, yields a failure state or
 * null rather than an exception; close releases the state manager.
 */
package com.android.onboarding.tasks;


import android.content.Context;
import android.os.Binder;
import android.os.PersistableBundle;
import android.util.Log;

import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.metadata.NonSensitiveString;

import com.android.onboarding.versions.DefaultOnboardingChanges;
import com.android.onboarding.versions.OnboardingChanges;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public class OnboardingTaskManagerServiceBinder extends IOnboardingTaskManagerService$Stub
        implements AutoCloseable {

    public final Supplier<Context> contextProvider;
    /**
     * Holds the list produced by asFactories, not the collection passed in.
     */
    public final Collection tasks;
    public final OnboardingTaskStateManager taskStateManager;
    /** The onboarding changes of the process that serves the tasks, read from its context. */
    public final Supplier<OnboardingChanges> onboardingChangesSupplier;
    /**
     * Maps node reference to task creator; it is built on first use, which only startTask
     * triggers.
     */
    private final Lazy taskRegistry;

    public OnboardingTaskManagerServiceBinder(Supplier contextProvider, Collection tasks) {
        // The default source of onboarding changes reads the context only when it is asked, not
        // during construction.
        this(contextProvider, tasks, new OnboardingTaskStateManager(),
                () -> new DefaultOnboardingChanges((Context) contextProvider.get()));
    }

    /** Serves {@code tasks} with the given state manager and source of onboarding changes. */
    public OnboardingTaskManagerServiceBinder(Supplier contextProvider, Collection tasks,
            OnboardingTaskStateManager taskStateManager, Supplier<OnboardingChanges> onboardingChangesSupplier) {
        this.contextProvider = contextProvider;
        // Each Supplier entry is invoked once here for a sample, so one task per supplier is
        // created during construction.
        this.tasks = asFactories(tasks);
        this.taskStateManager = taskStateManager;
        this.onboardingChangesSupplier = onboardingChangesSupplier;
        this.taskRegistry = LazyKt.lazy(() -> {
            // Each task factory is found by its node; the task itself is created only on a start.
            Map<Object, Supplier<OnboardingTask>> registry = new HashMap<>();
            for (Object factory : this.tasks) {
                OnboardingTaskFactory taskFactory = (OnboardingTaskFactory) factory;
                // A later factory with an equal node reference replaces an earlier one.
                registry.put(taskFactory.asNodeRef(), taskFactory::create);
            }
            return registry;
        });
    }

    /**
     * A service may list its tasks as suppliers of new task instances; each becomes a factory for
     * the contract of the task it supplies.
     */
    private static Collection asFactories(Collection tasks) {
        List<Object> factories = new ArrayList<>();
        for (Object task : tasks) {
            // Other entries are kept as given, but the registry casts each entry to
            // OnboardingTaskFactory, so they must already be factories.
            if (task instanceof Supplier) {
                Supplier<?> supplier = (Supplier<?>) task;
                // The sample supplies only the contract and class; the factory's creator calls the
                // supplier again for each new task.
                OnboardingTask sample = (OnboardingTask) supplier.get();
                factories.add(new OnboardingTaskFactory(sample.getContract(), sample.getClass(),
                        () -> (OnboardingTask) supplier.get()));
            } else {
                factories.add(task);
            }
        }
        return factories;
    }

    @Override
    public final void close() {
        taskStateManager.close();
    }

    @Override
    public final ErasedOnboardingTaskState getTaskState(ErasedOnboardingTaskToken token) {
        // getClass() serves as a null check and throws NullPointerException before any permission
        // or state work.
        token.getClass();
        Context applicationContext = ((Context) contextProvider.get()).getApplicationContext();
        applicationContext.getClass();
        // The check sits outside the try, so anything it throws reaches the caller instead of
        // becoming a failure state.
        OnboardingActivityApiContract.enforceCallerPermission(applicationContext, Binder.getCallingUid());
        UnresolvedOnboardingTaskState state;
        try {
            Log.i("OTMServiceBinder",
                    "getTaskStateUnsafe#[" + token.identity() + "]");
            OnboardingTaskStateManager stateManager = taskStateManager;
            // States are keyed by the wrapper, so lookups here and the put in startTask wrap
            // tokens the same way.
            DelegateOnboardingTaskToken unsafeCheckedToken = new DelegateOnboardingTaskToken(token);
            state = (OnboardingTaskState) stateManager.taskStates
                    .get(unsafeCheckedToken);
            if (state == null) {
                state = null;
            }
            // An unknown token yields a Failure, so the caller gets a state rather than null.
            if (state == null) {
                state = failure(token, "Task cannot be found.");
            }
        } catch (Exception e) {
            Log.w("OTMServiceBinder", e);
            // Any exception during logging or lookup also becomes a Failure, with a generic
            // message.
            state = failure(token, "Task execution failed with an exception.");
        }
        return state.toErased();
    }

    @Override
    public final OnboardingTaskMetadata getTaskMetadata(ErasedOnboardingTaskToken token) {
        token.getClass();
        Context applicationContext = ((Context) contextProvider.get()).getApplicationContext();
        applicationContext.getClass();
        OnboardingActivityApiContract.enforceCallerPermission(applicationContext, Binder.getCallingUid());
        try {
            Log.i("OTMServiceBinder",
                    "getTaskMetadataUnsafe#[" + token.identity() + "]");
            OnboardingTaskStateManager stateManager = taskStateManager;
            DelegateOnboardingTaskToken unsafeCheckedToken = new DelegateOnboardingTaskToken(token);
            // Unlike getTaskState, a missing entry returns null here rather than a failure.
            return (OnboardingTaskMetadata) stateManager.taskMetadata.get(unsafeCheckedToken);
        } catch (Exception e) {
            Log.w("OTMServiceBinder", e);
            return null;
        }
    }

    @Override
    public void startTask$ar$ds(ErasedOnboardingTaskToken token, PersistableBundle args) {
        // The token, the arguments and the application context must all be non-null.
        token.getClass();
        args.getClass();
        Context applicationContext = ((Context) this.contextProvider.get()).getApplicationContext();
        applicationContext.getClass();
        OnboardingActivityApiContract.enforceCallerPermission(applicationContext, Binder.getCallingUid());
        try {
            // The first call builds the registry; a node with no factory gives a null supplier.
            Supplier supplier = (Supplier) ((Map) taskRegistry.getValue()).get(token.asNodeRef());
            OnboardingTaskContract contract = null;
            OnboardingTask task = null;
            if (supplier != null) {
                task = (OnboardingTask) supplier.get();
            }
            if (task != null) {
                contract = task.getContract();
            }
            OnboardingTaskContract contract2 = contract;
            // Only this not-found branch records a state, a Failure that later getTaskState calls
            // return for the token.
            if (contract2 != null) {
                throw null;
            } else {
                Log.w("OTMServiceBinder",
                        "Task contract for node " + token.identity() + " not found!");
                taskStateManager.taskStates.put(new DelegateOnboardingTaskToken(token),
                        failure(token, "Task cannot be found."));
            }
        } catch (Exception e) {
            // Exceptions are only logged, and nothing new is stored for the token.
            Log.w("OTMServiceBinder", e);
        }
    }

    /** The failed state of the task of {@code token}, with {@code message}. */
    private static OnboardingTaskState failure(ErasedOnboardingTaskToken token, String message) {
        // The Failure carries only the node reference, the node id and the message; its other two
        // fields are null.
        return new OnboardingTaskState.Failure(
                null, token.asNodeRef(), token.getNodeId(), null, new NonSensitiveString(message));
    }
}
