/*
 * Monitor callbacks; the shared runnable's case 0 invokes onTimeout after stopping.
 */
package com.android.euicc.util;

public interface ServiceStateMonitor$SimReadyListener {
  void onServiceAvailable();

  void onSimReady();

  void onTimeout();
}
