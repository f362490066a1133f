/*
 * Pairs two values in public final Object fields: either the given data and error-correction
 * arrays, or a new StringBuilder with a four-element int array.
 */
package com.google.zxing.qrcode.encoder;

public final class BlockPair {

  public final Object BlockPair$ar$dataBytes;
  public final Object BlockPair$ar$errorCorrectionBytes;

  public BlockPair(byte[] data, byte[] errorCorrection) {
    this.BlockPair$ar$dataBytes = data;
    this.BlockPair$ar$errorCorrectionBytes = errorCorrection;
  }
  
  public BlockPair() {
    this.BlockPair$ar$dataBytes = new StringBuilder();
    this.BlockPair$ar$errorCorrectionBytes = new int[4];
  }
}
