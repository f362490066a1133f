/*
 * Receives the final status of a call that registered a listener. On failure it clears the
 * listener holder. Then, whatever the outcome, it forwards the status with a null result to
 * completionSource.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class ClearOnFailureStatusCallback extends IStatusCallback$Stub {
   final ListenerHolder listenerHolder;
   final NetworkFetcher completionSource;

   public ClearOnFailureStatusCallback(ListenerHolder holder, NetworkFetcher registry) {
      this.listenerHolder = holder;
      this.completionSource = registry;
   }

   @Override
   public final void onResult(Status status) {
      if (!status.isSuccess()) {
         this.listenerHolder.clear();
      }

      // This runs after the clear, so by the time the completion is observed, the listener from a
      // failed call has already been released.
      DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.completionSource);
   }
}
