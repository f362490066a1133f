// Stand-in for ML Kit's MLKitEnum.ErrorCode: only the members the app calls.
package com.google.mlkit.logging.schema;

public class MLKitEnum$ErrorCode {
}
