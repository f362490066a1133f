/*
 * Callback through which the discovery sidecar reports a finished discovery's result code.
 */
package com.android.euicc.sidecar;

public interface SuwProfileDiscoverySidecar$DiscoveryListener {
    void onProfileDiscoveryComplete(int resultCode);
}
