/*
 * Runs a BaseActivityLogic through create, resume, pause and destroy without a real activity,
 * recording a start time in start and logging the elapsed time in stop, so stop expects an earlier
 * start.
 */
package com.android.euicc.ui.suw;

import android.os.SystemClock;

import com.android.euicc.logging.ServerLog;
import com.android.onboarding.control.emulation.LifecycleEmulator;

public final class BaseActivityEmulator extends LifecycleEmulator {
  public BaseActivityEmulator(BaseActivityLogic logic) {
    super(logic);
  }

  @Override
  public final void start() {
    BaseActivityLogic logic = (BaseActivityLogic) getLogic();
    logic.setContext(getContext().getApplicationContext());
    logic.setIntent(getIntent());
    // A null saved state makes every emulated launch a fresh creation.
    logic.onCreate(null);
    logic.setMStartTime(SystemClock.elapsedRealtime());
    logic.onResume();
  }

  @Override
  public final void stop() {
    BaseActivityLogic logic = (BaseActivityLogic) getLogic();
    logic.onPause();
    // The duration is measured on the same monotonic clock as the start time, e.g. 5000 minus 2000
    // gives 3000 ms, and is logged before onDestroy.
    ServerLog.get().logUiAction(52, 0, SystemClock.elapsedRealtime() - logic.getMStartTime());
    logic.onDestroy();
  }
}
