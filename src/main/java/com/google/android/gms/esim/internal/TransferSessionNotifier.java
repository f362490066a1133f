/*
 * Delivers one event to whatever listener a ListenerHolder holds, with kind choosing both the
 * listener type and what value means. Kinds 0 and 3 pass a deep-link URL string. Kinds 1 and 2
 * report an unauthenticated session and then clear the holder stored as value. Any other kind
 * treats value as the bytes of a flag update. For each config package it names, it invalidates
 * cached flag snapshots or schedules a process reap, with the reap scheduled at most once per
 * call.
 */
package com.google.android.gms.esim.internal;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.FlagUpdateInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TransferSessionNotifier implements ListenerHolder$Notifier {
   // Selects which listener type and action this notifier serves.
   private final int kind;
   final Object value;

   public TransferSessionNotifier(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void notifyListener(Object listener) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  // Here the value is a serialized FlagUpdateInfo.
                  PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener updateListener = (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener)listener;
                  FlagUpdateInfo updateInfo = null;

                  try {
                     byte[] bytes = (byte[])this.value;
                     ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                     updateInfo = GeneratedMessageLite.parseFrom(FlagUpdateInfo.DEFAULT_INSTANCE, bytes, registry);
                  } catch (InvalidProtocolBufferException e) {
                     // A payload that fails to parse is dropped: the listener is not called and no
                     // cache is touched.
                     return;
                  }

                  // This guards scheduleReap so it runs at most once per notification, however
                  // many checkers or packages need a reap.
                  boolean reapScheduled = false;
                  for (DisplayStats checker : (CopyOnWriteArrayList<DisplayStats>)updateListener.this$0.eligibilityCheckers) {
                     Collection configPackages = updateInfo.configPackages_;
                     PersistedInstallation sharedRegistry = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
                     // A flag update without config packages has nothing to invalidate for this
                     // checker.
                     if (configPackages == null || configPackages.isEmpty()) {
                        continue;
                     }

                     boolean reapNeeded = false;
                     for (String packageName : (Collection<String>)configPackages) {
                        // Packages with no entry in the shared registry are skipped and leave
                        // reapNeeded unchanged.
                        NetworkCache entry = (NetworkCache)((ConcurrentMap)sharedRegistry.PersistedInstallation$ar$firebaseApp).get(packageName);
                        if (entry != null) {
                           Object store = entry.NetworkCache$ar$cacheProvider$ar$class_merging;
                           boolean needsReap;
                           if (!((FlagStore)store).canInvalidate) {
                              // Stores that cannot be invalidated in place require a process reap.
                              needsReap = true;
                           } else {
                              SnapshotHandler$SnapshotWrapper cache = ((FlagStore)store).cache;
                              // The unlocked test avoids taking the store lock when the cache does
                              // not qualify. The test is repeated under the lock because another
                              // thread may have cleared or replaced the cache in between.
                              if (cache != null && (cache.isSharedStorage || cache.isDefaultValues() || ((FlagStore)store).snapshotHandler.shouldUseSharedStorage())) {
                                 synchronized(store) {
                                    SnapshotHandler$SnapshotWrapper lockedCache = ((FlagStore)store).cache;
                                    // Once the condition is confirmed under the lock, the cached
                                    // snapshot is dropped and packageVersionCache is incremented
                                    // in the same critical section.
                                    if (lockedCache != null && (lockedCache.isSharedStorage || lockedCache.isDefaultValues() || ((FlagStore)store).snapshotHandler.shouldUseSharedStorage())) {
                                       ((FlagStore)store).cache = null;
                                       ((FlagStore)store).packageVersionCache.increment();
                                    }
                                 }
                              }

                              // A store that can invalidate never forces a reap, whether or not
                              // its cache was actually cleared.
                              needsReap = false;
                           }

                           // Because the result is OR-accumulated, one package needing a reap is
                           // enough. For example, with packages A (can invalidate) and B (cannot),
                           // A's cache is cleared, B sets reapNeeded, and scheduleReap runs once.
                           reapNeeded |= needsReap;
                        }
                     }

                     if (reapNeeded && !reapScheduled) {
                        updateListener.processReaper$ar$class_merging.scheduleReap();
                        reapScheduled = true;
                     }
                  }
               } else {
                  ((StartTransferSessionListener)listener).onDeepLinkUrlUpdate((String)this.value);
               }
            } else {
               ((StartTransferSessionListener)listener).unAuthenticatedSessionConnected();
               ((ListenerHolder)this.value).clear();
            }
         } else {
            ((StartTransferSessionListener)listener).unAuthenticatedSessionConnected();
            ((ListenerHolder)this.value).clear();
         }
      } else {
         ((StartTransferSessionListener)listener).onDeepLinkUrlUpdate((String)this.value);
      }
   }
}
