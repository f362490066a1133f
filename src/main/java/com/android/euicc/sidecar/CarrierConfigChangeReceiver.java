/*
 * Reacts to every received broadcast by starting a background thread whose task is bound to this
 * receiver and the sidecar it was built with.
 */
package com.android.euicc.sidecar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CarrierConfigChangeReceiver extends BroadcastReceiver {
  final EnableMultiSimSidecar enableMultiSimSidecar;

  public CarrierConfigChangeReceiver(EnableMultiSimSidecar enableMultiSimSidecar) {
    this.enableMultiSimSidecar = enableMultiSimSidecar;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Each broadcast gets its own new thread, so onReceive returns without waiting for the task to
    // finish.
    new Thread(new EnableBootstrapSidecar$$ExternalSyntheticLambda0(this, 7))
        .start();
  }
}
