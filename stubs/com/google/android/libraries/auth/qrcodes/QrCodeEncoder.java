// Stand-in for the QR codes library's QrCodeEncoder: the error correction level and ZXing hints
// that QR codes are encoded with.
package com.google.android.libraries.auth.qrcodes;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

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
}
