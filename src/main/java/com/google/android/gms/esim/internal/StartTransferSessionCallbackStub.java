/*
 * Handles the reply to a start-transfer-session request. A failed status undoes the client-side
 * setup by unregistering the client's listener and clearing the holder. Every status is then
 * forwarded with a null result to completionSource.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class StartTransferSessionCallbackStub extends IStartTransferSessionCallbacks$Stub {
   final ListenerHolder listenerHolder;
   final NetworkFetcher completionSource;
   final InternalEsimTransferClient this$0;

   public StartTransferSessionCallbackStub(InternalEsimTransferClient client, ListenerHolder holder, NetworkFetcher registry) {
      this.listenerHolder = holder;
      this.completionSource = registry;
      this.this$0 = client;
   }

   @Override
   public final void onStartTransferSession(Status status) {
      if (!status.isSuccess()) {
         // The client's dummy listener is unregistered before the holder is cleared, so nothing
         // from a failed session stays registered.
         this.this$0.unregisterDummyListener();
         this.listenerHolder.clear();
      }

      DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.completionSource);
   }
}
