package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/** Interface that allows the migration of data from other sources into a Proto DataStore. */
public interface ProtoDataMigration<T extends MessageLite> {
  /** Returns whether the migration should run. */
  ListenableFuture<Boolean> shouldMigrate();

  /**
   * Runs an instance of the migration. Executed only if shouldMigrate returned true. Returns the
   * migrated version of the stored proto.
   */
  ListenableFuture<T> migrate(T currentData);

  /** Runs the migration for a caller that has no current data to give. */
  default ListenableFuture<T> migrate$ar$ds$be8c334b_0() {
    return migrate(null);
  }

  default ListenableFuture<T> migrate$ar$ds() {
    return migrate(null);
  }

  /**
   * Cleans up any sources for the migration after it runs successfully a single time. Executed only
   * if shouldMigrate returned true.
   */
  ListenableFuture<?> cleanup();
}
