/*
 * Success listener for a status notification task. It only logs the stored status code, so status
 * 3 logs "XOS: notify Status[3] success." and nothing else changes.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TransferProfileSidecar$$ExternalSyntheticLambda25 implements
    OnSuccessListener {
  public final int status;

  public TransferProfileSidecar$$ExternalSyntheticLambda25(int status) {
    this.status = status;
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object obj) {
    int status = this.status;
    int unused = TransferProfileSidecar.noOp;
    EuiccLog.get().i("XOS: notify Status[%d] success.", status);
  }
}
