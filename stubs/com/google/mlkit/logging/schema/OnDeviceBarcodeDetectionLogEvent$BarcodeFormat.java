// Stand-in for ML Kit's OnDeviceBarcodeDetectionLogEvent.BarcodeFormat: only the members the app calls.
package com.google.mlkit.logging.schema;

public enum OnDeviceBarcodeDetectionLogEvent$BarcodeFormat {
    FORMAT_AZTEC, FORMAT_CODABAR, FORMAT_CODE_128, FORMAT_CODE_39, FORMAT_CODE_93, FORMAT_DATA_MATRIX, FORMAT_EAN_13, FORMAT_EAN_8, FORMAT_ITF, FORMAT_PDF417, FORMAT_QR_CODE, FORMAT_UNKNOWN, FORMAT_UPC_A, FORMAT_UPC_E;
}
