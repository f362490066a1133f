// Stand-in for protostore's ProtoDataStoreFactory: one data store per file, made by the variant
// factory registered under "singleproc".
package com.google.android.libraries.storage.protostore;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.JavaFileBackend;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ProtoDataStoreFactory {
  private final Executor executor;
  private final SynchronousFileStorage storage;
  private final Map factories;
  private final Map<Uri, XDataStore> stores = new HashMap<>();

  /**
   * {@code storage} is the caller's file storage when it is a SynchronousFileStorage; otherwise
   * files are reached through the app's files directory and plain paths.
   */
  public ProtoDataStoreFactory(Executor executor, Object storage, Map factories, Object logger) {
    this.executor = executor;
    this.storage = storage instanceof SynchronousFileStorage
        ? (SynchronousFileStorage) storage
        : new SynchronousFileStorage(Arrays.asList(
            new AndroidFileBackend((Context) PhenotypeContext.applicationContext.get()),
            new JavaFileBackend()));
    this.factories = factories;
  }

  public synchronized XDataStore getOrCreateInternal$ar$class_merging(ProtoDataStoreConfig config) {
    XDataStore store = stores.get(config.uri());
    if (store == null) {
      XDataStoreVariantFactory factory = (XDataStoreVariantFactory) factories.get("singleproc");
      if (factory == null) {
        throw new IllegalArgumentException("No XDataStoreVariantFactory registered for singleproc");
      }
      store = new XDataStore(factory.create(config, storage, executor));
      stores.put(config.uri(), store);
    }
    return store;
  }
}
