/*
 * Delivers a credential-related result to the held listener, with kind selecting the listener type
 * and what the two stored values hold. Kinds 0 and 1 hand a ProfileTransferCredential to a
 * SuwCarrierWebPortalActivity$EuiccPortal and then clear the holder. Kind 2 resumes a
 * MultiTransferProfileSidecar transfer. Any other kind passes a credential list to a
 * PendingTransferRecoverySidecar and then clears the holder.
 */
package com.google.android.gms.esim.internal;

import androidx.core.view.ViewCompat$Api28Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;

import java.util.List;

public final class VerifiedTransferCredentialNotifier implements ListenerHolder$Notifier {
   // Selects which listener type this notifier serves; the meaning of the two values depends on it.
   private final int kind;
   final Object result;
   final Object listenerHolder;

   public VerifiedTransferCredentialNotifier(Object result, Object listenerHolder, int kind) {
      this.kind = kind;
      this.result = result;
      this.listenerHolder = listenerHolder;
   }

   @Override
   public final void notifyListener(Object listener) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               // For the fallback kind, result must be a List, which is logged only by its size.
               // The portal's mOwner must be a PendingTransferRecoverySidecar, or the casts throw
               // ClassCastException.
               WebPortalActivity$EuiccPortal portal = (WebPortalActivity$EuiccPortal)listener;
               Object[] logArgs = new Object[1];
               List credentials = (List)this.result;
               logArgs[0] = credentials.size();
               EuiccLog.get().i("onRetrievePendingTransferCredentialsUpdate size: %d", logArgs);
               PendingTransferRecoverySidecar sidecar = (PendingTransferRecoverySidecar)portal.mOwner;
               // Listeners are notified before the holder is cleared, which ends this one-shot
               // registration.
               sidecar.notifyPendingTransferCredentialsListeners(credentials);
               ((ListenerHolder)this.listenerHolder).clear();
            } else {
               // Here the result is the old ICCID and the second value the credential.
               InternalEsimProvisioningClient$$ExternalSyntheticLambda1 callback = (InternalEsimProvisioningClient$$ExternalSyntheticLambda1)listener;
               Object[] logArgs = new Object[2];
               // In kind 2 the field named listenerHolder carries the credential, not a holder,
               // and nothing is cleared on this path.
               Object credential = this.listenerHolder;
               logArgs[0] = credential;
               logArgs[1] = ViewCompat$Api28Impl.s((String)this.result);
               EuiccLog.get().i("onVerifiedTransferCredential: %s, oldIccid: %s", logArgs);
               MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar)callback.second;
               // VerifiedTransferNotifier makes the same sidecar call after every verification
               // result.
               MultiTransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(sidecar);
               // The old ICCID is the key into pendingTransferRequests. The matching request and
               // the credential are passed to handleRetrieveActivationCodeResult.
               ProfileTransferRequest request = sidecar.pendingTransferRequests.get(this.result);
               EuiccLog.get().i("handleRetrieveActivationCodeResult along with pin verification");
               sidecar.handleRetrieveActivationCodeResult(request, (ProfileTransferCredential)credential);
            }
         } else {
            ((SuwCarrierWebPortalActivity$EuiccPortal)listener).onVerifiedTransferCredential((ProfileTransferCredential)this.result);
            ((ListenerHolder)this.listenerHolder).clear();
         }
      } else {
         ((SuwCarrierWebPortalActivity$EuiccPortal)listener).onVerifiedTransferCredential((ProfileTransferCredential)this.result);
         ((ListenerHolder)this.listenerHolder).clear();
      }
   }
}
