/*
 * Passes a successful end-transfer-session task to the sidecar, together with the status and
 * request captured when the listener was built, so the sidecar can continue the transfer flow.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnSuccessListener;

/** Listener for handling the response to the End transfer session calls. */
public final class EndSessionSuccessListener implements OnSuccessListener<Void> {
  private final TransferProfileSidecar sidecar;
  private final int status;
  private final ProfileTransferRequest request;

  public EndSessionSuccessListener(
      TransferProfileSidecar sidecar, int status, ProfileTransferRequest request) {
    this.sidecar = sidecar;
    this.status = status;
    this.request = request;
  }

  @Override
  public void onSuccess(Void unused) {
    sidecar.onSuccessEndTransferSession(status, request);
  }
}
