/*
 * Notifier whose one captured value means something different for each index. It is a deep link
 * string for indices 0 and 1, a list of pending transfer credentials for index 2, and a serialized
 * FlagUpdateInfo for the default index. The default branch parses the update and drops cached flag
 * snapshots for the listed config packages where that is allowed. It asks for a process reap once
 * when some store cannot be invalidated.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.FlagUpdateInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InternalEsimTransferClient$16$2 implements ListenerHolder$Notifier {
    private final int switching_field;
    /**
     * A String, List or byte[] depending on the index. The cast in each branch assumes the
     * matching constructor argument.
     */
    final Object deepLinkUrl;

    public InternalEsimTransferClient$16$2(Object deepLinkUrl, int i) {
        this.switching_field = i;
        this.deepLinkUrl = deepLinkUrl;
    }

    @Override
    public final void notifyListener(Object obj) {
        switch (this.switching_field) {
            // Indices 0 and 1 pass the same URL. They differ only in which session listener
            // created them.
            case 0:
                ((StartTransferSessionListener) obj).onDeepLinkUrlUpdate((String) this.deepLinkUrl);
                return;
            case 1:
                ((StartTransferSessionListener) obj).onDeepLinkUrlUpdate((String) this.deepLinkUrl);
                return;
            case 2: {
                WebPortalActivity$EuiccPortal portal = (WebPortalActivity$EuiccPortal) obj;
                Object[] objArr = new Object[1];
                Object credentials = this.deepLinkUrl;
                EuiccLog euiccLog = EuiccLog.get();
                // Only the size is logged. The list itself is handed on unchanged to the sidecar's
                // listeners.
                objArr[0] = ((List) credentials).size();
                euiccLog.i("onRetrievePendingTransferCredentialsUpdate size: %d", objArr);
                ((PendingTransferRecoverySidecar) portal.mOwner)
                        .notifyPendingTransferCredentialsListeners((List) credentials);
                return;
            }
            default: {
                PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener listener = (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener) obj;
                FlagUpdateInfo updateInfo;
                try {
                    Object deepLinkUrl = this.deepLinkUrl;
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                    // A payload that does not parse ends the notification silently: nothing is
                    // invalidated and no reap is scheduled.
                    updateInfo = GeneratedMessageLite.parseFrom(FlagUpdateInfo.DEFAULT_INSTANCE, (byte[]) deepLinkUrl, extensionRegistryLite);
                } catch (InvalidProtocolBufferException unused) {
                    return;
                }
                // Shared across all checkers, so at most one reap is scheduled per notification.
                int reapScheduled = 0;
                for (FocusRingDrawable_IA checker : (CopyOnWriteArrayList<FocusRingDrawable_IA>) listener.this$0.eligibilityCheckers) {
                    Collection configPackages = updateInfo.configPackages_;
                    PersistedInstallation installation = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
                    // An update that names no packages does nothing for this checker.
                    if (configPackages != null && !configPackages.isEmpty()) {
                        // Reset for each checker. It becomes 1 when any listed package's store
                        // cannot be invalidated.
                        int staleFound = 0;
                        for (String configPackage : (Collection<String>) configPackages) {
                            ProcessLevelExperimentIdDecoratorRegistry registry = (ProcessLevelExperimentIdDecoratorRegistry) ((ConcurrentMap) installation.PersistedInstallation$ar$firebaseApp)
                                    .get(configPackage);
                            // Packages with no entry in the shared map are skipped.
                            if (registry != null) {
                                Object lock = registry.target;
                                FlagStore store = (FlagStore) lock;
                                int stale;
                                // A store that cannot invalidate counts as stale, and its cache is
                                // left alone.
                                if (!store.canInvalidate) {
                                    stale = 1;
                                } else {
                                    SnapshotHandler$SnapshotWrapper cache = store.cache;
                                    // Checked without the lock first, so the common case takes no
                                    // lock. Only caches from shared storage, caches holding
                                    // default values, or stores whose handler now prefers shared
                                    // storage qualify.
                                    if (cache != null && (cache.isSharedStorage || cache.isDefaultValues()
                                            || store.snapshotHandler.shouldUseSharedStorage())) {
                                        // Check again under the store's lock before dropping the cache.
                                        synchronized (lock) {
                                            // Read again under the lock because another thread may
                                            // have replaced or cleared the cache since the first
                                            // check. Dropping it also bumps the package version
                                            // counter.
                                            SnapshotHandler$SnapshotWrapper lockedCache = ((FlagStore) lock).cache;
                                            if (lockedCache != null && (lockedCache.isSharedStorage
                                                    || lockedCache.isDefaultValues()
                                                    || ((FlagStore) lock).snapshotHandler.shouldUseSharedStorage())) {
                                                ((FlagStore) lock).cache = null;
                                                ((FlagStore) lock).packageVersionCache$ar$class_merging$ar$class_merging$ar$class_merging
                                                        .increment();
                                            }
                                        }
                                    }
                                    // An invalidatable store never counts as stale, whether or not
                                    // its cache was dropped.
                                    stale = 0;
                                }
                                staleFound |= stale;
                            }
                        }
                        // Example: packages A and B, where A's store cannot invalidate. staleFound
                        // becomes 1, the reaper is scheduled and reapScheduled becomes 1, so no
                        // later checker schedules it again.
                        if (staleFound != 0 && reapScheduled == 0) {
                            listener.processReaper$ar$class_merging.scheduleReap();
                            reapScheduled = 1;
                        }
                    }
                }
                return;
            }
        }
    }
}
