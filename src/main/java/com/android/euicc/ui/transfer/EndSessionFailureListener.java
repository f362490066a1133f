/*
 * Passes a failed end-transfer-session task to the sidecar, along with the exception as text and
 * the status and request captured when the listener was built.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnFailureListener;

/** Listener for handling the failed response to the End transfer session calls. */
public final class EndSessionFailureListener implements OnFailureListener {
  private final TransferProfileSidecar sidecar;
  private final int status;
  private final ProfileTransferRequest request;

  public EndSessionFailureListener(
      TransferProfileSidecar sidecar, int status, ProfileTransferRequest request) {
    this.sidecar = sidecar;
    this.status = status;
    this.request = request;
  }

  @Override
  public void onFailure(Exception exception) {
    // String.valueOf turns a null exception into the text "null" instead of throwing.
    sidecar.onFailureEndTransferSession(String.valueOf(exception), status, request);
  }
}
