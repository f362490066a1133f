// Stand-in for protostore's SingleProcProtoDataStore: one proto kept in one file, read once into a
// cache, and rewritten whole (through a temporary file) on each update.
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class SingleProcProtoDataStore {
  public final Object lock = new Object();
  /** The stored proto once read, as a done future; null before the first read. */
  public ListenableFuture cachedData;
  public final ListenableFuture fileFuture;
  public final SynchronousFileStorage storage$ar$class_merging;
  private final MessageLite schema;
  private final Executor executor;

  SingleProcProtoDataStore(
      Uri uri, MessageLite schema, SynchronousFileStorage storage, Executor executor) {
    this.fileFuture = Futures.immediateFuture(uri);
    this.schema = schema;
    this.storage$ar$class_merging = storage;
    this.executor = executor;
  }

  private Uri uri() {
    try {
      return (Uri) Futures.getDone(fileFuture);
    } catch (ExecutionException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The proto in the file; the schema's default instance when there is no file. */
  public Object readDataSync(Uri uri) throws IOException {
    File file = storage$ar$class_merging.toFile(uri);
    if (!file.exists()) {
      return schema;
    }
    byte[] bytes = Files.readAllBytes(file.toPath());
    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) schema, bytes);
  }

  /** Replaces the file with {@code data}; a reader sees the old or the new proto, never a mix. */
  public void writeDataSync(Uri uri, Object data) throws IOException {
    File file = storage$ar$class_merging.toFile(uri);
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    File temp = new File(file.getPath() + ".tmp");
    try (FileOutputStream out = new FileOutputStream(temp)) {
      out.write(((MessageLite) data).toByteArray());
      out.getFD().sync();
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot replace " + file);
    }
  }

  public ListenableFuture populateAndGetCachedData() {
    synchronized (lock) {
      if (cachedData == null) {
        try {
          cachedData = Futures.immediateFuture(readDataSync(uri()));
        } catch (IOException | RuntimeException e) {
          return Futures.immediateFailedFuture(e);
        }
      }
      return cachedData;
    }
  }

  public ListenableFuture getData() {
    return populateAndGetCachedData();
  }

  /** Applies {@code transform} to the stored proto on {@code callbackExecutor} and stores the result. */
  public ListenableFuture updateData(Function transform, Executor callbackExecutor) {
    return Futures.submit(
        () -> {
          synchronized (lock) {
            Object current = Futures.getDone(populateAndGetCachedData());
            Object updated = transform.apply(current);
            if (!updated.equals(current)) {
              writeDataSync(uri(), updated);
            }
            cachedData = Futures.immediateFuture(updated);
            return updated;
          }
        },
        callbackExecutor != null ? callbackExecutor : executor);
  }
}
