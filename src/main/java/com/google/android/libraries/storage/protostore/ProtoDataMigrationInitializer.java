/*
 * Runs a list of migrations as one update of a store's data, then cleans up the migrations that
 * ran. apply asks every migration whether to run. Inside a single updateDataAsync call, it waits
 * for all the answers and chains migrate over the current data for each migration that answered
 * true, in list order, each taking the previous result. After the update succeeds, cleanup runs
 * for those same migrations, and the returned future succeeds once every cleanup does.
 */
package com.google.android.libraries.storage.protostore;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Migrates data for a ProtoDataStore. */
public final class ProtoDataMigrationInitializer<T extends MessageLite>
    implements AsyncFunction<InitializerApi<T>, Void> {
  public static <T extends MessageLite> ProtoDataMigrationInitializer<T> create(
      List<ProtoDataMigration<T>> migrations, Executor executor) {
    return new ProtoDataMigrationInitializer<>(migrations, executor);
  }

  private final List<ProtoDataMigration<T>> migrations;
  private final Executor executor;

  private ProtoDataMigrationInitializer(List<ProtoDataMigration<T>> migrations, Executor executor) {
    this.migrations = migrations;
    this.executor = executor;
  }

  @Override
  public ListenableFuture<Void> apply(InitializerApi<T> api) throws Exception {
    int numMigrations = migrations.size();
    List<ListenableFuture<Boolean>> shouldMigrateResults = new ArrayList<>(numMigrations);
    // All shouldMigrate calls start here, before the update, so they may run concurrently; their
    // results are read only inside the update.
    for (ProtoDataMigration<T> migration : migrations) {
      shouldMigrateResults.add(migration.shouldMigrate());
    }

    ListenableFuture<?> migrateFuture =
        api.updateDataAsync(
            TracePropagation.propagate(
                t ->
                    Futures.whenAllComplete(shouldMigrateResults)
                        .callAsync(
                            TracePropagation.propagate(
                                (AsyncCallable<T>)
                                    () -> {
                                      // The chain starts from the data the update hands in, so if
                                      // no migration answers true the update returns that data as
                                      // is.
                                      ListenableFuture<T> migratingProto =
                                          Futures.immediateFuture(t);
                                      for (int index = 0; index < numMigrations; index++) {
                                        // whenAllComplete ensures every answer is done, so getDone
                                        // does not block, but a failed answer makes it throw and
                                        // fails the update. With answers true, false, true the
                                        // chain is data, then first.migrate, then third.migrate.
                                        if (Futures.getDone(shouldMigrateResults.get(index))) {
                                          final ProtoDataMigration<T> migration =
                                              migrations.get(index);
                                          migratingProto =
                                              Futures.transformAsync(
                                                  migratingProto,
                                                  TracePropagation.propagate(
                                                      migration::migrate),
                                                  MoreExecutors.directExecutor());
                                        }
                                      }
                                      return migratingProto;
                                    }),
                            executor)),
            MoreExecutors.directExecutor());

    // Cleanup is chained on the update, so it runs only if the update succeeds; a failed answer or
    // migration skips every cleanup.
    return Futures.transformAsync(
        migrateFuture,
        TracePropagation.propagate(
            unused -> {
              List<ListenableFuture<?>> cleanupResults = new ArrayList<>(numMigrations);
              for (int i = 0; i < numMigrations; i++) {
                if (Futures.getDone(shouldMigrateResults.get(i))) {
                  cleanupResults.add(migrations.get(i).cleanup());
                }
              }
              // Fails if any cleanup fails; with no cleanups the list is empty and the future
              // completes with null.
              return Futures.whenAllSucceed(cleanupResults)
                  .call(Callables.returning(null), MoreExecutors.directExecutor());
            }),
        MoreExecutors.directExecutor());
  }
}
