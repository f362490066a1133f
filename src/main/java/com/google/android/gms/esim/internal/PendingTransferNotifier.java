/*
 * A notifier shared by three kinds of listener, chosen by mode, with a payload stored as a plain
 * Object and cast per mode. Mode 0 passes a list of pending transfer credentials to the recovery
 * sidecar, and mode 1 passes a deep link URL string to a StartTransferSessionListener. Any other
 * mode treats the payload as serialized FlagUpdateInfo bytes: it parses them and clears the cached
 * flag snapshot of each listed config package whose store allows it. When some listed package's
 * store cannot be invalidated, it asks the process reaper for a reap, at most once per
 * notification.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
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

public final class PendingTransferNotifier implements ListenerHolder$Notifier {
    /**
     * 0 selects credentials, 1 selects a deep link URL, and any other value selects flag-update
     * bytes.
     */
    private final int mode;
    /**
     * A List, a String or a byte array depending on mode; a mismatch throws ClassCastException.
     */
    final Object credentials;

    public PendingTransferNotifier(Object credentials, int mode) {
        this.mode = mode;
        this.credentials = credentials;
    }

    @Override
    public final void notifyListener(Object listener) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener updateListener =
                        (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener) listener;
                FlagUpdateInfo flagUpdateInfo;
                try {
                    // Keeps the checked parse exception declared for the catch below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    byte[] bytes = (byte[]) this.credentials;
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                    FlagUpdateInfo defaultInstance = FlagUpdateInfo.DEFAULT_INSTANCE;
                    int length = bytes.length;
                    // Parses the whole array with the empty extension registry; a parse failure
                    // ends the notification in the catch below.
                    GeneratedMessageLite parsePartialFrom =
                            GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, extensionRegistryLite);
                    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsePartialFrom);
                    flagUpdateInfo = (FlagUpdateInfo) parsePartialFrom;
                } catch (InvalidProtocolBufferException unused) {
                    // A malformed payload is dropped: no snapshot is cleared and no reap is
                    // scheduled.
                    return;
                }
                // Shared across all checkers, so scheduleReap runs at most once per notification.
                int reapScheduled = 0;
                // With no eligibility checkers registered the body never runs, and nothing is
                // cleared or reaped.
                for (FocusRingDrawable_IA checker : (CopyOnWriteArrayList<FocusRingDrawable_IA>) updateListener.this$0.eligibilityCheckers) {
                    Collection configPackages = flagUpdateInfo.configPackages_;
                    PersistedInstallation sharedRegistry = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
                    // An update with no config packages does nothing in this pass.
                    if (configPackages != null && !configPackages.isEmpty()) {
                        int needsReap = 0;
                        for (String packageName : (Collection<String>) configPackages) {
                            ProcessLevelExperimentIdDecoratorRegistry registry =
                                    (ProcessLevelExperimentIdDecoratorRegistry) ((ConcurrentMap) sharedRegistry.PersistedInstallation$ar$firebaseApp).get(packageName);
                            if (registry != null) {
                                Object storeObject = registry.target;
                                FlagStore store = (FlagStore) storeObject;
                                int cannotInvalidate;
                                // A store that cannot invalidate sets needsReap, so a single such
                                // package is enough to trigger a reap.
                                if (!store.canInvalidate) {
                                    cannotInvalidate = 1;
                                } else {
                                    SnapshotHandler$SnapshotWrapper cache = store.cache;
                                    // Checked once without the lock and again under the store's
                                    // lock, so the common case of nothing to clear takes no lock,
                                    // and a change between the two checks is still seen.
                                    if (cache != null && (cache.isSharedStorage || cache.isDefaultValues()
                                            || store.snapshotHandler.shouldUseSharedStorage())) {
                                        synchronized (storeObject) {
                                            SnapshotHandler$SnapshotWrapper currentCache = ((FlagStore) storeObject).cache;
                                            // Clearing the cache and incrementing the version
                                            // counter happen under the same lock, so any thread
                                            // synchronizing on the store sees both changes or
                                            // neither.
                                            if (currentCache != null && (currentCache.isSharedStorage || currentCache.isDefaultValues()
                                                    || ((FlagStore) storeObject).snapshotHandler.shouldUseSharedStorage())) {
                                                ((FlagStore) storeObject).cache = null;
                                                ((FlagStore) storeObject).packageVersionCache$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging
                                                        .increment();
                                            }
                                        }
                                    }
                                    // A store that can invalidate counts as handled whether or not
                                    // its cache was cleared.
                                    cannotInvalidate = 0;
                                }
                                needsReap |= cannotInvalidate;
                            }
                        }
                        // For example, package A (cannot invalidate) and package B (can) give
                        // needsReap 1 | 0 = 1, so a reap is scheduled; B alone gives 0, so none
                        // is.
                        if (needsReap != 0 && reapScheduled == 0) {
                            updateListener.processReaper$ar$class_merging.scheduleReap();
                            reapScheduled = 1;
                        }
                    }
                }
                return;
            }
            // Mode 1: the payload is the deep link URL, passed on unchanged.
            String credentials = (String) this.credentials;
            ((StartTransferSessionListener) listener).onDeepLinkUrlUpdate(credentials);
            return;
        }
        // Mode 0: the listener must be a TS43OpenIDAuthFragment$EuiccPortal whose outer is a
        // PendingTransferRecoverySidecar.
        TS43OpenIDAuthFragment$EuiccPortal euiccPortal = (TS43OpenIDAuthFragment$EuiccPortal) listener;
        List list = (List) this.credentials;
        // Only the size is logged; an empty list is still forwarded and logged as size 0.
        EuiccLog.get().i("onRetrievePendingTransferCredentialsUpdate size: %d", Integer.valueOf(list.size()));
        ((PendingTransferRecoverySidecar) euiccPortal.outer).notifyPendingTransferCredentialsListeners(list);
    }
}
