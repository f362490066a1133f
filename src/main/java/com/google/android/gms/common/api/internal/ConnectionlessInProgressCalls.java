/*
 * Keeps two untyped slots whose meaning is fixed by the constructor that built the instance: maps
 * of calls to fail, a blocker count and closed flag, two span index caches, an emoji text helper,
 * a saved-state registry, a work processor and executor, a Clearcut event sender, or a messenger
 * binder. Each method casts the slots to the types one particular constructor stored. It may only
 * be called on an instance built by that constructor, and any other pairing throws
 * ClassCastException. Both slots are final, so an instance keeps its role for life. Locking
 * happens only on this in block and unblock, on each map in failCalls, and on the registry lock in
 * performSave.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v7.appcompat.R$styleable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract$SynchronousResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.view.ViewCompat$Api31Impl;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper$SkippingHelper19;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$State;
import androidx.savedstate.SavedStateReader;
import androidx.savedstate.SavedStateRegistry$SavedStateProvider;
import androidx.savedstate.SavedStateWriter;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.EmbeddingCompat;
import androidx.work.WorkerKt$$ExternalSyntheticLambda1;
import androidx.work.impl.Processor;
import androidx.work.impl.utils.StopWorkRunnable;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.clearcut.PIILevel$PIILevelSet;
import com.google.android.gms.clearcut.RestrictedByteStringClearcutLogger;
import com.google.android.gms.clearcut.RestrictedByteStringClearcutLogger$LogEventBuilder;
import com.google.android.gms.clearcut.internal.ClearcutLoggerApiImpl;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsStore;
import com.google.protobuf.ByteString;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

public final class ConnectionlessInProgressCalls {
    /**
     * What this slot holds depends on the constructor: for example the pending-result map, the
     * blocker counter, the TextView, the work Processor or the event Transformer.
     */
    public final Object ConnectionlessInProgressCalls$ar$pendingResultsInProgress;
    /**
     * Paired slot, likewise set per constructor: for example the task map, the closed flag, the
     * saved-state registry, the executor or the Clearcut logger.
     */
    public final Object ConnectionlessInProgressCalls$ar$tasksInProgress;

    /**
     * loadFromAttributes reads the view's context from this slot and the emoji helper from the
     * wrapper built around the same view.
     */
    public ConnectionlessInProgressCalls(TextView textView) {
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = textView;
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = new ActivityResultContract$SynchronousResult(textView);
    }

    public ConnectionlessInProgressCalls(Lifecycle lifecycle) {
        // getClass() acts as a null check, so a null lifecycle throws NullPointerException here
        // rather than later; the list starts empty.
        lifecycle.getClass();
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = lifecycle;
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = new ArrayList();
    }

    public ConnectionlessInProgressCalls(SavedStateRegistryImpl savedStateRegistryImpl) {
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = savedStateRegistryImpl;
        // Every saved-state method reads the registry from this slot; the other slot wraps the
        // same registry.
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = new NetworkCache(savedStateRegistryImpl, null);
    }

    public ConnectionlessInProgressCalls(Object tasksInProgress, Object pendingResultsInProgress) {
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = tasksInProgress;
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = pendingResultsInProgress;
    }

    public ConnectionlessInProgressCalls(Processor processor, EmbeddingCompat embeddingCompat) {
        // Both getClass() calls reject null arguments up front, because stopWork uses the
        // processor and both work methods post to the executor.
        processor.getClass();
        embeddingCompat.getClass();
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = processor;
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = embeddingCompat;
    }

    // Blocker state: an active-block counter and a closed flag.
    public ConnectionlessInProgressCalls(byte[] marker) {
        // With the counter at zero and the flag false, block succeeds and counts until the flag is
        // set.
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = new AtomicInteger(0);
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = new AtomicBoolean(false);
    }

    // Two empty span index caches.
    public ConnectionlessInProgressCalls(byte[] marker, byte[] marker2) {
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = new SparseIntArray();
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = new SparseIntArray();
    }

    public ConnectionlessInProgressCalls(Context context, String logSourceName, Transformer transformer) {
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = transformer;
        int noOp = RestrictedByteStringClearcutLogger.RestrictedByteStringClearcutLogger$ar$NoOp;
        TopicsStore topicsStore = new TopicsStore(context, logSourceName);
        topicsStore.setPiiLevelSet$ar$ds(PIILevel$PIILevelSet.DEIDENTIFIED);
        Object storeContext = topicsStore.TopicsStore$ar$sharedPreferences;
        Object storeLogSource = topicsStore.TopicsStore$ar$syncExecutor;
        RestrictedByteStringClearcutLogger logger = new RestrictedByteStringClearcutLogger((Context) storeContext, (String) storeLogSource, (PIILevel$PIILevelSet) topicsStore.TopicsStore$ar$topicOperationsQueue);
        // Numeric log sources are rejected; only a non-numeric name gets past the parse.
        try {
            // Example: for "123" the parse succeeds, so the constructor throws
            // IllegalArgumentException naming 123 and the logger slot is never assigned; for
            // "app_events" the parse throws NumberFormatException, which is caught and the logger
            // is stored.
            throw new IllegalArgumentException(String.format("Clearcut does not support setting log source int values (%s, %d). Use log source name instead.", logSourceName, Integer.valueOf(Integer.parseInt(logSourceName))));
        } catch (NumberFormatException unused) {
            this.ConnectionlessInProgressCalls$ar$tasksInProgress = logger;
        }
    }

    public ConnectionlessInProgressCalls(IBinder iBinder) throws RemoteException {
        // Afterwards exactly one slot is non-null, chosen by the descriptor; any other descriptor,
        // including null, logs a warning and throws RemoteException.
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = new Messenger(iBinder);
            this.ConnectionlessInProgressCalls$ar$tasksInProgress = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.ConnectionlessInProgressCalls$ar$tasksInProgress = new CloudMessagingMessengerCompat(iBinder);
            this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    public ConnectionlessInProgressCalls() {
        // Weak keys let an entry disappear once its key is no longer strongly referenced
        // elsewhere; the synchronized wrappers guard single operations, and failCalls locks each
        // map itself to copy it.
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = DesugarCollections.synchronizedMap(new WeakHashMap());
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = DesugarCollections.synchronizedMap(new WeakHashMap());
    }

    public ConnectionlessInProgressCalls(ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress = activityResultCallback;
        this.ConnectionlessInProgressCalls$ar$tasksInProgress = activityResultContract;
    }

    /**
     * Synchronizing on this makes the flag check and the increment one step with respect to
     * unblock. Each true result must be matched by one unblock call, or the count never returns to
     * zero.
     */
    public final boolean block$room_runtime_release() {
        synchronized (this) {
            if (((AtomicBoolean) this.ConnectionlessInProgressCalls$ar$tasksInProgress).get()) {
                return false;
            }
            ((AtomicInteger) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress).incrementAndGet();
            return true;
        }
    }

    /**
     * failAll fails every tracked call; otherwise only entries whose Boolean value is true are
     * failed.
     */
    public final void failCalls(boolean failAll, Status status) {
        Object pendingResults = this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress;
        Map map;
        synchronized (pendingResults) {
            // Copying while holding the map's own lock gives a consistent snapshot, and the
            // callbacks below then run on the copies without holding either lock. Calls added
            // after the copy are not failed.
            map = new HashMap((Map) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress);
        }
        Object tasks = this.ConnectionlessInProgressCalls$ar$tasksInProgress;
        Map map2;
        synchronized (tasks) {
            map2 = new HashMap((Map) this.ConnectionlessInProgressCalls$ar$tasksInProgress);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Example: failAll false and entries {A: true, B: false}, so only A is forced to fail
            // and B keeps running.
            if (failAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (failAll || ((Boolean) entry2.getValue()).booleanValue()) {
                NetworkFetcher networkFetcher = (NetworkFetcher) entry2.getKey();
                // The status is wrapped in an ApiException because the task source is completed
                // with an exception, not with a Status.
                networkFetcher.trySetException(new ApiException(status));
            }
        }
    }

    public final void invalidateSpanGroupIndexCache() {
        ((SparseIntArray) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress).clear();
    }

    public final void invalidateSpanIndexCache() {
        ((SparseIntArray) this.ConnectionlessInProgressCalls$ar$tasksInProgress).clear();
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Reads the AppCompatTextView attributes using defStyleAttr and no default style resource
        // (0).
        TypedArray obtainStyledAttributes = ((TextView) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress).getContext().obtainStyledAttributes(attributeSet, R$styleable.AppCompatTextView, defStyleAttr, 0);
        // Emoji support stays enabled unless the attribute turns it off.
        boolean emojiEnabled = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                emojiEnabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // recycle sits in finally, so the TypedArray is returned even when reading the
            // attribute throws.
            obtainStyledAttributes.recycle();
        }
        Object emojiHelperHolder = this.ConnectionlessInProgressCalls$ar$tasksInProgress;
        // The flag is then written onto the helper held in the wrapper that the TextView
        // constructor built.
        EmojiTextViewHelper$SkippingHelper19.skipBecauseEmojiCompatNotInitialized$ar$ds$ebf06aba_0();
        ((EmojiTextViewHelper$SkippingHelper19) ((ActivityResultContract$SynchronousResult) emojiHelperHolder).value).mHelperDelegate.mEnabled = emojiEnabled;
    }

    /**
     * performRestore calls the same registry method itself when the registry is not yet attached.
     */
    public final void performAttach() {
        ((SavedStateRegistryImpl) this.ConnectionlessInProgressCalls$ar$tasksInProgress).performAttach();
    }

    /**
     * Precondition: the owner's lifecycle is below STARTED and no earlier restore has run;
     * otherwise this throws IllegalStateException.
     */
    public final void performRestore(Bundle bundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.ConnectionlessInProgressCalls$ar$tasksInProgress;
        if (!savedStateRegistryImpl.attached) {
            savedStateRegistryImpl.performAttach();
        }
        Lifecycle lifecycle = savedStateRegistryImpl.owner.getLifecycle();
        // Example: the owner is CREATED and not yet restored, so the nested bundle under the key
        // is stored, or null when the bundle is null or lacks the key, and the registry is marked
        // restored; a second call then throws "already restored".
        if (!lifecycle.state.isAtLeast(Lifecycle$State.STARTED)) {
            if (!savedStateRegistryImpl.isRestored) {
                Bundle bundle2 = null;
                if (bundle != null) {
                    if (bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                        bundle2 = SavedStateReader.getSavedState_impl(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key");
                    }
                }
                savedStateRegistryImpl.restoredState = bundle2;
                savedStateRegistryImpl.isRestored = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // At STARTED or later the message names the state, e.g. "performRestore cannot be called
        // when owner is RESUMED".
        Lifecycle$State currentState = lifecycle.state;
        Objects.toString(currentState);
        String valueOf = String.valueOf(currentState);
        throw new IllegalStateException("performRestore cannot be called when owner is ".concat(valueOf));
    }

    /**
     * Writes all saved state into the given bundle as one nested bundle under a single key.
     */
    public final void performSave(Bundle bundle) {
        Object registryObject = this.ConnectionlessInProgressCalls$ar$tasksInProgress;
        Pair[] pairArr = new Pair[0];
        Bundle bundleOf = CoordinatorLayout$Behavior.bundleOf(Arrays.copyOf(pairArr, 0));
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) registryObject;
        // Entries still held in the restored state are copied first; provider output written
        // afterwards replaces any entry with the same key. Example: restored {a, b} and a provider
        // for b give a from the old state and b freshly saved.
        Bundle bundle2 = savedStateRegistryImpl.restoredState;
        if (bundle2 != null) {
            bundleOf.putAll(bundle2);
        }
        // Iteration holds the registry's lock object, and each provider's saveState runs while it
        // is held.
        synchronized (savedStateRegistryImpl.lock$ar$class_merging$2dcd00b6_0) {
            for (Map.Entry entry : (Set<Map.Entry>) (Set) ((SavedStateRegistryImpl) this.ConnectionlessInProgressCalls$ar$tasksInProgress).keyToProviders.entrySet()) {
                SavedStateWriter.putSavedState_impl(bundleOf, (String) entry.getKey(), ((SavedStateRegistry$SavedStateProvider) entry.getValue()).saveState());
            }
        }
        // With no restored state and no providers nothing is written, so the caller's bundle is
        // left unchanged.
        if (!bundleOf.isEmpty()) {
            SavedStateWriter.putSavedState_impl(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundleOf);
        }
    }

    public final void send(Event event) {
        // The transformer turns the event payload into bytes, which become the body of a new log
        // event builder bound to this instance's logger.
        ByteString copyFrom = ByteString.copyFrom((byte[]) ((Transformer) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress).apply(event.payload));
        Object logger = this.ConnectionlessInProgressCalls$ar$tasksInProgress;
        RestrictedByteStringClearcutLogger$LogEventBuilder restrictedByteStringClearcutLogger$LogEventBuilder = new RestrictedByteStringClearcutLogger$LogEventBuilder((RestrictedByteStringClearcutLogger) logger, copyFrom);
        // Map the event priority onto the Clearcut QoS tier.
        int qosTier;
        // Example: ordinal 1 gives tier 2, ordinal 2 gives tier 4, and ordinal 0 or any other
        // gives tier 1.
        switch (event.priority.ordinal()) {
            case 1:
                qosTier = 2;
                break;
            case 2:
                qosTier = 4;
                break;
            default:
                qosTier = 1;
                break;
        }
        restrictedByteStringClearcutLogger$LogEventBuilder.qosTier$ar$edu = qosTier;
        // The builder is marked consumed before logging, so any second attempt to log it throws.
        if (true == restrictedByteStringClearcutLogger$LogEventBuilder.isConsumed) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        restrictedByteStringClearcutLogger$LogEventBuilder.isConsumed = true;
        ((ClearcutLoggerApiImpl) ((RestrictedByteStringClearcutLogger) restrictedByteStringClearcutLogger$LogEventBuilder.logger).loggerApi).logEventInternal(restrictedByteStringClearcutLogger$LogEventBuilder).addOnCompleteListener$ar$ds(Task::getException);
    }

    public final void startWork$ar$class_merging$370f648a_0$ar$class_merging$ar$class_merging(NetworkCache networkCache, ViewCompat$Api31Impl api31Impl) {
        EmbeddingCompat embeddingCompat = (EmbeddingCompat) this.ConnectionlessInProgressCalls$ar$tasksInProgress;
        // The job captures this instance, the cache object and the extra argument, and runs on the
        // executor's task thread instead of the caller's.
        WorkerKt$$ExternalSyntheticLambda1 workerKt$$ExternalSyntheticLambda1 = new WorkerKt$$ExternalSyntheticLambda1((Object) this, (Object) networkCache, (Object) api31Impl, 3, (char[]) null);
        embeddingCompat.executeOnTaskThread(workerKt$$ExternalSyntheticLambda1);
    }

    public final void startWork$ar$class_merging$ar$class_merging$ar$class_merging(NetworkCache networkCache) {
        // Same as the two-argument form, with null as the second argument.
        startWork$ar$class_merging$370f648a_0$ar$class_merging$ar$class_merging(networkCache, null);
    }

    public final void stopWork$ar$class_merging$ar$class_merging$ar$class_merging(NetworkCache networkCache, int stopReason) {
        // Built on the caller's thread with the processor from the other slot and the given stop
        // reason, then run on the executor's task thread.
        StopWorkRunnable stopWorkRunnable = new StopWorkRunnable((Processor) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress, networkCache, false, stopReason);
        ((EmbeddingCompat) this.ConnectionlessInProgressCalls$ar$tasksInProgress).executeOnTaskThread(stopWorkRunnable);
    }

    /**
     * The decrement comes before the check, so after the exception the counter stays negative.
     * Example: one block and two unblocks go 1, 0, -1, and the second unblock throws.
     */
    public final void unblock$room_runtime_release() {
        synchronized (this) {
            ((AtomicInteger) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress).decrementAndGet();
            if (((AtomicInteger) this.ConnectionlessInProgressCalls$ar$pendingResultsInProgress).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
