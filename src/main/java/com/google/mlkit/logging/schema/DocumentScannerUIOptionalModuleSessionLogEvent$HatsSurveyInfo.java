/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.mlkit.logging.schema;

public final class DocumentScannerUIOptionalModuleSessionLogEvent$HatsSurveyInfo {
}
