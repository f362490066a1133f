/*
 * Decodes a serialized FlagUpdateInfo and, for a reap-eligibility listener, schedules a reap when
 * the update touches a known config package. notifyListener parses the stored bytes on each call,
 * then walks the eligibilityCheckers collection of the listener's owner. On each pass it checks
 * whether any config package named in the update has flag stores in the shared FlagStore registry.
 * On the first pass that finds one, it schedules the reap and returns, so a notification schedules
 * at most one reap.
 */
package com.google.android.gms.phenotype;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.FlagUpdateInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.common.base.Pair;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Protobuf;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public final class PhenotypeClient$6$1 implements ListenerHolder$Notifier {
    /**
     * Serialized FlagUpdateInfo handed in at construction and parsed again on every notification.
     */
    final byte[] bytes;

    public PhenotypeClient$6$1(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void notifyListener(Object obj) {
        boolean eligible;
        PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener listener = (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener) obj;
        FlagUpdateInfo flagUpdateInfo;
        // Bytes that fail to parse or lack required fields end the notification silently, and no
        // checker runs. A null array throws NullPointerException at bytes.length, which this catch
        // does not handle.
        try {
            // Keeps the checked catch clause below valid.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            byte[] bytes = this.bytes;
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
            Protobuf protobuf = Protobuf.INSTANCE;
            ExtensionRegistryLite extensionRegistryLite2 = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
            // Parses the whole array, from offset 0 to its length, with no extensions registered.
            GeneratedMessageLite generatedMessageLite = GeneratedMessageLite.parsePartialFrom(FlagUpdateInfo.DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistryLite2);
            GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(generatedMessageLite);
            flagUpdateInfo = (FlagUpdateInfo) generatedMessageLite;
        } catch (InvalidProtocolBufferException unused) {
            return;
        }
        // If the collection is empty, the loop body never runs and no reap is scheduled, even for
        // a valid update.
        for (DisplayStats jankObserverFactory : (Collection<DisplayStats>) listener.this$0.eligibilityCheckers) {
            List list = flagUpdateInfo.configPackages_;
            PersistedInstallation networkFetcher = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
            // An update with a missing or empty package list is never eligible, so nothing is
            // scheduled on this pass.
            if (list == null || list.isEmpty()) {
                eligible = false;
            } else {
                boolean found = false;
                // Eligible when any of the update's config packages has a flag store in the
                // shared registry.
                for (String configPackage : (List<String>) list) {
                    FlagStore[] flagStores = networkFetcher.getFlagStores(configPackage);
                    // The scan goes on after a match and only the final flag is used. For example,
                    // with packages [a, b] where only b has stores, found ends true.
                    if (flagStores != null && flagStores.length > 0) {
                        found = true;
                    }
                }
                eligible = found;
            }
            if (eligible) {
                // Returning here stops the checker loop, so later checkers are not consulted after
                // the first success.
                listener.processReaper$ar$class_merging.scheduleReap();
                return;
            }
        }
    }
}
