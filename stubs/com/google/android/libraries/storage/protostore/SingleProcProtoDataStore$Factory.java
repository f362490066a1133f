// Stand-in for protostore's SingleProcProtoDataStore.Factory: stores used by one process only.
package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.file.SynchronousFileStorage;

import java.util.concurrent.Executor;

public final class SingleProcProtoDataStore$Factory implements XDataStoreVariantFactory {
  public static final SingleProcProtoDataStore$Factory INSTANCE = new SingleProcProtoDataStore$Factory();

  private SingleProcProtoDataStore$Factory() {}

  @Override
  public SingleProcProtoDataStore create(
      ProtoDataStoreConfig config, SynchronousFileStorage storage, Executor executor) {
    return new SingleProcProtoDataStore(config.uri(), config.schema(), storage, executor);
  }
}
