/*
 * Handles a successful Void task by kind: kinds 0 and 1 log, through Pii.iccid, that the target
 * ICCID's activation code was removed or stored. Any other kind treats target as a
 * WebPortalActivity$EuiccPortal and cancels the TaskImpl held by its owner.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;
import androidx.core.view.ViewCompat$Api26Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;

/** Success listener that logs activation code updates or cancels the portal's pending task. */
public final class UpdateSuccessListener implements OnSuccessListener<Void> {
  /**
   * Kinds 0 and 1 need a String target, and any other value needs a portal.
   */
  private final int kind;
  final Object target;

  @Override
  public final void onSuccess(Void result) {
    String iccIdLog;
    int i = this.kind;
    if (i == 0) {
      iccIdLog = Pii.iccid((String) this.target);
      EuiccLog.get().i("removed activation code for iccId: ".concat(String.valueOf(iccIdLog)));
    } else if (i != 1) {
      // Uses trySetCanceled, which leaves a task that has already completed unchanged.
      NetworkFetcher networkFetcher = (NetworkFetcher) ((WebPortalActivity$EuiccPortal) this.target).mOwner;
      ((TaskImpl) networkFetcher.NetworkFetcher$ar$networkCache).trySetCanceled$ar$ds();
    } else {
      iccIdLog = Pii.iccid((String) this.target);
      EuiccLog.get().i("stored activation code for iccId: ".concat(String.valueOf(iccIdLog)));
    }
  }

  public UpdateSuccessListener(Object obj, int value) {
    this.kind = value;
    this.target = obj;
  }
}
