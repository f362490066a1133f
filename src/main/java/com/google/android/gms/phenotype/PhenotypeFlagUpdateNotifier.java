/*
 * Turns a raw flag-update payload into a reap request. It checks that the bytes parse as a
 * FlagUpdateInfo and, only if they do, asks the process reaper held by the listener to
 * schedule a reap.
 */
package com.google.android.gms.phenotype;

import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.libraries.phenotype.client.stable.FlagUpdateInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PhenotypeFlagUpdateNotifier implements ListenerHolder$Notifier {
    /**
     * Stored as given; a null array throws a NullPointerException at bytes.length, which the catch
     * does not cover.
     */
    final byte[] bytes;

    @Override
    public final void notifyListener(Object listener) {
        PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener oldCallback = (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener) listener;
        // The reap is only scheduled when the payload parses as a FlagUpdateInfo.
        try {
            // Keeps the checked catch clause below valid.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            byte[] bytes = this.bytes;
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
            // Parses the whole array, from offset 0 to its length, using the empty extension
            // registry.
            GeneratedMessageLite newlimiterProto = GeneratedMessageLite.parsePartialFrom(
                    FlagUpdateInfo.DEFAULT_INSTANCE, bytes, 0, bytes.length,
                    extensionRegistryLite);
            GeneratedMessageLite.checkMessageInitialized(newlimiterProto);
            FlagUpdateInfo flagUpdateInfo = (FlagUpdateInfo) newlimiterProto;
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        oldCallback.processReaper$ar$class_merging.scheduleReap();
    }

    public PhenotypeFlagUpdateNotifier(byte[] bytes) {
        this.bytes = bytes;
    }
}
