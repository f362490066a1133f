/*
 * Sets a constant field to zero and, once at class load, constructs a registration object whose
 * result is not kept.
 */
package com.google.mlkit.vision.common.internal;

import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

/** Utility class for image. */
public final class ImageUtils {
  public static final int ImageUtils$ar$NoOp;

  static {
    ImageUtils$ar$NoOp = 0;
    new RemoteModelManager$RemoteModelManagerRegistration("MLKitImageUtils", "");
  }
}
