// Stand-in for ML Kit's BarhopperEnum.BarcodeFormat: only the members the app calls.
package com.google.mlkit.logging.schema.barhopper;

public enum BarhopperEnum$BarcodeFormat {
    AZTEC, CODABAR, CODE_128, CODE_39, CODE_93, DATA_MATRIX, EAN_13, EAN_8, ITF, PDF417, QR_CODE, UPC_A, UPC_E;
}
