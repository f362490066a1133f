package com.android.onboarding.tasks;

import androidx.activity.OnBackPressedDispatcher$$ExternalSyntheticLambda1;
import androidx.core.view.ViewCompat$Api23Impl;

import com.android.onboarding.metadata.NonSensitiveString;
import com.google.mlkit.logging.schema.CloudLogoDetectionLogEvent;
import com.google.mlkit.logging.schema.CloudSafeSearchDetectionLogEvent;

import j$.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyMap;

import kotlinx.coroutines.channels.Channel;

/**
 * Keeps per-task state, metadata and metadata channels, each keyed by the token's stable ref, so
 * different token objects for the same task share entries.
 */
public final class OnboardingTaskStateManager implements AutoCloseable {
    private final ConcurrentHashMap taskStates = new ConcurrentHashMap();
    public final ConcurrentHashMap taskMetadata = new ConcurrentHashMap();
    private final ConcurrentHashMap taskMetadataChannels = new ConcurrentHashMap();
    public final ConcurrentHashMap taskInstances;
    public final ConcurrentHashMap taskExecutions;

    public OnboardingTaskStateManager() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.taskInstances = new ConcurrentHashMap(emptyMap);
        this.taskExecutions = new ConcurrentHashMap(emptyMap);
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
            CloudSafeSearchDetectionLogEvent.close$default$ar$ds(metadataChannel);
        }
        this.taskMetadataChannels.remove(unresolvedOnboardingTaskToken.toStableRef());
    }

    public final OnboardingTaskState get(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken) {
        NonSensitiveString nonSensitiveString;
        OnboardingTaskState orNull = getOrNull(unresolvedOnboardingTaskToken);
        if (orNull == null) {
            nonSensitiveString = new NonSensitiveString("Task cannot be found.");
            // A missing state is passed to ViewCompat$Api23Impl.invoke$ar$ds with a fixed message
            // instead of returning null. Use getOrNull to probe.
            return ViewCompat$Api23Impl.invoke$ar$ds(unresolvedOnboardingTaskToken, nonSensitiveString);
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
        channel = CloudLogoDetectionLogEvent.Channel$default$ar$ds$ar$edu(Integer.MAX_VALUE, 0, new OnBackPressedDispatcher$$ExternalSyntheticLambda1(unresolvedOnboardingTaskToken, 8), 2);
        channel.invokeOnClose(new OnBackPressedDispatcher$$ExternalSyntheticLambda1(unresolvedOnboardingTaskToken, 9));
        this.taskMetadataChannels.put(stableRef, channel);
    }

    public final void set(UnresolvedOnboardingTaskToken unresolvedOnboardingTaskToken, OnboardingTaskState onboardingTaskState) {
        // This overwrites any state already stored for the same stable ref.
        this.taskStates.put(unresolvedOnboardingTaskToken.toStableRef(), onboardingTaskState);
    }
}
