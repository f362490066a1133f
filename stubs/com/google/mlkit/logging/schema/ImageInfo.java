// Stand-in for ML Kit's ImageInfo log record: only the type the app names.
package com.google.mlkit.logging.schema;

public class ImageInfo {
}
