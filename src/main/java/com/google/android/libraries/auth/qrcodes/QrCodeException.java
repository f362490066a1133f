/*
 * Wraps any encoding exception as its cause under one fixed message.
 */
package com.google.android.libraries.auth.qrcodes;

/** Thrown when an error occurs during QR code generation. */
public final class QrCodeException extends Exception {

  public QrCodeException(Exception e) {
    super("Failed to encode QR code", e);
  }
}
