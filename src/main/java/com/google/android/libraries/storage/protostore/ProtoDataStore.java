package com.google.android.libraries.storage.protostore;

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
      XDataStoreVariant<T> dataStoreVariant,
      Logger logger,
      ListenableFuture<String> keyedDataStoreKey) {
    // The key future is passed through unchanged; this class adds no behavior beyond fixing the
    // proto type bound.
    super(dataStoreVariant, logger, keyedDataStoreKey);
  }
}
