// Stand-in for ML Kit's MLKitLoggingOptions: only the members the app calls.
package com.google.mlkit.shared.logger;

public class MLKitLoggingOptions {
    public java.lang.String libraryName;
    public MLKitLoggingOptions(java.lang.String libraryName) { }
    protected MLKitLoggingOptions() { }
}
