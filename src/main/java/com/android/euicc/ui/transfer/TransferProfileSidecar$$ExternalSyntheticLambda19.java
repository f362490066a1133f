/*
 * Failure listener for a task: when the task fails, it passes the exception's text, the stored
 * status code and the stored transfer request to the sidecar's onFailureEndTransferSession. That
 * method then handles the end of the transfer session. The listener keeps no state beyond these
 * fields and returns nothing.
 */
package com.android.euicc.ui.transfer;

import com.google.android.gms.tasks.OnFailureListener;

public final class TransferProfileSidecar$$ExternalSyntheticLambda19
    implements OnFailureListener {
  public final TransferProfileSidecar sidecar;
  public final int status;
  public final ProfileTransferRequest request;
  /**
   * Set by the creator. The task shown here that ends the transfer session passes 0.
   */
  private final int switching_field;

  public TransferProfileSidecar$$ExternalSyntheticLambda19(
      TransferProfileSidecar transferProfileSidecar,
      int status,
      ProfileTransferRequest profileTransferRequest,
      int switchingField) {
    this.switching_field = switchingField;
    this.sidecar = transferProfileSidecar;
    this.status = status;
    this.request = profileTransferRequest;
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
    if (this.switching_field != 0) {
      TransferProfileSidecar transferProfileSidecar = this.sidecar;
      // toString gives the exception's class name followed by its message, so the sidecar receives
      // the kind of failure as well as its detail.
      String message = exc.toString();
      ProfileTransferRequest profileTransferRequest = this.request;
      int status = this.status;
      transferProfileSidecar.onFailureEndTransferSession(message, status, profileTransferRequest);
      return;
    }
    TransferProfileSidecar transferProfileSidecar = this.sidecar;
    String message = exc.toString();
    ProfileTransferRequest profileTransferRequest = this.request;
    int status = this.status;
    transferProfileSidecar.onFailureEndTransferSession(message, status, profileTransferRequest);
  }
}
