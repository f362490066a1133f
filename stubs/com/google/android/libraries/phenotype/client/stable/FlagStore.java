// Stand-in for the Phenotype client's FlagStore: the flags of one configuration package, cached
// from its stored snapshot; the shared registry holds the stores by package.
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.firebase.installations.local.PersistedInstallation;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

public class FlagStore<T> {
  /** Marks a memoized store function whose store is already resolved. */
  public static final FlagStore$Config EMPTY_CONFIG =
      new FlagStore$Config(context -> "", false, false, Collections.emptySet());
  /** The stores of this process, by configuration package, in PersistedInstallation$ar$firebaseApp. */
  public static final PersistedInstallation SHARED_REGISTRY$ar$class_merging$ar$class_merging =
      newRegistry();

  public final PhenotypeContext context;
  public final String configPackage;
  public final boolean directBootAware;
  public final boolean canInvalidate;
  public final SnapshotHandler snapshotHandler;
  /** The account whose flags the store holds: its snapshot's account, "" for the device. */
  public final String account;
  /** The flags read last; null until read or after an invalidation. */
  public volatile SnapshotHandler$SnapshotWrapper cache;
  /** Counts the package's flag versions: a flag update that drops the cache bumps it. */
  public final LongAdder packageVersionCache = new LongAdder();
  /** The same counter under the optimizer's names. */
  public final LongAdder packageVersionCache$ar$class_merging$ar$class_merging = packageVersionCache;
  public final LongAdder packageVersionCache$ar$class_merging$ar$class_merging$ar$class_merging = packageVersionCache;
  public final LongAdder packageVersionCache$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
      packageVersionCache;
  /** Whether the store follows the account the app last chose rather than one fixed account. */
  public boolean stickyAccountSupport;
  /** The log sources whose events carry this package's experiment tokens. */
  public Set<String> logSourceNames = Collections.emptySet();

  public FlagStore(
      PhenotypeContext context,
      String configPackage,
      boolean directBootAware,
      boolean canInvalidate,
      SnapshotHandler snapshotHandler) {
    this.context = context;
    this.configPackage = configPackage;
    this.directBootAware = directBootAware;
    this.canInvalidate = canInvalidate;
    this.snapshotHandler = snapshotHandler;
    this.account = snapshotHandler != null && snapshotHandler.SnapshotHandler$ar$account instanceof String
        ? (String) snapshotHandler.SnapshotHandler$ar$account : "";
  }

  /** A device store of the package that may follow the app's chosen account. */
  public FlagStore(PhenotypeContext context, String configPackage, boolean stickyAccountSupport) {
    this(context, configPackage, stickyAccountSupport, Collections.<String>emptySet());
  }

  public FlagStore(
      PhenotypeContext context, String configPackage, boolean stickyAccountSupport, Set<String> logSourceNames) {
    this(context, configPackage, false, false, null);
    this.stickyAccountSupport = stickyAccountSupport;
    this.logSourceNames = logSourceNames;
  }

  /** The account whose flags the store holds, "" for the device. */
  public String getAccount() {
    return account;
  }

  private static PersistedInstallation newRegistry() {
    PersistedInstallation registry = new PersistedInstallation("phenotype_flag_stores");
    registry.PersistedInstallation$ar$firebaseApp = new ConcurrentHashMap();
    return registry;
  }

  /** Drops the cached flags, so the next read takes the stored snapshot again. */
  public void handleLocalFlagUpdates() {
    cache = null;
  }

  /** Drops the cached flags after Phenotype reported new ones. */
  public void handleFlagUpdates() {
    cache = null;
  }

  /** Runs once the stored snapshot is updated after a flag update: a failed update is logged, and the cached flags are dropped either way. */
  public void _lambda$handleFlagUpdates$3$com_google_android_libraries_phenotype_client_stable_MobStoreFlagStore(
      com.google.common.util.concurrent.ListenableFuture updateFuture) {
    try {
      com.google.common.util.concurrent.Futures.getDone(updateFuture);
    } catch (Exception e) {
      android.util.Log.w("MobStoreFlagStore", "Failed to update the stored flags of " + configPackage, e);
    }
    cache = null;
  }

  /** Runs once a local flag update is stored, as after a Phenotype update. */
  public void _lambda$handleLocalFlagUpdates$0(com.google.common.util.concurrent.ListenableFuture updateFuture) {
    _lambda$handleFlagUpdates$3$com_google_android_libraries_phenotype_client_stable_MobStoreFlagStore(updateFuture);
  }

  /** Commits the cached snapshot now; the future is done once it is committed. */
  public com.google.common.util.concurrent.ListenableFuture<Void> commitToSnapshot() {
    commitToSnapshotInternal$ar$ds();
    return com.google.common.util.concurrent.Futures.immediateVoidFuture();
  }

  /** Commits the cached snapshot as the one in use; the next read starts from it. */
  public void commitToSnapshotInternal$ar$ds() {
    if (canInvalidate) {
      cache = null;
    }
  }
}
