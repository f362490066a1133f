// Stand-in for ML Kit's InputImageConstructionLogEvent.ImageSource: only the members the app calls.
package com.google.mlkit.logging.schema;

public class InputImageConstructionLogEvent$ImageSource {
    public static java.lang.Object BITMAP;
}
