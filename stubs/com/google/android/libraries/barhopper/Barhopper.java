// Stand-in for barhopper, the barcode engine: hands the image to ZXing's QR reader.
package com.google.android.libraries.barhopper;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Only QR codes are decoded here, by ZXing with TRY_HARDER, and at most one per image, while
 * barhopper itself also reads the other formats that the mask selects and can return several
 * barcodes.
 */
public final class Barhopper {
  private Barhopper() {}

  /** The barcodes found in the bitmap; empty when there is none. */
  public static Barcode[] recognize(Bitmap bitmap, RecognitionOptions options) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    return recognize(new RGBLuminanceSource(width, height, pixels), options);
  }

  /** The barcodes found in a camera frame whose first width×height bytes are its luminance. */
  public static Barcode[] recognize(int width, int height, byte[] yuvData, RecognitionOptions options) {
    return recognize(
        new PlanarYUVLuminanceSource(yuvData, width, height, 0, 0, width, height, false), options);
  }

  private static Barcode[] recognize(LuminanceSource source, RecognitionOptions options) {
    if ((options.barcodeFormats & RecognitionOptions.QR_CODE) == 0) {
      return new Barcode[0];
    }
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    try {
      Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
      if (result.getBarcodeFormat() != BarcodeFormat.QR_CODE) {
        return new Barcode[0];
      }
      return new Barcode[] {new Barcode(RecognitionOptions.QR_CODE, result.getText())};
    } catch (ReaderException e) {
      return new Barcode[0];
    }
  }
}
