// Stand-in for ML Kit's MLKitEnum.ClientType: only the members the app calls.
package com.google.mlkit.logging.schema;

public enum MLKitEnum$ClientType {
    TYPE_THICK, TYPE_THIN;
}
