/*
 * Thin activity whose behavior lives in a TransferBlockingStateCompletionActivityLogic built with
 * a null argument; transfer state and sub-state changes from the sidecar listener go straight to
 * that logic.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;

public final class TransferBlockingStateCompletionActivity
    extends BaseActivityDuringBackgroundMigration<
      TransferBlockingStateCompletionContract, TransferBlockingStateCompletionActivityLogic>
    implements TransferProfileSidecar$TransferListener {
  public TransferBlockingStateCompletionActivity() {
    super(new TransferBlockingStateCompletionActivityLogic(null));
  }

  @Override
  public void onTransferStateChanged(int state, int subState) {
    logic.onTransferStateChanged(state, subState);
  }
}
