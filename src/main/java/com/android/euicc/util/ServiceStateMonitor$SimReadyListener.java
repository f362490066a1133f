package com.android.euicc.util;

/**
 * Monitoring has already stopped when either callback fires. Exactly one of them is called per
 * run.
 */
public interface ServiceStateMonitor$SimReadyListener {
  void onSimReady();

  void onTimeout();
}
