/*
 * Callback interface for connection events: connecting with options, disconnecting, error codes,
 * and two forms of PIN verification.
 */
package com.google.android.gms.smartdevice.d2d;

public interface SourceConnectionListener {
    void onConnected(BootstrapOptions bootstrapOptions);

    void onDisconnected();

    void onError(int errorCode);

    void onPinVerification(String pin);

    void onPinVerification2(VerificationInfo verificationInfo);
}
