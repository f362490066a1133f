/*
 * Notifier shared by unrelated listeners, with the mode choosing the behaviour. Modes 0 and 1 pass
 * a deep-link URL string to a StartTransferSessionListener. Mode 2 passes a list of pending
 * transfer credentials to the PendingTransferRecoverySidecar that owns a web portal. Any other
 * mode treats the payload as serialized FlagUpdateInfo bytes and invalidates cached flag snapshots
 * for the packages it names. The payload type must match the mode, because each branch casts it
 * without checking.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.FlagUpdateInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InternalEsimTransferClientSessionUpdateNotifier implements ListenerHolder$Notifier {
    private final int mode;
    /**
     * A String, a List or a byte array, depending on mode.
     */
    final Object payload;

    public InternalEsimTransferClientSessionUpdateNotifier(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void notifyListener(Object listener) {
        int mode = this.mode;
        // The tests nest from the outside in: 0 and 1 reach the deep-link calls at the end, 2
        // reaches the portal branch, and any other value reaches the flag branch.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener reapListener = (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener) listener;
                    FlagUpdateInfo flagUpdateInfo;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        byte[] bytes = (byte[]) this.payload;
                        // Parses the whole array against the default FlagUpdateInfo instance with
                        // no extensions; checkMessageInitialized then rejects a message that is
                        // missing required fields.
                        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(FlagUpdateInfo.DEFAULT_INSTANCE, bytes, 0,
                                bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                        flagUpdateInfo = (FlagUpdateInfo) parsed;
                    } catch (InvalidProtocolBufferException e) {
                        // Unparseable bytes end the notification quietly: no cache is touched and
                        // no reap is scheduled.
                        return;
                    }
                    // Drop cached flag snapshots of the updated packages and schedule a reap at most once.
                    boolean reapScheduled = false;
                    // The same package scan runs once per eligibility checker, and reapScheduled
                    // keeps its value across iterations.
                    for (FastCollectionBasisVerifierDecider decider : (CopyOnWriteArrayList<FastCollectionBasisVerifierDecider>) reapListener.this$0.eligibilityCheckers) {
                        Collection configPackages = flagUpdateInfo.configPackages_;
                        PersistedInstallation registry = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
                        // A null or empty package list skips the scan for this checker.
                        if (configPackages != null && !configPackages.isEmpty()) {
                            boolean needsReap = false;
                            for (String configPackage : (Collection<String>) configPackages) {
                                NetworkCache entry = (NetworkCache) ((ConcurrentMap) registry.PersistedInstallation$ar$firebaseApp).get(configPackage);
                                // Packages without a registry entry are ignored.
                                if (entry != null) {
                                    FlagStore store = (FlagStore) entry.NetworkCache$ar$cacheProvider$ar$class_merging;
                                    // A store that cannot be invalidated in place is left for the
                                    // reaper instead.
                                    if (!store.canInvalidate) {
                                        needsReap = true;
                                    } else {
                                        SnapshotHandler$SnapshotWrapper cache = store.cache;
                                        // The unlocked check avoids taking the store's lock when
                                        // there is nothing to clear. The same test is repeated
                                        // under the lock because another thread may replace
                                        // store.cache in between.
                                        if (cache != null && (cache.isSharedStorage || cache.isDefaultValues()
                                                || store.snapshotHandler.shouldUseSharedStorage())) {
                                            synchronized (store) {
                                                SnapshotHandler$SnapshotWrapper lockedCache = store.cache;
                                                if (lockedCache != null && (lockedCache.isSharedStorage
                                                        || lockedCache.isDefaultValues()
                                                        || store.snapshotHandler.shouldUseSharedStorage())) {
                                                    // Clearing the cache and incrementing the package
                                                    // version both happen under the store's lock.
                                                    store.cache = null;
                                                    store.packageVersionCache$ar$class_merging$ar$class_merging.increment();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Example: for packages a and b, where a's store cannot invalidate and
                            // b's cache is in shared storage, b's cache is cleared, a sets
                            // needsReap, and scheduleReap runs once. A second checker repeats the
                            // scan but does not schedule again.
                            if (needsReap && !reapScheduled) {
                                reapListener.processReaper$ar$class_merging.scheduleReap();
                                reapScheduled = true;
                            }
                        }
                    }
                    return;
                }
                // The portal's mOwner must be a PendingTransferRecoverySidecar; the list is
                // forwarded to its listeners unchanged.
                WebPortalActivity$EuiccPortal portal = (WebPortalActivity$EuiccPortal) listener;
                List credentials = (List) this.payload;
                // Logs only the list size, not the credentials.
                EuiccLog.get().i("onRetrievePendingTransferCredentialsUpdate size: %d", new Object[]{credentials.size()});
                ((PendingTransferRecoverySidecar) portal.mOwner).notifyPendingTransferCredentialsListeners(credentials);
                return;
            }
            ((StartTransferSessionListener) listener).onDeepLinkUrlUpdate((String) this.payload);
            return;
        }
        ((StartTransferSessionListener) listener).onDeepLinkUrlUpdate((String) this.payload);
    }
}
