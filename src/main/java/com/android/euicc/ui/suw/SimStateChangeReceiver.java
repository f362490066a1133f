/*
 * Relays SIM state broadcasts to the SIM-missing setup screen it was built with. A loaded SIM
 * reruns that screen's slot-status sidecar, and any other state only redraws its UI.
 */
package com.android.euicc.ui.suw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.android.euicc.logging.EuiccLog;

/** Receive SIM_CARD_STATE_CHANGED and modify the UI state accordingly. */
final class SimStateChangeReceiver extends BroadcastReceiver {
  final SuwSimMissingActivity simMissingActivity;

  public SimStateChangeReceiver(SuwSimMissingActivity activity) {
    simMissingActivity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A broadcast without this extra reads as 0, which is not SIM_STATE_LOADED, so it falls
    // through to a plain UI refresh.
    int state = intent.getIntExtra("android.telephony.extra.SIM_STATE", 0);
    EuiccLog.get().i("onReceive SIM state: %s", state);
    SuwSimMissingActivity activity = simMissingActivity;
    if (state == TelephonyManager.SIM_STATE_LOADED) {
      activity.mGetSlotsStatusSidecar.run();
    } else {
      activity.refreshUi();
    }
  }
}
