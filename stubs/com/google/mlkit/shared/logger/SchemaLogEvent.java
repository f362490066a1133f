// Stand-in for ML Kit's SchemaLogEvent: only the members the app calls.
package com.google.mlkit.shared.logger;

public class SchemaLogEvent {
    public SchemaLogEvent(com.google.mlkit.logging.schema.MLKitSdkLogEvent$Builder builder, int a1) { }
    protected SchemaLogEvent() { }
}
