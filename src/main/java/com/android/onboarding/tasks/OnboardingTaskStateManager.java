/*
 * Tracks task states, metadata channels, running jobs and observable state flows in concurrent
 * maps keyed by each token's stable ref, so tokens with equal stable refs share entries. set
 * writes the state map and then pushes the same value into the task's state flow, which
 * observeState exposes with nulls removed. flush writes each state together with its token into
 * the data store, and restoreTaskStatesIfNecessary reads them back at most once per instance
 * without overwriting states already set in this process.
 */
package com.android.onboarding.tasks;

import android.util.Log;

import com.android.onboarding.datastore.OnboardingDataStore;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.metadata.NonSensitiveString;
import com.android.onboarding.versions.OnboardingChanges;

import j$.util.concurrent.ConcurrentHashMap;

import android.os.PersistableBundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OnboardingTaskStateManager implements AutoCloseable {
    /**
     * States keyed by stable ref; written only through set and read through getOrNull.
     */
    public final ConcurrentHashMap taskStates = new ConcurrentHashMap();
    public final ConcurrentHashMap taskMetadata = new ConcurrentHashMap();
    /**
     * Metadata channels keyed by the wrapper built in initMetadataChannel.
     */
    private final ConcurrentHashMap taskMetadataChannels = new ConcurrentHashMap();
    public final ConcurrentHashMap taskInstances;
    public final ConcurrentHashMap taskExecutions;

    /** The latest state of each started or known task, for observers. */
    private final ConcurrentHashMap stateFlows = new ConcurrentHashMap();
    public final OnboardingChanges onboardingChanges;
    /** Where states are flushed to and restored from; null keeps them in memory only. */
    private final OnboardingDataStore dataStore;
    public final CoroutineScope coroutineScope;
    /**
     * Guarded by the lock of restoreTaskStatesIfNecessary; once true, later calls return at once.
     */
    private boolean restored;

    public OnboardingTaskStateManager() {
        // With no data store, flush and restore do nothing.
        this(null, null, null);
    }

    public OnboardingTaskStateManager(OnboardingChanges onboardingChanges, OnboardingDataStore dataStore,
            CoroutineScope coroutineScope) {
        // Both maps start empty.
        this.taskInstances = new ConcurrentHashMap(Collections.emptyMap());
        this.taskExecutions = new ConcurrentHashMap(Collections.emptyMap());
        this.onboardingChanges = onboardingChanges;
        this.dataStore = dataStore;
        this.coroutineScope = coroutineScope;
    }

    /** Loads the states flushed by an earlier process once; states set since are kept. */
    public final synchronized void restoreTaskStatesIfNecessary() {
        if (restored) {
            return;
        }
        // Set before the data store check, so a manager without a store also counts as restored.
        restored = true;
        if (dataStore == null) {
            return;
        }
        for (Map.Entry<String, PersistableBundle> entry : dataStore.loadTaskStates().entrySet()) {
            PersistableBundle tokenBundle = entry.getValue().getPersistableBundle(KEY_TOKEN);
            PersistableBundle stateBundle = entry.getValue().getPersistableBundle(KEY_STATE);
            // Entries missing either bundle are skipped without a log.
            if (tokenBundle == null || stateBundle == null) {
                continue;
            }
            UnresolvedOnboardingTaskToken token = new ErasedOnboardingTaskToken(tokenBundle);
            // A state set earlier in this process wins: a task already set running keeps that
            // state. A stored state is resolved with a null encoder.
            if (getOrNull(token) == null) {
                set(token, new ErasedOnboardingTaskState(stateBundle).resolve((Encoder) null));
            }
        }
    }

    /** Writes every known state to the data store, so that a later process can restore it. */
    public final void flush() {
        if (dataStore == null) {
            return;
        }
        Map<String, PersistableBundle> states = new HashMap<>();
        for (Object entry : this.taskStates.entrySet()) {
            Map.Entry stateEntry = (Map.Entry) entry;
            UnresolvedOnboardingTaskToken token = (UnresolvedOnboardingTaskToken) stateEntry.getKey();
            PersistableBundle bundle = new PersistableBundle();
            bundle.putPersistableBundle(KEY_TOKEN, token.toPersistableBundle());
            bundle.putPersistableBundle(KEY_STATE, ((OnboardingTaskState) stateEntry.getValue()).toPersistableBundle());
            // Two tokens with the same manager id and identity produce the same key, so only the
            // later-iterated bundle is kept.
            states.put(token.getTaskManagerId() + ":" + token.identity(), bundle);
        }
        // The map is saved in one call; flush takes no lock, so a state set while the loop runs
        // may or may not be included.
        dataStore.saveTaskStates(states);
    }

    /** The job running the task of {@code token}, or null while none runs. */
    public final Job getTaskExecution(UnresolvedOnboardingTaskToken token) {
        return (Job) this.taskExecutions.get(token.toStableRef());
    }

    /** Records the job running the task of {@code token}, so that it can be observed and awaited. */
    public final void setTaskExecution(UnresolvedOnboardingTaskToken token, Job job) {
        // Creates the flow first, so observeState finds the task before any state is set; the flow
        // then starts at the current state, possibly null.
        stateFlow(token);
        this.taskExecutions.put(token.toStableRef(), job);
    }

    /** The states of the task of {@code token} from its current one on; null for an unknown task. */
    public final Flow<OnboardingTaskState> observeState(UnresolvedOnboardingTaskToken token) {
        MutableStateFlow flow = (MutableStateFlow) this.stateFlows.get(token.toStableRef());
        if (flow == null) {
            // With neither a flow nor a state the task counts as unknown.
            if (getOrNull(token) == null) {
                return null;
            }
            flow = stateFlow(token);
        }
        // Removes the null initial value of a flow created by setTaskExecution before any set.
        return (Flow<OnboardingTaskState>) FlowKt.filterNotNull(flow);
    }

    private MutableStateFlow stateFlow(UnresolvedOnboardingTaskToken token) {
        UnresolvedOnboardingTaskToken key = token.toStableRef();
        MutableStateFlow flow = (MutableStateFlow) this.stateFlows.get(key);
        if (flow == null) {
            // If two threads race, putIfAbsent keeps one flow and the get returns that one, so
            // both callers share it.
            this.stateFlows.putIfAbsent(key, StateFlowKt.MutableStateFlow(getOrNull(token)));
            flow = (MutableStateFlow) this.stateFlows.get(key);
        }
        return flow;
    }

    @Override
    public final void close() {
        // Only states, metadata and channels are cleared. taskInstances and taskExecutions keep
        // their entries, and channels are closed before being dropped, so their close handlers
        // run here.
        this.taskStates.clear();
        this.taskMetadata.clear();
        for (Object channel : this.taskMetadataChannels.values()) {
            ((Channel) channel).close(null);
        }
        this.taskMetadataChannels.clear();
    }

    public final void closeMetadataChannel(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        Channel metadataChannel;
        metadataChannel = getMetadataChannel(unresolvedOnboardingTaskToken);
        if (metadataChannel != null) {
            metadataChannel.close(null);
        }
        // Removal runs even when no channel was found, so repeated calls are harmless.
        this.taskMetadataChannels.remove(unresolvedOnboardingTaskToken.toStableRef());
    }

    public final OnboardingTaskState get(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        NonSensitiveString nonSensitiveString;
        OnboardingTaskState orNull = getOrNull(unresolvedOnboardingTaskToken);
        if (orNull == null) {
            nonSensitiveString = new NonSensitiveString("Task cannot be found.");
            // A missing state reads as a failed state with a fixed message instead of null. Use
            // getOrNull to probe.
            return new OnboardingTaskState.Failure(null, unresolvedOnboardingTaskToken.asNodeRef(),
                    unresolvedOnboardingTaskToken.getNodeId(), null, nonSensitiveString);
        }
        return orNull;
    }

    public final Channel getMetadataChannel(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        return (Channel) this.taskMetadataChannels.get(unresolvedOnboardingTaskToken.toStableRef());
    }

    public final OnboardingTaskState getOrNull(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        OnboardingTaskState onboardingTaskState;
        onboardingTaskState = (OnboardingTaskState) this.taskStates.get(unresolvedOnboardingTaskToken.toStableRef());
        if (onboardingTaskState != null) {
            return onboardingTaskState;
        }
        return null;
    }

    public final void initMetadataChannel(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        DelegateOnboardingTaskToken stableRef;
        Channel channel;
        // getMetadataChannel and closeMetadataChannel look up by toStableRef, so they find this
        // channel only if that key equals this wrapper.
        stableRef = new DelegateOnboardingTaskToken(unresolvedOnboardingTaskToken);
        // Integer.MAX_VALUE is the unlimited capacity, so sends never suspend despite SUSPEND; the
        // lambda logs a warning for each element dropped without being received, such as one still
        // buffered when the channel is cancelled.
        channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, metadata -> {
            Log.w("OTMStateManager", "Metadata of " + unresolvedOnboardingTaskToken + " not delivered");
            return Unit.INSTANCE;
        });
        channel.invokeOnClose(cause -> {
            Log.i("OTMStateManager", "Metadata channel of " + unresolvedOnboardingTaskToken + " closed");
            return Unit.INSTANCE;
        });
        // An existing channel under the same key is replaced, not closed.
        this.taskMetadataChannels.put(stableRef, channel);
    }

    public final void set(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken, OnboardingTaskState onboardingTaskState) {
        this.taskStates.put(unresolvedOnboardingTaskToken.toStableRef(), onboardingTaskState);
        // The map is written before the flow, so a collector woken by the new value that calls get
        // sees this state or a newer one.
        stateFlow(unresolvedOnboardingTaskToken).setValue(onboardingTaskState);
    }

    /**
     * Bundle keys pairing token and state inside each flushed entry.
     */
    private static final String KEY_TOKEN = "com.android.onboarding.task.TOKEN";
    private static final String KEY_STATE = "com.android.onboarding.task.STATE";
}
