// Stand-in for ML Kit's ImageQualityAnalysisOptionalModuleLogEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ImageQualityAnalysisOptionalModuleLogEvent {
}
