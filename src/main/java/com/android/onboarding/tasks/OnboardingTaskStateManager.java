package com.android.onboarding.tasks;

import android.util.Log;

import com.android.onboarding.metadata.NonSensitiveString;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Keeps per-task state, metadata and metadata channels, each keyed by the token's stable ref, so
 * different token objects for the same task share entries.
 */
public final class OnboardingTaskStateManager implements AutoCloseable {
    public final ConcurrentHashMap taskStates = new ConcurrentHashMap();
    public final ConcurrentHashMap taskMetadata = new ConcurrentHashMap();
    private final ConcurrentHashMap taskMetadataChannels = new ConcurrentHashMap();
    public final ConcurrentHashMap taskInstances;
    public final ConcurrentHashMap taskExecutions;

    public OnboardingTaskStateManager() {
        this.taskInstances = new ConcurrentHashMap(Collections.emptyMap());
        this.taskExecutions = new ConcurrentHashMap(Collections.emptyMap());
    }

    @Override
    public final void close() {
        // Only states, metadata and channels are cleared. taskInstances and taskExecutions keep
        // their entries, and channels are dropped without being closed, so their close handlers do
        // not run here.
        this.taskStates.clear();
        this.taskMetadata.clear();
        this.taskMetadataChannels.clear();
    }

    public final void closeMetadataChannel(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        Channel metadataChannel;
        metadataChannel = getMetadataChannel(unresolvedOnboardingTaskToken);
        if (metadataChannel != null) {
            // Closing first lets the handler registered in initMetadataChannel run. The entry is
            // removed even when no channel existed.
            metadataChannel.close(null);
        }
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
        // The lookup uses toStableRef(), so callers never need the same token instance that set
        // the state.
        onboardingTaskState = (OnboardingTaskState) this.taskStates.get(unresolvedOnboardingTaskToken.toStableRef());
        if (onboardingTaskState != null) {
            return onboardingTaskState;
        }
        return null;
    }

    public final void initMetadataChannel(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        DelegateOnboardingTaskToken stableRef;
        Channel channel;
        // The key is built directly, while lookups use toStableRef(). Both must produce equal
        // keys, or the channel cannot be found.
        stableRef = new DelegateOnboardingTaskToken(unresolvedOnboardingTaskToken);
        // A capacity of Integer.MAX_VALUE makes the buffer unbounded, so senders never suspend.
        // Calling this again for the same task replaces the old channel without closing it.
        channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, metadata -> {
            Log.w("OTMStateManager", "Metadata of " + unresolvedOnboardingTaskToken + " not delivered");
            return Unit.INSTANCE;
        });
        channel.invokeOnClose(cause -> {
            Log.i("OTMStateManager", "Metadata channel of " + unresolvedOnboardingTaskToken + " closed");
            return Unit.INSTANCE;
        });
        this.taskMetadataChannels.put(stableRef, channel);
    }

    public final void set(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken, OnboardingTaskState onboardingTaskState) {
        // This overwrites any state already stored for the same stable ref.
        this.taskStates.put(unresolvedOnboardingTaskToken.toStableRef(), onboardingTaskState);
    }
}
