package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Phenotype flag store backed by a {@link ProtoDataStore}. */
final class ProtoDataStoreFlagStore extends FlagStore<Object> {

  private static final String TAG = "ProtoDataStoreFlagStore";

  private final ProtoDataStore<SnapshotProto$Snapshot> protoStore;

  ProtoDataStoreFlagStore(PhenotypeContext context, String packageName, boolean stickyAccount) {
    super(context, packageName, stickyAccount);
    this.protoStore = SnapshotHandler.getSnapshotStore(context, packageName);
  }

  @Override
  protected Map<String, Object> readFlags() {
    SnapshotProto$Snapshot snapshot;
    // Reading the snapshot may touch disk on the calling thread, so disk access is permitted here;
    // the previous policy is restored in the finally block whatever the outcome.
    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
    try {
      // Reads the flag snapshot in a blocking fashion, so that the flags are available on return.
      snapshot = protoStore.getData().get();
    } catch (InterruptedException e) {
      // Restore the interrupted status before propagating.
      Thread.currentThread().interrupt();
      throw new PhenotypeInterruptedException(e);
    } catch (ExecutionException | CancellationException e) {
      // A failed or cancelled read is treated like an empty snapshot, so callers fall back to
      // defaults instead of seeing an exception.
      snapshot = null;
      Log.e(TAG, "Unable to retrieve flag snapshot from storage.", e);
    } finally {
      StrictMode.setThreadPolicy(threadPolicy);
    }

    // An empty token counts as no snapshot: defaults are returned now and a fetch is started on
    // the executor, so the flags populate later.
    if (snapshot == null || snapshot.getSnapshotToken().isEmpty()) {
      context
          .getExecutor()
          .execute(
              () -> {
                // Snapshot is empty and we want to start populating values asynchronously.
                handleFlagUpdates();
              });
      Log.e(TAG, "Unable to retrieve flag snapshot, using defaults.");
      return ImmutableMap.of();
    } else {
      // Lambdas need an effectively final variable, and snapshot is reassigned in the catch block
      // above.
      SnapshotProto$Snapshot finalSnapshot = snapshot;
      context
          .getExecutor()
          .execute(
              () -> {
                // Snapshot has been retrieved: commit the snapshot token to Phenotype.
                Phenotype.getInstance((android.content.Context) context.getContext())
                    .commitToConfiguration(finalSnapshot.getSnapshotToken())
                    .addOnCompleteListener(
                        context.getExecutor(),
                        task -> {
                          if (!task.isSuccessful()) {
                            // We were unable to commit the token. This triggers re-population
                            // of flags so the stored snapshot can be overwritten.
                            handleFlagUpdates();
                          }
                        });
              });
      // Flags from the stored snapshot are returned right away; the token commit runs separately
      // and does not delay this return.
      return SnapshotHandler.snapshotToMap(snapshot);
    }
  }

  @Override
  public void handleFlagUpdates() {
    Phenotype.getInstance(context.getContext())
        .getConfigurationSnapshot$ar$ds(configPackage, getAccount())
        .addOnCompleteListener(
            context.getExecutor(),
            PhenotypeExecutor.crashOnFailure(this::onConfigurationSnapshotComplete));
  }

  /**
   * Handles the result of the flag update instigated by {@link #handleFlagUpdates()}. This method
   * will only be called by {@link #handleFlagUpdates()}'s callback, and thus will run on the
   * context's executor.
   */
  private void onConfigurationSnapshotComplete(Task<Configurations> task) {
    if (!task.isSuccessful()) {
      Log.e(
          TAG,
          "Could not read flags from Phenotype API, not performing optimistic update");
      return;
    }
    Configurations config = task.getResult();
    // Without a token nothing is written, so the store stays unchanged and readFlags keeps
    // treating it as empty.
    if (config == null || config.snapshotToken == null || config.snapshotToken.isEmpty()) {
      return;
    }
    SnapshotProto$Snapshot snapshot = SnapshotHandler.configurationToSnapshot(config);
    ListenableFuture<Void> writeCompleted =
        protoStore.updateData(unused -> snapshot, context.getExecutor());
    // A failed write is only logged; the new flags are still applied to the cache below.
    writeCompleted.addListener(
        () -> {
          try {
            Futures.getDone(writeCompleted);
          } catch (ExecutionException e) {
            Log.e(
                TAG,
                "Unable to write snapshot to storage, may result in stale flags.");
          }
        },
        context.getExecutor());
    Map<String, Object> newFlags = SnapshotHandler.snapshotToMap(snapshot);
    // If the cache rejects the new flags as incompatible, the process is scheduled to be reaped so
    // the next start reads the stored snapshot.
    if (!cache.applyIfCompatible(newFlags)) {
      ProcessReaper.scheduleReap(context.getExecutor());
    }
  }

  /**
   * Unchecked, so readFlags can raise it without adding a checked exception to the FlagStore
   * signature.
   */
  private static class PhenotypeInterruptedException extends RuntimeException {
    PhenotypeInterruptedException(Throwable throwable) {
      super(throwable);
    }
  }

}
