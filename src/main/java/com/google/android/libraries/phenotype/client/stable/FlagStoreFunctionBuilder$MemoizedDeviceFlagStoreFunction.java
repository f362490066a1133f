/*
 * Resolves one flag-store config into a FlagStore once, then returns that same store on every
 * later call. The first call looks up the config's package in a shared registry map, and only the
 * call that creates the map entry registers flag-update callbacks. The store is then kept in a
 * field, and the config is replaced by an empty-config marker so later calls skip the lookup.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$CredentialEncryptedStorageInfo;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$DeviceEncryptedStorageInfo;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.experiments.mobile.base.AndroidBacking;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.protobuf.Internal$IntListAdapter;

import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.concurrent.ConcurrentMap;

public final class FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction implements FlagStoreFunction {
    private FlagStore flagStore;
    /**
     * Holds the pending config until the first resolution, then FlagStore.EMPTY_CONFIG.
     */
    private volatile FlagStore$Config config;

    public FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction(FlagStore$Config config) {
        this.config = config;
    }

    public final FlagStore getFlagStore$ar$ds(PhenotypeContext phenotypeContext) {
        FocusRingDrawable_IA.checkArgument(true);
        FlagStore$Config config = this.config;
        // The marker means a store has already been kept, so this returns it without touching the
        // registry.
        if (config == FlagStore.EMPTY_CONFIG) {
            return flagStore;
        }
        Context context = phenotypeContext.context;
        PersistedInstallation persistedInstallation = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
        // Filled in by the registry lambda
        boolean[] created = new boolean[1];
        // Entries are keyed by the package name the config gives for this context, so configs
        // naming the same package share one cache entry. A caller that finds an existing entry
        // leaves created[0] false and registers no callbacks.
        NetworkCache cache = (NetworkCache) ConcurrentMap$_EL.computeIfAbsent((ConcurrentMap) persistedInstallation.PersistedInstallation$ar$firebaseApp, config.getConfigPackage(context), new FlagStore$Registry$$ExternalSyntheticLambda8(phenotypeContext, config, created));
        if (created[0]) {
            StorageInfoHandler storageInfoHandler = phenotypeContext.storageInfoHandler;
            boolean directBootAware = config.directBootAware;
            AndroidBacking androidBacking = AndroidBacking.FILE;
            // Isolated processes always count as restricted
            boolean restricted = true;
            // For a non-isolated process, restricted needs all three of shared storage, the FILE
            // backing and restricted update notifications; for example, with notifications
            // unrestricted it becomes false. Direct-boot-aware configs read the device-encrypted
            // storage info, others the credential-encrypted one.
            if (!PhenotypeConstants.isIsolatedProcess()) {
                if (directBootAware) {
                    StorageInfoProto$DeviceEncryptedStorageInfo deviceEncryptedStorageInfo = storageInfoHandler.getDeviceEncryptedStorageInfo();
                    restricted = deviceEncryptedStorageInfo.shouldUseSharedStorage_ && new Internal$IntListAdapter(deviceEncryptedStorageInfo.enabledBackings_, StorageInfoProto$DeviceEncryptedStorageInfo.enabledBackings_converter_).contains(androidBacking) && deviceEncryptedStorageInfo.restrictUpdateNotifications_;
                } else {
                    StorageInfoProto$CredentialEncryptedStorageInfo credentialEncryptedStorageInfo = storageInfoHandler.getCredentialEncryptedStorageInfo();
                    restricted = credentialEncryptedStorageInfo.shouldUseSharedStorage_ && new Internal$IntListAdapter(credentialEncryptedStorageInfo.enabledBackings_, StorageInfoProto$CredentialEncryptedStorageInfo.enabledBackings_converter_).contains(androidBacking) && credentialEncryptedStorageInfo.restrictUpdateNotifications_;
                }
            }
            // When restricted, only the second callback slot gets a handler and the first is
            // passed as null; otherwise both slots get one.
            if (restricted) {
                PhenotypeUpdateBroadcastReceiver.registerCallback$ar$class_merging$ar$class_merging$ar$class_merging(context, null, new SuwCarrierWebPortalActivity$EuiccPortal(persistedInstallation, null));
            } else {
                PhenotypeUpdateBroadcastReceiver.registerCallback$ar$class_merging$ar$class_merging$ar$class_merging(context, new SuwCarrierWebPortalActivity$EuiccPortal(persistedInstallation, null), new SuwCarrierWebPortalActivity$EuiccPortal(persistedInstallation, null));
            }
            boolean accountScoped = config.accountScoped;
        }
        FocusRingDrawable_IA.checkArgument(true);
        // The FlagStore is kept in the cache entry's provider field.
        FlagStore flagStore = (FlagStore) cache.NetworkCache$ar$cacheProvider$ar$class_merging;
        this.flagStore = flagStore;
        // flagStore is set before this volatile write, so a thread that reads the marker also sees
        // the kept store.
        this.config = FlagStore.EMPTY_CONFIG;
        return flagStore;
    }
}
