/*
 * Failure listener for a status notification task. It logs only the stored status code, so status
 * 3 logs "XOS: notify Status[3] failed." and leaves the exception unused.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class TransferProfileSidecar$$ExternalSyntheticLambda26 implements
    OnFailureListener {
  public final int status;

  public TransferProfileSidecar$$ExternalSyntheticLambda26(int status) {
    this.status = status;
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
    int status = this.status;
    int unused = TransferProfileSidecar.noOp;
    EuiccLog.get().i("XOS: notify Status[%d] failed.", status);
  }
}
