// Stand-in for MobStore's Backend: a place that files under some URI scheme live in.
package com.google.android.libraries.storage.file.spi;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public interface Backend {
  /** The URI scheme this backend serves. */
  String name();

  /** The local file that {@code uri} names. */
  File toFile(Uri uri) throws IOException;
}
