/*
 * Works like VerifiedTransferCallbackStub but uses kind 1. In both notifiers, kind 1 behaves like
 * kind 0 and calls the SuwCarrierWebPortalActivity$EuiccPortal listener.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.ProfileTransferCredential;

final class VerifiedTransferCredentialCallbackStub extends IVerifiedTransferCredentialCallbacks$Stub {
   final ListenerHolder listenerHolder;

   public VerifiedTransferCredentialCallbackStub(ListenerHolder holder) {
      this.listenerHolder = holder;
   }

   @Override
   public final void onVerifiedTransfer(boolean isVerified) {
      VerifiedTransferNotifier notifier = new VerifiedTransferNotifier(isVerified, this.listenerHolder, 1);
      this.listenerHolder.notifyListener(notifier);
   }

   @Override
   public final void onVerifiedTransferCredential(ProfileTransferCredential credential) {
      // The credential notifier clears the holder after delivery, which ends the registration once
      // the credential arrives.
      VerifiedTransferCredentialNotifier notifier = new VerifiedTransferCredentialNotifier(credential, this.listenerHolder, 1);
      this.listenerHolder.notifyListener(notifier);
   }
}
