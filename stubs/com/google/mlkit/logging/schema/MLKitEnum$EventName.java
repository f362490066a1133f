// Stand-in for ML Kit's MLKitEnum.EventName: only the members the app calls.
package com.google.mlkit.logging.schema;

public enum MLKitEnum$EventName {
    INPUT_IMAGE_CONSTRUCTION, ON_DEVICE_BARCODE_LOAD;
}
