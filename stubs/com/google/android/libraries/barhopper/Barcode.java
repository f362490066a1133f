// Stand-in for barhopper's Barcode: one recognized barcode and its text.
package com.google.android.libraries.barhopper;

public final class Barcode {
  /** The barcode format, in RecognitionOptions' bits. */
  public final int format;
  public final String rawValue;
  public final String displayValue;

  Barcode(int format, String rawValue) {
    this.format = format;
    this.rawValue = rawValue;
    this.displayValue = rawValue;
  }
}
