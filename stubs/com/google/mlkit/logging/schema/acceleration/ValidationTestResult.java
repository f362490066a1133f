// Stand-in for ML Kit's ValidationTestResult: only the members the app calls.
package com.google.mlkit.logging.schema.acceleration;

public class ValidationTestResult {
}
