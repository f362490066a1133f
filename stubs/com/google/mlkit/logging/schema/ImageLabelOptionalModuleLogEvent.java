// Stand-in for ML Kit's ImageLabelOptionalModuleLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ImageLabelOptionalModuleLogEvent {
}
