package com.android.euicc.sidecar;

/**
 * Listener interface for receiving the event of Profile Discovery Complete.
 */
public interface ProfileDiscoverySidecar$DiscoveryListener {
    /**
     * Called on the main thread; 2 means some source produced data, 1 means none did.
     */
    void onProfileDiscoveryComplete(int resultCode );
}
