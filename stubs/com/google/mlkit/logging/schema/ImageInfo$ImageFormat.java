// Stand-in for ML Kit's ImageInfo.ImageFormat: only the members the app calls.
package com.google.mlkit.logging.schema;

public class ImageInfo$ImageFormat {
    public static java.lang.Object BITMAP;
}
