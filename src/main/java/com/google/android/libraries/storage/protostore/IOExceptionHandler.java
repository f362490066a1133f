package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Handles recovery from IOExceptions while reading from the DataStore. */
public interface IOExceptionHandler<T> {
  /** Handles recovery for read exceptions. */
  ListenableFuture<Void> handleReadException(IOException exception, IOExceptionHandlerApi<T> api);
}
