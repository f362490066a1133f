/*
 * Handles failures from several asynchronous tasks with one listener class, where the kind chosen
 * at construction selects the branch. target is cast to a different type for each kind. Kinds 0
 * and 2 log and report failure to a session callback, kind 1 passes the error to a QR-code
 * activity, and the remaining kinds log flag-registration messages.
 */
package com.google.android.euicc.xos;

import android.util.Log;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener shared by several tasks; {@code kind} selects how a failure is handled. */
public final class XosConnectionService$$ExternalSyntheticLambda1 implements OnFailureListener {
  /**
   * Values 0 to 3 select a branch; any other value takes the default commit-failure log.
   */
  private final int kind;
  /** Target that this listener is acting for. */
  public final Object target;

  public XosConnectionService$$ExternalSyntheticLambda1(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onFailure(Exception e) {
    switch (kind) {
      case 0:
        EuiccLog.get().w("endTransferSession failure", e);
        // Reports failure to the remote session callback so it does not wait for a result.
        XosConnectionService.notifyCallback$ar$class_merging$ar$ds(
            (ISessionConnectionCallback$Stub$Proxy) target, /* success= */ false);
        return;
      case 1:
        ((TransferQrCodeActivity) target).onFailureStartTransferSession(e.toString());
        return;
      case 2:
        EuiccLog.get().w("startCancellableTransferSession failure", e);
        XosConnectionService.notifyCallback$ar$class_merging$ar$ds(
            (ISessionConnectionCallback$Stub$Proxy) target, /* success= */ false);
        return;
      case 3:
        Log.w(
            "CBVerifier",
            String.format("Fail to register phenotypeflags for %s. %s", target, e));
        return;
      default:
        Log.w(
            "CBVerifier",
            String.format("Committing phenotypeflags for %s failed. %s", target, e));
    }
  }
}
