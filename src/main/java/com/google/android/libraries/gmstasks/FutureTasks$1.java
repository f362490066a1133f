/*
 * Hands a ListenableFuture's outcome to two NetworkFetcher objects: a result or failure goes to
 * taskCompletionSource, while a cancelled future only calls cancel() on cts.
 */
package com.google.android.libraries.gmstasks;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureTasks$1 implements FutureCallback {
   final NetworkFetcher taskCompletionSource;
   final ListenableFuture future;
   final NetworkFetcher cts;

   public FutureTasks$1(NetworkFetcher taskCompletionSource, ListenableFuture future, NetworkFetcher cts) {
      this.taskCompletionSource = taskCompletionSource;
      this.future = future;
      this.cts = cts;
   }

   @Override
   public final void onFailure(Throwable t) {
      // Guava reports a cancelled future through onFailure, so this check comes first; a cancelled
      // future then cancels cts and records no exception.
      if (this.future.isCancelled()) {
         this.cts.cancel();
         return;
      }
      if (t instanceof Exception) {
         this.taskCompletionSource.setException((Exception)t);
      } else {
         // Throwables that are not Exceptions, such as Errors, are wrapped so that setException
         // still receives an Exception.
         this.taskCompletionSource.setException(new ExecutionException(t));
      }
   }

   @Override
   public final void onSuccess(Object result) {
      this.taskCompletionSource.setResult(result);
   }
}
