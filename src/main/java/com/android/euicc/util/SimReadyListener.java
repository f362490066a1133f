/*
 * Callbacks for service becoming usable, SIM readiness, and timeout.
 */
package com.android.euicc.util;

public interface SimReadyListener {
    void onServiceAvailable();
    void onSimReady();
    void onTimeout();
}
