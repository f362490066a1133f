/*
 * Completion callback that releases the registered listener on success and on failure alike, then
 * passes the status with a null result to completionSource.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class ClearingStatusCallback extends IStatusCallback$Stub {
   final ListenerHolder listenerHolder;
   final NetworkFetcher completionSource;

   public ClearingStatusCallback(ListenerHolder holder, NetworkFetcher registry) {
      this.listenerHolder = holder;
      this.completionSource = registry;
   }

   @Override
   public final void onResult(Status status) {
      // Unlike the failure-only callbacks, this clear is unconditional, so the listener never
      // outlives this status.
      this.listenerHolder.clear();
      DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.completionSource);
   }
}
