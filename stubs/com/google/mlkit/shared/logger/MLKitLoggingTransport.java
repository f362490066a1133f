// Stand-in for ML Kit's MLKitLoggingTransport: only the members the app calls.
package com.google.mlkit.shared.logger;

public class MLKitLoggingTransport {
    public MLKitLoggingTransport(android.content.Context context, com.google.mlkit.shared.logger.MLKitLoggingOptions options) { }
    protected MLKitLoggingTransport() { }
}
