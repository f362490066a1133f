// Stand-in for ML Kit's InputImageConstructionLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class InputImageConstructionLogEvent {
    public java.lang.Object InputImageConstructionLogEvent$ar$durationMs;
    public java.lang.Object InputImageConstructionLogEvent$ar$imageByteSize;
    public java.lang.Object InputImageConstructionLogEvent$ar$imageFormat;
    public java.lang.Object InputImageConstructionLogEvent$ar$imageHeight;
    public java.lang.Object InputImageConstructionLogEvent$ar$imageSource;
    public java.lang.Object InputImageConstructionLogEvent$ar$imageWidth;
    public java.lang.Object InputImageConstructionLogEvent$ar$rotationDegrees;
    public InputImageConstructionLogEvent(com.google.mlkit.logging.schema.MLKitSdkLogEvent$Builder builder) { }
    protected InputImageConstructionLogEvent() { }
}
