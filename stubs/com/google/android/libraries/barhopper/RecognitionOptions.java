// Stand-in for barhopper's RecognitionOptions: which barcode formats to look for (a bit mask;
// 256 is QR code).
package com.google.android.libraries.barhopper;

public final class RecognitionOptions {
  public static final int QR_CODE = 256;

  int barcodeFormats;

  public RecognitionOptions() {}

  public void setBarcodeFormats(int barcodeFormats) {
    this.barcodeFormats = barcodeFormats;
  }
}
