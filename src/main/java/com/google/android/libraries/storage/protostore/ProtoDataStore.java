package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import javax.annotation.CheckReturnValue;

/**
 * A single instance of a {@code ProtoDataStore}.
 *
 * <p>A {@code ProtoDataStore} is like a SharedPreference that allows storing a single proto
 * asynchronously to a file and makes it available through graceful interfaces.
 */
@CheckReturnValue
public final class ProtoDataStore<T extends MessageLite> extends XDataStore<T> {

  /** Internal constructor designed to be called only from implementations of the interface. */
  ProtoDataStore(
      SingleProcProtoDataStore dataStoreVariant,
      NoOpLogger logger,
      ListenableFuture<String> keyedDataStoreKey) {
    // The store reads and writes through its variant alone, which logs nothing and keys nothing;
    // this class adds no behavior beyond fixing the proto type bound.
    super(dataStoreVariant);
  }
}
