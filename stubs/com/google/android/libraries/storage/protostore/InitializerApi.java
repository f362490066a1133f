// Stand-in for protostore's InitializerApi: what an initializer of a data store is handed to
// update the stored data before the store is first read.
package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface InitializerApi<T> {
  /** Replaces the stored data with the function's result; done once it is stored. */
  ListenableFuture<?> updateDataAsync(AsyncFunction<T, T> transform, Executor executor);
}
