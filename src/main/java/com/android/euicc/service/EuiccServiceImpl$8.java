/*
 * Success listener that only logs: with case index 0 it reports that the activation code for the
 * held ICCID was removed, and with any other index that it was stored. The ICCID goes through
 * iccid() before it is logged, and the success value is ignored.
 */
package com.android.euicc.service;

import android.support.v7.app.AppCompatDelegateImpl$Api33Impl;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

final class EuiccServiceImpl$8 implements OnSuccessListener {
  private final int caseIndex;

  final String profileIccId;

  public EuiccServiceImpl$8(String profileIccId, int caseIndex) {
    this.caseIndex = caseIndex;
    this.profileIccId = profileIccId;
  }

  @Override
  public final void onSuccess(Object voidParam) {
    switch (caseIndex) {
      case 0:
        EuiccLog.get().i(
            "removed activation code for iccId: " + AppCompatDelegateImpl$Api33Impl.iccid(
                profileIccId));
        return;
      default:
        EuiccLog.get().i(
            "stored activation code for iccId: " + AppCompatDelegateImpl$Api33Impl.iccid(
                profileIccId));
        return;
    }
  }
}
