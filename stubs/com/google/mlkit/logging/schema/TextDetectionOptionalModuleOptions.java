// Stand-in for ML Kit's TextDetectionOptionalModuleOptions: only the members the app calls.
package com.google.mlkit.logging.schema;

public class TextDetectionOptionalModuleOptions {
    public static void closeFinally(java.io.InputStream stream, java.lang.Throwable cause) {}
}
