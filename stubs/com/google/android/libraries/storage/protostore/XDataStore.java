// Stand-in for protostore's XDataStore: a data store of one proto, reading and updating it
// through the store variant behind it.
package com.google.android.libraries.storage.protostore;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class XDataStore<T> {
  public final SingleProcProtoDataStore variant$ar$class_merging;
  /** Reads the stored proto once; its future completes when the store is ready. */
  public final Init variantInit;

  /** The reader of the stored proto; not generic, so callers of a raw store get a future. */
  public interface Init {
    ListenableFuture get();
  }

  public XDataStore(SingleProcProtoDataStore variant) {
    this.variant$ar$class_merging = variant;
    this.variantInit = variant::populateAndGetCachedData;
  }

  public ListenableFuture getData() {
    return variant$ar$class_merging.getData();
  }

  public ListenableFuture updateData(Function transform, Executor executor) {
    return variant$ar$class_merging.updateData(transform, executor);
  }
}
