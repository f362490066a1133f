/*
 * Does the same forwarding as TransferSessionListenerProxy but with other kind codes:
 * ConnectionResultNotifier kind 1 and TransferSessionNotifier kinds 0 and 1. These reach the same
 * listener calls.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class TransferSessionListenerStub extends IStartTransferSessionListener$Stub {
   final ListenerHolder listenerHolder;

   public TransferSessionListenerStub(ListenerHolder holder) {
      this.listenerHolder = holder;
   }

   @Override
   public final void onConnectionResult(int statusCode, String deviceModel, String manufacturer) {
      ConnectionResultNotifier notifier = new ConnectionResultNotifier(statusCode, deviceModel, manufacturer, 1);
      this.listenerHolder.notifyListener(notifier);
   }

   @Override
   public final void onDeepLinkUrlUpdate(String deepLinkUrl) {
      // Kind 0, like kind 3, delivers the URL through onDeepLinkUrlUpdate.
      TransferSessionNotifier notifier = new TransferSessionNotifier(deepLinkUrl, 0);
      this.listenerHolder.notifyListener(notifier);
   }

   @Override
   public final void unAuthenticatedSessionConnected() {
      // Kind 1, like kind 2, calls unAuthenticatedSessionConnected and then clears the holder
      // passed here as the value.
      TransferSessionNotifier notifier = new TransferSessionNotifier(this.listenerHolder, 1);
      this.listenerHolder.notifyListener(notifier);
   }
}
