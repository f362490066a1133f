/*
 * Bridges a cancel callback to a transfer cancellation signal: when onCancel fires, the stored
 * signal is cancelled and the listener holder is cleared.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferCancellationSignal$OnCancelListener;

final class CancelSignalOnCancelListener implements EsimTransferCancellationSignal$OnCancelListener {
   final EsimTransferCancellationSignal cancellationSignal;
   final ListenerHolder listenerHolder;

   public CancelSignalOnCancelListener(EsimTransferCancellationSignal signal, ListenerHolder holder) {
      this.cancellationSignal = signal;
      this.listenerHolder = holder;
   }

   @Override
   public final void onCancel() {
      this.cancellationSignal.cancel();
      // Clearing happens after the signal is cancelled and releases the held listener, so it does
      // not stay registered once the transfer is cancelled.
      this.listenerHolder.clear();
   }
}
