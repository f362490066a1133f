/*
 * Delivers a verification result to the held listener and clears the holder whenever the result is
 * false. The two portal kinds pass the flag straight on. The callback kind logs the flag, and on
 * success it stamps each pending request with a start time and a state change. It updates the
 * sidecar for both outcomes.
 */
package com.google.android.gms.esim.internal;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.EsimMetricsUtil;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;

import java.util.Iterator;
import java.util.List;

/**
 * Kinds 0 and 1 deliver the flag to a SuwCarrierWebPortalActivity$EuiccPortal; any other kind drives the
 * MultiTransferProfileSidecar and request list captured in the callback.
 */
public final class VerifiedTransferNotifier implements ListenerHolder$Notifier {
   // Selects which listener type this notifier serves.
   private final int kind;
   final boolean isVerified;
   /**
    * This holder is cleared on a false result. A true result keeps the registration open for the
    * credential that VerifiedTransferCredentialNotifier later delivers and then clears.
    */
   final ListenerHolder listenerHolder;

   public VerifiedTransferNotifier(boolean isVerified, ListenerHolder holder, int kind) {
      this.kind = kind;
      this.isVerified = isVerified;
      this.listenerHolder = holder;
   }

   @Override
   public final void notifyListener(Object listener) {
      int kind = this.kind;
      boolean verified;
      if (kind != 0) {
         if (kind != 1) {
            InternalEsimProvisioningClient$$ExternalSyntheticLambda1 callback = (InternalEsimProvisioningClient$$ExternalSyntheticLambda1)listener;
            Object[] logArgs = new Object[1];
            logArgs[0] = this.isVerified;
            EuiccLog.get().i("onTransferVerified value %b", logArgs);
            if (this.isVerified) {
               // callback.first must be a List of ProfileTransferRequest. With an empty list, no
               // request is stamped or moved to state 6.
               Iterator requests = ((List)callback.first).iterator();

               while(requests.hasNext()) {
                  ProfileTransferRequest request = (ProfileTransferRequest)requests.next();
                  // elapsedRealtime is monotonic and includes deep sleep, so this start time is
                  // not affected by wall-clock changes.
                  request.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                  ((MultiTransferProfileSidecar)callback.second).onTransferStateChanged(request, 6, -1);
               }
            }

            // This runs for both outcomes, after any state changes.
            MultiTransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds((MultiTransferProfileSidecar)callback.second);
            if (!this.isVerified) {
               this.listenerHolder.clear();
            }
         } else {
            SuwCarrierWebPortalActivity$EuiccPortal portal = (SuwCarrierWebPortalActivity$EuiccPortal)listener;
            verified = this.isVerified;
            portal.onVerifiedTransfer(verified);
            // Kinds 0 and 1 behave the same: notify first, then release the listener only if
            // verification failed.
            if (!verified) {
               this.listenerHolder.clear();
            }
         }
      } else {
         SuwCarrierWebPortalActivity$EuiccPortal portal = (SuwCarrierWebPortalActivity$EuiccPortal)listener;
         verified = this.isVerified;
         portal.onVerifiedTransfer(verified);
         if (!verified) {
            this.listenerHolder.clear();
         }
      }

   }
}
