// Stand-in for protostore's XDataStoreVariantFactory: makes the store behind one data store URI.
package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.file.SynchronousFileStorage;

import java.util.concurrent.Executor;

public interface XDataStoreVariantFactory {
  SingleProcProtoDataStore create(
      ProtoDataStoreConfig config, SynchronousFileStorage storage, Executor executor);
}
