/*
 * Checks whether a sidecar has finished teardown and, if not, forces it to count as finished and
 * marks its source offline. The kind value picks the sidecar type that the target is cast to. Only
 * the single-transfer sidecar is also told that the transfer state changed.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;

/**
 * Teardown watchdog task. If teardown has not completed by the time it runs, the source is
 * assumed to be offline.
 */
public final class TeardownWatchdogTask implements Runnable {
  /**
   * Only reported in the warning; run itself never waits on it.
   */
  private final long timeoutMs;
  private final Object target;
  /**
   * Zero means the target is a TransferProfileSidecar; any other value means a
   * MultiTransferProfileSidecar, and a mismatched target throws ClassCastException.
   */
  private final int kind;

  public TeardownWatchdogTask(Object target, long timeoutMs, int kind) {
    this.kind = kind;
    this.target = target;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object target = this.target;
    long timeoutMs = this.timeoutMs;
    if (kind != 0) {
      MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) target;
      // If teardown already completed, the watchdog does nothing.
      if (!multiTransferProfileSidecar.teardownCompleted) {
        EuiccLog.get().w("Teardown watchdog expired (" + timeoutMs + "ms). Assuming source is offline.");
        multiTransferProfileSidecar.teardownCompleted = true;
        multiTransferProfileSidecar.isSourceOffline = true;
        return;
      }
      return;
    }
    TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) target;
    if (!transferProfileSidecar.teardownCompleted) {
      EuiccLog.get().w("Teardown watchdog expired (" + timeoutMs + "ms). Assuming source is offline.");
      transferProfileSidecar.teardownCompleted = true;
      transferProfileSidecar.isSourceOffline = true;
      // Sends state 3 with the sidecar's deferredResultCode, after the flags are set so the flags
      // already read as completed and offline.
      transferProfileSidecar.onTransferStateChanged(3, transferProfileSidecar.deferredResultCode);
    }
  }
}
