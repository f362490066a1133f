package com.android.euicc.ui.suw;

import android.os.SystemClock;

import com.android.euicc.logging.ServerLog;
import com.android.onboarding.control.emulation.LifecycleEmulator;

public final class BaseActivityEmulator extends LifecycleEmulator {
  public BaseActivityEmulator(BaseActivityLogic logic) {
    super(logic);
  }

  @Override
  protected final void start() {
    // Runs the logic without a real activity, using the application context instead.
    BaseActivityLogic logic = (BaseActivityLogic) this.logic;
    logic.setContext(getContext().getApplicationContext());
    logic.setIntent(getIntent());
    logic.onCreate$ar$ds$aa6d3cfc_0();
    // The start time is taken after onCreate, so the duration logged in stop() leaves out
    // creation.
    logic.mStartTime = SystemClock.elapsedRealtime();
    logic.onResume();
  }

  @Override
  protected final void stop() {
    BaseActivityLogic logic = (BaseActivityLogic) this.logic;
    logic.onPause();
    ServerLog.get().logUiAction(52, 0, SystemClock.elapsedRealtime() - logic.mStartTime);
    logic.onDestroy();
  }
}
