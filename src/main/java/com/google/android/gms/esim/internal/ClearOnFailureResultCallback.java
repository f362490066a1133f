/*
 * Status callback for a request that registered a listener. A failed status releases that
 * listener. Every status, success or not, is then passed with a null result to complete
 * completionSource.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class ClearOnFailureResultCallback extends IStatusCallback$Stub {
   final ListenerHolder listenerHolder;
   final NetworkFetcher completionSource;

   public ClearOnFailureResultCallback(ListenerHolder holder, NetworkFetcher registry) {
      this.listenerHolder = holder;
      this.completionSource = registry;
   }

   @Override
   public final void onResult(Status status) {
      // Only failure clears the holder. On success the listener stays registered so it can receive
      // later events.
      if (!status.isSuccess()) {
         this.listenerHolder.clear();
      }

      DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.completionSource);
   }
}
