/*
 * Turns incoming session-listener calls into notifiers posted through the holder. It uses
 * ConnectionResultNotifier kind 0 and TransferSessionNotifier kinds 3 and 2.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class TransferSessionListenerProxy extends IStartTransferSessionListener$Stub {
   final ListenerHolder listenerHolder;

   public TransferSessionListenerProxy(ListenerHolder holder) {
      this.listenerHolder = holder;
   }

   @Override
   public final void onConnectionResult(int statusCode, String deviceModel, String manufacturer) {
      ConnectionResultNotifier notifier = new ConnectionResultNotifier(statusCode, deviceModel, manufacturer, 0);
      this.listenerHolder.notifyListener(notifier);
   }

   @Override
   public final void onDeepLinkUrlUpdate(String deepLinkUrl) {
      // Kind 3 makes the notifier call onDeepLinkUrlUpdate with this URL.
      TransferSessionNotifier notifier = new TransferSessionNotifier(deepLinkUrl, 3);
      this.listenerHolder.notifyListener(notifier);
   }

   @Override
   public final void unAuthenticatedSessionConnected() {
      // The holder itself is passed as the notifier's value, so after the listener hears of the
      // unauthenticated session, the notifier clears this same holder.
      TransferSessionNotifier notifier = new TransferSessionNotifier(this.listenerHolder, 2);
      this.listenerHolder.notifyListener(notifier);
   }
}
