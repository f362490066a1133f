/*
 * Callback interface with three notifications: completion, a text message, and progress results.
 */
package com.google.android.gms.smartdevice.d2d;

public interface SourceBootstrapListener {
    void onCompleted();

    void onMessage(String message);

    void onProgress(BootstrapProgressResult bootstrapProgressResult);
}
