// Stand-in for the QR codes library's QrCodeEncoder: the error correction level and ZXing hints
// that QR codes are encoded with, and the encoding itself. The build compiles this class on its own
// before the rest (pom.xml, java-zxing-compile): javac 17, once it reads ZXing's Encoder, takes the
// tree's Version$ECBlocks for the jar's nested Version.ECBlocks and fails on it.
package com.google.android.libraries.auth.qrcodes;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class QrCodeEncoder {
  public final ErrorCorrectionLevel errorCorrectionLevel;
  public final Map<EncodeHintType, Object> hints;

  public QrCodeEncoder(ErrorCorrectionLevel errorCorrectionLevel) {
    this.errorCorrectionLevel = errorCorrectionLevel;
    Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);
    encodeHints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    encodeHints.put(EncodeHintType.MARGIN, 0);
    this.hints = Collections.unmodifiableMap(encodeHints);
  }

  /** Encodes {@code contents} as a QR code with this level and these hints. */
  public QRCode encode(String contents) throws WriterException {
    return Encoder.encode(contents, errorCorrectionLevel, hints);
  }
}
