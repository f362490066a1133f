// Stand-in for ML Kit's ValidationTestResult.Result: only the members the app calls.
package com.google.mlkit.logging.schema.acceleration;

public class ValidationTestResult$Result {
    public static void launch$default$ar$ds$ar$edu(java.lang.Object a0, java.lang.Object a1, int a2, java.lang.Object a3, int a4) {}
}
