package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/** Interface exposing signalling to other processes. */
interface SignalService {

  /** Publish a signal to other processes. */
  ListenableFuture<Void> publish(
      ListenableFuture<Uri> uri, LibraryRestricted proofOfUseOnlyByThisLibrary);

  /** Subscribe to a signal from other processes and handle the signal in the callback. */
  ListenableFuture<Void> subscribe(
      ListenableFuture<Uri> uri, Runnable callback, LibraryRestricted proofOfUseOnlyByThisLibrary);
}
