// Stand-in for ML Kit's CodeScannerOptionalModuleEvent: only the members the app calls.
package com.google.mlkit.logging.schema;

public class CodeScannerOptionalModuleEvent {
}
