/*
 * Callbacks for a transfer session: connection result, deep-link URL updates, unauthenticated
 * connection.
 */
package com.google.android.gms.esim;

public interface StartTransferSessionListener {
    void onConnectionResult(int result, String message, String details);

    void onDeepLinkUrlUpdate(String deepLinkUrl);

    void unAuthenticatedSessionConnected();
}
