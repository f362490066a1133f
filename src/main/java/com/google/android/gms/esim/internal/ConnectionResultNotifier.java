/*
 * Carries one connection result to a StartTransferSessionListener when the holder runs it: a
 * status code plus model and manufacturer strings.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;

final class ConnectionResultNotifier implements ListenerHolder$Notifier {
   private final int kind;
   final int statusCode;
   final String model;
   final String manufacturer;

   public ConnectionResultNotifier(int statusCode, String model, String manufacturer, int kind) {
      this.kind = kind;
      this.statusCode = statusCode;
      this.model = model;
      this.manufacturer = manufacturer;
   }

   @Override
   public final void notifyListener(Object listener) {
      // TransferSessionListenerProxy passes kind 0 and TransferSessionListenerStub passes kind 1.
      // Both branches make the same onConnectionResult call with the stored values.
      if (this.kind != 0) {
         ((StartTransferSessionListener)listener).onConnectionResult(this.statusCode, this.model, this.manufacturer);
      } else {
         ((StartTransferSessionListener)listener).onConnectionResult(this.statusCode, this.model, this.manufacturer);
      }
   }
}
