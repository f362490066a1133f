/*
 * Acts as a timeout for teardown on either the single-transfer or the multi-transfer sidecar,
 * chosen by the variant. If teardown has not completed when the watchdog runs, it marks teardown
 * complete and marks the source as offline. For the single-transfer sidecar it also moves the
 * transfer to state 3 with the deferred result code.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;

public final class TeardownWatchdogRunnable implements Runnable {
  // Non-zero for a MultiTransferProfileSidecar target, 0 for a TransferProfileSidecar target.
  private final int variant;
  private final Object target;
  private final long timeoutMillis;

  public TeardownWatchdogRunnable(
      MultiTransferProfileSidecar multiSidecar, long timeoutMillis, int variant) {
    this.variant = variant;
    target = multiSidecar;
    this.timeoutMillis = timeoutMillis;
  }

  public TeardownWatchdogRunnable(TransferProfileSidecar tpSidecar, long timeoutMillis, int variant) {
    this.variant = variant;
    target = tpSidecar;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void run() {
    // Assume the source is offline if the teardown times out
    if (variant != 0) {
      // The teardownCompleted check makes a late watchdog do nothing once teardown has already
      // finished, and setting the flag makes any later run do nothing too.
      if (!((MultiTransferProfileSidecar) target).teardownCompleted) {
        EuiccLog.get().w("Teardown watchdog expired (" + timeoutMillis + "ms). Assuming source is offline.");
        ((MultiTransferProfileSidecar) target).teardownCompleted = true;
        ((MultiTransferProfileSidecar) target).isSourceOffline = true;
      }
    } else {
      // Unlike the multi-transfer case, this branch also reports a state change, passing on the
      // result code the sidecar deferred until teardown.
      if (!((TransferProfileSidecar) target).teardownCompleted) {
        EuiccLog.get().w("Teardown watchdog expired (" + timeoutMillis + "ms). Assuming source is offline.");
        ((TransferProfileSidecar) target).teardownCompleted = true;
        ((TransferProfileSidecar) target).isSourceOffline = true;
        ((TransferProfileSidecar) target).onTransferStateChanged(3, ((TransferProfileSidecar) target).deferredResultCode);
      }
    }
  }
}
